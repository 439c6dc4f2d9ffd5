package app.error;

import app.core.AppContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AtlasTextureCache implements TextureCache {

    public final Map atlases = new HashMap();
    private final List frameList = new ArrayList();
    private final Map frameMap = new HashMap();

    @Override
    public TextureFrame get(String name) {
        for (AtlasPack pack: (Collection<AtlasPack>)atlases.values()){
            TextureFrame frame = pack.findFrame(name);
            // если кадр не нулевой и текстуры в нем грузятся, то он готов к применению, возвращем
            if (frame != null && (frame.isLoaded() || frame.file.isLoaded())){
                return frame;
            }
        }
        return null;
    }

    public List listFrames(){
        frameList.clear();
        for(AtlasPack pack: (Collection<AtlasPack>)atlases.values()){
            for(TextureFrame frame: (List<TextureFrame>)pack.listFrames()){
                frameList.add(frame);
            }
        }
        return frameList;
    }

    @Override
    public Map getFrames(){
        frameMap.clear();
        for(AtlasPack pack: (Collection<AtlasPack>)atlases.values()){
            for(TextureFrame frame: (List<TextureFrame>)pack.listFrames()){
                frameMap.put(frame.getName(), frame);
            }
        }
        return frameMap;

    }
    /**
     * Подгружает соответствующий атлас к кадру и загружает кадр
     *
     * @param name имя ресурса, является именем кадра-текстуры в корневой папки ресурсов
     */
    @Override
    public void load(String name) {
        String atlasName = AppContext.getServices().resources.resolveName(name);
        AtlasPack atlasPack = (AtlasPack) atlases.get(atlasName);
        if (atlasPack == null) {
            atlasPack = new AtlasPack(AppContext.getServices().resources.atlasFor(atlasName));
            atlases.put(atlasName, atlasPack);
        }
        TextureFrame frame = atlasPack.findFrame(name);
        if (frame == null) {
            throw new MissingResourceException(name);
        }
        frame.load();
    }
    /**
     * Очистить кеш атласов
     */
    @Override
    public void clear() {
        atlases.clear();
    }

    /**
     * Выгрузить текстуру кадра
     *
     * @param name имя ресурса, является именем кадра-текстуры в корневой папки ресурсов
     */
    @Override
    public void unload(String name) {
        TextureFrame frame = get(name);
        if (frame != null) {
            frame.unload();
        }
    }

    @Override
    public Iterable<TextureFrame> all() {
        return listFrames();
  }
}
