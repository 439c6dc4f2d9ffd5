package gpu;

import android.opengl.GLES10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GPU driver behind android.opengl.GLES10/GLES11 under Robolectric (which
 * otherwise turns every GL call into a no-op returning 0). It hands out texture ids, answers
 * GL_MAX_TEXTURE_SIZE and records what glDrawArrays was asked to draw; every other GL call stays
 * a no-op. Registered in src/test/resources/robolectric.properties (shadows=gpu.ShadowGLES10).
 */
@Implements(GLES10.class)
public class ShadowGLES10 {

    /** One glDrawArrays call: mode, vertex count and the texture bound then. */
    public static final class Draw {
        public final int mode;
        public final int count;
        public final int texture;

        Draw(int mode, int count, int texture) {
            this.mode = mode;
            this.count = count;
            this.texture = texture;
        }

        @Override
        public String toString() {
            return "mode " + mode + ", " + count + " vertices, texture " + texture;
        }
    }

    public static int maxTextureSize = 2048;
    public static final List<Draw> draws = new ArrayList<>();
    private static int nextTexture = 1;
    private static int boundTexture;

    /** Robolectric keeps a custom shadow's statics between tests: a test calls this first. */
    public static void reset() {
        maxTextureSize = 2048;
        draws.clear();
        nextTexture = 1;
        boundTexture = 0;
    }

    @Implementation
    protected static void glGenTextures(int n, IntBuffer textures) {
        for (int i = 0; i < n; i++) {
            textures.put(textures.position() + i, nextTexture++);
        }
    }

    @Implementation
    protected static void glBindTexture(int target, int texture) {
        boundTexture = texture;
    }

    @Implementation
    protected static void glGetIntegerv(int pname, int[] params, int offset) {
        if (pname == GLES10.GL_MAX_TEXTURE_SIZE) {
            params[offset] = maxTextureSize;
        }
    }

    @Implementation
    protected static void glDrawArrays(int mode, int first, int count) {
        draws.add(new Draw(mode, count, boundTexture));
    }
}
