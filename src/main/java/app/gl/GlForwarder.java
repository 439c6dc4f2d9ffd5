package app.gl;

import app.core.AppContext;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Static forwarders to the shared storage instance. Each three-int overload
 * forwards to the three-int method of the following group.
 */
public final class GlForwarder {
    /**
     * The private constructor keeps the class static-only. There is no per-instance state, and
     * every call goes through the shared AppContext.storage.
     */
    private GlForwarder() {}



    /**
     * AppContext.storage is read again on every call, so replacing that field takes effect on the
     * next forwarded call. If the field is null, each method here throws NullPointerException.
     */
    public static void enableFeature() {
        AppContext.storage.flush();
    }

    /**
     * Int literals pick the four-int overload instead. Reaching this one needs byte-typed
     * arguments or explicit casts, for example enableFeature((byte) 1, (byte) 2, (byte) 3, (byte)
     * 4).
     */
    public static void enableFeature(byte a, byte b, byte c, byte d) {
        AppContext.storage.color4ub(a, b, c, d);
    }

    /**
     * An int argument selects enableFeature(int) rather than this overload. Only a float-typed
     * value or a literal such as 1f reaches here.
     */
    public static void enableFeature(float a) {
        AppContext.storage.clearDepthf(a);
    }

    public static void enableFeature(float a, float b) {
        AppContext.storage.depthRangef(a, b);
    }

    public static void enableFeature(float a, float b, float c) {
        AppContext.storage.normal3f(a, b, c);
    }

    public static void enableFeature(float a, float b, float c, float d) {
        AppContext.storage.clearColor(a, b, c, d);
    }

    public static void enableFeature(float a, float b, float c, float d, float e, float f) {
        AppContext.storage.frustumf(a, b, c, d, e, f);
    }

    /**
     * With an int first argument, enableFeature(int, boolean) is chosen instead. Only a float
     * first argument reaches this overload.
     */
    public static void enableFeature(float a, boolean enabled) {
        AppContext.storage.sampleCoverage(a, enabled);
    }

    public static void enableFeature(int a) {
        AppContext.storage.activeTexture(a);
    }

    /**
     * enableFeature(1, 2) resolves to the (int, int) overload. The second argument must be
     * float-typed, for example 2f, to reach this one.
     */
    public static void enableFeature(int a, float b) {
        AppContext.storage.alphaFunc(a, b);
    }

    public static void enableFeature(int a, float b, float c, float d, float e) {
        AppContext.storage.multiTexCoord4f(a, b, c, d, e);
    }

    public static void enableFeature(int a, int b) {
        AppContext.storage.alphaFuncx(a, b);
    }

    /**
     * The third argument must be float-typed to get here. Three int arguments go to the (int, int,
     * int) overload, which calls storage.drawArrays.
     */
    public static void enableFeature(int a, int b, float c) {
        AppContext.storage.lightf(a, b, c);
    }

    public static void enableFeature(int a, int b, int c) {
        // Unlike the other enableFeature overloads, this one calls storage.drawArrays with the
        // same three ints. Routing it to enableFeature would change what every existing three-int
        // caller reaches.
        AppContext.storage.drawArrays(a, b, c);
    }

    public static void enableFeature(int a, int b, int c, int d) {
        AppContext.storage.clearColorx(a, b, c, d);
    }

    public static void enableFeature(int a, int b, int c, int d, int e) {
        AppContext.storage.multiTexCoord4x(a, b, c, d, e);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f) {
        AppContext.storage.frustumx(a, b, c, d, e, f);
    }

