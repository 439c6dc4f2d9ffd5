/*
 * Fills axis-aligned rectangles with flat, alpha-blended colors. addRect maps the corners through
 * the camera when one is set and widens any rectangle narrower than one unit. addQuad then claims
 * one capacity slot and writes two triangles of three vertices each, with a color per vertex.
 * allocate, run from build or finish, creates the buffers; reset clears them, beforeDraw flips
 * them, and onDraw draws six vertices per counted rectangle with blending on.
 */
package app.shape;

import app.core.AppContext;
import app.gl.GlApi;

import featurea.util.BufferUtils;
import featurea.util.Builder;
import featurea.util.Color;
import featurea.util.Colors;
import featurea.util.CoordinateUtils;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class RectBatch extends PrimitiveBatch {
    private static final int POSITION_COMPONENTS = 2;
    private static final int COLOR_COMPONENTS = 4;

    private FloatBuffer positions;
    private FloatBuffer colors;

    /**
     * The slot is claimed first, so an overflowing rectangle throws before anything is written.
     */
    private void addQuad(double left, double top, double right, double bottom, double angle, Color color) {
        advance();
        putRectPositions(
                left, top,
                right, bottom
        ).putColors(color);
    }

    // RECT BATCH

    public RectBatch allocate() {
        int capacity = getCapacity();
        // Six vertices per rectangle: capacity 10 gives 120 position floats and 240 color floats.
        positions = BufferUtils.allocateFloatBuffer(capacity * POSITION_COMPONENTS * 2 * 3);
        colors = BufferUtils.allocateFloatBuffer(capacity * COLOR_COMPONENTS * 2 * 3);
        return this;
    }

    public RectBatch putRectPositions(double left, double top, double right, double bottom) {
        // First triangle: top-left, bottom-left, bottom-right.
        positions.put((float) left ).put((float) top   ).put((float) left ).put((float) bottom ).put((float) right).put((float) bottom);
        // Second triangle: top-left, bottom-right, top-right, sharing the diagonal with the first.
        positions.put((float) left ).put((float) top   ).put((float) right).put((float) bottom ).put((float) right).put((float) top   );
        return this;
    }

    public RectBatch putColors(Color color) {
        if (color == null) {
            color = Colors.white;
        }
        // Six copies of the color, one for each vertex written by putRectPositions.
        colors
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a);
        colors
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a);
        return this;
    }

    public void addRect(double left, double top, double right, double bottom, Color color) {
        if (camera != null) {
            left = CoordinateUtils.convertX(camera, left);
            right = CoordinateUtils.convertX(camera, right);
            top = CoordinateUtils.convertY(camera, top);
            bottom = CoordinateUtils.convertY(camera, bottom);
            // Kept for the coordinate normalization in draw; the last rectangle added decides it.
            offset.setValue(camera.getPosition());
        }
        // keep the rectangle at least 1 unit wide
        if (Math.abs(right - left) < 1.0) {
            // The check runs on the converted coordinates. Left 5 and right 5.4 give right 6; left
            // 5 and right 4.6 move left to 5.6; equal sides of 5 move left to 6. Only the width
            // changes, never the height.
            if (right > left) {
                right = left + 1.0;
            } else {
                left = right + 1.0;
            }
        }
        addQuad(
                left, top,
                right, bottom,
                0.0,
                color
        );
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
        // Blending with source alpha lets each color's alpha fade the fill; it is switched off
        // again at the end.
        AppContext.graphics.enable(GlApi.BLEND);
        AppContext.graphics.blendFunc(GlApi.SRC_ALPHA, GlApi.ONE_MINUS_SRC_ALPHA);
        AppContext.graphics.enableClientState(GlApi.VERTEX_ARRAY);
        AppContext.graphics.vertexPointer(POSITION_COMPONENTS, GlApi.FLOAT, 0, positions);
        AppContext.graphics.enableClientState(GlApi.COLOR_ARRAY);
        AppContext.graphics.colorPointer(COLOR_COMPONENTS, GlApi.FLOAT, 0, colors);
        AppContext.graphics.pushMatrix();
        AppContext.graphics.lineWidth(1f);
        // Six vertices per counted rectangle.
        AppContext.graphics.drawArrays(GlApi.TRIANGLES, 0, getCount() * 6);
        AppContext.graphics.popMatrix();
        AppContext.graphics.disableClientState(GlApi.VERTEX_ARRAY);
        AppContext.graphics.disableClientState(GlApi.COLOR_ARRAY);
        AppContext.graphics.disable(GlApi.BLEND);
    }

    @Override
    public PrimitiveBatch finish() {
        return allocate();
    }
}
