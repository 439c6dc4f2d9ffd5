/*
 * Groups the pages of one texture atlas as texture files keyed by page name, and answers frame
 * lookups across all of them.
 */
package app.error;

import featurea.util.AtlasPage;
import featurea.util.TextureAtlas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Набор текстур к единому атлас-файлу описания
 */
public class AtlasPack {

    public final Map files = new HashMap();
    private final TextureAtlas atlas;

    public AtlasPack(TextureAtlas atlas) {
        this.atlas = atlas;
        for (AtlasPage page : (Collection<AtlasPage>)atlas.pages.values()){
            files.put(page.name, new TextureFile(page));
        }
    }

    public TextureFrame findFrame(String name){
        TextureFrame frame = null;
        // HashMap order is unspecified, so if two pages hold a frame with the same name, whichever
        // file comes up first wins; the result is null when no file has it.
        for (TextureFile file: (Collection<TextureFile>)files.values()){
            frame = (TextureFrame)file.frames.get(name);
            if (frame != null){
                return frame;
            }
        }
        return frame;
    }

    public List listFrames(){
        List frames = new ArrayList();
        frames.clear();
        for(TextureFile file: (Collection<TextureFile>)files.values()){
            frames.addAll(file.frames.values());
        }
        return frames;
    }

    /**
     * True only when every file reports loaded; an atlas with no pages counts as loaded.
     */
    public boolean allLoaded(){
        boolean loaded = true;
        for (TextureFile file: (Collection<TextureFile>)files.values()){
            if (!file.isLoaded()){
                loaded = false;
                break;
            }
        }
        return loaded;
    }
}
