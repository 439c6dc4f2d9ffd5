/*
 * Routes every texture request to an atlas-based or a direct cache, choosing anew on each call
 * from the useAtlases setting, so frames loaded while one cache was active are not seen after the
 * flag flips. It also keeps its own map of texture atlases by file name, and it maps resource
 * names to atlas names through the resource context.
 */
package app.error;

import app.core.AppContext;
import app.core.Services;
import app.resources.ResourceContext;

import featurea.util.AtlasPage;
import featurea.util.TextureAtlas;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SwitchingTextureCache implements TextureCache {

    private final TextureCache atlasCache = new AtlasTextureCache();
    private final TextureCache directCache = new DirectTextureCache();

    public final Map atlases = new HashMap();

    private final Services services;

    public SwitchingTextureCache(Services services) {
        this.services = services;
    }

    private TextureCache activeCache() {
        return services.app.settings.useAtlases ? atlasCache : directCache;
    }

    private ResourceContext getStore() {
        return services.app.resourceContext;
    }

    @Override
    public TextureFrame get(String name) {
        // On a miss with autoLoad on, the loader is asked to load the name, but this call still
        // returns null; the frame only appears on a later call.
        if (name == null || name.isEmpty()) return null;
        TextureFrame frame = activeCache().get(name);
        if (frame == null && AppContext.getSettings().autoLoad) {
            AppContext.getLoader().load(name);
        }
        return frame;
    }

    @Override
    public Map getFrames() {
        return activeCache().getFrames();
    }

    @Override
    public void load(String name) {
        activeCache().load(name);
    }

    @Override
    public void clear() {
        activeCache().clear();
    }

    @Override
    public void unload(String name) {
        activeCache().unload(name);
    }

    public TextureAtlas atlasFor(String atlasFileName) {
        // Each atlas file is built once from the resource context and then reused.
        TextureAtlas atlas = (TextureAtlas) atlases.get(atlasFileName);
        if (atlas == null) {
            atlas = new TextureAtlas(getStore(), atlasFileName);
            atlases.put(atlasFileName, atlas);
        }
        return atlas;
    }

    @Override
    public Iterable<TextureFrame> all() {
        return activeCache().all();
    }

    public AtlasPage findFile(String name){
        AtlasPage file = null;
        // Returns the page from the first cached atlas that has one under this name, or null; only
        // atlases already made by atlasFor are searched.
        for (TextureAtlas atlas : (Collection<TextureAtlas>)atlases.values()){
            file = (AtlasPage)atlas.pages.get(name);
            if (file != null){return file;}
        }
        return file;
    }

    public String resolveName(String name) {
        return getStore().files.atlasOf(name);
    }
}
