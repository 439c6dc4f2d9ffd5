package app.error;

import java.util.Map;

public interface TextureCache {

    /**
     * получить кадр из текстуры
     *
     * @param name название ресурса текстуры
     * @return кадр
     */
    TextureFrame get(String name);

    Map getFrames();

    void load(String name);

    void clear();

    void unload(String name);

    Iterable<TextureFrame> all();
}
