/*
 * Routes calls from the rest of the program to whatever object AppContext.graphics holds, with one
 * public static method per call. Each method reads that static field when it runs and calls the
 * method of the same name on it. It passes its own parameters in the same order and with the same
 * types. Buffers and arrays go on as the same references, with no copying, bounds checks, position
 * changes or value conversion in between. The five methods that return a value hand back exactly
 * what graphics returned, and the rest return void. The class holds no state of its own, so the
 * static field is the only thing the methods share, and this class neither tracks nor enforces any
 * pairing or order between calls, such as pushMatrix before popMatrix.
 */
package app.gl;

import app.core.AppContext;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Static forwarders to the shared graphics instance, each named after the GlApi method it
 * calls.
 */
public final class GlForwarder {
    /**
     * The private constructor keeps the class static-only. There is no per-instance state, and
     * every call goes through the shared AppContext.graphics.
     */
    private GlForwarder() {}



    /**
     * AppContext.graphics is read again on every call, so replacing that field takes effect on the
     * next forwarded call. If the field is null, each method here throws NullPointerException.
     */
    public static void flush() {
        AppContext.graphics.flush();
    }

    /**
     * Java bytes are signed, so a channel meant as 200 has to be passed as (byte) 200, which is
     * -56. The byte goes on unchanged, with no widening or masking here.
     */
    public static void color4ub(byte red, byte green, byte blue, byte alpha) {
        AppContext.graphics.color4ub(red, green, blue, alpha);
    }

    /**
     * No clamping happens here. A depth of 2.0f reaches graphics as 2.0f, and NaN is passed on as
     * NaN.
     */
    public static void clearDepthf(float depth) {
        AppContext.graphics.clearDepthf(depth);
    }

    /**
     * The two values keep their order, and nothing here checks that zNear is below zFar, so a call
     * such as depthRangef(1f, 0f) reaches graphics as written.
     */
    public static void depthRangef(float zNear, float zFar) {
        AppContext.graphics.depthRangef(zNear, zFar);
    }

    /**
     * The vector is not normalized here, so normal3f(0f, 0f, 2f) arrives at graphics with length
     * 2, not 1.
     */
    public static void normal3f(float nx, float ny, float nz) {
        AppContext.graphics.normal3f(nx, ny, nz);
    }

    /**
     * Components are forwarded as given, without range checks, so values below 0 or above 1 reach
     * graphics unchanged.
     */
    public static void clearColor(float r, float g, float b, float a) {
        AppContext.graphics.clearColor(r, g, b, a);
    }

    /**
     * All six bounds go on in the order received, so a caller that swaps left and right, or near
     * and far, is not caught here.
     */
    public static void frustumf(float left, float right, float bottom, float top, float zNear, float zFar) {
        AppContext.graphics.frustumf(left, right, bottom, top, zNear, zFar);
    }

    public static void sampleCoverage(float value, boolean invert) {
        AppContext.graphics.sampleCoverage(value, invert);
    }

    /**
     * The texture unit arrives as a plain int. Nothing here records which unit is current, so
     * later code cannot ask this class for it.
     */
    public static void activeTexture(int texture) {
        AppContext.graphics.activeTexture(texture);
    }

    /**
     * Takes its reference value as a float, while alphaFuncx takes the same pair with an int
     * instead. Neither method converts between the two.
     */
    public static void alphaFunc(int func, float ref) {
        AppContext.graphics.alphaFunc(func, ref);
    }

    /**
     * The target and the four coordinates are passed by position, so the caller must supply s, t,
     * r and q in that order.
     */
    public static void multiTexCoord4f(int target, float s, float t, float r, float q) {
        AppContext.graphics.multiTexCoord4f(target, s, t, r, q);
    }

    public static void alphaFuncx(int func, int ref) {
        AppContext.graphics.alphaFuncx(func, ref);
    }

    public static void lightf(int light, int pname, float param) {
        AppContext.graphics.lightf(light, pname, param);
    }

    /**
     * first and count go on unchecked, so a count of 0 or a negative value reaches graphics, and
     * graphics decides the outcome.
     */
    public static void drawArrays(int mode, int first, int count) {
        AppContext.graphics.drawArrays(mode, first, count);
    }

