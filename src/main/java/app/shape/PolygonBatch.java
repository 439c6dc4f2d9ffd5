/*
 * Fills polygons as triangle fans with one flat color each. addPolygon claims one capacity slot
 * per triangle. putPositions then writes each triangle as the first point plus two consecutive
 * later points, and putColors writes a matching color per vertex. allocate, run from build or
 * finish, creates the buffers; reset clears them, beforeDraw flips them, and onDraw draws three
 * vertices per counted triangle.
 */
package app.shape;

import app.core.AppContext;
import app.gl.GlApi;

import featurea.util.BufferUtils;
import featurea.util.Builder;
import featurea.util.Color;
import featurea.util.Colors;

import java.nio.Buffer;
import java.nio.FloatBuffer;

/**
 * Draws each polygon as a fan of triangles around its first point. Capacity counts triangles,
 * with space for three vertices per slot.
 */
public class PolygonBatch extends PrimitiveBatch {
    private static final int POSITION_COMPONENTS = 2;
    private static final int COLOR_COMPONENTS = 4;

    private FloatBuffer positions;
    private FloatBuffer colors;

    public PolygonBatch allocate() {
        int capacity = getCapacity();
        // Per triangle slot: 3 vertices of 2 floats here and of 4 floats in colors, so capacity 10
        // gives 60 and 120.
        positions = BufferUtils.allocateFloatBuffer(capacity * POSITION_COMPONENTS * 3);
        colors = BufferUtils.allocateFloatBuffer(capacity * COLOR_COMPONENTS * 3);
        return this;
    }

    public PolygonBatch putPositions(double[] positions) {
        int trianglesCount = triangleCount(positions);
        for (int i = 0; i < trianglesCount; i++) {
            // j indexes point i + 1, so 4 points give the triangles (p0, p1, p2) and (p0, p2, p3).
            int j = i * 2 + 2;
            this.positions.put((float) positions[0]).put((float) positions[1])
                    .put((float) positions[j]).put((float) positions[j + 1])
                    .put((float) positions[j + 2]).put((float) positions[j + 3]);
        }
        return this;
    }

    /**
     * Null falls back to white. Three colors are written per triangle, one per vertex.
     */
    public PolygonBatch putColors(Color color, int trianglesCount) {
        if (color == null) {
            color = Colors.white;
        }
        for (int i = 0; i < trianglesCount; i++) {
            colors
                    .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                    .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                    .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a);
        }
        return this;
    }

    /**
     * Triangles of the fan, e.g. 8 values (four points) give 2.
     */
    private static int triangleCount(double[] points) {
        // Fewer than three points give zero or less, so the loops skip them and nothing is
        // written; 2 points give 0 and 1 point gives -1.
        return points.length / 2 - 2;
    }

    /**
     * One advance per triangle of the polygon.
     */
    public void addPolygon(double[] points, Color color) {
        int trianglesCount = triangleCount(points);
        // All slots are claimed before any write, so a polygon that does not fit throws with none
        // of its vertices stored.
        for (int i = 0; i < trianglesCount; i++) {
            advance();
        }
        // trianglesCount is passed on so the number of colors matches the positions just written.
        putPositions(points).putColors(color, trianglesCount);
    }

    // PRIMITIVE BATCH

    @Override
    public void reset() {
        super.reset();
        ((Buffer) positions).clear();
        ((Buffer) colors).clear();
    }

    // BUILDER

    @Override
    public Builder build() {
        return allocate();
    }

    // DRAWABLE

    @Override
    public void beforeDraw() {
        super.beforeDraw();
        ((Buffer) positions).flip();
        ((Buffer) colors).flip();
    }

    @Override
    public void onDraw() {
        super.onDraw();
        AppContext.graphics.enableClientState(GlApi.VERTEX_ARRAY);
        AppContext.graphics.vertexPointer(POSITION_COMPONENTS, GlApi.FLOAT, 0, positions);
        AppContext.graphics.enableClientState(GlApi.COLOR_ARRAY);
        AppContext.graphics.colorPointer(COLOR_COMPONENTS, GlApi.FLOAT, 0, colors);
        AppContext.graphics.pushMatrix();
        AppContext.graphics.lineWidth(1f);
        // Three vertices per counted triangle; 2 quadrilaterals of 2 triangles each draw 12
        // vertices.
        AppContext.graphics.drawArrays(GlApi.TRIANGLES, 0, getCount() * 3);
        AppContext.graphics.popMatrix();
        AppContext.graphics.disableClientState(GlApi.VERTEX_ARRAY);
        AppContext.graphics.disableClientState(GlApi.COLOR_ARRAY);
    }

    @Override
    public PrimitiveBatch finish() {
        return allocate();
    }
}
