/*
 * Checks FontStyle.valueOf, which parses a comma-separated list of key:value pairs into name,
 * size, bold, italic and color. It builds the font file path inside the folder named by the
 * featurea.fonts system property. When that file is missing, it sends a featurea.fonts.convertFont
 * event whose fntFile parameter is the file to make. The App and its event bus are put in
 * AppContext before valueOf runs, so the event has a handler.
 */
package featurea.text;

import app.core.App;
import app.core.AppContext;

import docket.DocketManager;
import docket.Event;
import docket.Handler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FontStyleTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void parsesAStyleNamesItsFileAndAsksForAMissingFont() {
        // Points the font folder at the temporary folder, which starts empty, so the font is
        // missing.
        System.setProperty("featurea.fonts", folder.getRoot().getPath());
        App app = new App();
        // A new docket from DocketManager serves as the app's event bus.
        app.eventBus = DocketManager.getInstance().createDocket();
        AppContext.setApp(app);
        // stands in for the font converter: it writes the requested file
        app.eventBus.addHandler("featurea.fonts.convertFont", new Handler() {
            @Override
            public void handle(Event event) {
                try {
                    ((File) event.getParam("fntFile")).createNewFile();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public boolean accepts(Event event) {
                // Accepts every event, so any event sent on the bus reaches handle.
                return true;
            }
        });

        FontStyle style = FontStyle.valueOf("name:Open Sans,size:12,bold:true,italic:false,color:#ff0000ff");
        assertEquals("Open Sans", style.name);
        assertEquals(12, style.size);
        assertTrue(style.isBold && !style.isItalic);
        // The file name is the lowercased name with its space made an underscore, then size, bold,
        // italic and color, all joined by underscores: open_sans_12_true_false_#ff0000ff.fnt.
        assertEquals(folder.getRoot().getPath() + "/open_sans_12_true_false_#ff0000ff.fnt", style.getFilePath());
        // The file exists only because the handler above created it.
        assertTrue(new File(style.getFilePath()).isFile());

        // A string with a weight key and no size gives null.
        assertNull(FontStyle.valueOf("name:Arial,weight:700"));
    }
}
