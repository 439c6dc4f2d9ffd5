package featurea.bitmapFont;

import app.core.AppContext;
import app.error.MissingResourceException;
import app.error.TextureCache;
import app.error.TextureFrame;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An AngelCode BMFont in its text form (.fnt) with one page image (.png). The glyph table and the
 * kernings are read from the .fnt; the page is loaded through the texture cache.
 */
public class BitmapFont {

    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S+)");

    public int lineHeight;
    public int base;
    public final Map<Integer, Glyph> glyphs = new HashMap<>();
    public final TextureFrame page;

    public BitmapFont(String fntPath, String pngPath) {
        InputStream stream = AppContext.getResourceContext().files.openStream(fntPath);
        if (stream == null) {
            throw new MissingResourceException("Font not found: " + fntPath);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                readLine(line.trim());
            }
        } catch (IOException e) {
            throw new MissingResourceException("Font not readable: " + fntPath + ": " + e);
        }
        TextureCache textures = AppContext.getServices().resources;
        textures.load(pngPath);
        page = textures.get(pngPath);
    }

    private void readLine(String line) {
        int end = line.indexOf(' ');
        String tag = end == -1 ? line : line.substring(0, end);
        Map<String, String> values = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(line);
        while (matcher.find()) {
            values.put(matcher.group(1), matcher.group(2));
        }
        switch (tag) {
            case "common":
                lineHeight = Integer.parseInt(values.get("lineHeight"));
                base = Integer.parseInt(values.get("base"));
                break;
            case "char": {
                Glyph glyph = new Glyph();
                glyph.x = Integer.parseInt(values.get("x"));
                glyph.y = Integer.parseInt(values.get("y"));
                glyph.width = Integer.parseInt(values.get("width"));
                glyph.height = Integer.parseInt(values.get("height"));
                glyph.xoffset = Integer.parseInt(values.get("xoffset"));
                glyph.yoffset = Integer.parseInt(values.get("yoffset"));
                glyph.xadvance = Integer.parseInt(values.get("xadvance"));
                glyphs.put(Integer.parseInt(values.get("id")), glyph);
                break;
            }
            case "kerning": {
                // the kernings follow the char lines
                Glyph first = glyphs.get(Integer.parseInt(values.get("first")));
                first.kernings.put(Integer.parseInt(values.get("second")), Integer.parseInt(values.get("amount")));
                break;
            }
            default:
                // info, page, chars and kernings lines hold nothing the font uses
                break;
        }
    }

    /**
     * One character's rectangle on the page, its drawing offset and advance, and the kerning
     * amount before each following character (by its code).
     */
    public static class Glyph {
        public int x;
        public int y;
        public int width;
        public int height;
        public int xoffset;
        public int yoffset;
        public int xadvance;
        public final Map<Integer, Integer> kernings = new HashMap<>();
    }
}
