package app.gl;

import app.core.AppContext;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Static forwarders to the shared graphics instance. Each three-int overload
 * forwards to the three-int method of the following group.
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
    public static void enableFeature() {
        AppContext.graphics.flush();
    }

    /**
     * Int literals pick the four-int overload instead. Reaching this one needs byte-typed
     * arguments or explicit casts, for example enableFeature((byte) 1, (byte) 2, (byte) 3, (byte)
     * 4).
     */
    public static void enableFeature(byte a, byte b, byte c, byte d) {
        AppContext.graphics.color4ub(a, b, c, d);
    }

    /**
     * An int argument selects enableFeature(int) rather than this overload. Only a float-typed
     * value or a literal such as 1f reaches here.
     */
    public static void enableFeature(float a) {
        AppContext.graphics.clearDepthf(a);
    }

    public static void enableFeature(float a, float b) {
        AppContext.graphics.depthRangef(a, b);
    }

    public static void enableFeature(float a, float b, float c) {
        AppContext.graphics.normal3f(a, b, c);
    }

    public static void enableFeature(float a, float b, float c, float d) {
        AppContext.graphics.clearColor(a, b, c, d);
    }

    public static void enableFeature(float a, float b, float c, float d, float e, float f) {
        AppContext.graphics.frustumf(a, b, c, d, e, f);
    }

    /**
     * With an int first argument, enableFeature(int, boolean) is chosen instead. Only a float
     * first argument reaches this overload.
     */
    public static void enableFeature(float a, boolean enabled) {
        AppContext.graphics.sampleCoverage(a, enabled);
    }

    public static void enableFeature(int a) {
        AppContext.graphics.activeTexture(a);
    }

    /**
     * enableFeature(1, 2) resolves to the (int, int) overload. The second argument must be
     * float-typed, for example 2f, to reach this one.
     */
    public static void enableFeature(int a, float b) {
        AppContext.graphics.alphaFunc(a, b);
    }

    public static void enableFeature(int a, float b, float c, float d, float e) {
        AppContext.graphics.multiTexCoord4f(a, b, c, d, e);
    }

    public static void enableFeature(int a, int b) {
        AppContext.graphics.alphaFuncx(a, b);
    }

    /**
     * The third argument must be float-typed to get here. Three int arguments go to the (int, int,
     * int) overload, which calls graphics.drawArrays.
     */
    public static void enableFeature(int a, int b, float c) {
        AppContext.graphics.lightf(a, b, c);
    }

    public static void enableFeature(int a, int b, int c) {
        // Unlike the other enableFeature overloads, this one calls graphics.drawArrays with the
        // same three ints. Routing it to enableFeature would change what every existing three-int
        // caller reaches.
        AppContext.graphics.drawArrays(a, b, c);
    }

    public static void enableFeature(int a, int b, int c, int d) {
        AppContext.graphics.clearColorx(a, b, c, d);
    }

    public static void enableFeature(int a, int b, int c, int d, int e) {
        AppContext.graphics.multiTexCoord4x(a, b, c, d, e);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f) {
        AppContext.graphics.frustumx(a, b, c, d, e, f);
    }

    /**
     * Overloads are picked by the static type of the argument. A FloatBuffer or IntBuffer held in
     * a Buffer variable goes to the Buffer overloads, not the typed ones.
     */
    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, Buffer buf) {
        AppContext.graphics.compressedTexImage2D(a, b, c, d, e, f, g, buf);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, int h) {
        AppContext.graphics.copyTexImage2D(a, b, c, d, e, f, g, h);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        AppContext.graphics.compressedTexSubImage2D(a, b, c, d, e, f, g, h, buf);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, Buffer buf) {
        AppContext.graphics.readPixels(a, b, c, d, e, f, buf);
    }

    public static void enableFeature(int a, int b, int c, Buffer buf) {
        AppContext.graphics.colorPointer(a, b, c, buf);
    }

    /**
     * A literal null as the third argument does not compile. The Buffer, FloatBuffer and IntBuffer
     * overloads all accept it, and neither typed buffer is more specific than the other. Cast the
     * null to pick one.
     */
    public static void enableFeature(int a, int b, Buffer buf) {
        AppContext.graphics.normalPointer(a, b, buf);
    }

    public static void enableFeature(int a, int b, Buffer buf, int c) {
        AppContext.graphics.bufferData(a, b, buf, c);
    }

    /**
     * A FloatBuffer-typed argument picks this overload over the Buffer one, because it is the more
     * specific match.
     */
    public static void enableFeature(int a, int b, FloatBuffer buf) {
        AppContext.graphics.lightfv(a, b, buf);
    }

    public static void enableFeature(int a, int b, IntBuffer buf) {
        AppContext.graphics.lightxv(a, b, buf);
    }

    /**
     * The trailing int travels with the array unchanged. What it means for the array is decided by
     * graphics, not here.
     */
    public static void enableFeature(int a, int b, float[] arr, int c) {
        AppContext.graphics.lightfvArray(a, b, arr, c);
    }

    public static void enableFeature(int a, int b, int[] arr, int c) {
        AppContext.graphics.lightxvArray(a, b, arr, c);
    }

    public static void enableFeature(int a, FloatBuffer buf) {
        AppContext.graphics.fogfv(a, buf);
    }

    public static void enableFeature(int a, IntBuffer buf) {
        AppContext.graphics.deleteTextures(a, buf);
    }

    /**
     * An int first argument picks this overload over enableFeature(float, boolean).
     */
    public static void enableFeature(int a, boolean enabled) {
        AppContext.graphics.sampleCoveragex(a, enabled);
    }

    public static void enableFeature(int a, float[] arr, int b) {
        AppContext.graphics.fogfvArray(a, arr, b);
    }

    public static void enableFeature(int a, int[] arr, int b) {
        AppContext.graphics.deleteTexturesArray(a, arr, b);
    }

    public static void enableFeature(int a, boolean[] arr, int b) {
        AppContext.graphics.getBooleanvArray(a, arr, b);
    }

    public static void enableFeature(FloatBuffer buf) {
        AppContext.graphics.loadMatrixf(buf);
    }

    public static void enableFeature(IntBuffer buf) {
        AppContext.graphics.loadMatrixx(buf);
    }

    public static void enableFeature(boolean enabled) {
        AppContext.graphics.depthMask(enabled);
    }

    /**
     * The four-boolean shape has no counterpart in the disableFeature group. Changes to it affect
     * only enableFeature callers.
     */
    public static void enableFeature(boolean a, boolean b, boolean c, boolean d) {
        AppContext.graphics.colorMask(a, b, c, d);
    }

    public static void enableFeature(float[] arr, int a) {
        AppContext.graphics.loadMatrixfArray(arr, a);
    }

    public static void enableFeature(int[] arr, int a) {
        AppContext.graphics.loadMatrixxArray(arr, a);
    }

    public static void disableFeature() {
        AppContext.graphics.popMatrix();
    }

    /**
     * An int argument resolves to disableFeature(int). Only a float-typed value reaches this
     * overload.
     */
    public static void disableFeature(float a) {
        AppContext.graphics.lineWidth(a);
    }

    public static void disableFeature(float a, float b) {
        AppContext.graphics.polygonOffset(a, b);
    }

    public static void disableFeature(float a, float b, float c) {
        AppContext.graphics.scalef(a, b, c);
    }

    public static void disableFeature(float a, float b, float c, float d) {
        AppContext.graphics.color4f(a, b, c, d);
    }

    public static void disableFeature(float a, float b, float c, float d, float e, float f) {
        AppContext.graphics.orthof(a, b, c, d, e, f);
    }

    public static void disableFeature(int a) {
        AppContext.graphics.clear(a);
    }

    public static void disableFeature(int a, float b) {
        AppContext.graphics.fogf(a, b);
    }

    public static void disableFeature(int a, int b) {
        AppContext.graphics.bindTexture(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * graphics.lightx.
     */
    public static void disableFeature(int a, int b, float c) {
        AppContext.graphics.materialf(a, b, c);
    }

    public static void disableFeature(int a, int b, int c) {
        // This three-int overload hops to graphics.lightx, not graphics.drawArrays. Callers
        // rely on the one-step shift described on the class.
        AppContext.graphics.lightx(a, b, c);
    }

    public static void disableFeature(int a, int b, int c, int d) {
        AppContext.graphics.color4x(a, b, c, d);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f) {
        AppContext.graphics.orthox(a, b, c, d, e, f);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f, int g, int h) {
        AppContext.graphics.copyTexSubImage2D(a, b, c, d, e, f, g, h);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        AppContext.graphics.texImage2D(a, b, c, d, e, f, g, h, buf);
    }

    public static void disableFeature(int a, int b, int c, Buffer buf) {
        AppContext.graphics.drawElements(a, b, c, buf);
    }

    /**
     * As with enableFeature, a literal null buffer here is ambiguous between the Buffer,
     * FloatBuffer and IntBuffer overloads and needs a cast.
     */
    public static void disableFeature(int a, int b, Buffer buf) {
        AppContext.graphics.pointSizePointer(a, b, buf);
    }

    public static void disableFeature(int a, int b, FloatBuffer buf) {
        AppContext.graphics.materialfv(a, b, buf);
    }

    public static void disableFeature(int a, int b, IntBuffer buf) {
        AppContext.graphics.materialxv(a, b, buf);
    }

    public static void disableFeature(int a, int b, float[] arr, int c) {
        AppContext.graphics.materialfvArray(a, b, arr, c);
    }

    public static void disableFeature(int a, int b, int[] arr, int c) {
        AppContext.graphics.materialxvArray(a, b, arr, c);
    }

    public static void disableFeature(int a, FloatBuffer buf) {
        AppContext.graphics.lightModelfv(a, buf);
    }

    public static void disableFeature(int a, IntBuffer buf) {
        AppContext.graphics.fogxv(a, buf);
    }

    public static void disableFeature(int a, float[] arr, int b) {
        AppContext.graphics.lightModelfvArray(a, arr, b);
    }

    public static void disableFeature(int a, int[] arr, int b) {
        AppContext.graphics.fogxvArray(a, arr, b);
    }

    public static void disableFeature(FloatBuffer buf) {
        AppContext.graphics.multMatrixf(buf);
    }

    public static void disableFeature(IntBuffer buf) {
        AppContext.graphics.multMatrixx(buf);
    }

    public static void disableFeature(float[] arr, int a) {
        AppContext.graphics.multMatrixfArray(arr, a);
    }

    public static void disableFeature(int[] arr, int a) {
        AppContext.graphics.multMatrixxArray(arr, a);
    }

    /**
     * The value returned by graphics is passed back as is.
     */
    public static int queryValue() {
        return AppContext.graphics.getError();
    }

    /**
     * An int argument resolves to setColor(int). Only a float-typed value reaches this overload.
     */
    public static void setColor(float a) {
        AppContext.graphics.pointSize(a);
    }

    public static void setColor(float a, float b, float c) {
        AppContext.graphics.translatef(a, b, c);
    }

    public static void setColor(float a, float b, float c, float d) {
        AppContext.graphics.rotatef(a, b, c, d);
    }

    public static void setColor(int a) {
        AppContext.graphics.clearDepthx(a);
    }

    public static void setColor(int a, float b) {
        AppContext.graphics.lightModelf(a, b);
    }

    public static void setColor(int a, int b) {
        AppContext.graphics.blendFunc(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * graphics.materialx.
     */
    public static void setColor(int a, int b, float c) {
        AppContext.graphics.texEnvf(a, b, c);
    }

    public static void setColor(int a, int b, int c) {
        // This three-int overload lands on graphics.materialx. Moving setColor's position in the
        // chain changes which graphics method these callers reach.
        AppContext.graphics.materialx(a, b, c);
    }

    public static void setColor(int a, int b, int c, int d) {
        AppContext.graphics.rotatex(a, b, c, d);
    }

    public static void setColor(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        AppContext.graphics.texSubImage2D(a, b, c, d, e, f, g, h, buf);
    }

    public static void setColor(int a, int b, int c, Buffer buf) {
        AppContext.graphics.texCoordPointer(a, b, c, buf);
    }

    public static void setColor(int a, int b, FloatBuffer buf) {
        AppContext.graphics.texEnvfv(a, b, buf);
    }

    public static void setColor(int a, int b, IntBuffer buf) {
        AppContext.graphics.texEnvxv(a, b, buf);
    }

    public static void setColor(int a, int b, float[] arr, int c) {
        AppContext.graphics.texEnvfvArray(a, b, arr, c);
    }

    public static void setColor(int a, int b, int[] arr, int c) {
        AppContext.graphics.texEnvxvArray(a, b, arr, c);
    }

    public static void setColor(int a, FloatBuffer buf) {
        AppContext.graphics.clipPlanef(a, buf);
    }

    public static void setColor(int a, IntBuffer buf) {
        AppContext.graphics.genTextures(a, buf);
    }

    public static void setColor(int a, float[] arr, int b) {
        AppContext.graphics.clipPlanefArray(a, arr, b);
    }

    public static void setColor(int a, int[] arr, int b) {
        AppContext.graphics.genTexturesArray(a, arr, b);
    }

    public static void resetState() {
        AppContext.graphics.loadIdentity();
    }

    public static void setParameter(int a) {
        AppContext.graphics.clearStencil(a);
    }

    public static void setParameter(int a, float b) {
        AppContext.graphics.pointParameterf(a, b);
    }

    public static void setParameter(int a, int b) {
        AppContext.graphics.depthRangex(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * graphics.normal3x.
     */
    public static void setParameter(int a, int b, float c) {
        AppContext.graphics.texParameterf(a, b, c);
    }

    public static void setParameter(int a, int b, int c) {
        // This three-int overload lands on graphics.normal3x, the group after setParameter.
        AppContext.graphics.normal3x(a, b, c);
    }

    public static void setParameter(int a, int b, int c, int d) {
        AppContext.graphics.scissor(a, b, c, d);
    }

    public static void setParameter(int a, int b, int c, Buffer buf) {
        AppContext.graphics.vertexPointer(a, b, c, buf);
    }

    public static void setParameter(int a, int b, int[] arr, int c) {
        AppContext.graphics.getBufferParameterivArray(a, b, arr, c);
    }

    public static void setParameter(int a, int b, float[] arr, int c) {
        AppContext.graphics.getLightfvArray(a, b, arr, c);
    }

    public static void setParameter(int a, FloatBuffer buf) {
        AppContext.graphics.getClipPlanef(a, buf);
    }

    public static void setParameter(int a, IntBuffer buf) {
        AppContext.graphics.getIntegerv(a, buf);
    }

    public static void setParameter(int a, float[] arr, int b) {
        AppContext.graphics.getClipPlanefArray(a, arr, b);
    }

    public static void setParameter(int a, int[] arr, int b) {
        AppContext.graphics.getIntegervArray(a, arr, b);
    }

    public static void setParameter(int a, int b, FloatBuffer buf) {
        AppContext.graphics.getLightfv(a, b, buf);
    }

    public static void setParameter(int a, int b, IntBuffer buf) {
        AppContext.graphics.getBufferParameteriv(a, b, buf);
    }

    public static void flushPending() {
        AppContext.graphics.finish();
    }

    public static void setAttribute(int a) {
        AppContext.graphics.clientActiveTexture(a);
    }

    public static void setAttribute(int a, int b) {
        AppContext.graphics.fogx(a, b);
    }

    public static void setAttribute(int a, int b, int c) {
        // This three-int overload lands on graphics.scalex, the group after setAttribute.
        AppContext.graphics.scalex(a, b, c);
    }

    public static void setAttribute(int a, int b, int c, int d) {
        AppContext.graphics.viewport(a, b, c, d);
    }

    public static void setAttribute(int a, int b, int c, Buffer buf) {
        AppContext.graphics.bufferSubData(a, b, c, buf);
    }

    public static void setAttribute(int a, int b, FloatBuffer buf) {
        AppContext.graphics.getMaterialfv(a, b, buf);
    }

    public static void setAttribute(int a, int b, IntBuffer buf) {
        AppContext.graphics.getLightxv(a, b, buf);
    }

    public static void setAttribute(int a, int b, float[] arr, int c) {
        AppContext.graphics.getMaterialfvArray(a, b, arr, c);
    }

    public static void setAttribute(int a, int b, int[] arr, int c) {
        AppContext.graphics.getLightxvArray(a, b, arr, c);
    }

    public static void setAttribute(int a, IntBuffer buf) {
        AppContext.graphics.lightModelxv(a, buf);
    }

    public static void setAttribute(int a, FloatBuffer buf) {
        AppContext.graphics.getFloatv(a, buf);
    }

    public static void setAttribute(int a, float[] arr, int b) {
        AppContext.graphics.getFloatvArray(a, arr, b);
    }

    public static void setAttribute(int a, int[] arr, int b) {
        AppContext.graphics.lightModelxvArray(a, arr, b);
    }

    public static void finishPending() {
        AppContext.graphics.pushMatrix();
    }

    public static void writeData(int a) {
        AppContext.graphics.depthFunc(a);
    }

    public static void writeData(int a, int b) {
        AppContext.graphics.hint(a, b);
    }

    public static void writeData(int a, int b, int c) {
        // This three-int overload lands on graphics.stencilFunc, even though this method is named
        // writeData.
        AppContext.graphics.stencilFunc(a, b, c);
    }

    public static void writeData(int a, int b, int c, int d) {
        AppContext.graphics.colorPointerOffset(a, b, c, d);
    }

    public static void writeData(int a, int b, FloatBuffer buf) {
        AppContext.graphics.getTexEnvfv(a, b, buf);
    }

    public static void writeData(int a, int b, IntBuffer buf) {
        AppContext.graphics.getMaterialxv(a, b, buf);
    }

    public static void writeData(int a, int b, float[] arr, int c) {
        AppContext.graphics.getTexEnvfvArray(a, b, arr, c);
    }

    public static void writeData(int a, int b, int[] arr, int c) {
        AppContext.graphics.getMaterialxvArray(a, b, arr, c);
    }

    public static void writeData(int a, FloatBuffer buf) {
        AppContext.graphics.pointParameterfv(a, buf);
    }

    public static void writeData(int a, IntBuffer buf) {
        AppContext.graphics.clipPlanex(a, buf);
    }

    public static void writeData(int a, float[] arr, int b) {
        AppContext.graphics.pointParameterfvArray(a, arr, b);
    }

    public static void writeData(int a, int[] arr, int b) {
        AppContext.graphics.clipPlanexArray(a, arr, b);
    }

    public static void readData(int a) {
        AppContext.graphics.logicOp(a);
    }

    public static void readData(int a, int b) {
        AppContext.graphics.lightModelx(a, b);
    }

    public static void readData(int a, int b, int c) {
        // This three-int overload lands on graphics.stencilOp, the group after readData.
        AppContext.graphics.stencilOp(a, b, c);
    }

    public static void readData(int a, int b, int c, int d) {
        AppContext.graphics.drawElementsOffset(a, b, c, d);
    }

    public static void readData(int a, int b, FloatBuffer buf) {
        AppContext.graphics.getTexParameterfv(a, b, buf);
    }

    public static void readData(int a, int b, IntBuffer buf) {
        AppContext.graphics.getTexEnviv(a, b, buf);
    }

    public static void readData(int a, int b, float[] arr, int c) {
        AppContext.graphics.getTexParameterfvArray(a, b, arr, c);
    }

    public static void readData(int a, int b, int[] arr, int c) {
        AppContext.graphics.getTexEnvivArray(a, b, arr, c);
    }

    public static void readData(int a, IntBuffer buf) {
        AppContext.graphics.deleteBuffers(a, buf);
    }

    public static void readData(int a, int[] arr, int b) {
        AppContext.graphics.deleteBuffersArray(a, arr, b);
    }

    public static void copyRegion(int a) {
        AppContext.graphics.disable(a);
    }

    public static void copyRegion(int a, int b) {
        AppContext.graphics.pixelStorei(a, b);
    }

    public static void copyRegion(int a, int b, int c) {
        // This three-int overload lands on graphics.texEnvx, the group after copyRegion.
        AppContext.graphics.texEnvx(a, b, c);
    }

    public static void copyRegion(int a, int b, int c, int d) {
        AppContext.graphics.texCoordPointerOffset(a, b, c, d);
    }

    public static void copyRegion(int a, int b, FloatBuffer buf) {
        AppContext.graphics.texParameterfv(a, b, buf);
    }

    public static void copyRegion(int a, int b, IntBuffer buf) {
        AppContext.graphics.getTexEnvxv(a, b, buf);
    }

    public static void copyRegion(int a, int b, float[] arr, int c) {
        AppContext.graphics.texParameterfvArray(a, b, arr, c);
    }

    public static void copyRegion(int a, int b, int[] arr, int c) {
        AppContext.graphics.getTexEnvivAt(a, b, arr, c);
    }

    public static void copyRegion(int a, IntBuffer buf) {
        AppContext.graphics.genBuffers(a, buf);
    }

    public static void copyRegion(int a, int[] arr, int b) {
        AppContext.graphics.genBuffersArray(a, arr, b);
    }

    public static void mapBuffer(int a) {
        AppContext.graphics.disableClientState(a);
    }

    public static void mapBuffer(int a, int b) {
        AppContext.graphics.polygonOffsetx(a, b);
    }

    public static void mapBuffer(int a, int b, int c) {
        // This three-int overload lands on graphics.texParameterx, the group after mapBuffer.
        AppContext.graphics.texParameterx(a, b, c);
    }

    public static void mapBuffer(int a, int b, int c, int d) {
        AppContext.graphics.vertexPointerOffset(a, b, c, d);
    }

    public static void mapBuffer(int a, int b, IntBuffer buf) {
        AppContext.graphics.getTexParameteriv(a, b, buf);
    }

    public static void mapBuffer(int a, int b, int[] arr, int c) {
        AppContext.graphics.getTexParameterivArray(a, b, arr, c);
    }

    public static void mapBuffer(int a, IntBuffer buf) {
        AppContext.graphics.getBooleanv(a, buf);
    }

    public static void mapBuffer(int a, int[] arr, int b) {
        AppContext.graphics.getClipPlanexArray(a, arr, b);
    }

    public static void unmapBuffer(int a) {
        AppContext.graphics.enable(a);
    }

    public static void unmapBuffer(int a, int b) {
        AppContext.graphics.bindBuffer(a, b);
    }

    public static void unmapBuffer(int a, int b, int c) {
        // This three-int overload lands on graphics.translatex, the group after unmapBuffer.
        AppContext.graphics.translatex(a, b, c);
    }

    public static void unmapBuffer(int a, int b, IntBuffer buf) {
        AppContext.graphics.getTexParameterxv(a, b, buf);
    }

    public static void unmapBuffer(int a, int b, int[] arr, int c) {
        AppContext.graphics.getTexParameterxvArray(a, b, arr, c);
    }

    public static void unmapBuffer(int a, IntBuffer buf) {
        AppContext.graphics.getClipPlanex(a, buf);
    }

    public static void unmapBuffer(int a, int[] arr, int b) {
        AppContext.graphics.getFixedvArray(a, arr, b);
    }

    public static void deleteObject(int a) {
        AppContext.graphics.enableClientState(a);
    }

    public static void deleteObject(int a, int b) {
        AppContext.graphics.pointParameterx(a, b);
    }

    public static void deleteObject(int a, int b, int c) {
        // This three-int overload lands on graphics.normalPointerOffset, the group after deleteObject.
        AppContext.graphics.normalPointerOffset(a, b, c);
    }

    public static void deleteObject(int a, int b, IntBuffer buf) {
        AppContext.graphics.texEnviv(a, b, buf);
    }

    public static void deleteObject(int a, int b, int[] arr, int c) {
        AppContext.graphics.texEnvivArray(a, b, arr, c);
    }

    public static void deleteObject(int a, IntBuffer buf) {
        AppContext.graphics.getFixedv(a, buf);
    }

    public static void deleteObject(int a, int[] arr, int b) {
        AppContext.graphics.pointParameterxvArray(a, arr, b);
    }

    public static void drawArrays(int a) {
        AppContext.graphics.stencilMask(a);
    }

    public static void drawArrays(int a, IntBuffer buf) {
        AppContext.graphics.pointParameterxv(a, buf);
    }

    public static void drawArrays(int a, int b, IntBuffer buf) {
        AppContext.graphics.texParameteriv(a, b, buf);
    }

    public static void drawArrays(int a, int b, int c) {
        // This three-int overload lands on graphics.texEnvi, the group after drawArrays.
        AppContext.graphics.texEnvi(a, b, c);
    }

    public static void drawArrays(int a, int b, int[] arr, int c) {
        AppContext.graphics.texParameterivArray(a, b, arr, c);
    }

    /**
     * The String from graphics is returned unchanged. This method does no formatting or null
     * handling of its own.
     */
    public static String describeValue(int a) {
        return AppContext.graphics.getString(a);
    }

    public static void drawElements(int a, int b, IntBuffer buf) {
        AppContext.graphics.texParameterxv(a, b, buf);
    }

    public static void drawElements(int a, int b, int c) {
        // This is the end of the chain. It reaches graphics.texParameteri with three ints, while
        // GlForwarder itself has only a one-int selectMode. Each hop is a single call on graphics,
        // so nothing here loops back into this class.
        AppContext.graphics.texParameteri(a, b, c);
    }

    public static void drawElements(int a, int b, int[] arr, int c) {
        AppContext.graphics.texParameterxvArray(a, b, arr, c);
    }

    public static void selectMode(int a) {
        AppContext.graphics.matrixMode(a);
    }

    public static void selectTarget(int a) {
        AppContext.graphics.cullFace(a);
    }

    public static void selectSource(int a) {
        AppContext.graphics.frontFace(a);
    }

    public static void selectFilter(int a) {
        AppContext.graphics.lineWidthx(a);
    }

    public static void selectWrap(int a) {
        AppContext.graphics.pointSizex(a);
    }

    public static void selectFormat(int a) {
        AppContext.graphics.shadeModel(a);
    }

    /**
     * The boolean answer comes straight from graphics, with no caching here, so each call asks
     * graphics again.
     */
    public static boolean isFeatureEnabled(int a) {
        return AppContext.graphics.isEnabled(a);
    }

    public static boolean isStateActive(int a) {
        return AppContext.graphics.isBuffer(a);
    }

    public static boolean isSupported(int a) {
        return AppContext.graphics.isTexture(a);
    }
}
