/*
 * Runs SwitchingTextureCache against shadowed GLES under Robolectric, with images written to a
 * temporary content root. setUp writes a 32 by 16 tx/tank.png, a 32 by 16 atlas page tx/tanks.png,
 * and tx/tanks.atlas listing tank at (0, 0) size 16 and shell at (16, 0) size 8. It then loads an
 * App through Engine. Switching app.settings.useAtlases chooses between one texture per file and
 * loading the atlas page that holds a frame.
 */
package app.error;

import app.core.App;
import app.core.AppContext;
import app.gfx.GlesGraphics;

import featurea.util.Engine;
import featurea.util.TextureRegion;

import gpu.ShadowGLES10;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class SwitchingTextureCacheTest {

    /**
     * The atlas text gives the page name and page size, then each region with rotate, xy and size.
     * The mismatch test shows that the page size is checked against the image.
     */
    private static final String ATLAS = "tanks.png\nsize: 32,16\n"
            + "tx/tank.png\n  rotate: false\n  xy: 0, 0\n  size: 16, 16\n"
            + "tx/shell.png\n  rotate: false\n  xy: 16, 0\n  size: 8, 8\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private App app;
    private SwitchingTextureCache resources;

    @Before
    public void setUp() throws Exception {
        // Reset first so that the texture id assertions start from fresh shadow GL state.
        ShadowGLES10.reset();
        File tx = folder.newFolder("tx");
        ImageIO.write(new BufferedImage(32, 16, BufferedImage.TYPE_INT_ARGB), "png", new File(tx, "tank.png"));
        ImageIO.write(new BufferedImage(32, 16, BufferedImage.TYPE_INT_ARGB), "png", new File(tx, "tanks.png"));
        Files.write(new File(tx, "tanks.atlas").toPath(), ATLAS.getBytes("UTF-8"));
        app = new App();
        AppContext.setApp(app);
        AppContext.graphics = new GlesGraphics();
        // The max texture size is read from GL here. The oversize test reads it again after
        // lowering the shadow limit to 16.
        AppContext.graphics.queryMaxTextureSize();
        Engine engine = new Engine();
        engine.addContentRoot(folder.getRoot());
        engine.load(app);
        resources = app.services.resources;
    }

    @Test
    public void directCacheLoadsAndReleasesAFilePerTexture() {
        resources.load("tx/tank.png");
        TextureFrame frame = resources.get("tx/tank.png");
        // Without atlases the frame gets its own texture at the file's full 32 by 16.
        assertEquals(1, frame.getTextureId());
        assertEquals(32, frame.getWidth(), 0);
        assertEquals(16, frame.getHeight(), 0);

        resources.unload("tx/tank.png");
        // Unloading zeroes the frame's texture id and drops the frame from the cache.
        assertEquals(0, frame.getTextureId());
        assertNull(resources.get("tx/tank.png"));
    }

    @Test
    public void atlasCacheLoadsThePageThatHoldsTheFrame() {
        app.settings.useAtlases = true;
        // With atlases on, a frame name resolves to the atlas that lists it, and that atlas's
        // dependents are all of its regions.
        assertEquals("tx/tanks.atlas", resources.resolveName("tx/shell.png"));
        assertEquals(new HashSet<>(Arrays.asList("tx/shell.png", "tx/tank.png")),
                new HashSet<>(Arrays.asList(app.resourceContext.files.dependentsOf("tx/tanks.atlas").split(", "))));

        resources.load("tx/shell.png");
        TextureFrame shell = resources.get("tx/shell.png");
        assertEquals("tx/tanks.png", shell.file.getName());
        assertEquals(1, shell.getTextureId());
        // Loading one region loads the whole page, so tank shares texture 1 without a load of its
        // own.
        assertEquals(1, resources.get("tx/tank.png").getTextureId());
        TextureRegion region = shell.region;
        // UVs are region over page size: shell at x 16 of 32 gives u 0.5, u2 is (16 + 8) / 32 =
        // 0.75, and v2 is 8 / 16 = 0.5.
        assertEquals(0.5, region.getU(), 0);
        assertEquals(0, region.getV(), 0);
        assertEquals(0.75, region.getU2(), 0);
        assertEquals(0.5, region.getV2(), 0);

        resources.unload("tx/shell.png");
        assertEquals(0, shell.getTextureId());
    }

    @Test
    public void missingOversizeAndMismatchedTexturesThrow() throws Exception {
        // A missing file's message contains its name.
        assertThrows("tx/none.png", "tx/none.png");

        // An atlas size of 32,32 against the 16-high page image gives the size mismatch.
        Files.write(new File(folder.getRoot(), "tx/tanks.atlas").toPath(), ATLAS.replace("size: 32,16", "size: 32,32").getBytes("UTF-8"));
        app.settings.useAtlases = true;
        assertThrows("tx/tank.png", "Sizes are not match");

        app.settings.useAtlases = false;
        // Once the size is queried again, the 32-wide tank.png exceeds the limit of 16.
        ShadowGLES10.maxTextureSize = 16;
        AppContext.graphics.queryMaxTextureSize();
        assertThrows("tx/tank.png", "greater than max");
    }

    /**
     * Passes only if load throws MissingResourceException with the given text in its message; if
     * load returns normally, fail reports the name.
     */
    private void assertThrows(String name, String message) {
        try {
            resources.load(name);
            fail(name);
        } catch (MissingResourceException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }
}
