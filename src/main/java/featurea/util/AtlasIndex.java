package featurea.util;

import app.resources.FileResources;
import app.resources.ResourceContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which atlas holds which frame, read from the .atlas files on the content roots the first time it
 * is asked.
 */
public class AtlasIndex {

    private final FileResources files;
    private Map<String, String> atlasOfFrame;
    private final Map<String, List<String>> framesOfAtlas = new HashMap<>();

    public AtlasIndex(FileResources files) {
        this.files = files;
    }

    /**
     * The path of the atlas file that holds the frame, or null if no atlas holds it.
     */
    public String atlasOf(String frameName) {
        return build().get(frameName);
    }

    /**
     * The frames of the atlas, comma separated, e.g. "tx/a.png, tx/b.png"; null for an unknown
     * atlas.
     */
    public String dependentsOf(String atlasPath) {
        build();
        List<String> frames = framesOfAtlas.get(atlasPath);
        return frames == null ? null : String.join(", ", frames);
    }

    private Map<String, String> build() {
        if (atlasOfFrame == null) {
            atlasOfFrame = new HashMap<>();
            ResourceContext context = new ResourceContext();
            context.files = files;
            for (String path : (List<String>) files.list("", ".atlas")) {
                List<String> frames = new ArrayList<>();
                for (TextureRegion region : (List<TextureRegion>) new TextureAtlas(context, path).getRegions()) {
                    atlasOfFrame.put(region.name, path);
                    frames.add(region.name);
                }
                framesOfAtlas.put(path, frames);
            }
        }
        return atlasOfFrame;
    }
}
