package app.shape;

import app.core.App;
import app.core.Context2;
import app.error.MissingResourceException;
import app.gfx.GlesGraphics;

import gpu.ShadowGLES10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BatchTest {

    @Before
    public void setUp() {
        ShadowGLES10.reset();
        Context2.setApp(new App());
        Context2.storage = new GlesGraphics();
    }

    private static float[] drawn(PrimitiveBatch batch) {
        ShadowGLES10.draws.clear();
        batch.draw();
        ShadowGLES10.Draw draw = ShadowGLES10.draws.get(0);
        assertEquals("vertices written = vertices drawn", draw.count, draw.vertices.length / 2);
        return draw.vertices;
    }

    @Test
    public void polylineIsClosedOnlyWhenCyclic() {
        RectOutlineBatch closed = (RectOutlineBatch) new RectOutlineBatch().setCapacity(4).finish();
        closed.addPolyline(true, null, null, 0, 0, 10, 0, 10, 10);
        assertArrayEquals(new float[]{0, 0, 10, 0, 10, 0, 10, 10, 10, 10, 0, 0}, drawn(closed), 0);

        RectOutlineBatch open = (RectOutlineBatch) new RectOutlineBatch().setCapacity(4).finish();
        open.addPolyline(false, null, null, 0, 0, 10, 0, 10, 10);
        assertArrayEquals(new float[]{0, 0, 10, 0, 10, 0, 10, 10}, drawn(open), 0);
    }

    @Test
    public void polygonIsDrawnAsAFanOfTriangles() {
        PolygonBatch batch = (PolygonBatch) new PolygonBatch().setCapacity(3).finish();
        batch.addPolygon(new double[]{0, 0, 10, 0, 10, 10, 0, 10}, null);
        assertArrayEquals(new float[]{0, 0, 10, 0, 10, 10, 0, 0, 10, 10, 0, 10}, drawn(batch), 0);
    }

    @Test
    public void lineFollowsTheArcInItsBoundsInSegmentsSegments() {
        LineBatch batch = new LineBatch().appendValue(0).appendStep(180).appendCount(2);
        batch.setCapacity(1).finish();
        batch.addLine(0, 0, 100, 100, null);
        // half of the ellipse inside 0,0 - 100,100, from the right through the bottom to the left
        assertArrayEquals(new float[]{100, 50, 50, 100, 50, 100, 0, 50}, drawn(batch), 1e-4f);
    }

    @Test(expected = MissingResourceException.class)
    public void nullTextureFrameIsAMissingResource() {
        TexturedBatch batch = (TexturedBatch) new TexturedBatch().setCapacity(1).finish();
        batch.drawTexture(null, 0, 0, 10, 10, null, 5, 5, null, false, false);
    }
}