    public static void clearColorx(int red, int green, int blue, int alpha) {
        AppContext.graphics.clearColorx(red, green, blue, alpha);
    }

    public static void multiTexCoord4x(int target, int s, int t, int r, int q) {
        AppContext.graphics.multiTexCoord4x(target, s, t, r, q);
    }

    public static void frustumx(int left, int right, int bottom, int top, int zNear, int zFar) {
        AppContext.graphics.frustumx(left, right, bottom, top, zNear, zFar);
    }

    /**
     * imageSize and data are separate arguments. Nothing here compares imageSize with the bytes
     * remaining in data, so only graphics sees a mismatch.
     */
    public static void compressedTexImage2D(int target, int level, int internalformat, int width, int height, int border, int imageSize, Buffer data) {
        AppContext.graphics.compressedTexImage2D(target, level, internalformat, width, height, border, imageSize, data);
    }

    /**
     * All eight ints go on in order, and width and height are not checked against x, y or any size
     * limit here.
     */
    public static void copyTexImage2D(int target, int level, int internalformat, int x, int y, int width, int height, int border) {
        AppContext.graphics.copyTexImage2D(target, level, internalformat, x, y, width, height, border);
    }

    public static void compressedTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int imageSize, Buffer data) {
        AppContext.graphics.compressedTexSubImage2D(target, level, xoffset, yoffset, width, height, format, imageSize, data);
    }

    /**
     * pixels is passed by reference and its position is left as the caller set it, so anything
     * graphics writes lands in the caller's own buffer.
     */
    public static void readPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
        AppContext.graphics.readPixels(x, y, width, height, format, type, pixels);
    }

    /**
     * The Buffer reference is passed without copying, so graphics receives the caller's buffer
     * itself, in whatever state it is in at this call.
     */
    public static void colorPointer(int size, int type, int stride, Buffer pointer) {
        AppContext.graphics.colorPointer(size, type, stride, pointer);
    }

    public static void normalPointer(int type, int stride, Buffer pointer) {
        AppContext.graphics.normalPointer(type, stride, pointer);
    }

    /**
     * size and data are independent, so a null data reference, or a size larger than data holds,
     * is passed on for graphics to handle.
     */
    public static void bufferData(int target, int size, Buffer data, int usage) {
        AppContext.graphics.bufferData(target, size, data, usage);
    }

    /**
     * Takes its values in a FloatBuffer. lightxv takes an IntBuffer and lightfvArray a float[]
     * with an offset, and each of the three reaches a differently named graphics method.
     */
    public static void lightfv(int light, int pname, FloatBuffer params) {
        AppContext.graphics.lightfv(light, pname, params);
    }

    public static void lightxv(int light, int pname, IntBuffer params) {
        AppContext.graphics.lightxv(light, pname, params);
    }

    /**
     * The trailing int travels with the array unchanged. What it means for the array is decided by
     * graphics, not here.
     */
    public static void lightfvArray(int light, int pname, float[] params, int offset) {
        AppContext.graphics.lightfvArray(light, pname, params, offset);
    }

    /**
     * offset is not checked against params.length here, so an out-of-range offset or a null array
     * is passed on to graphics as is.
     */
    public static void lightxvArray(int light, int pname, int[] params, int offset) {
        AppContext.graphics.lightxvArray(light, pname, params, offset);
    }

    public static void fogfv(int pname, FloatBuffer params) {
        AppContext.graphics.fogfv(pname, params);
    }

    /**
     * n and textures are independent, so a count of 0, or one larger than the buffer's remaining
     * space, is passed on without adjustment.
     */
    public static void deleteTextures(int n, IntBuffer textures) {
        AppContext.graphics.deleteTextures(n, textures);
    }

    public static void sampleCoveragex(int value, boolean invert) {
        AppContext.graphics.sampleCoveragex(value, invert);
    }

    public static void fogfvArray(int pname, float[] params, int offset) {
        AppContext.graphics.fogfvArray(pname, params, offset);
    }

    /**
     * n, the array and offset go on together, and nothing here ties n to the array length.
     */
    public static void deleteTexturesArray(int n, int[] textures, int offset) {
        AppContext.graphics.deleteTexturesArray(n, textures, offset);
    }

    /**
     * The method returns void, so whatever graphics reports reaches the caller only through
     * params, starting at the index the caller chose.
     */
    public static void getBooleanvArray(int pname, boolean[] params, int offset) {
        AppContext.graphics.getBooleanvArray(pname, params, offset);
    }

    /**
     * The matrix is passed as the caller's FloatBuffer itself. This class neither copies it nor
     * counts its remaining floats.
     */
    public static void loadMatrixf(FloatBuffer m) {
        AppContext.graphics.loadMatrixf(m);
    }

    public static void loadMatrixx(IntBuffer m) {
        AppContext.graphics.loadMatrixx(m);
    }

    public static void depthMask(boolean flag) {
        AppContext.graphics.depthMask(flag);
    }

    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        AppContext.graphics.colorMask(red, green, blue, alpha);
    }

    /**
     * The float[] and offset travel together, and nothing here checks that enough elements follow
     * offset.
     */
    public static void loadMatrixfArray(float[] m, int offset) {
        AppContext.graphics.loadMatrixfArray(m, offset);
    }

    public static void loadMatrixxArray(int[] m, int offset) {
        AppContext.graphics.loadMatrixxArray(m, offset);
    }

    /**
     * Nothing here counts pushes and pops, so a popMatrix with no matching pushMatrix goes
     * straight to graphics.
     */
    public static void popMatrix() {
        AppContext.graphics.popMatrix();
    }

    public static void lineWidth(float width) {
        AppContext.graphics.lineWidth(width);
    }

    public static void polygonOffset(float factor, float units) {
        AppContext.graphics.polygonOffset(factor, units);
    }

    public static void scalef(float x, float y, float z) {
        AppContext.graphics.scalef(x, y, z);
    }

    /**
     * Takes the four channels as floats. color4ub and color4x take them as bytes and ints, and
     * each of the three reaches its own graphics method.
     */
    public static void color4f(float red, float green, float blue, float alpha) {
        AppContext.graphics.color4f(red, green, blue, alpha);
    }

    public static void orthof(float left, float right, float bottom, float top, float zNear, float zFar) {
        AppContext.graphics.orthof(left, right, bottom, top, zNear, zFar);
    }

    /**
     * mask is a single int. Combining several bits with | is up to the caller, and this method
     * passes the result on unchanged.
     */
    public static void clear(int mask) {
        AppContext.graphics.clear(mask);
    }

    public static void fogf(int pname, float param) {
        AppContext.graphics.fogf(pname, param);
    }

    /**
     * No record of bound textures is kept here, and texture is not checked against the ids
     * returned by genTextures.
     */
    public static void bindTexture(int target, int texture) {
        AppContext.graphics.bindTexture(target, texture);
    }

    public static void materialf(int face, int pname, float param) {
        AppContext.graphics.materialf(face, pname, param);
    }

    public static void lightx(int light, int pname, int param) {
        AppContext.graphics.lightx(light, pname, param);
    }

    /**
     * The four ints are not converted to floats here, so any scaling of them is left to graphics.
     */
    public static void color4x(int red, int green, int blue, int alpha) {
        AppContext.graphics.color4x(red, green, blue, alpha);
    }

    public static void orthox(int left, int right, int bottom, int top, int zNear, int zFar) {
        AppContext.graphics.orthox(left, right, bottom, top, zNear, zFar);
    }

    public static void copyTexSubImage2D(int target, int level, int xoffset, int yoffset, int x, int y, int width, int height) {
        AppContext.graphics.copyTexSubImage2D(target, level, xoffset, yoffset, x, y, width, height);
    }

    /**
     * All nine arguments pass straight through, and a null pixels reference is not rejected here.
     */
    public static void texImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, Buffer pixels) {
        AppContext.graphics.texImage2D(target, level, internalformat, width, height, border, format, type, pixels);
    }

    /**
     * indices is a Buffer reference. drawElementsOffset takes an int in its place and forwards to
     * a separate graphics method.
     */
    public static void drawElements(int mode, int count, int type, Buffer indices) {
        AppContext.graphics.drawElements(mode, count, type, indices);
    }

    public static void pointSizePointer(int type, int stride, Buffer pointer) {
        AppContext.graphics.pointSizePointer(type, stride, pointer);
    }

    public static void materialfv(int face, int pname, FloatBuffer params) {
        AppContext.graphics.materialfv(face, pname, params);
    }

    public static void materialxv(int face, int pname, IntBuffer params) {
        AppContext.graphics.materialxv(face, pname, params);
    }

    /**
     * The float[] and offset are forwarded together to graphics.materialfvArray, and neither is
     * checked here.
     */
    public static void materialfvArray(int face, int pname, float[] params, int offset) {
        AppContext.graphics.materialfvArray(face, pname, params, offset);
    }

    public static void materialxvArray(int face, int pname, int[] params, int offset) {
        AppContext.graphics.materialxvArray(face, pname, params, offset);
    }

    public static void lightModelfv(int pname, FloatBuffer params) {
        AppContext.graphics.lightModelfv(pname, params);
    }

    public static void fogxv(int pname, IntBuffer params) {
        AppContext.graphics.fogxv(pname, params);
    }

    public static void lightModelfvArray(int pname, float[] params, int offset) {
        AppContext.graphics.lightModelfvArray(pname, params, offset);
    }

    public static void fogxvArray(int pname, int[] params, int offset) {
        AppContext.graphics.fogxvArray(pname, params, offset);
    }

    public static void multMatrixf(FloatBuffer m) {
        AppContext.graphics.multMatrixf(m);
    }

    public static void multMatrixx(IntBuffer m) {
        AppContext.graphics.multMatrixx(m);
    }

    public static void multMatrixfArray(float[] m, int offset) {
        AppContext.graphics.multMatrixfArray(m, offset);
    }

    public static void multMatrixxArray(int[] m, int offset) {
        AppContext.graphics.multMatrixxArray(m, offset);
    }

    /**
     * The value returned by graphics is passed back as is.
     */
    public static int getError() {
        return AppContext.graphics.getError();
    }

    public static void pointSize(float size) {
        AppContext.graphics.pointSize(size);
    }

    public static void translatef(float x, float y, float z) {
        AppContext.graphics.translatef(x, y, z);
    }

    /**
     * angle and the axis go on as given, with no normalization of the axis and no reduction of the
     * angle into a range.
     */
    public static void rotatef(float angle, float x, float y, float z) {
        AppContext.graphics.rotatef(angle, x, y, z);
    }

    public static void clearDepthx(int depth) {
        AppContext.graphics.clearDepthx(depth);
    }

    public static void lightModelf(int pname, float param) {
        AppContext.graphics.lightModelf(pname, param);
    }

    public static void blendFunc(int sfactor, int dfactor) {
        AppContext.graphics.blendFunc(sfactor, dfactor);
    }

    public static void texEnvf(int target, int pname, float param) {
        AppContext.graphics.texEnvf(target, pname, param);
    }

    public static void materialx(int face, int pname, int param) {
        AppContext.graphics.materialx(face, pname, param);
    }

    /**
     * The four ints go on as ints and are not converted to the floats that rotatef takes.
     */
    public static void rotatex(int angle, int x, int y, int z) {
        AppContext.graphics.rotatex(angle, x, y, z);
    }

    public static void texSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels) {
        AppContext.graphics.texSubImage2D(target, level, xoffset, yoffset, width, height, format, type, pixels);
    }

    public static void texCoordPointer(int size, int type, int stride, Buffer pointer) {
        AppContext.graphics.texCoordPointer(size, type, stride, pointer);
    }

    public static void texEnvfv(int target, int pname, FloatBuffer params) {
        AppContext.graphics.texEnvfv(target, pname, params);
    }

    public static void texEnvxv(int target, int pname, IntBuffer params) {
        AppContext.graphics.texEnvxv(target, pname, params);
    }

    public static void texEnvfvArray(int target, int pname, float[] params, int offset) {
        AppContext.graphics.texEnvfvArray(target, pname, params, offset);
    }

    public static void texEnvxvArray(int target, int pname, int[] params, int offset) {
        AppContext.graphics.texEnvxvArray(target, pname, params, offset);
    }

    public static void clipPlanef(int plane, FloatBuffer equation) {
        AppContext.graphics.clipPlanef(plane, equation);
    }

    /**
     * The method returns void, so any generated names come back only through textures, and this
     * class does not keep them.
     */
    public static void genTextures(int n, IntBuffer textures) {
        AppContext.graphics.genTextures(n, textures);
    }

    public static void clipPlanefArray(int plane, float[] equation, int offset) {
        AppContext.graphics.clipPlanefArray(plane, equation, offset);
    }

    /**
     * The caller's int[] is handed over, so anything graphics writes from offset onward is visible
     * to the caller after the call.
     */
    public static void genTexturesArray(int n, int[] textures, int offset) {
        AppContext.graphics.genTexturesArray(n, textures, offset);
    }

    /**
     * No matrix state is cached here, so graphics does the whole reset.
     */
    public static void loadIdentity() {
        AppContext.graphics.loadIdentity();
    }

    public static void clearStencil(int s) {
        AppContext.graphics.clearStencil(s);
    }

    public static void pointParameterf(int pname, float param) {
        AppContext.graphics.pointParameterf(pname, param);
    }

    public static void depthRangex(int zNear, int zFar) {
        AppContext.graphics.depthRangex(zNear, zFar);
    }

    public static void texParameterf(int target, int pname, float param) {
        AppContext.graphics.texParameterf(target, pname, param);
    }

    public static void normal3x(int nx, int ny, int nz) {
        AppContext.graphics.normal3x(nx, ny, nz);
    }

    public static void scissor(int x, int y, int width, int height) {
        AppContext.graphics.scissor(x, y, width, height);
    }

    public static void vertexPointer(int size, int type, int stride, Buffer pointer) {
        AppContext.graphics.vertexPointer(size, type, stride, pointer);
    }

    public static void getBufferParameterivArray(int target, int pname, int[] params, int offset) {
        AppContext.graphics.getBufferParameterivArray(target, pname, params, offset);
    }

    public static void getLightfvArray(int light, int pname, float[] params, int offset) {
        AppContext.graphics.getLightfvArray(light, pname, params, offset);
    }

    public static void getClipPlanef(int pname, FloatBuffer eqn) {
        AppContext.graphics.getClipPlanef(pname, eqn);
    }

    /**
     * The IntBuffer is the only output path for this void method, and its position is not rewound
     * here before or after the call.
     */
    public static void getIntegerv(int pname, IntBuffer params) {
        AppContext.graphics.getIntegerv(pname, params);
    }

    public static void getClipPlanefArray(int pname, float[] eqn, int offset) {
        AppContext.graphics.getClipPlanefArray(pname, eqn, offset);
    }

    public static void getIntegervArray(int pname, int[] params, int offset) {
        AppContext.graphics.getIntegervArray(pname, params, offset);
    }

    public static void getLightfv(int light, int pname, FloatBuffer params) {
        AppContext.graphics.getLightfv(light, pname, params);
    }

    public static void getBufferParameteriv(int target, int pname, IntBuffer params) {
        AppContext.graphics.getBufferParameteriv(target, pname, params);
    }

    /**
     * Takes no arguments, like flush, but it forwards to graphics.finish, a separate method, so
     * the two are not interchangeable here.
     */
    public static void finish() {
        AppContext.graphics.finish();
    }

    public static void clientActiveTexture(int target) {
        AppContext.graphics.clientActiveTexture(target);
    }

    public static void fogx(int pname, int param) {
        AppContext.graphics.fogx(pname, param);
    }

    public static void scalex(int x, int y, int z) {
        AppContext.graphics.scalex(x, y, z);
    }

    /**
     * A negative width or height is not filtered here and reaches graphics as given.
     */
    public static void viewport(int x, int y, int width, int height) {
        AppContext.graphics.viewport(x, y, width, height);
    }

    /**
     * offset and size are plain ints. Nothing here checks them against the data buffer or against
     * any earlier bufferData call.
     */
    public static void bufferSubData(int target, int offset, int size, Buffer data) {
        AppContext.graphics.bufferSubData(target, offset, size, data);
    }

    public static void getMaterialfv(int face, int pname, FloatBuffer params) {
        AppContext.graphics.getMaterialfv(face, pname, params);
    }

    public static void getLightxv(int light, int pname, IntBuffer params) {
        AppContext.graphics.getLightxv(light, pname, params);
    }

    public static void getMaterialfvArray(int face, int pname, float[] params, int offset) {
        AppContext.graphics.getMaterialfvArray(face, pname, params, offset);
    }

    public static void getLightxvArray(int light, int pname, int[] params, int offset) {
        AppContext.graphics.getLightxvArray(light, pname, params, offset);
    }

    public static void lightModelxv(int pname, IntBuffer param) {
        AppContext.graphics.lightModelxv(pname, param);
    }

    public static void getFloatv(int pname, FloatBuffer params) {
        AppContext.graphics.getFloatv(pname, params);
    }

    public static void getFloatvArray(int pname, float[] params, int offset) {
        AppContext.graphics.getFloatvArray(pname, params, offset);
    }

    public static void lightModelxvArray(int pname, int[] param, int offset) {
        AppContext.graphics.lightModelxvArray(pname, param, offset);
    }

    /**
     * This class keeps no depth counter, so matching each pushMatrix with a popMatrix is left to
     * callers.
     */
    public static void pushMatrix() {
        AppContext.graphics.pushMatrix();
    }

    public static void depthFunc(int func) {
        AppContext.graphics.depthFunc(func);
    }

    public static void hint(int target, int mode) {
        AppContext.graphics.hint(target, mode);
    }

    /**
     * ref and mask stay separate ints, and mask is not applied to ref here.
     */
    public static void stencilFunc(int func, int ref, int mask) {
        AppContext.graphics.stencilFunc(func, ref, mask);
    }

    /**
     * Takes an int where colorPointer takes a Buffer, and forwards it unchanged to
     * graphics.colorPointerOffset.
     */
    public static void colorPointerOffset(int size, int type, int stride, int offset) {
        AppContext.graphics.colorPointerOffset(size, type, stride, offset);
    }

    public static void getTexEnvfv(int target, int pname, FloatBuffer params) {
        AppContext.graphics.getTexEnvfv(target, pname, params);
    }

    public static void getMaterialxv(int face, int pname, IntBuffer params) {
        AppContext.graphics.getMaterialxv(face, pname, params);
    }

    public static void getTexEnvfvArray(int target, int pname, float[] params, int offset) {
        AppContext.graphics.getTexEnvfvArray(target, pname, params, offset);
    }

    public static void getMaterialxvArray(int face, int pname, int[] params, int offset) {
        AppContext.graphics.getMaterialxvArray(face, pname, params, offset);
    }

    public static void pointParameterfv(int pname, FloatBuffer params) {
        AppContext.graphics.pointParameterfv(pname, params);
    }

    public static void clipPlanex(int plane, IntBuffer equation) {
        AppContext.graphics.clipPlanex(plane, equation);
    }

    public static void pointParameterfvArray(int pname, float[] params, int offset) {
        AppContext.graphics.pointParameterfvArray(pname, params, offset);
    }

    public static void clipPlanexArray(int plane, int[] equation, int offset) {
        AppContext.graphics.clipPlanexArray(plane, equation, offset);
    }

    public static void logicOp(int opcode) {
        AppContext.graphics.logicOp(opcode);
    }

    public static void lightModelx(int pname, int param) {
        AppContext.graphics.lightModelx(pname, param);
    }

    public static void stencilOp(int fail, int zfail, int zpass) {
        AppContext.graphics.stencilOp(fail, zfail, zpass);
    }

    /**
     * Same as drawElements except that the last argument is an int, which is forwarded to
     * graphics.drawElementsOffset.
     */
    public static void drawElementsOffset(int mode, int count, int type, int offset) {
        AppContext.graphics.drawElementsOffset(mode, count, type, offset);
    }

    public static void getTexParameterfv(int target, int pname, FloatBuffer params) {
        AppContext.graphics.getTexParameterfv(target, pname, params);
    }

    public static void getTexEnviv(int target, int pname, IntBuffer params) {
        AppContext.graphics.getTexEnviv(target, pname, params);
    }

    public static void getTexParameterfvArray(int target, int pname, float[] params, int offset) {
        AppContext.graphics.getTexParameterfvArray(target, pname, params, offset);
    }

    public static void getTexEnvivArray(int target, int pname, int[] params, int offset) {
        AppContext.graphics.getTexEnvivArray(target, pname, params, offset);
    }

    /**
     * n and buffers go on unchecked, so an n of 0, or a buffer shorter than n, is for graphics to
     * handle.
     */
    public static void deleteBuffers(int n, IntBuffer buffers) {
        AppContext.graphics.deleteBuffers(n, buffers);
    }

    public static void deleteBuffersArray(int n, int[] buffers, int offset) {
        AppContext.graphics.deleteBuffersArray(n, buffers, offset);
    }

    /**
     * Whether cap was enabled before is not checked, so disabling twice sends two calls to
     * graphics.
     */
    public static void disable(int cap) {
        AppContext.graphics.disable(cap);
    }

    public static void pixelStorei(int pname, int param) {
        AppContext.graphics.pixelStorei(pname, param);
    }

    public static void texEnvx(int target, int pname, int param) {
        AppContext.graphics.texEnvx(target, pname, param);
    }

    public static void texCoordPointerOffset(int size, int type, int stride, int offset) {
        AppContext.graphics.texCoordPointerOffset(size, type, stride, offset);
    }

    public static void texParameterfv(int target, int pname, FloatBuffer params) {
        AppContext.graphics.texParameterfv(target, pname, params);
    }

    public static void getTexEnvxv(int target, int pname, IntBuffer params) {
        AppContext.graphics.getTexEnvxv(target, pname, params);
    }

    public static void texParameterfvArray(int target, int pname, float[] params, int offset) {
        AppContext.graphics.texParameterfvArray(target, pname, params, offset);
    }

    /**
     * Has the same parameter types as getTexEnvivArray but forwards to graphics.getTexEnvivAt, so
     * the name the caller picks decides which graphics method runs.
     */
    public static void getTexEnvivAt(int target, int pname, int[] params, int offset) {
        AppContext.graphics.getTexEnvivAt(target, pname, params, offset);
    }

    /**
     * As with genTextures, the generated names can only come back through the buffer, since
     * nothing is returned here.
     */
    public static void genBuffers(int n, IntBuffer buffers) {
        AppContext.graphics.genBuffers(n, buffers);
    }

    public static void genBuffersArray(int n, int[] buffers, int offset) {
        AppContext.graphics.genBuffersArray(n, buffers, offset);
    }

    public static void disableClientState(int array) {
        AppContext.graphics.disableClientState(array);
    }

    public static void polygonOffsetx(int factor, int units) {
        AppContext.graphics.polygonOffsetx(factor, units);
    }

    public static void texParameterx(int target, int pname, int param) {
        AppContext.graphics.texParameterx(target, pname, param);
    }

    public static void vertexPointerOffset(int size, int type, int stride, int offset) {
        AppContext.graphics.vertexPointerOffset(size, type, stride, offset);
    }

    public static void getTexParameteriv(int target, int pname, IntBuffer params) {
        AppContext.graphics.getTexParameteriv(target, pname, params);
    }

    public static void getTexParameterivArray(int target, int pname, int[] params, int offset) {
        AppContext.graphics.getTexParameterivArray(target, pname, params, offset);
    }

    /**
     * Receives an IntBuffer, while getBooleanvArray receives a boolean[]. Each type goes on
     * unchanged to its own graphics method.
     */
    public static void getBooleanv(int pname, IntBuffer params) {
        AppContext.graphics.getBooleanv(pname, params);
    }

    public static void getClipPlanexArray(int pname, int[] eqn, int offset) {
        AppContext.graphics.getClipPlanexArray(pname, eqn, offset);
    }

    /**
     * Each enable goes to graphics even if cap is already on, and isEnabled asks graphics rather
     * than any copy kept here.
     */
    public static void enable(int cap) {
        AppContext.graphics.enable(cap);
    }

    /**
     * buffer is not checked against the names from genBuffers, and 0 is passed on like any other
     * int.
     */
    public static void bindBuffer(int target, int buffer) {
        AppContext.graphics.bindBuffer(target, buffer);
    }

    public static void translatex(int x, int y, int z) {
        AppContext.graphics.translatex(x, y, z);
    }

    public static void getTexParameterxv(int target, int pname, IntBuffer params) {
        AppContext.graphics.getTexParameterxv(target, pname, params);
    }

    public static void getTexParameterxvArray(int target, int pname, int[] params, int offset) {
        AppContext.graphics.getTexParameterxvArray(target, pname, params, offset);
    }

    public static void getClipPlanex(int pname, IntBuffer eqn) {
        AppContext.graphics.getClipPlanex(pname, eqn);
    }

    /**
     * Output arrives through params from offset onward, and neither the array nor the index is
     * checked here.
     */
    public static void getFixedvArray(int pname, int[] params, int offset) {
        AppContext.graphics.getFixedvArray(pname, params, offset);
    }

    public static void enableClientState(int array) {
        AppContext.graphics.enableClientState(array);
    }

    public static void pointParameterx(int pname, int param) {
        AppContext.graphics.pointParameterx(pname, param);
    }

    public static void normalPointerOffset(int type, int stride, int offset) {
        AppContext.graphics.normalPointerOffset(type, stride, offset);
    }

    public static void texEnviv(int target, int pname, IntBuffer params) {
        AppContext.graphics.texEnviv(target, pname, params);
    }

    public static void texEnvivArray(int target, int pname, int[] params, int offset) {
        AppContext.graphics.texEnvivArray(target, pname, params, offset);
    }

    public static void getFixedv(int pname, IntBuffer params) {
        AppContext.graphics.getFixedv(pname, params);
    }

    public static void pointParameterxvArray(int pname, int[] params, int offset) {
        AppContext.graphics.pointParameterxvArray(pname, params, offset);
    }

    public static void stencilMask(int mask) {
        AppContext.graphics.stencilMask(mask);
    }

    public static void pointParameterxv(int pname, IntBuffer params) {
        AppContext.graphics.pointParameterxv(pname, params);
    }

    public static void texParameteriv(int target, int pname, IntBuffer params) {
        AppContext.graphics.texParameteriv(target, pname, params);
    }

    /**
     * Takes an int param. texEnvf takes a float and texEnvx an int for the same target and pname,
     * and each goes through its own graphics method.
     */
    public static void texEnvi(int target, int pname, int param) {
        AppContext.graphics.texEnvi(target, pname, param);
    }

    public static void texParameterivArray(int target, int pname, int[] params, int offset) {
        AppContext.graphics.texParameterivArray(target, pname, params, offset);
    }

    /**
     * The String from graphics is returned unchanged. This method does no formatting or null
     * handling of its own.
     */
    public static String getString(int name) {
        return AppContext.graphics.getString(name);
    }

    public static void texParameterxv(int target, int pname, IntBuffer params) {
        AppContext.graphics.texParameterxv(target, pname, params);
    }

    /**
     * texParameteri, texParameterx and texParameterf all take target and pname first. Only the
     * value type and the graphics method they call differ.
     */
    public static void texParameteri(int target, int pname, int param) {
        AppContext.graphics.texParameteri(target, pname, param);
    }

    public static void texParameterxvArray(int target, int pname, int[] params, int offset) {
        AppContext.graphics.texParameterxvArray(target, pname, params, offset);
    }

    /**
     * The mode is not remembered here, so code that needs the current mode has to query graphics.
     */
    public static void matrixMode(int mode) {
        AppContext.graphics.matrixMode(mode);
    }

    public static void cullFace(int mode) {
        AppContext.graphics.cullFace(mode);
    }

    public static void frontFace(int mode) {
        AppContext.graphics.frontFace(mode);
    }

    public static void lineWidthx(int width) {
        AppContext.graphics.lineWidthx(width);
    }

    public static void pointSizex(int size) {
        AppContext.graphics.pointSizex(size);
    }

    public static void shadeModel(int mode) {
        AppContext.graphics.shadeModel(mode);
    }

    /**
     * The boolean answer comes straight from graphics, with no caching here, so each call asks
     * graphics again.
     */
    public static boolean isEnabled(int cap) {
        return AppContext.graphics.isEnabled(cap);
    }

    /**
     * The answer comes straight from graphics, so it reflects whatever graphics tracks for buffer
     * at this moment, not anything recorded here.
     */
    public static boolean isBuffer(int buffer) {
        return AppContext.graphics.isBuffer(buffer);
    }

    /**
     * Passes through the same way as isBuffer, and texture is not compared here with ids from
     * genTextures.
     */
    public static boolean isTexture(int texture) {
        return AppContext.graphics.isTexture(texture);
    }
}
