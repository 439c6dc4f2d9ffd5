/*
 * Groups the texture cache and the font cache, each created with this object, and links back to
 * the owning App.
 */
package app.core;

import app.error.SwitchingTextureCache;
import featurea.text.FontCache;

public class Services {

    public final App app;
    public final SwitchingTextureCache resources = new SwitchingTextureCache(this);
    public final FontCache text = new FontCache(this);

    public Services(App app) {
        this.app = app;
    }
}
