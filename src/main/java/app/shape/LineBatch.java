/*
 * Collects lines as runs of short segments and draws them as GL line pairs with a color per
 * vertex. Each addLine takes one capacity slot and maps its end points through the camera when one
 * is set. It then hands them to the shared path builder through setBounds and writes one
 * two-vertex segment for each consecutive pair of the builder's points. allocate, which both build
 * and finish call, creates the buffers; reset clears them, and beforeDraw flips them for onDraw.
 */
package app.shape;

import app.core.AppContext;
import app.gl.GlApi;

import featurea.util.BufferUtils;
import featurea.util.Builder;
import featurea.util.Color;
import featurea.util.Colors;
import featurea.util.CoordinateUtils;
import featurea.util.PointSequenceBuilder;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class LineBatch extends PrimitiveBatch {
    private static final int POSITION_COMPONENTS = 2;
    private static final int COLOR_COMPONENTS = 4;
    private FloatBuffer positions;
    private FloatBuffer colors;

    /**
     * Shared by every addLine call: each line is read from its points right after setBounds, and
     * its segment count also sets the vertex count in onDraw.
     */
    private final PointSequenceBuilder pathBuilder = new PointSequenceBuilder();

    /**
     * Buffers are sized from the current segment count, so setSegments must come before build or
     * finish. Example: capacity 10 and 4 segments give 160 position floats and 320 color floats.
     */
    public LineBatch allocate() {
        pathBuilder.computePoints();
        positions = BufferUtils.allocateFloatBuffer(
                getCapacity() * POSITION_COMPONENTS * 2 * getPath().getSegments());
        colors = BufferUtils.allocateFloatBuffer(
                getCapacity() * COLOR_COMPONENTS * 2 * getPath().getSegments());
        return this;
    }

    public LineBatch putSegment(double p1x, double p1y, double p2x, double p2y) {
        positions.put((float) p1x).put((float) p1y).put((float) p2x).put((float) p2y);
        return this;
    }

    public PointSequenceBuilder getPath() {
        return pathBuilder;
    }

    public void setColor(Color color) {

    }

    public void addLine(double startX, double startY, double endX, double endY, Color color) {
        // The slot is claimed before any conversion or write, so an overflowing line throws with
        // nothing of it stored.
        advance();
        if (camera != null) {
            startX = CoordinateUtils.convertX(camera, startX);
            endX = CoordinateUtils.convertX(camera, endX);
            startY = CoordinateUtils.convertY(camera, startY);
            endY = CoordinateUtils.convertY(camera, endY);
            // Kept for the coordinate normalization in draw; the last line added decides it.
            offset.setValue(camera.getPosition());
        }
        pathBuilder.setBounds(startX, startY, endX, endY);
        double[] line = pathBuilder.points;
        // Walks consecutive point pairs: 5 points (10 values) stop once i reaches 8 and give 4
        // segments, from i = 0, 2, 4 and 6.
        for (int i = 0; i < line.length - 2; i += 2) {
            double x1 = line[i];
            double y1 = line[i + 1];
            double x2 = line[i + 2];
            double y2 = line[i + 3];
            addSegment(x1, y1, x2, y2, color);
        }
    }

    public void addSegment(double startX, double startY, double endX, double endY, Color color) {
        // Positions and colors are written together so the two buffers stay at the same vertex
        // index.
        putSegment(startX, startY, endX, endY).putColor(color);
    }

    public LineBatch setStart(double value) {
        pathBuilder.setStart(value);
        return this;
    }

    public LineBatch setEnd(double value) {
        pathBuilder.setEnd(value);
        return this;
    }

    public LineBatch setSegments(int value) {
        pathBuilder.setSegments(value);
        return this;
    }

    public LineBatch putColor(Color color) {
        if (color == null) {
            color = Colors.white;
        }
        // The color is written twice, once for each end of the segment.
        colors
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a);
        return this;
    }

    // PRIMITIVE BATCH

    @Override
    public void reset() {
        // The buffers must exist here, so allocate (through build or finish) has to run before the
        // first reset.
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
        // Two vertices per segment and getSegments() segments per counted line; 3 lines with 4
        // segments draw 24 vertices.
        AppContext.graphics.drawArrays(GlApi.LINES, 0, getCount() * 2 * pathBuilder.getSegments());
        AppContext.graphics.disableClientState(GlApi.VERTEX_ARRAY);
        AppContext.graphics.disableClientState(GlApi.COLOR_ARRAY);
    }

    @Override
    public PrimitiveBatch finish() {
        return allocate();
    }
}