    /**
     * Overloads are picked by the static type of the argument. A FloatBuffer or IntBuffer held in
     * a Buffer variable goes to the Buffer overloads, not the typed ones.
     */
    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, Buffer buf) {
        AppContext.storage.compressedTexImage2D(a, b, c, d, e, f, g, buf);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, int h) {
        AppContext.storage.copyTexImage2D(a, b, c, d, e, f, g, h);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        AppContext.storage.compressedTexSubImage2D(a, b, c, d, e, f, g, h, buf);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, Buffer buf) {
        AppContext.storage.readPixels(a, b, c, d, e, f, buf);
    }

    public static void enableFeature(int a, int b, int c, Buffer buf) {
        AppContext.storage.colorPointer(a, b, c, buf);
    }

    /**
     * A literal null as the third argument does not compile. The Buffer, FloatBuffer and IntBuffer
     * overloads all accept it, and neither typed buffer is more specific than the other. Cast the
     * null to pick one.
     */
    public static void enableFeature(int a, int b, Buffer buf) {
        AppContext.storage.normalPointer(a, b, buf);
    }

    public static void enableFeature(int a, int b, Buffer buf, int c) {
        AppContext.storage.bufferData(a, b, buf, c);
    }

    /**
     * A FloatBuffer-typed argument picks this overload over the Buffer one, because it is the more
     * specific match.
     */
    public static void enableFeature(int a, int b, FloatBuffer buf) {
        AppContext.storage.lightfv(a, b, buf);
    }

    public static void enableFeature(int a, int b, IntBuffer buf) {
        AppContext.storage.lightxv(a, b, buf);
    }

    /**
     * The trailing int travels with the array unchanged. What it means for the array is decided by
     * storage, not here.
     */
    public static void enableFeature(int a, int b, float[] arr, int c) {
        AppContext.storage.lightfvArray(a, b, arr, c);
    }

    public static void enableFeature(int a, int b, int[] arr, int c) {
        AppContext.storage.lightxvArray(a, b, arr, c);
    }

    public static void enableFeature(int a, FloatBuffer buf) {
        AppContext.storage.fogfv(a, buf);
    }

    public static void enableFeature(int a, IntBuffer buf) {
        AppContext.storage.deleteTextures(a, buf);
    }

    /**
     * An int first argument picks this overload over enableFeature(float, boolean).
     */
    public static void enableFeature(int a, boolean enabled) {
        AppContext.storage.sampleCoveragex(a, enabled);
    }

    public static void enableFeature(int a, float[] arr, int b) {
        AppContext.storage.fogfvArray(a, arr, b);
    }

    public static void enableFeature(int a, int[] arr, int b) {
        AppContext.storage.deleteTexturesArray(a, arr, b);
    }

    public static void enableFeature(int a, boolean[] arr, int b) {
        AppContext.storage.getBooleanvArray(a, arr, b);
    }

    public static void enableFeature(FloatBuffer buf) {
        AppContext.storage.loadMatrixf(buf);
    }

    public static void enableFeature(IntBuffer buf) {
        AppContext.storage.loadMatrixx(buf);
    }

    public static void enableFeature(boolean enabled) {
        AppContext.storage.depthMask(enabled);
    }

    /**
     * The four-boolean shape has no counterpart in the disableFeature group. Changes to it affect
     * only enableFeature callers.
     */
    public static void enableFeature(boolean a, boolean b, boolean c, boolean d) {
        AppContext.storage.colorMask(a, b, c, d);
    }

    public static void enableFeature(float[] arr, int a) {
        AppContext.storage.loadMatrixfArray(arr, a);
    }

    public static void enableFeature(int[] arr, int a) {
        AppContext.storage.loadMatrixxArray(arr, a);
    }

    public static void disableFeature() {
        AppContext.storage.popMatrix();
    }

    /**
     * An int argument resolves to disableFeature(int). Only a float-typed value reaches this
     * overload.
     */
    public static void disableFeature(float a) {
        AppContext.storage.lineWidth(a);
    }

    public static void disableFeature(float a, float b) {
        AppContext.storage.polygonOffset(a, b);
    }

    public static void disableFeature(float a, float b, float c) {
        AppContext.storage.scalef(a, b, c);
    }

    public static void disableFeature(float a, float b, float c, float d) {
        AppContext.storage.color4f(a, b, c, d);
    }

    public static void disableFeature(float a, float b, float c, float d, float e, float f) {
        AppContext.storage.orthof(a, b, c, d, e, f);
    }

    public static void disableFeature(int a) {
        AppContext.storage.clear(a);
    }

    public static void disableFeature(int a, float b) {
        AppContext.storage.fogf(a, b);
    }

    public static void disableFeature(int a, int b) {
        AppContext.storage.bindTexture(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * storage.lightx.
     */
    public static void disableFeature(int a, int b, float c) {
        AppContext.storage.materialf(a, b, c);
    }

    public static void disableFeature(int a, int b, int c) {
        // This three-int overload hops to storage.lightx, not storage.drawArrays. Callers
        // rely on the one-step shift described on the class.
        AppContext.storage.lightx(a, b, c);
    }

    public static void disableFeature(int a, int b, int c, int d) {
        AppContext.storage.color4x(a, b, c, d);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f) {
        AppContext.storage.orthox(a, b, c, d, e, f);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f, int g, int h) {
        AppContext.storage.copyTexSubImage2D(a, b, c, d, e, f, g, h);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        AppContext.storage.texImage2D(a, b, c, d, e, f, g, h, buf);
    }

    public static void disableFeature(int a, int b, int c, Buffer buf) {
        AppContext.storage.drawElements(a, b, c, buf);
    }

    /**
     * As with enableFeature, a literal null buffer here is ambiguous between the Buffer,
     * FloatBuffer and IntBuffer overloads and needs a cast.
     */
    public static void disableFeature(int a, int b, Buffer buf) {
        AppContext.storage.pointSizePointer(a, b, buf);
    }

    public static void disableFeature(int a, int b, FloatBuffer buf) {
        AppContext.storage.materialfv(a, b, buf);
    }

    public static void disableFeature(int a, int b, IntBuffer buf) {
        AppContext.storage.materialxv(a, b, buf);
    }

    public static void disableFeature(int a, int b, float[] arr, int c) {
        AppContext.storage.materialfvArray(a, b, arr, c);
    }

    public static void disableFeature(int a, int b, int[] arr, int c) {
        AppContext.storage.materialxvArray(a, b, arr, c);
    }

    public static void disableFeature(int a, FloatBuffer buf) {
        AppContext.storage.lightModelfv(a, buf);
    }

    public static void disableFeature(int a, IntBuffer buf) {
        AppContext.storage.fogxv(a, buf);
    }

    public static void disableFeature(int a, float[] arr, int b) {
        AppContext.storage.lightModelfvArray(a, arr, b);
    }

    public static void disableFeature(int a, int[] arr, int b) {
        AppContext.storage.fogxvArray(a, arr, b);
    }

    public static void disableFeature(FloatBuffer buf) {
        AppContext.storage.multMatrixf(buf);
    }

    public static void disableFeature(IntBuffer buf) {
        AppContext.storage.multMatrixx(buf);
    }

    public static void disableFeature(float[] arr, int a) {
        AppContext.storage.multMatrixfArray(arr, a);
    }

    public static void disableFeature(int[] arr, int a) {
        AppContext.storage.multMatrixxArray(arr, a);
    }

    /**
     * The value returned by storage is passed back as is.
     */
    public static int queryValue() {
        return AppContext.storage.getError();
    }

    /**
     * An int argument resolves to setColor(int). Only a float-typed value reaches this overload.
     */
    public static void setColor(float a) {
        AppContext.storage.pointSize(a);
    }

    public static void setColor(float a, float b, float c) {
        AppContext.storage.translatef(a, b, c);
    }

    public static void setColor(float a, float b, float c, float d) {
        AppContext.storage.rotatef(a, b, c, d);
    }

    public static void setColor(int a) {
        AppContext.storage.clearDepthx(a);
    }

    public static void setColor(int a, float b) {
        AppContext.storage.lightModelf(a, b);
    }

    public static void setColor(int a, int b) {
        AppContext.storage.blendFunc(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * storage.materialx.
     */
    public static void setColor(int a, int b, float c) {
        AppContext.storage.texEnvf(a, b, c);
    }

    public static void setColor(int a, int b, int c) {
        // This three-int overload lands on storage.materialx. Moving setColor's position in the
        // chain changes which storage method these callers reach.
        AppContext.storage.materialx(a, b, c);
    }

    public static void setColor(int a, int b, int c, int d) {
        AppContext.storage.rotatex(a, b, c, d);
    }

    public static void setColor(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        AppContext.storage.texSubImage2D(a, b, c, d, e, f, g, h, buf);
    }

    public static void setColor(int a, int b, int c, Buffer buf) {
        AppContext.storage.texCoordPointer(a, b, c, buf);
    }

    public static void setColor(int a, int b, FloatBuffer buf) {
        AppContext.storage.texEnvfv(a, b, buf);
    }

    public static void setColor(int a, int b, IntBuffer buf) {
        AppContext.storage.texEnvxv(a, b, buf);
    }

    public static void setColor(int a, int b, float[] arr, int c) {
        AppContext.storage.texEnvfvArray(a, b, arr, c);
    }

    public static void setColor(int a, int b, int[] arr, int c) {
        AppContext.storage.texEnvxvArray(a, b, arr, c);
    }

    public static void setColor(int a, FloatBuffer buf) {
        AppContext.storage.clipPlanef(a, buf);
    }

    public static void setColor(int a, IntBuffer buf) {
        AppContext.storage.genTextures(a, buf);
    }

    public static void setColor(int a, float[] arr, int b) {
        AppContext.storage.clipPlanefArray(a, arr, b);
    }

    public static void setColor(int a, int[] arr, int b) {
        AppContext.storage.genTexturesArray(a, arr, b);
    }

    public static void resetState() {
        AppContext.storage.loadIdentity();
    }

    public static void setParameter(int a) {
        AppContext.storage.clearStencil(a);
    }

    public static void setParameter(int a, float b) {
        AppContext.storage.pointParameterf(a, b);
    }

    public static void setParameter(int a, int b) {
        AppContext.storage.depthRangex(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * storage.normal3x.
     */
    public static void setParameter(int a, int b, float c) {
        AppContext.storage.texParameterf(a, b, c);
    }

    public static void setParameter(int a, int b, int c) {
        // This three-int overload lands on storage.normal3x, the group after setParameter.
        AppContext.storage.normal3x(a, b, c);
    }

    public static void setParameter(int a, int b, int c, int d) {
        AppContext.storage.scissor(a, b, c, d);
    }

    public static void setParameter(int a, int b, int c, Buffer buf) {
        AppContext.storage.vertexPointer(a, b, c, buf);
    }

    public static void setParameter(int a, int b, int[] arr, int c) {
        AppContext.storage.getBufferParameterivArray(a, b, arr, c);
    }

    public static void setParameter(int a, int b, float[] arr, int c) {
        AppContext.storage.getLightfvArray(a, b, arr, c);
    }

    public static void setParameter(int a, FloatBuffer buf) {
        AppContext.storage.getClipPlanef(a, buf);
    }

    public static void setParameter(int a, IntBuffer buf) {
        AppContext.storage.getIntegerv(a, buf);
    }

    public static void setParameter(int a, float[] arr, int b) {
        AppContext.storage.getClipPlanefArray(a, arr, b);
    }

    public static void setParameter(int a, int[] arr, int b) {
        AppContext.storage.getIntegervArray(a, arr, b);
    }

    public static void setParameter(int a, int b, FloatBuffer buf) {
        AppContext.storage.getLightfv(a, b, buf);
    }

    public static void setParameter(int a, int b, IntBuffer buf) {
        AppContext.storage.getBufferParameteriv(a, b, buf);
    }

    public static void flushPending() {
        AppContext.storage.finish();
    }

    public static void setAttribute(int a) {
        AppContext.storage.clientActiveTexture(a);
    }

    public static void setAttribute(int a, int b) {
        AppContext.storage.fogx(a, b);
    }

    public static void setAttribute(int a, int b, int c) {
        // This three-int overload lands on storage.scalex, the group after setAttribute.
        AppContext.storage.scalex(a, b, c);
    }

    public static void setAttribute(int a, int b, int c, int d) {
        AppContext.storage.viewport(a, b, c, d);
    }

    public static void setAttribute(int a, int b, int c, Buffer buf) {
        AppContext.storage.bufferSubData(a, b, c, buf);
    }

    public static void setAttribute(int a, int b, FloatBuffer buf) {
        AppContext.storage.getMaterialfv(a, b, buf);
    }

    public static void setAttribute(int a, int b, IntBuffer buf) {
        AppContext.storage.getLightxv(a, b, buf);
    }

    public static void setAttribute(int a, int b, float[] arr, int c) {
        AppContext.storage.getMaterialfvArray(a, b, arr, c);
    }

    public static void setAttribute(int a, int b, int[] arr, int c) {
        AppContext.storage.getLightxvArray(a, b, arr, c);
    }

    public static void setAttribute(int a, IntBuffer buf) {
        AppContext.storage.lightModelxv(a, buf);
    }

    public static void setAttribute(int a, FloatBuffer buf) {
        AppContext.storage.getFloatv(a, buf);
    }

    public static void setAttribute(int a, float[] arr, int b) {
        AppContext.storage.getFloatvArray(a, arr, b);
    }

    public static void setAttribute(int a, int[] arr, int b) {
        AppContext.storage.lightModelxvArray(a, arr, b);
    }

    public static void finishPending() {
        AppContext.storage.pushMatrix();
    }

    public static void writeData(int a) {
        AppContext.storage.depthFunc(a);
    }

    public static void writeData(int a, int b) {
        AppContext.storage.hint(a, b);
    }

    public static void writeData(int a, int b, int c) {
        // This three-int overload lands on storage.stencilFunc, even though this method is named
        // writeData.
        AppContext.storage.stencilFunc(a, b, c);
    }

    public static void writeData(int a, int b, int c, int d) {
        AppContext.storage.colorPointerOffset(a, b, c, d);
    }

    public static void writeData(int a, int b, FloatBuffer buf) {
        AppContext.storage.getTexEnvfv(a, b, buf);
    }

    public static void writeData(int a, int b, IntBuffer buf) {
        AppContext.storage.getMaterialxv(a, b, buf);
    }

    public static void writeData(int a, int b, float[] arr, int c) {
        AppContext.storage.getTexEnvfvArray(a, b, arr, c);
    }

    public static void writeData(int a, int b, int[] arr, int c) {
        AppContext.storage.getMaterialxvArray(a, b, arr, c);
    }

    public static void writeData(int a, FloatBuffer buf) {
        AppContext.storage.pointParameterfv(a, buf);
    }

    public static void writeData(int a, IntBuffer buf) {
        AppContext.storage.clipPlanex(a, buf);
    }

    public static void writeData(int a, float[] arr, int b) {
        AppContext.storage.pointParameterfvArray(a, arr, b);
    }

    public static void writeData(int a, int[] arr, int b) {
        AppContext.storage.clipPlanexArray(a, arr, b);
    }

    public static void readData(int a) {
        AppContext.storage.logicOp(a);
    }

    public static void readData(int a, int b) {
        AppContext.storage.lightModelx(a, b);
    }

    public static void readData(int a, int b, int c) {
        // This three-int overload lands on storage.stencilOp, the group after readData.
        AppContext.storage.stencilOp(a, b, c);
    }

    public static void readData(int a, int b, int c, int d) {
        AppContext.storage.drawElementsOffset(a, b, c, d);
    }

    public static void readData(int a, int b, FloatBuffer buf) {
        AppContext.storage.getTexParameterfv(a, b, buf);
    }

    public static void readData(int a, int b, IntBuffer buf) {
        AppContext.storage.getTexEnviv(a, b, buf);
    }

    public static void readData(int a, int b, float[] arr, int c) {
        AppContext.storage.getTexParameterfvArray(a, b, arr, c);
    }

    public static void readData(int a, int b, int[] arr, int c) {
        AppContext.storage.getTexEnvivArray(a, b, arr, c);
    }

    public static void readData(int a, IntBuffer buf) {
        AppContext.storage.deleteBuffers(a, buf);
    }

    public static void readData(int a, int[] arr, int b) {
        AppContext.storage.deleteBuffersArray(a, arr, b);
    }

    public static void copyRegion(int a) {
        AppContext.storage.disable(a);
    }

    public static void copyRegion(int a, int b) {
        AppContext.storage.pixelStorei(a, b);
    }

    public static void copyRegion(int a, int b, int c) {
        // This three-int overload lands on storage.texEnvx, the group after copyRegion.
        AppContext.storage.texEnvx(a, b, c);
    }

    public static void copyRegion(int a, int b, int c, int d) {
        AppContext.storage.texCoordPointerOffset(a, b, c, d);
    }

    public static void copyRegion(int a, int b, FloatBuffer buf) {
        AppContext.storage.texParameterfv(a, b, buf);
    }

    public static void copyRegion(int a, int b, IntBuffer buf) {
        AppContext.storage.getTexEnvxv(a, b, buf);
    }

    public static void copyRegion(int a, int b, float[] arr, int c) {
        AppContext.storage.texParameterfvArray(a, b, arr, c);
    }

    public static void copyRegion(int a, int b, int[] arr, int c) {
        AppContext.storage.getTexEnvivAt(a, b, arr, c);
    }

    public static void copyRegion(int a, IntBuffer buf) {
        AppContext.storage.genBuffers(a, buf);
    }

    public static void copyRegion(int a, int[] arr, int b) {
        AppContext.storage.genBuffersArray(a, arr, b);
    }

    public static void mapBuffer(int a) {
        AppContext.storage.disableClientState(a);
    }

    public static void mapBuffer(int a, int b) {
        AppContext.storage.polygonOffsetx(a, b);
    }

    public static void mapBuffer(int a, int b, int c) {
        // This three-int overload lands on storage.texParameterx, the group after mapBuffer.
        AppContext.storage.texParameterx(a, b, c);
    }

    public static void mapBuffer(int a, int b, int c, int d) {
        AppContext.storage.vertexPointerOffset(a, b, c, d);
    }

    public static void mapBuffer(int a, int b, IntBuffer buf) {
        AppContext.storage.getTexParameteriv(a, b, buf);
    }

    public static void mapBuffer(int a, int b, int[] arr, int c) {
        AppContext.storage.getTexParameterivArray(a, b, arr, c);
    }

    public static void mapBuffer(int a, IntBuffer buf) {
        AppContext.storage.getBooleanv(a, buf);
    }

    public static void mapBuffer(int a, int[] arr, int b) {
        AppContext.storage.getClipPlanexArray(a, arr, b);
    }

    public static void unmapBuffer(int a) {
        AppContext.storage.enable(a);
    }

    public static void unmapBuffer(int a, int b) {
        AppContext.storage.bindBuffer(a, b);
    }

    public static void unmapBuffer(int a, int b, int c) {
        // This three-int overload lands on storage.translatex, the group after unmapBuffer.
        AppContext.storage.translatex(a, b, c);
    }

    public static void unmapBuffer(int a, int b, IntBuffer buf) {
        AppContext.storage.getTexParameterxv(a, b, buf);
    }

    public static void unmapBuffer(int a, int b, int[] arr, int c) {
        AppContext.storage.getTexParameterxvArray(a, b, arr, c);
    }

    public static void unmapBuffer(int a, IntBuffer buf) {
        AppContext.storage.getClipPlanex(a, buf);
    }

    public static void unmapBuffer(int a, int[] arr, int b) {
        AppContext.storage.getFixedvArray(a, arr, b);
    }

    public static void deleteObject(int a) {
        AppContext.storage.enableClientState(a);
    }

    public static void deleteObject(int a, int b) {
        AppContext.storage.pointParameterx(a, b);
    }

    public static void deleteObject(int a, int b, int c) {
        // This three-int overload lands on storage.normalPointerOffset, the group after deleteObject.
        AppContext.storage.normalPointerOffset(a, b, c);
    }

    public static void deleteObject(int a, int b, IntBuffer buf) {
        AppContext.storage.texEnviv(a, b, buf);
    }

    public static void deleteObject(int a, int b, int[] arr, int c) {
        AppContext.storage.texEnvivArray(a, b, arr, c);
    }

    public static void deleteObject(int a, IntBuffer buf) {
        AppContext.storage.getFixedv(a, buf);
    }

    public static void deleteObject(int a, int[] arr, int b) {
        AppContext.storage.pointParameterxvArray(a, arr, b);
    }

    public static void drawArrays(int a) {
        AppContext.storage.stencilMask(a);
    }

    public static void drawArrays(int a, IntBuffer buf) {
        AppContext.storage.pointParameterxv(a, buf);
    }

    public static void drawArrays(int a, int b, IntBuffer buf) {
        AppContext.storage.texParameteriv(a, b, buf);
    }

    public static void drawArrays(int a, int b, int c) {
        // This three-int overload lands on storage.texEnvi, the group after drawArrays.
        AppContext.storage.texEnvi(a, b, c);
    }

    public static void drawArrays(int a, int b, int[] arr, int c) {
        AppContext.storage.texParameterivArray(a, b, arr, c);
    }

    /**
     * The String from storage is returned unchanged. This method does no formatting or null
     * handling of its own.
     */
    public static String describeValue(int a) {
        return AppContext.storage.getString(a);
    }

    public static void drawElements(int a, int b, IntBuffer buf) {
        AppContext.storage.texParameterxv(a, b, buf);
    }

    public static void drawElements(int a, int b, int c) {
        // This is the end of the chain. It reaches storage.texParameteri with three ints, while
        // GlForwarder itself has only a one-int selectMode. Each hop is a single call on storage,
        // so nothing here loops back into this class.
        AppContext.storage.texParameteri(a, b, c);
    }

    public static void drawElements(int a, int b, int[] arr, int c) {
        AppContext.storage.texParameterxvArray(a, b, arr, c);
    }

    public static void selectMode(int a) {
        AppContext.storage.matrixMode(a);
    }

    public static void selectTarget(int a) {
        AppContext.storage.cullFace(a);
    }

    public static void selectSource(int a) {
        AppContext.storage.frontFace(a);
    }

    public static void selectFilter(int a) {
        AppContext.storage.lineWidthx(a);
    }

    public static void selectWrap(int a) {
        AppContext.storage.pointSizex(a);
    }

    public static void selectFormat(int a) {
        AppContext.storage.shadeModel(a);
    }

    /**
     * The boolean answer comes straight from storage, with no caching here, so each call asks
     * storage again.
     */
    public static boolean isFeatureEnabled(int a) {
        return AppContext.storage.isEnabled(a);
    }

    public static boolean isStateActive(int a) {
        return AppContext.storage.isBuffer(a);
    }

    public static boolean isSupported(int a) {
        return AppContext.storage.isTexture(a);
    }
}
