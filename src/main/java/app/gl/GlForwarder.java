package app.gl;

import app.core.Context2;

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
     * every call goes through the shared Context2.storage.
     */
    private GlForwarder() {}



    /**
     * Context2.storage is read again on every call, so replacing that field takes effect on the
     * next forwarded call. If the field is null, each method here throws NullPointerException.
     */
    public static void enableFeature() {
        Context2.storage.flush();
    }

    /**
     * Int literals pick the four-int overload instead. Reaching this one needs byte-typed
     * arguments or explicit casts, for example enableFeature((byte) 1, (byte) 2, (byte) 3, (byte)
     * 4).
     */
    public static void enableFeature(byte a, byte b, byte c, byte d) {
        Context2.storage.color4ub(a, b, c, d);
    }

    /**
     * An int argument selects enableFeature(int) rather than this overload. Only a float-typed
     * value or a literal such as 1f reaches here.
     */
    public static void enableFeature(float a) {
        Context2.storage.clearDepthf(a);
    }

    public static void enableFeature(float a, float b) {
        Context2.storage.depthRangef(a, b);
    }

    public static void enableFeature(float a, float b, float c) {
        Context2.storage.normal3f(a, b, c);
    }

    public static void enableFeature(float a, float b, float c, float d) {
        Context2.storage.clearColor(a, b, c, d);
    }

    public static void enableFeature(float a, float b, float c, float d, float e, float f) {
        Context2.storage.frustumf(a, b, c, d, e, f);
    }

    /**
     * With an int first argument, enableFeature(int, boolean) is chosen instead. Only a float
     * first argument reaches this overload.
     */
    public static void enableFeature(float a, boolean enabled) {
        Context2.storage.sampleCoverage(a, enabled);
    }

    public static void enableFeature(int a) {
        Context2.storage.activeTexture(a);
    }

    /**
     * enableFeature(1, 2) resolves to the (int, int) overload. The second argument must be
     * float-typed, for example 2f, to reach this one.
     */
    public static void enableFeature(int a, float b) {
        Context2.storage.alphaFunc(a, b);
    }

    public static void enableFeature(int a, float b, float c, float d, float e) {
        Context2.storage.multiTexCoord4f(a, b, c, d, e);
    }

    public static void enableFeature(int a, int b) {
        Context2.storage.alphaFuncx(a, b);
    }

    /**
     * The third argument must be float-typed to get here. Three int arguments go to the (int, int,
     * int) overload, which calls storage.drawArrays.
     */
    public static void enableFeature(int a, int b, float c) {
        Context2.storage.lightf(a, b, c);
    }

    public static void enableFeature(int a, int b, int c) {
        // Unlike the other enableFeature overloads, this one calls storage.drawArrays with the
        // same three ints. Routing it to enableFeature would change what every existing three-int
        // caller reaches.
        Context2.storage.drawArrays(a, b, c);
    }

    public static void enableFeature(int a, int b, int c, int d) {
        Context2.storage.clearColorx(a, b, c, d);
    }

    public static void enableFeature(int a, int b, int c, int d, int e) {
        Context2.storage.multiTexCoord4x(a, b, c, d, e);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f) {
        Context2.storage.frustumx(a, b, c, d, e, f);
    }

    /**
     * Overloads are picked by the static type of the argument. A FloatBuffer or IntBuffer held in
     * a Buffer variable goes to the Buffer overloads, not the typed ones.
     */
    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, Buffer buf) {
        Context2.storage.compressedTexImage2D(a, b, c, d, e, f, g, buf);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, int h) {
        Context2.storage.copyTexImage2D(a, b, c, d, e, f, g, h);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        Context2.storage.compressedTexSubImage2D(a, b, c, d, e, f, g, h, buf);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, Buffer buf) {
        Context2.storage.readPixels(a, b, c, d, e, f, buf);
    }

    public static void enableFeature(int a, int b, int c, Buffer buf) {
        Context2.storage.colorPointer(a, b, c, buf);
    }

    /**
     * A literal null as the third argument does not compile. The Buffer, FloatBuffer and IntBuffer
     * overloads all accept it, and neither typed buffer is more specific than the other. Cast the
     * null to pick one.
     */
    public static void enableFeature(int a, int b, Buffer buf) {
        Context2.storage.normalPointer(a, b, buf);
    }

    public static void enableFeature(int a, int b, Buffer buf, int c) {
        Context2.storage.bufferData(a, b, buf, c);
    }

    /**
     * A FloatBuffer-typed argument picks this overload over the Buffer one, because it is the more
     * specific match.
     */
    public static void enableFeature(int a, int b, FloatBuffer buf) {
        Context2.storage.lightfv(a, b, buf);
    }

    public static void enableFeature(int a, int b, IntBuffer buf) {
        Context2.storage.lightxv(a, b, buf);
    }

    /**
     * The trailing int travels with the array unchanged. What it means for the array is decided by
     * storage, not here.
     */
    public static void enableFeature(int a, int b, float[] arr, int c) {
        Context2.storage.lightfvArray(a, b, arr, c);
    }

    public static void enableFeature(int a, int b, int[] arr, int c) {
        Context2.storage.lightxvArray(a, b, arr, c);
    }

    public static void enableFeature(int a, FloatBuffer buf) {
        Context2.storage.fogfv(a, buf);
    }

    public static void enableFeature(int a, IntBuffer buf) {
        Context2.storage.deleteTextures(a, buf);
    }

    /**
     * An int first argument picks this overload over enableFeature(float, boolean).
     */
    public static void enableFeature(int a, boolean enabled) {
        Context2.storage.sampleCoveragex(a, enabled);
    }

    public static void enableFeature(int a, float[] arr, int b) {
        Context2.storage.fogfvArray(a, arr, b);
    }

    public static void enableFeature(int a, int[] arr, int b) {
        Context2.storage.deleteTexturesArray(a, arr, b);
    }

    public static void enableFeature(int a, boolean[] arr, int b) {
        Context2.storage.getBooleanvArray(a, arr, b);
    }

    public static void enableFeature(FloatBuffer buf) {
        Context2.storage.loadMatrixf(buf);
    }

    public static void enableFeature(IntBuffer buf) {
        Context2.storage.loadMatrixx(buf);
    }

    public static void enableFeature(boolean enabled) {
        Context2.storage.depthMask(enabled);
    }

    /**
     * The four-boolean shape has no counterpart in the disableFeature group. Changes to it affect
     * only enableFeature callers.
     */
    public static void enableFeature(boolean a, boolean b, boolean c, boolean d) {
        Context2.storage.colorMask(a, b, c, d);
    }

    public static void enableFeature(float[] arr, int a) {
        Context2.storage.loadMatrixfArray(arr, a);
    }

    public static void enableFeature(int[] arr, int a) {
        Context2.storage.loadMatrixxArray(arr, a);
    }

    public static void disableFeature() {
        Context2.storage.popMatrix();
    }

    /**
     * An int argument resolves to disableFeature(int). Only a float-typed value reaches this
     * overload.
     */
    public static void disableFeature(float a) {
        Context2.storage.lineWidth(a);
    }

    public static void disableFeature(float a, float b) {
        Context2.storage.polygonOffset(a, b);
    }

    public static void disableFeature(float a, float b, float c) {
        Context2.storage.scalef(a, b, c);
    }

    public static void disableFeature(float a, float b, float c, float d) {
        Context2.storage.color4f(a, b, c, d);
    }

    public static void disableFeature(float a, float b, float c, float d, float e, float f) {
        Context2.storage.orthof(a, b, c, d, e, f);
    }

    public static void disableFeature(int a) {
        Context2.storage.clear(a);
    }

    public static void disableFeature(int a, float b) {
        Context2.storage.fogf(a, b);
    }

    public static void disableFeature(int a, int b) {
        Context2.storage.bindTexture(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * storage.lightx.
     */
    public static void disableFeature(int a, int b, float c) {
        Context2.storage.materialf(a, b, c);
    }

    public static void disableFeature(int a, int b, int c) {
        // This three-int overload hops to storage.lightx, not storage.drawArrays. Callers
        // rely on the one-step shift described on the class.
        Context2.storage.lightx(a, b, c);
    }

    public static void disableFeature(int a, int b, int c, int d) {
        Context2.storage.color4x(a, b, c, d);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f) {
        Context2.storage.orthox(a, b, c, d, e, f);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f, int g, int h) {
        Context2.storage.copyTexSubImage2D(a, b, c, d, e, f, g, h);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        Context2.storage.texImage2D(a, b, c, d, e, f, g, h, buf);
    }

    public static void disableFeature(int a, int b, int c, Buffer buf) {
        Context2.storage.drawElements(a, b, c, buf);
    }

    /**
     * As with enableFeature, a literal null buffer here is ambiguous between the Buffer,
     * FloatBuffer and IntBuffer overloads and needs a cast.
     */
    public static void disableFeature(int a, int b, Buffer buf) {
        Context2.storage.pointSizePointer(a, b, buf);
    }

    public static void disableFeature(int a, int b, FloatBuffer buf) {
        Context2.storage.materialfv(a, b, buf);
    }

    public static void disableFeature(int a, int b, IntBuffer buf) {
        Context2.storage.materialxv(a, b, buf);
    }

    public static void disableFeature(int a, int b, float[] arr, int c) {
        Context2.storage.materialfvArray(a, b, arr, c);
    }

    public static void disableFeature(int a, int b, int[] arr, int c) {
        Context2.storage.materialxvArray(a, b, arr, c);
    }

    public static void disableFeature(int a, FloatBuffer buf) {
        Context2.storage.lightModelfv(a, buf);
    }

    public static void disableFeature(int a, IntBuffer buf) {
        Context2.storage.fogxv(a, buf);
    }

    public static void disableFeature(int a, float[] arr, int b) {
        Context2.storage.lightModelfvArray(a, arr, b);
    }

    public static void disableFeature(int a, int[] arr, int b) {
        Context2.storage.fogxvArray(a, arr, b);
    }

    public static void disableFeature(FloatBuffer buf) {
        Context2.storage.multMatrixf(buf);
    }

    public static void disableFeature(IntBuffer buf) {
        Context2.storage.multMatrixx(buf);
    }

    public static void disableFeature(float[] arr, int a) {
        Context2.storage.multMatrixfArray(arr, a);
    }

    public static void disableFeature(int[] arr, int a) {
        Context2.storage.multMatrixxArray(arr, a);
    }

    /**
     * The value returned by storage is passed back as is.
     */
    public static int queryValue() {
        return Context2.storage.getError();
    }

    /**
     * An int argument resolves to setColor(int). Only a float-typed value reaches this overload.
     */
    public static void setColor(float a) {
        Context2.storage.pointSize(a);
    }

    public static void setColor(float a, float b, float c) {
        Context2.storage.translatef(a, b, c);
    }

    public static void setColor(float a, float b, float c, float d) {
        Context2.storage.rotatef(a, b, c, d);
    }

    public static void setColor(int a) {
        Context2.storage.clearDepthx(a);
    }

    public static void setColor(int a, float b) {
        Context2.storage.lightModelf(a, b);
    }

    public static void setColor(int a, int b) {
        Context2.storage.blendFunc(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * storage.materialx.
     */
    public static void setColor(int a, int b, float c) {
        Context2.storage.texEnvf(a, b, c);
    }

    public static void setColor(int a, int b, int c) {
        // This three-int overload lands on storage.materialx. Moving setColor's position in the
        // chain changes which storage method these callers reach.
        Context2.storage.materialx(a, b, c);
    }

    public static void setColor(int a, int b, int c, int d) {
        Context2.storage.rotatex(a, b, c, d);
    }

    public static void setColor(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        Context2.storage.texSubImage2D(a, b, c, d, e, f, g, h, buf);
    }

    public static void setColor(int a, int b, int c, Buffer buf) {
        Context2.storage.texCoordPointer(a, b, c, buf);
    }

    public static void setColor(int a, int b, FloatBuffer buf) {
        Context2.storage.texEnvfv(a, b, buf);
    }

    public static void setColor(int a, int b, IntBuffer buf) {
        Context2.storage.texEnvxv(a, b, buf);
    }

    public static void setColor(int a, int b, float[] arr, int c) {
        Context2.storage.texEnvfvArray(a, b, arr, c);
    }

    public static void setColor(int a, int b, int[] arr, int c) {
        Context2.storage.texEnvxvArray(a, b, arr, c);
    }

    public static void setColor(int a, FloatBuffer buf) {
        Context2.storage.clipPlanef(a, buf);
    }

    public static void setColor(int a, IntBuffer buf) {
        Context2.storage.genTextures(a, buf);
    }

    public static void setColor(int a, float[] arr, int b) {
        Context2.storage.clipPlanefArray(a, arr, b);
    }

    public static void setColor(int a, int[] arr, int b) {
        Context2.storage.genTexturesArray(a, arr, b);
    }

    public static void resetState() {
        Context2.storage.loadIdentity();
    }

    public static void setParameter(int a) {
        Context2.storage.clearStencil(a);
    }

    public static void setParameter(int a, float b) {
        Context2.storage.pointParameterf(a, b);
    }

    public static void setParameter(int a, int b) {
        Context2.storage.depthRangex(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * storage.normal3x.
     */
    public static void setParameter(int a, int b, float c) {
        Context2.storage.texParameterf(a, b, c);
    }

    public static void setParameter(int a, int b, int c) {
        // This three-int overload lands on storage.normal3x, the group after setParameter.
        Context2.storage.normal3x(a, b, c);
    }

    public static void setParameter(int a, int b, int c, int d) {
        Context2.storage.scissor(a, b, c, d);
    }

    public static void setParameter(int a, int b, int c, Buffer buf) {
        Context2.storage.vertexPointer(a, b, c, buf);
    }

    public static void setParameter(int a, int b, int[] arr, int c) {
        Context2.storage.getBufferParameterivArray(a, b, arr, c);
    }

    public static void setParameter(int a, int b, float[] arr, int c) {
        Context2.storage.getLightfvArray(a, b, arr, c);
    }

    public static void setParameter(int a, FloatBuffer buf) {
        Context2.storage.getClipPlanef(a, buf);
    }

    public static void setParameter(int a, IntBuffer buf) {
        Context2.storage.getIntegerv(a, buf);
    }

    public static void setParameter(int a, float[] arr, int b) {
        Context2.storage.getClipPlanefArray(a, arr, b);
    }

    public static void setParameter(int a, int[] arr, int b) {
        Context2.storage.getIntegervArray(a, arr, b);
    }

    public static void setParameter(int a, int b, FloatBuffer buf) {
        Context2.storage.getLightfv(a, b, buf);
    }

    public static void setParameter(int a, int b, IntBuffer buf) {
        Context2.storage.getBufferParameteriv(a, b, buf);
    }

    public static void flushPending() {
        Context2.storage.finish();
    }

    public static void setAttribute(int a) {
        Context2.storage.clientActiveTexture(a);
    }

    public static void setAttribute(int a, int b) {
        Context2.storage.fogx(a, b);
    }

    public static void setAttribute(int a, int b, int c) {
        // This three-int overload lands on storage.scalex, the group after setAttribute.
        Context2.storage.scalex(a, b, c);
    }

    public static void setAttribute(int a, int b, int c, int d) {
        Context2.storage.viewport(a, b, c, d);
    }

    public static void setAttribute(int a, int b, int c, Buffer buf) {
        Context2.storage.bufferSubData(a, b, c, buf);
    }

    public static void setAttribute(int a, int b, FloatBuffer buf) {
        Context2.storage.getMaterialfv(a, b, buf);
    }

    public static void setAttribute(int a, int b, IntBuffer buf) {
        Context2.storage.getLightxv(a, b, buf);
    }

    public static void setAttribute(int a, int b, float[] arr, int c) {
        Context2.storage.getMaterialfvArray(a, b, arr, c);
    }

    public static void setAttribute(int a, int b, int[] arr, int c) {
        Context2.storage.getLightxvArray(a, b, arr, c);
    }

    public static void setAttribute(int a, IntBuffer buf) {
        Context2.storage.lightModelxv(a, buf);
    }

    public static void setAttribute(int a, FloatBuffer buf) {
        Context2.storage.getFloatv(a, buf);
    }

    public static void setAttribute(int a, float[] arr, int b) {
        Context2.storage.getFloatvArray(a, arr, b);
    }

    public static void setAttribute(int a, int[] arr, int b) {
        Context2.storage.lightModelxvArray(a, arr, b);
    }

    public static void finishPending() {
        Context2.storage.pushMatrix();
    }

    public static void writeData(int a) {
        Context2.storage.depthFunc(a);
    }

    public static void writeData(int a, int b) {
        Context2.storage.hint(a, b);
    }

    public static void writeData(int a, int b, int c) {
        // This three-int overload lands on storage.stencilFunc, even though this method is named
        // writeData.
        Context2.storage.stencilFunc(a, b, c);
    }

    public static void writeData(int a, int b, int c, int d) {
        Context2.storage.colorPointerOffset(a, b, c, d);
    }

    public static void writeData(int a, int b, FloatBuffer buf) {
        Context2.storage.getTexEnvfv(a, b, buf);
    }

    public static void writeData(int a, int b, IntBuffer buf) {
        Context2.storage.getMaterialxv(a, b, buf);
    }

    public static void writeData(int a, int b, float[] arr, int c) {
        Context2.storage.getTexEnvfvArray(a, b, arr, c);
    }

    public static void writeData(int a, int b, int[] arr, int c) {
        Context2.storage.getMaterialxvArray(a, b, arr, c);
    }

    public static void writeData(int a, FloatBuffer buf) {
        Context2.storage.pointParameterfv(a, buf);
    }

    public static void writeData(int a, IntBuffer buf) {
        Context2.storage.clipPlanex(a, buf);
    }

    public static void writeData(int a, float[] arr, int b) {
        Context2.storage.pointParameterfvArray(a, arr, b);
    }

    public static void writeData(int a, int[] arr, int b) {
        Context2.storage.clipPlanexArray(a, arr, b);
    }

    public static void readData(int a) {
        Context2.storage.logicOp(a);
    }

    public static void readData(int a, int b) {
        Context2.storage.lightModelx(a, b);
    }

    public static void readData(int a, int b, int c) {
        // This three-int overload lands on storage.stencilOp, the group after readData.
        Context2.storage.stencilOp(a, b, c);
    }

    public static void readData(int a, int b, int c, int d) {
        Context2.storage.drawElementsOffset(a, b, c, d);
    }

    public static void readData(int a, int b, FloatBuffer buf) {
        Context2.storage.getTexParameterfv(a, b, buf);
    }

    public static void readData(int a, int b, IntBuffer buf) {
        Context2.storage.getTexEnviv(a, b, buf);
    }

    public static void readData(int a, int b, float[] arr, int c) {
        Context2.storage.getTexParameterfvArray(a, b, arr, c);
    }

    public static void readData(int a, int b, int[] arr, int c) {
        Context2.storage.getTexEnvivArray(a, b, arr, c);
    }

    public static void readData(int a, IntBuffer buf) {
        Context2.storage.deleteBuffers(a, buf);
    }

    public static void readData(int a, int[] arr, int b) {
        Context2.storage.deleteBuffersArray(a, arr, b);
    }

    public static void copyRegion(int a) {
        Context2.storage.disable(a);
    }

    public static void copyRegion(int a, int b) {
        Context2.storage.pixelStorei(a, b);
    }

    public static void copyRegion(int a, int b, int c) {
        // This three-int overload lands on storage.texEnvx, the group after copyRegion.
        Context2.storage.texEnvx(a, b, c);
    }

    public static void copyRegion(int a, int b, int c, int d) {
        Context2.storage.texCoordPointerOffset(a, b, c, d);
    }

    public static void copyRegion(int a, int b, FloatBuffer buf) {
        Context2.storage.texParameterfv(a, b, buf);
    }

    public static void copyRegion(int a, int b, IntBuffer buf) {
        Context2.storage.getTexEnvxv(a, b, buf);
    }

    public static void copyRegion(int a, int b, float[] arr, int c) {
        Context2.storage.texParameterfvArray(a, b, arr, c);
    }

    public static void copyRegion(int a, int b, int[] arr, int c) {
        Context2.storage.getTexEnvivAt(a, b, arr, c);
    }

    public static void copyRegion(int a, IntBuffer buf) {
        Context2.storage.genBuffers(a, buf);
    }

    public static void copyRegion(int a, int[] arr, int b) {
        Context2.storage.genBuffersArray(a, arr, b);
    }

    public static void mapBuffer(int a) {
        Context2.storage.disableClientState(a);
    }

    public static void mapBuffer(int a, int b) {
        Context2.storage.polygonOffsetx(a, b);
    }

    public static void mapBuffer(int a, int b, int c) {
        // This three-int overload lands on storage.texParameterx, the group after mapBuffer.
        Context2.storage.texParameterx(a, b, c);
    }

    public static void mapBuffer(int a, int b, int c, int d) {
        Context2.storage.vertexPointerOffset(a, b, c, d);
    }

    public static void mapBuffer(int a, int b, IntBuffer buf) {
        Context2.storage.getTexParameteriv(a, b, buf);
    }

    public static void mapBuffer(int a, int b, int[] arr, int c) {
        Context2.storage.getTexParameterivArray(a, b, arr, c);
    }

    public static void mapBuffer(int a, IntBuffer buf) {
        Context2.storage.getBooleanv(a, buf);
    }

    public static void mapBuffer(int a, int[] arr, int b) {
        Context2.storage.getClipPlanexArray(a, arr, b);
    }

    public static void unmapBuffer(int a) {
        Context2.storage.enable(a);
    }

    public static void unmapBuffer(int a, int b) {
        Context2.storage.bindBuffer(a, b);
    }

    public static void unmapBuffer(int a, int b, int c) {
        // This three-int overload lands on storage.translatex, the group after unmapBuffer.
        Context2.storage.translatex(a, b, c);
    }

    public static void unmapBuffer(int a, int b, IntBuffer buf) {
        Context2.storage.getTexParameterxv(a, b, buf);
    }

    public static void unmapBuffer(int a, int b, int[] arr, int c) {
        Context2.storage.getTexParameterxvArray(a, b, arr, c);
    }

    public static void unmapBuffer(int a, IntBuffer buf) {
        Context2.storage.getClipPlanex(a, buf);
    }

    public static void unmapBuffer(int a, int[] arr, int b) {
        Context2.storage.getFixedvArray(a, arr, b);
    }

    public static void deleteObject(int a) {
        Context2.storage.enableClientState(a);
    }

    public static void deleteObject(int a, int b) {
        Context2.storage.pointParameterx(a, b);
    }

    public static void deleteObject(int a, int b, int c) {
        // This three-int overload lands on storage.normalPointerOffset, the group after deleteObject.
        Context2.storage.normalPointerOffset(a, b, c);
    }

    public static void deleteObject(int a, int b, IntBuffer buf) {
        Context2.storage.texEnviv(a, b, buf);
    }

    public static void deleteObject(int a, int b, int[] arr, int c) {
        Context2.storage.texEnvivArray(a, b, arr, c);
    }

    public static void deleteObject(int a, IntBuffer buf) {
        Context2.storage.getFixedv(a, buf);
    }

    public static void deleteObject(int a, int[] arr, int b) {
        Context2.storage.pointParameterxvArray(a, arr, b);
    }

    public static void drawArrays(int a) {
        Context2.storage.stencilMask(a);
    }

    public static void drawArrays(int a, IntBuffer buf) {
        Context2.storage.pointParameterxv(a, buf);
    }

    public static void drawArrays(int a, int b, IntBuffer buf) {
        Context2.storage.texParameteriv(a, b, buf);
    }

    public static void drawArrays(int a, int b, int c) {
        // This three-int overload lands on storage.texEnvi, the group after drawArrays.
        Context2.storage.texEnvi(a, b, c);
    }

    public static void drawArrays(int a, int b, int[] arr, int c) {
        Context2.storage.texParameterivArray(a, b, arr, c);
    }

    /**
     * The String from storage is returned unchanged. This method does no formatting or null
     * handling of its own.
     */
    public static String describeValue(int a) {
        return Context2.storage.getString(a);
    }

    public static void drawElements(int a, int b, IntBuffer buf) {
        Context2.storage.texParameterxv(a, b, buf);
    }

    public static void drawElements(int a, int b, int c) {
        // This is the end of the chain. It reaches storage.texParameteri with three ints, while
        // GlForwarder itself has only a one-int selectMode. Each hop is a single call on storage,
        // so nothing here loops back into this class.
        Context2.storage.texParameteri(a, b, c);
    }

    public static void drawElements(int a, int b, int[] arr, int c) {
        Context2.storage.texParameterxvArray(a, b, arr, c);
    }

    public static void selectMode(int a) {
        Context2.storage.matrixMode(a);
    }

    public static void selectTarget(int a) {
        Context2.storage.cullFace(a);
    }

    public static void selectSource(int a) {
        Context2.storage.frontFace(a);
    }

    public static void selectFilter(int a) {
        Context2.storage.lineWidthx(a);
    }

    public static void selectWrap(int a) {
        Context2.storage.pointSizex(a);
    }

    public static void selectFormat(int a) {
        Context2.storage.shadeModel(a);
    }

    /**
     * The boolean answer comes straight from storage, with no caching here, so each call asks
     * storage again.
     */
    public static boolean isFeatureEnabled(int a) {
        return Context2.storage.isEnabled(a);
    }

    public static boolean isStateActive(int a) {
        return Context2.storage.isBuffer(a);
    }

    public static boolean isSupported(int a) {
        return Context2.storage.isTexture(a);
    }
}
