/*
 * Exercises the shape batches against the recording GLES shadow under Robolectric. Each test
 * builds a batch through setCapacity and then finish, adds geometry, and checks either the vertex
 * count the shadow recorded on draw or the batch's buffer contents. setUp resets the shadow and
 * installs a fresh App and GlesGraphics into the static AppContext before every test. The tests
 * cover polylines, polygons, rings, textured quads and tiling.
 */
package app.shape;

import app.core.App;
import app.core.AppContext;
import app.error.MissingResourceException;
import app.error.TextureFile;
import app.error.TextureFrame;
import app.gfx.GlesGraphics;

import featurea.util.Angle;
import featurea.util.AtlasPage;
import featurea.util.Color;
import featurea.util.Colors;
import featurea.util.PointSequenceBuilder;
import featurea.util.TextureRegion;

import gpu.ShadowGLES10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BatchTest {

    @Before
    public void setUp() {
        // ShadowGLES10 keeps static state, so draws recorded by an earlier test are cleared here.
        ShadowGLES10.reset();
        AppContext.setApp(new App());
        AppContext.graphics = new GlesGraphics();
    }

    /**
     * Clears the recorded draws first, so index 0 is this batch's first draw call. If nothing is
     * drawn, get(0) throws.
     */
    private static int drawnVertices(PrimitiveBatch batch) {
        ShadowGLES10.draws.clear();
        batch.draw();
        return ShadowGLES10.draws.get(0).count;
    }

    @Test
    public void polylineIsClosedOnlyWhenCyclicAndPolygonIsFilled() {
        RectOutlineBatch closed = (RectOutlineBatch) new RectOutlineBatch().setCapacity(4).finish();
        closed.addPolyline(true, null, null, 0, 0, 10, 0, 10, 10);
        // Three points drawn cyclically make three segments, the last one running back from (10,
        // 10) to (0, 0). At two vertices a segment this gives 3 × 2 = 6.
        assertEquals(6, drawnVertices(closed));

        RectOutlineBatch open = (RectOutlineBatch) new RectOutlineBatch().setCapacity(4).finish();
        open.addPolyline(false, null, null, 0, 0, 10, 0, 10, 10);
        // Open, the closing segment is dropped: 2 × 2 = 4.
        assertEquals(4, drawnVertices(open));

        PolygonBatch square = (PolygonBatch) new PolygonBatch().setCapacity(3).finish();
        square.addPolygon(new double[]{0, 0, 10, 0, 10, 10, 0, 10}, null);
        // The four-point square is filled as two triangles: 2 × 3 = 6 vertices.
        assertEquals(6, drawnVertices(square));
    }

    @Test(expected = MissingResourceException.class)
    public void nullTextureFrameIsAMissingResource() {
        TexturedBatch batch = (TexturedBatch) new TexturedBatch().setCapacity(1).finish();
        // A null frame fails as a missing resource rather than with a null dereference.
        batch.drawTexture(null, 0, 0, 10, 10, null, 5, 5, null, false, false);
    }

    @Test
    public void ringFillsBetweenItsPathsWithTwoTrianglesASegment() {
        RingBatch ring = new RingBatch();
        ring.setInnerPath(new PointSequenceBuilder().setSegments(4).setBounds(-10, -10, 10, 10));
        // The outer path runs from 360 to 0, the reverse of the inner path's direction, on bounds
        // twice as wide.
        ring.setOuterPath(new PointSequenceBuilder().setStart(360).setEnd(0).setSegments(4).setBounds(-20, -20, 20, 20));
        ring.setCapacity(8).finish();
        ring.addSegments(Colors.white);
        // Four segments at two triangles each, with three vertices a triangle, give 4 × 2 × 3 =
        // 24.
        assertEquals(24, drawnVertices(ring));

        // The positions hold x, y pairs, so 24 vertices take 48 floats, and each triangle takes 6.
        FloatBuffer positions = ReflectionHelpers.getField(ring, "positions");
        double area = 0;
        for (int i = 0; i < 24 * 2; i += 6) {
            for (int k = 0; k < 6; k += 2) {
                double radius = Math.hypot(positions.get(i + k), positions.get(i + k + 1));
                // Every vertex must lie on the inner circle of radius 10 or the outer circle of
                // radius 20.
                assertTrue("radius " + radius, Math.abs(radius - 10) < 1e-4 || Math.abs(radius - 20) < 1e-4);
            }
            // Half the absolute cross product of the two edges from the first vertex is the
            // triangle's area, whichever way the triangle winds.
            area += Math.abs((positions.get(i + 2) - positions.get(i)) * (positions.get(i + 5) - positions.get(i + 1))
                    - (positions.get(i + 4) - positions.get(i)) * (positions.get(i + 3) - positions.get(i + 1))) / 2;
        }
        // Four points on a circle of radius r form a square of area 2r², so the ring's area is
        // 2·400 − 2·100 = 600.
        assertEquals(2 * 20 * 20 - 2 * 10 * 10, area, 1e-3); // the squares' difference
    }

    /**
     * A 64 × 64 page with a region covering all of it, so the region's texture coordinates span 0
     * to 1.
     */
    private static TextureFrame frame() {
        AtlasPage page = new AtlasPage("tx/a.png");
        page.width = 64;
        page.height = 64;
        return new TextureFrame(new TextureRegion("tx/a.png", page, 0, 0, 64, 64), new TextureFile(page));
    }

    @Test
    public void cropAfterAMirroredDrawHasTheCropsTextureCoordinates() {
        TextureFrame frame = frame();
        TexturedBatch batch = (TexturedBatch) new TexturedBatch().setCapacity(2).finish();
        // The first draw mirrors in x.
        frame.draw(batch, 0, 0, 10, 10, null, 0, 0, null, true, false);
        batch.drawTextureInterpolated(frame, 0, 0, 10, 10, null, 0, 0, null, false, false, 0, 0, 0.5, 1);
        // the crop's rectangle starts after the first quad's 12 values: left u, then right u
        assertEquals(0, batch.texCoords.get(12), 1e-6);
        // The crop draws unmirrored, with u running from 0 to 0.5; the mirroring of the previous
        // draw does not carry over.
        assertEquals(0.5, batch.texCoords.get(16), 1e-6);
    }

    @Test
    public void mirroredAreaIsTiledLeftwardFromItsLeftEdge() {
        // Registers the frame under its name, so drawTiledByName can find it through the services'
        // resources.
        AppContext.getServices().resources.getFrames().put("tx/a.png", frame());
        final List<String> tiles = new ArrayList<String>();
        // The override records each tile's left and right edges instead of drawing.
        TexturedBatch batch = new TexturedBatch() {
            @Override
            public void drawTextureByName(String name, double left, double top, double right, double bottom,
                                          Angle angle, double x, double y, Color color, boolean mirrorX, boolean mirrorY) {
                tiles.add(left + ".." + right);
            }
        };
        batch.drawTiledByName("tx/a.png", 100, 0, 0, 64, null, 0, 0, null, false, false);
        // The area runs from left 100 to right 0. The 64-wide tiles step leftward from 100: 100 −
        // 64 = 36, then 36 − 64 = −28. Tiling stops once a tile passes 0.
        assertEquals("[36.0..100.0, -28.0..36.0]", tiles.toString());
    }
}
