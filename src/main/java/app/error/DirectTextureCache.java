/*
 * Keeps one frame per standalone image, keyed by resource name, each backed by its own single-page
 * file that is loaded on demand.
 */
package app.error;

import featurea.util.AtlasPage;
import featurea.util.TextureRegion;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DirectTextureCache implements TextureCache {

    public final Map frames = new HashMap();

    /**
     * получить кадр из текстуры
     *  @param name название ресурса текстуры
     *
     */
    @Override
    public TextureFrame get(String name) {
        return (TextureFrame) frames.get(name);
    }
    /**
     * The values view and the map are returned live, so changes made through them show up in the
     * cache.
     */
    public Collection listFrames(){return frames.values();}

    @Override
    public Map getFrames(){
        return frames;
    }

    @Override
    public void load(String name) {
        TextureFrame frame = (TextureFrame) frames.get(name);
        // A name already present is left as is, so repeated loads build nothing new.
        if (frame == null) {
            AtlasPage atlasPage = new AtlasPage(name);
            final TextureFile textureFile = new TextureFile(atlasPage);
            textureFile.load();
            // The region starts at 0,0 and takes the file's full width and height, so the frame
            // covers the whole image.
            TextureRegion region = new TextureRegion(name, atlasPage, 0, 0, textureFile.getWidth(), textureFile.getHeight());
            TextureFrame textureFrame = new TextureFrame(region, textureFile);
            textureFrame.load();
            frames.put(name, textureFrame);
        }
    }

    @Override
    public void clear(){
        frames.clear();
    }

    @Override
    public void unload(String name) {
        TextureFrame frame = (TextureFrame) frames.get(name);
        if (frame != null) {
            frame.unload();
            // Removing the entry after releasing means the next load builds the frame again from
            // the file.
            frames.remove(frame.getName());
        }
    }

    @Override
    public Iterable<TextureFrame> all() {
        return listFrames();
    }
}
