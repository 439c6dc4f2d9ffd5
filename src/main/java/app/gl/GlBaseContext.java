package app.gl;

import app.core.App;
import app.core.Context2;
import app.core.Viewport;

import featurea.util.Color;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class GlBaseContext implements GlApi {
    public static final int VALUE_0 = 0;
    public static final int VALUE_3 = 3;
    public static final int VALUE_6 = 6;
    public static final int VALUE_2 = 2;

    public int maxTextureSize = 2048;

    public abstract IntBuffer allocIntBuffer(int size, int operations, int underlyingStream);

    public void setOrtho(double left, double top, double right, double bottom) {
        App app = Context2.getApp();
        if (app.settings.enabled) {
            Viewport viewport = app.viewport;

            // depth testing off
            disable(DEPTH_TEST);

            // viewport
            viewport(VALUE_0, VALUE_0, (int) viewport.size.width, (int) viewport.size.height);

            // projection
            loadIdentity();
            // The arguments are -left, right - left, bottom - top and -top, then -1 and 1. For
            // example, left 10, top 20, right 800 and bottom 600 give -10, 790, 580 and -20.
            orthof(
                    (float) -left,
                    (float) ((-left) + right),
                    (float) ((-top) + bottom),
                    (float) ((-top) + (0.0)),
                    -1f,
                    1f
            );
        }
    }

    public void setClearColor(Color color) {
        clearColor((float) color.r, (float) color.g, (float) color.b, (float) color.a);
        clear(16384);
    }

    public abstract int[] parseIndices (String data);

    public abstract int[] loadTexture(String path);

    public void queryMaxTextureSize () {
        // Determine maximum texture size
        int[] buffer1 = new int[1];
        // 3379 is MAX_TEXTURE_SIZE. The array starts at 0, so if the call writes nothing,
        // maxTextureSize becomes 0 rather than keeping 2048.
        getIntegervArray(3379, buffer1, 0);
        maxTextureSize = buffer1[0];
    }

    public void resetTextureState () {
        enable(3553);
        bindTexture(3553, VALUE_0);

        disable(3553);

        disableClientState(32884);

        disableClientState(32886);

        disableClientState(32888);

        disable(3042);
    }

    public int genTexture () {
        // Four direct bytes in native order hold exactly one int, which is read back from index 0.
        ByteBuffer buffer = ByteBuffer.allocateDirect(0x4).order(ByteOrder.nativeOrder());
        IntBuffer intBuffer = buffer.asIntBuffer();
        Context2.storage.genTextures(1, intBuffer);
        return (intBuffer.get(VALUE_0));
    }

    public void setupTexture (int texture) {
        enable(3042);

        blendFunc(770, 771);

        enable(2848);
        hint(3154, 4354);

        enable(2832);
        hint(3153, 4354);

        enableClientState(32884);
        enableClientState(32886);
        enableClientState(32888);

        enable(3553);
        bindTexture(3553, texture);

        // 33169 is GENERATE_MIPMAP. The minification filter set below, 9987, samples mipmaps.
        texParameterf(3553, 33169, 1.0F);

        texParameteri(3553, 10241, 9987);
        texParameteri(3553, 10240, 9729);
        texParameteri(3553, 10242, 33071);
        texParameteri(3553, 10243, 33071);
    }

}
