/*
 * Layers 2D rendering helpers over the GL entry points, and leaves the entry points themselves,
 * buffer allocation, index parsing and texture loading to subclasses. setOrtho sets a pixel-style
 * orthographic projection over the app viewport, setClearColor clears the color buffer to a Color,
 * and queryMaxTextureSize refreshes maxTextureSize from the driver. setupTexture and
 * resetTextureState bracket textured drawing. The first enables blending, the three client arrays
 * and TEXTURE_2D with a filtered texture bound. The second unbinds and disables those, but leaves
 * line and point smoothing on.
 */
package app.gl;

import app.core.App;
import app.core.AppContext;
import app.core.Viewport;

import featurea.util.Color;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class GlBaseContext implements GlApi {
    /**
     * Holds 2048 until queryMaxTextureSize overwrites it with the value the driver reports.
     */
    public int maxTextureSize = 2048;

    public abstract IntBuffer allocIntBuffer(int size, int operations, int underlyingStream);

    /**
     * Acts only while app.settings.enabled is true. World point (0, 0) lands x units right and y
     * units down from the top-left corner, and y grows downward because bottom (height - y)
     * exceeds top (-y). The viewport always spans the whole app viewport, whatever width and
     * height are passed.
     */
    public void setOrtho(double x, double y, double width, double height) {
        App app = AppContext.getApp();
        if (app.settings.enabled) {
            Viewport viewport = app.viewport;

            // depth testing off
            disable(DEPTH_TEST);

            // viewport
            viewport(0, 0, (int) viewport.size.width, (int) viewport.size.height);

            // projection
            loadIdentity();
            // The arguments are -x, width - x, height - y and -y, then -1 and 1. For example,
            // x 10, y 20, width 800 and height 600 give -10, 790, 580 and -20.
            orthof(
                    (float) -x,
                    (float) ((-x) + width),
                    (float) ((-y) + height),
                    (float) ((-y) + (0.0)),
                    -1f,
                    1f
            );
        }
    }

    public void setClearColor(Color color) {
        clearColor((float) color.r, (float) color.g, (float) color.b, (float) color.a);
        clear(COLOR_BUFFER_BIT);
    }

    public abstract int[] parseIndices (String data);

    public abstract int[] loadTexture(String path);

    public void queryMaxTextureSize () {
        // Determine maximum texture size
        int[] buffer = new int[1];
        // The array starts at 0, so if the call writes nothing,
        // maxTextureSize becomes 0 rather than keeping 2048.
        getIntegervArray(MAX_TEXTURE_SIZE, buffer, 0);
        maxTextureSize = buffer[0];
    }

    public void resetTextureState () {
        enable(TEXTURE_2D);
        bindTexture(TEXTURE_2D, 0);

        disable(TEXTURE_2D);

        disableClientState(VERTEX_ARRAY);

        disableClientState(COLOR_ARRAY);

        disableClientState(TEXTURE_COORD_ARRAY);

        disable(BLEND);
    }

    public int genTexture () {
        // Four native-order bytes hold exactly one int, the new name. get(0) reads it by index, so
        // the buffer position does not matter. The call goes through AppContext.graphics rather
        // than this instance.
        ByteBuffer buffer = ByteBuffer.allocateDirect(0x4).order(ByteOrder.nativeOrder());
        IntBuffer intBuffer = buffer.asIntBuffer();
        AppContext.graphics.genTextures(1, intBuffer);
        return intBuffer.get(0);
    }

    /**
     * With SRC_ALPHA and ONE_MINUS_SRC_ALPHA blending, a pixel with alpha 0.25 adds 25% of its own
     * color to 75% of the color already in the framebuffer.
     */
    public void setupTexture (int texture) {
        enable(BLEND);

        blendFunc(SRC_ALPHA, ONE_MINUS_SRC_ALPHA);

        enable(LINE_SMOOTH);
        hint(LINE_SMOOTH_HINT, NICEST);

        enable(POINT_SMOOTH);
        hint(POINT_SMOOTH_HINT, NICEST);

        enableClientState(VERTEX_ARRAY);
        enableClientState(COLOR_ARRAY);
        enableClientState(TEXTURE_COORD_ARRAY);

        enable(TEXTURE_2D);
        bindTexture(TEXTURE_2D, texture);

        // The minification filter set below, LINEAR_MIPMAP_LINEAR, samples mipmaps.
        texParameterf(TEXTURE_2D, GENERATE_MIPMAP, 1.0F);

        texParameteri(TEXTURE_2D, TEXTURE_MIN_FILTER, LINEAR_MIPMAP_LINEAR);
        texParameteri(TEXTURE_2D, TEXTURE_MAG_FILTER, LINEAR);
        texParameteri(TEXTURE_2D, TEXTURE_WRAP_S, CLAMP_TO_EDGE);
        texParameteri(TEXTURE_2D, TEXTURE_WRAP_T, CLAMP_TO_EDGE);
    }

}
