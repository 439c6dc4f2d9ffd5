package gpu;

import android.opengl.GLES10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GPU driver behind android.opengl.GLES10/GLES11 under Robolectric (which
 * otherwise turns every GL call into a no-op returning 0). It hands out texture ids, answers
 * GL_MAX_TEXTURE_SIZE and records what glDrawArrays was asked to draw (with the x,y of the
 * vertices read from the vertex pointer); every other GL call stays a no-op. Registered in
 * src/test/resources/robolectric.properties (shadows=gpu.ShadowGLES10).
 */
@Implements(GLES10.class)
public class ShadowGLES10 {

    /** One glDrawArrays call: mode, vertex count, the texture bound then and the vertices' x,y. */
    public static final class Draw {
        public final int mode;
        public final int count;
        public final int texture;
        public final float[] vertices;

        Draw(int mode, int count, int texture, float[] vertices) {
            this.mode = mode;
            this.count = count;
            this.texture = texture;
            this.vertices = vertices;
        }

        @Override
        public String toString() {
            return "mode " + mode + ", " + count + " vertices, texture " + texture;
        }
    }

    public static int maxTextureSize = 2048;
    public static final List<Draw> draws = new ArrayList<>();
    public static final List<Integer> deletedTextures = new ArrayList<>();
    private static int nextTexture = 1;
    private static int boundTexture;
    private static FloatBuffer vertexPointer;
    private static int vertexSize;

    /** Robolectric keeps a custom shadow's statics between tests: a test calls this first. */
    public static void reset() {
        maxTextureSize = 2048;
        draws.clear();
        deletedTextures.clear();
        nextTexture = 1;
        boundTexture = 0;
        vertexPointer = null;
    }

    @Implementation
    protected static void glGenTextures(int n, int[] textures, int offset) {
        for (int i = 0; i < n; i++) {
            textures[offset + i] = nextTexture++;
        }
    }

    @Implementation
    protected static void glGenTextures(int n, IntBuffer textures) {
        for (int i = 0; i < n; i++) {
            textures.put(textures.position() + i, nextTexture++);
        }
    }

    @Implementation
    protected static void glDeleteTextures(int n, int[] textures, int offset) {
        for (int i = 0; i < n; i++) {
            deletedTextures.add(textures[offset + i]);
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
    protected static void glVertexPointer(int size, int type, int stride, Buffer pointer) {
        vertexPointer = (FloatBuffer) pointer;
        vertexSize = size;
    }

    /** Only the vertices that the pointer holds are copied, so fewer than count when it holds less. */
    @Implementation
    protected static void glDrawArrays(int mode, int first, int count) {
        int held = vertexPointer == null ? 0 : Math.max(0, vertexPointer.limit() / vertexSize - first);
        float[] vertices = new float[Math.min(count, held) * 2];
        for (int i = 0; i < vertices.length / 2; i++) {
            vertices[i * 2] = vertexPointer.get((first + i) * vertexSize);
            vertices[i * 2 + 1] = vertexPointer.get((first + i) * vertexSize + 1);
        }
        draws.add(new Draw(mode, count, boundTexture, vertices));
    }
}
