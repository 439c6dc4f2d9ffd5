/*
 * Fills a band between an inner and an outer point path with colored triangles. allocate creates
 * the buffers and joins the two paths' current points into one array, inner first. addSegments
 * walks that array from both ends, pairing inner points with outer points, and emits two triangles
 * per pair. addTriangle maps each vertex through the camera when one is set and claims one
 * capacity slot. onDraw draws three vertices per counted triangle after beforeDraw has flipped the
 * buffers.
 */
package app.shape;

import app.core.AppContext;
import app.gl.GlApi;

import featurea.util.ArrayUtils;
import featurea.util.BufferUtils;
import featurea.util.Builder;
import featurea.util.Color;
import featurea.util.CoordinateUtils;
import featurea.util.Log;
import featurea.util.PointSequenceBuilder;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class RingBatch extends PrimitiveBatch {
    private static final int POSITION_COMPONENTS = 2;
    private static final int COLOR_COMPONENTS = 4;

    private FloatBuffer positions;
    private FloatBuffer colors;

    private PointSequenceBuilder innerPath;
    private PointSequenceBuilder outerPath;

    /**
     * Inner path points followed by outer path points; null unless both paths were set when
     * allocate last ran.
     */
    private double[] segments;

    public PointSequenceBuilder getInnerPath() {
        return innerPath;
    }

    public RingBatch allocate() {
        int capacity = getCapacity();
        positions = BufferUtils.allocateFloatBuffer(capacity * POSITION_COMPONENTS * 3);
        colors = BufferUtils.allocateFloatBuffer(capacity * COLOR_COMPONENTS * 3);
        // Without both paths segments is cleared and addSegments has no array to read, so both
        // paths must be set before build or finish when addSegments is used.
        if (innerPath == null || outerPath == null) {
            segments = null;
        } else {
            double[] innerCircleSegmentPoints = innerPath.points;
            double[] outerCircleSegmentPoints = outerPath.points;
            Log.log("[INFO] innerCircleSegmentPoints length: " + innerCircleSegmentPoints.length);
            Log.log("[INFO] outerCircleSegmentPoints length: " + outerCircleSegmentPoints.length);
            segments = ArrayUtils.concatDoubles(innerCircleSegmentPoints, outerCircleSegmentPoints);
        }
        return this;
    }

    public void addSegments(Color color) {
        // Half the points of both paths minus one: two paths of 3 points (12 values) give 2 quads.
        int quadsCount = segments.length / 2 / 2 - 1;
        for (int i = 0; i < quadsCount; i++) {
            int j = i * 2;
            double xA = segments[j];
            double yA = segments[j + 1];
            double xB = segments[j + 2];
            double yB = segments[j + 3];
            // C counts back from the end of segments into the outer points. With 3 points per
            // path, i = 0 pairs inner 0 and 1 with outer 2 and 1, and i = 1 pairs inner 1 and 2
            // with outer 1 and 0.
            double xC = segments[segments.length - 2  - j];
            double yC = segments[segments.length - 1  - j];
            double xD = segments[segments.length - 4  - j];
            double yD = segments[segments.length - 3  - j];
            // Each quad takes two capacity slots, one per triangle; the two triangles share the
            // edge from B to C.
            addTriangle(xA, yA, xB, yB, xC, yC, color);
            addTriangle(xB, yB, xC, yC, xD, yD, color);
        }
    }

    public void addTriangle(double p1x, double p1y, double p2x, double p2y, double p3x, double p3y, Color color) {
        // The slot is claimed before conversion or writing, so an overflowing triangle throws with
        // none of it stored.
        advance();

        if (camera != null) {
            p1x = CoordinateUtils.convertX(camera, p1x);
            p1y = CoordinateUtils.convertY(camera, p1y);
            p2x = CoordinateUtils.convertX(camera, p2x);
            p2y = CoordinateUtils.convertY(camera, p2y);
            p3x = CoordinateUtils.convertX(camera, p3x);
            p3y = CoordinateUtils.convertY(camera, p3y);
            offset.setValue(camera.getPosition());
        }

        // Each vertex is followed by its color so the two buffers advance together; color must not
        // be null, since its fields are read with no fallback.
        positions.put((float) p1x).put((float) p1y);
        colors.put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a);
        positions.put((float) p2x).put((float) p2y);
        colors.put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a);
        positions.put((float) p3x).put((float) p3y);
        colors.put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a);
    }

    public void setInnerPath(PointSequenceBuilder innerPath) {
        this.innerPath = innerPath;
    }

    public void setOuterPath(PointSequenceBuilder outerPath) {
        this.outerPath = outerPath;
    }

    public PointSequenceBuilder getOuterPath() {
        return outerPath;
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
        // Three vertices per counted triangle.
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
