/*
 * Draws independent colored line segments as GL line pairs, with helpers that break rectangles and
 * polylines into them. addLine maps the ends through the camera when one is set, claims one
 * capacity slot and writes two vertices with one color each. addRectangle and addPolyline only
 * turn their shapes into addLine calls. allocate, run from build or finish, creates the buffers;
 * reset clears them, beforeDraw flips them, and onDraw draws two vertices per counted segment.
 */
package app.shape;

import app.core.AppContext;
import app.gl.GlApi;

import featurea.util.BufferUtils;
import featurea.util.Builder;
import featurea.util.Color;
import featurea.util.Colors;
import featurea.util.CoordinateUtils;
import featurea.util.Vector;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class RectOutlineBatch extends PrimitiveBatch {
    private static final int POSITION_COMPONENTS = 2;
    private static final int COLOR_COMPONENTS = 4;
    private FloatBuffer positions;
    private FloatBuffer colors;

    public RectOutlineBatch allocate() {
        int capacity = getCapacity();
        // Two vertices per segment slot: capacity 8 gives 32 position floats and 64 color floats.
        positions = BufferUtils.allocateFloatBuffer(capacity * POSITION_COMPONENTS * 2);
        colors = BufferUtils.allocateFloatBuffer(capacity * COLOR_COMPONENTS * 2);
        return this;
    }

    public RectOutlineBatch putSegment(double p1x, double p1y, double p2x, double p2y) {
        positions.put((float) p1x).put((float) p1y).put((float) p2x).put((float) p2y);
        return this;
    }

    public RectOutlineBatch putColor(Color color) {
        if (color == null) {
            color = Colors.white;
        }
        colors
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a);
        return this;
    }

    public void addLine(double startX, double startY, double endX, double endY, Color color) {
        if (camera != null) {
            startX = CoordinateUtils.convertX(camera, startX);
            endX = CoordinateUtils.convertX(camera, endX);
            startY = CoordinateUtils.convertY(camera, startY);
            endY = CoordinateUtils.convertY(camera, endY);
            // Kept for the coordinate normalization in draw; the last segment added decides it.
            offset.setValue(camera.getPosition());
        }
        // An overflowing segment throws here, before its vertices are written.
        advance();
        putSegment(startX, startY, endX, endY).putColor(color);
    }

    public void addRectangle(double left, double top, double right, double bottom, Color color) {
        // Four edges, top, right, bottom and left, so each rectangle takes four capacity slots.
        addLine(left, top, right, top, color);
        addLine(right, top, right, bottom, color);
        addLine(right, bottom, left, bottom, color);
        addLine(left, bottom, left, top, color);
    }

    /**
     * The offset parameter shadows the inherited offset field; it only shifts the points, and the
     * field is still set from the camera inside addLine.
     */
    public void addPolyline(boolean cyclic, Color color, Vector offset, double... polyline) {
        double offsetX = 0;
        double offsetY = 0;
        // A null offset leaves the points unshifted.
        if (offset != null) {
            offsetX = offset.x;
            offsetY = offset.y;
        }
        for (int i = 0; i < polyline.length; i += 2) {
            // Open polylines stop before the last point, while cyclic ones also join the last
            // point to the first; 3 points (6 values) give 2 segments open and 3 cyclic.
            if (cyclic || i + 2 < polyline.length) {
                double x1 = polyline[i] + offsetX;
                double y1 = polyline[i + 1] + offsetY;
                // The modulo wraps only on the final pair of a cyclic run: at i = 4 of 6 values it
                // picks indices 0 and 1.
                double x2 = polyline[(i + 2) % polyline.length] + offsetX;
                double y2 = polyline[(i + 3) % polyline.length] + offsetY;
                addLine(x1, y1, x2, y2, color);
            }
        }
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
        AppContext.graphics.lineWidth(1f);
        AppContext.graphics.drawArrays(GlApi.LINES, 0, getCount() * 2);
        AppContext.graphics.disableClientState(GlApi.VERTEX_ARRAY);
        AppContext.graphics.disableClientState(GlApi.COLOR_ARRAY);
    }

    @Override
    public PrimitiveBatch finish() {
        return allocate();
    }
}
