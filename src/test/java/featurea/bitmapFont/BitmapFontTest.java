/*
 * Loads a text-format bitmap font and its page image through the app's loader from a temporary
 * folder. It checks the parsed line metrics, glyphs, kerning and page, then unloads the font. The
 * first getFont miss queues the loads, and the loader is updated until it is idle.
 */
package featurea.bitmapFont;

import app.core.App;
import app.core.AppContext;
import app.gfx.GlesGraphics;
import app.resources.FileResources;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BitmapFontTest {

    // "myfnt_1": a name in which ".fnt" read as a regular expression also matches "yfnt"
    private static final String FNT = "fonts/myfnt_1.fnt";
    /**
     * Describes two glyphs, codes 65 and 86, with a kerning of −2 from 65 to 86. It names a single
     * page file, which the assertions expect to resolve within the font's folder, as
     * fonts/myfnt_1.png.
     */
    private static final String TEXT = "info face=\"Tiny Sans\" size=16 bold=0 italic=0\n"
            + "common lineHeight=18 base=14 scaleW=16 scaleH=16 pages=1 packed=0\n"
            + "page id=0 file=\"myfnt_1.png\"\n"
            + "chars count=2\n"
            + "char id=65   x=1 y=2 width=7 height=9 xoffset=0 yoffset=3 xadvance=8 page=0 chnl=15\n"
            + "char id=86   x=8 y=2 width=6 height=9 xoffset=-1 yoffset=3 xadvance=7 page=0 chnl=15\n"
            + "kernings count=1\n"
            + "kerning first=65 second=86 amount=-2\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsGlyphsKerningsAndPageThroughTheLoaderAndUnloads() throws Exception {
        File root = folder.getRoot();
        new File(root, "fonts").mkdirs();
        Files.write(new File(root, FNT).toPath(), TEXT.getBytes(StandardCharsets.UTF_8));
        // A blank 16 × 16 PNG, matching the font's scaleW and scaleH.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", new File(root, "fonts/myfnt_1.png"));
        App app = new App();
        app.resourceContext.files = new FileResources().addFile(root);
        AppContext.setApp(app);
        AppContext.graphics = new GlesGraphics();
        AppContext.graphics.queryMaxTextureSize();

        // a miss queues the font and its page
        assertNull(app.services.text.getFont(FNT));
        // The do-while runs at least one update after the miss has queued the loads.
        do {
            app.loader.update();
        } while (app.loader.isLoading());

        BitmapFont font = app.services.text.getFont(FNT);
        assertEquals(18, font.lineHeight);
        assertEquals(14, font.base);
        BitmapFont.Glyph a = font.glyphs.get(65);
        assertEquals(1, a.x);
        assertEquals(2, a.y);
        assertEquals(7, a.width);
        assertEquals(9, a.height);
        assertEquals(3, a.yoffset);
        assertEquals(8, a.xadvance);
        // Negative offsets are read as well, as with glyph 86's xoffset of −1.
        assertEquals(-1, font.glyphs.get(86).xoffset);
        // Kerning is stored on the first glyph and keyed by the second glyph's code.
        assertEquals(-2, (int) a.kernings.get(86));
        assertEquals("fonts/myfnt_1.png", font.page.getName());
        assertTrue(font.page.isLoaded());

        // With autoLoad off, the lookup after the unload is expected to return a plain null, and
        // no loader updates follow it.
        app.settings.autoLoad = false;
        app.loader.unload(FNT);
        // The unload only takes effect on this update.
        app.loader.update();
        assertNull(app.services.text.getFont(FNT));
    }
}
