/*
 * Records the orthof and viewport calls a GlesGraphics receives when the loop resizes the
 * viewport. While settings.enabled is false no projection may be set; once it is true, a top-left,
 * y-down projection must follow. setOrtho is also checked to turn a camera position and view size
 * into ortho bounds.
 */
package app.gl;

import app.core.App;
import app.core.AppContext;
import app.gfx.GlesGraphics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class GlBaseContextTest {

    private float[] ortho;
    private int[] viewport;

    @Test
    public void resizeSetsViewportAndTopLeftOrthoOnlyWhenEnabled() {
        App app = new App();
        AppContext.setApp(app);
        AppContext.graphics = new GlesGraphics() {
            @Override
            public void orthof(float left, float right, float bottom, float top, float zNear, float zFar) {
                ortho = new float[]{left, right, bottom, top, zNear, zFar};
            }

            @Override
            public void viewport(int x, int y, int width, int height) {
                viewport = new int[]{x, y, width, height};
            }
        };

        app.settings.enabled = false;
        // While disabled, the resize sets no projection.
        app.loop.resizeViewport(640, 480);
        assertNull(ortho);

        app.settings.enabled = true;
        app.loop.resizeViewport(800, 600);
        assertArrayEquals(new int[]{0, 0, 800, 600}, viewport);
        // origin top-left, y down: left 0, right 800, bottom 600, top 0
        assertArrayEquals(new float[]{0, 800, 600, 0, -1, 1}, ortho, 0);

        // a camera at 100, 50 showing 400 x 300
        AppContext.graphics.setOrtho(-100, -50, 400, 300);
        // The bounds are the negated offset plus the size: left 100, right 100 + 400, bottom 50 +
        // 300, top 50.
        assertArrayEquals(new float[]{100, 500, 350, 50, -1, 1}, ortho, 0);
    }
}
