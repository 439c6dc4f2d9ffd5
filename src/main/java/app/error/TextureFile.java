/*
 * Holds one atlas page's OpenGL texture id and a TextureFrame for each region of that page. load
 * creates and sets up the texture through AppContext.graphics. It checks the loaded pixel size
 * against the maximum and against the page's declared size, stores that size in the page, then
 * marks every frame loaded. release deletes the texture and resets the id to 0. A nonzero id marks
 * the file as loaded, so a second load does nothing.
 */
package app.error;

import app.core.AppContext;

import featurea.util.AtlasPage;
import featurea.util.Log;
import featurea.util.TextureRegion;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Данный класс хранит в себе ссылку на текстуру openGL, и описание к ней
 */
public class TextureFile {

    public int textureId;

    public final AtlasPage info;

    /**
     * Keyed by region name; each frame is built with a reference back to this file.
     */
    public final Map frames = new HashMap();

    public TextureFile(AtlasPage info) {
        this.info = info;
        for(TextureRegion region: (Collection<TextureRegion>)info.regions.values()){
            frames.put(region.name, new TextureFrame(region, this));
        }
    }

    public double getWidth() {
        return info.width;
    }

    public double getHeight() {
        return info.height;
    }

    public boolean isLoaded() {
        return textureId != 0;
    }

    public String getName(){
        return info.name;
    }

    public void load() {
        final String name = info.name;
        if (!isLoaded()) {
            long startTime = System.currentTimeMillis();

            textureId = AppContext.graphics.genTexture();
            AppContext.graphics.setupTexture(textureId);
            // Null sizes skip both checks and leave the page's size unchanged.
            final int[] sizes = AppContext.graphics.loadTexture(name);
            if (sizes != null) {
                // проверяем, в пределах ли допустимого текстура по размерам
                if (sizes[0] > AppContext.graphics.maxTextureSize || sizes[1] > AppContext.graphics.maxTextureSize) {
                    // The refused texture is unbound and deleted, so the file stays unloaded.
                    AppContext.graphics.resetTextureState();
                    release();
                    throw new MissingResourceException("File \"" + name + "\" has size (" + sizes[0] + ", " + sizes[1] + ") that is greater than max util size allowed: " + AppContext.graphics.maxTextureSize);
                }
                // A page with zero width or height takes whatever size the image has. Otherwise
                // both sides must match exactly; for example, a declared 512x256 with a loaded
                // 512x512 throws.
                if (info.width != 0 && info.height != 0) {
                    if (sizes[0] != info.width || sizes[1] != info.height) {
                        throw new MissingResourceException("Sizes are not match");
                    }
                }
                info.width = sizes[0];
                info.height = sizes[1];
            }
            AppContext.graphics.resetTextureState();
            long totalTime = System.currentTimeMillis() - startTime;
            Log.log("[INFO] Texture loaded  \"" + name + "\": " + totalTime + " ms, id = " + textureId);
            // Frames are marked only after the texture state reset, once the texture is complete.
            for(TextureFrame frame: (Collection<TextureFrame>)frames.values()){
                frame.setLoaded(true);
            }
        }
    }

    public void release() {
        String name = getName();
        long startTime = System.currentTimeMillis();
        // Deletes one texture name, read from the array starting at offset 0.
        AppContext.graphics.deleteTexturesArray(1, new int[]{textureId}, 0);
        long totalTime = System.currentTimeMillis() - startTime;
        Log.log("[INFO] Texture released  \"" + name + "\": " + totalTime + " ms, id = " + textureId);
        // Zeroing the id lets a later load create the texture again.
        textureId = 0;
    }
}
