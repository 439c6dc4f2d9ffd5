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

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BatchTest {

    @Before
    public void setUp() {
        ShadowGLES10.reset();
        Context2.setApp(new App());
        Context2.storage = new GlesGraphics();
    }

    private static int drawnVertices(PrimitiveBatch batch) {
        ShadowGLES10.draws.clear();
        batch.draw();
        return ShadowGLES10.draws.get(0).count;
    }

    @Test
    public void polylineIsClosedOnlyWhenCyclicAndPolygonIsFilled() {
        RectOutlineBatch closed = (RectOutlineBatch) new RectOutlineBatch().setCapacity(4).finish();
        closed.addPolyline(true, null, null, 0, 0, 10, 0, 10, 10);
        assertEquals(6, drawnVertices(closed));

        RectOutlineBatch open = (RectOutlineBatch) new RectOutlineBatch().setCapacity(4).finish();
        open.addPolyline(false, null, null, 0, 0, 10, 0, 10, 10);
        assertEquals(4, drawnVertices(open));

        PolygonBatch square = (PolygonBatch) new PolygonBatch().setCapacity(3).finish();
        square.addPolygon(new double[]{0, 0, 10, 0, 10, 10, 0, 10}, null);
        assertEquals(6, drawnVertices(square));
    }

    @Test(expected = MissingResourceException.class)
    public void nullTextureFrameIsAMissingResource() {
        TexturedBatch batch = (TexturedBatch) new TexturedBatch().setCapacity(1).finish();
        batch.drawTexture(null, 0, 0, 10, 10, null, 5, 5, null, false, false);
    }
}
