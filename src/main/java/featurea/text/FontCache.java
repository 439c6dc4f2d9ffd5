/*
 * Caches bitmap fonts by exact file path. On a miss, if the file exists among the app's resource
 * files and autoLoad is on, it asks the app loader to load the font, but a font comes back only
 * after putFont has stored it under the same path.
 */
package featurea.text;

import app.core.AppContext;
import app.core.Services;

import featurea.bitmapFont.BitmapFont;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
  private Map fonts;
  private final Services owner;

  public FontCache(Services owner) {
    this.fonts = new HashMap();
    this.owner = owner;
  }

  public BitmapFont getFont(String file) {
    BitmapFont font = (BitmapFont) fonts.get(file);
    if (font == null) {
      if (owner.app.resourceContext.files.exists(file)) {
        if (AppContext.getSettings().autoLoad) {
          // The regex swaps only a trailing .fnt, so "fonts/a.fnt" also requests "fonts/a.png"
          // before the .fnt itself; this miss still returns null.
          AppContext.getLoader().load(file.replaceAll("\\.fnt$", ".png"));
          AppContext.getLoader().load(file);
        }
      }
    }
    return font;
  }

  public void putFont(String file, BitmapFont font) {
    fonts.put(file, font);
  }

  public void removeFont(String file) {
    fonts.remove(file);
  }
}
