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
        Context2.storage.enableFeature();
    }

    /**
     * Int literals pick the four-int overload instead. Reaching this one needs byte-typed
     * arguments or explicit casts, for example enableFeature((byte) 1, (byte) 2, (byte) 3, (byte)
     * 4).
     */
    public static void enableFeature(byte a, byte b, byte c, byte d) {
        Context2.storage.enableFeature(a, b, c, d);
    }

    /**
     * An int argument selects enableFeature(int) rather than this overload. Only a float-typed
     * value or a literal such as 1f reaches here.
     */
    public static void enableFeature(float a) {
        Context2.storage.enableFeature(a);
    }

    public static void enableFeature(float a, float b) {
        Context2.storage.enableFeature(a, b);
    }

    public static void enableFeature(float a, float b, float c) {
        Context2.storage.enableFeature(a, b, c);
    }

    public static void enableFeature(float a, float b, float c, float d) {
        Context2.storage.enableFeature(a, b, c, d);
    }

    public static void enableFeature(float a, float b, float c, float d, float e, float f) {
        Context2.storage.enableFeature(a, b, c, d, e, f);
    }

    /**
     * With an int first argument, enableFeature(int, boolean) is chosen instead. Only a float
     * first argument reaches this overload.
     */
    public static void enableFeature(float a, boolean enabled) {
        Context2.storage.enableFeature(a, enabled);
    }

    public static void enableFeature(int a) {
        Context2.storage.enableFeature(a);
    }

    /**
     * enableFeature(1, 2) resolves to the (int, int) overload. The second argument must be
     * float-typed, for example 2f, to reach this one.
     */
    public static void enableFeature(int a, float b) {
        Context2.storage.enableFeature(a, b);
    }

    public static void enableFeature(int a, float b, float c, float d, float e) {
        Context2.storage.enableFeature(a, b, c, d, e);
    }

    public static void enableFeature(int a, int b) {
        Context2.storage.enableFeature(a, b);
    }

    /**
     * The third argument must be float-typed to get here. Three int arguments go to the (int, int,
     * int) overload, which calls storage.disableFeature.
     */
    public static void enableFeature(int a, int b, float c) {
        Context2.storage.enableFeature(a, b, c);
    }

    public static void enableFeature(int a, int b, int c) {
        // Unlike the other enableFeature overloads, this one calls storage.disableFeature with the
        // same three ints. Routing it to enableFeature would change what every existing three-int
        // caller reaches.
        Context2.storage.disableFeature(a, b, c);
    }

    public static void enableFeature(int a, int b, int c, int d) {
        Context2.storage.enableFeature(a, b, c, d);
    }

    public static void enableFeature(int a, int b, int c, int d, int e) {
        Context2.storage.enableFeature(a, b, c, d, e);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f) {
        Context2.storage.enableFeature(a, b, c, d, e, f);
    }

    /**
     * Overloads are picked by the static type of the argument. A FloatBuffer or IntBuffer held in
     * a Buffer variable goes to the Buffer overloads, not the typed ones.
     */
    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, Buffer buf) {
        Context2.storage.enableFeature(a, b, c, d, e, f, g, buf);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, int h) {
        Context2.storage.enableFeature(a, b, c, d, e, f, g, h);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        Context2.storage.enableFeature(a, b, c, d, e, f, g, h, buf);
    }

    public static void enableFeature(int a, int b, int c, int d, int e, int f, Buffer buf) {
        Context2.storage.enableFeature(a, b, c, d, e, f, buf);
    }

    public static void enableFeature(int a, int b, int c, Buffer buf) {
        Context2.storage.enableFeature(a, b, c, buf);
    }

    /**
     * A literal null as the third argument does not compile. The Buffer, FloatBuffer and IntBuffer
     * overloads all accept it, and neither typed buffer is more specific than the other. Cast the
     * null to pick one.
     */
    public static void enableFeature(int a, int b, Buffer buf) {
        Context2.storage.enableFeature(a, b, buf);
    }

    public static void enableFeature(int a, int b, Buffer buf, int c) {
        Context2.storage.enableFeature(a, b, buf, c);
    }

    /**
     * A FloatBuffer-typed argument picks this overload over the Buffer one, because it is the more
     * specific match.
     */
    public static void enableFeature(int a, int b, FloatBuffer buf) {
        Context2.storage.enableFeature(a, b, buf);
    }

    public static void enableFeature(int a, int b, IntBuffer buf) {
        Context2.storage.enableFeature(a, b, buf);
    }

    /**
     * The trailing int travels with the array unchanged. What it means for the array is decided by
     * storage, not here.
     */
    public static void enableFeature(int a, int b, float[] arr, int c) {
        Context2.storage.enableFeature(a, b, arr, c);
    }

    public static void enableFeature(int a, int b, int[] arr, int c) {
        Context2.storage.enableFeature(a, b, arr, c);
    }

    public static void enableFeature(int a, FloatBuffer buf) {
        Context2.storage.enableFeature(a, buf);
    }

    public static void enableFeature(int a, IntBuffer buf) {
        Context2.storage.enableFeature(a, buf);
    }

    /**
     * An int first argument picks this overload over enableFeature(float, boolean).
     */
    public static void enableFeature(int a, boolean enabled) {
        Context2.storage.enableFeature(a, enabled);
    }

    public static void enableFeature(int a, float[] arr, int b) {
        Context2.storage.enableFeature(a, arr, b);
    }

    public static void enableFeature(int a, int[] arr, int b) {
        Context2.storage.enableFeature(a, arr, b);
    }

    public static void enableFeature(int a, boolean[] arr, int b) {
        Context2.storage.enableFeature(a, arr, b);
    }

    public static void enableFeature(FloatBuffer buf) {
        Context2.storage.enableFeature(buf);
    }

    public static void enableFeature(IntBuffer buf) {
        Context2.storage.enableFeature(buf);
    }

    public static void enableFeature(boolean enabled) {
        Context2.storage.enableFeature(enabled);
    }

    /**
     * The four-boolean shape has no counterpart in the disableFeature group. Changes to it affect
     * only enableFeature callers.
     */
    public static void enableFeature(boolean a, boolean b, boolean c, boolean d) {
        Context2.storage.enableFeature(a, b, c, d);
    }

    public static void enableFeature(float[] arr, int a) {
        Context2.storage.enableFeature(arr, a);
    }

    public static void enableFeature(int[] arr, int a) {
        Context2.storage.enableFeature(arr, a);
    }

    public static void disableFeature() {
        Context2.storage.disableFeature();
    }

    /**
     * An int argument resolves to disableFeature(int). Only a float-typed value reaches this
     * overload.
     */
    public static void disableFeature(float a) {
        Context2.storage.disableFeature(a);
    }

    public static void disableFeature(float a, float b) {
        Context2.storage.disableFeature(a, b);
    }

    public static void disableFeature(float a, float b, float c) {
        Context2.storage.disableFeature(a, b, c);
    }

    public static void disableFeature(float a, float b, float c, float d) {
        Context2.storage.disableFeature(a, b, c, d);
    }

    public static void disableFeature(float a, float b, float c, float d, float e, float f) {
        Context2.storage.disableFeature(a, b, c, d, e, f);
    }

    public static void disableFeature(int a) {
        Context2.storage.disableFeature(a);
    }

    public static void disableFeature(int a, float b) {
        Context2.storage.disableFeature(a, b);
    }

    public static void disableFeature(int a, int b) {
        Context2.storage.disableFeature(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * storage.setColor.
     */
    public static void disableFeature(int a, int b, float c) {
        Context2.storage.disableFeature(a, b, c);
    }

    public static void disableFeature(int a, int b, int c) {
        // This three-int overload hops to storage.setColor, not storage.disableFeature. Callers
        // rely on the one-step shift described on the class.
        Context2.storage.setColor(a, b, c);
    }

    public static void disableFeature(int a, int b, int c, int d) {
        Context2.storage.disableFeature(a, b, c, d);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f) {
        Context2.storage.disableFeature(a, b, c, d, e, f);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f, int g, int h) {
        Context2.storage.disableFeature(a, b, c, d, e, f, g, h);
    }

    public static void disableFeature(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        Context2.storage.disableFeature(a, b, c, d, e, f, g, h, buf);
    }

    public static void disableFeature(int a, int b, int c, Buffer buf) {
        Context2.storage.disableFeature(a, b, c, buf);
    }

    /**
     * As with enableFeature, a literal null buffer here is ambiguous between the Buffer,
     * FloatBuffer and IntBuffer overloads and needs a cast.
     */
    public static void disableFeature(int a, int b, Buffer buf) {
        Context2.storage.disableFeature(a, b, buf);
    }

    public static void disableFeature(int a, int b, FloatBuffer buf) {
        Context2.storage.disableFeature(a, b, buf);
    }

    public static void disableFeature(int a, int b, IntBuffer buf) {
        Context2.storage.disableFeature(a, b, buf);
    }

    public static void disableFeature(int a, int b, float[] arr, int c) {
        Context2.storage.disableFeature(a, b, arr, c);
    }

    public static void disableFeature(int a, int b, int[] arr, int c) {
        Context2.storage.disableFeature(a, b, arr, c);
    }

    public static void disableFeature(int a, FloatBuffer buf) {
        Context2.storage.disableFeature(a, buf);
    }

    public static void disableFeature(int a, IntBuffer buf) {
        Context2.storage.disableFeature(a, buf);
    }

    public static void disableFeature(int a, float[] arr, int b) {
        Context2.storage.disableFeature(a, arr, b);
    }

    public static void disableFeature(int a, int[] arr, int b) {
        Context2.storage.disableFeature(a, arr, b);
    }

    public static void disableFeature(FloatBuffer buf) {
        Context2.storage.disableFeature(buf);
    }

    public static void disableFeature(IntBuffer buf) {
        Context2.storage.disableFeature(buf);
    }

    public static void disableFeature(float[] arr, int a) {
        Context2.storage.disableFeature(arr, a);
    }

    public static void disableFeature(int[] arr, int a) {
        Context2.storage.disableFeature(arr, a);
    }

    /**
     * The value returned by storage is passed back as is.
     */
    public static int queryValue() {
        return Context2.storage.queryValue();
    }

    /**
     * An int argument resolves to setColor(int). Only a float-typed value reaches this overload.
     */
    public static void setColor(float a) {
        Context2.storage.setColor(a);
    }

    public static void setColor(float a, float b, float c) {
        Context2.storage.setColor(a, b, c);
    }

    public static void setColor(float a, float b, float c, float d) {
        Context2.storage.setColor(a, b, c, d);
    }

    public static void setColor(int a) {
        Context2.storage.setColor(a);
    }

    public static void setColor(int a, float b) {
        Context2.storage.setColor(a, b);
    }

    public static void setColor(int a, int b) {
        Context2.storage.setColor(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * storage.setParameter.
     */
    public static void setColor(int a, int b, float c) {
        Context2.storage.setColor(a, b, c);
    }

    public static void setColor(int a, int b, int c) {
        // This three-int overload lands on storage.setParameter. Moving setColor's position in the
        // chain changes which storage method these callers reach.
        Context2.storage.setParameter(a, b, c);
    }

    public static void setColor(int a, int b, int c, int d) {
        Context2.storage.setColor(a, b, c, d);
    }

    public static void setColor(int a, int b, int c, int d, int e, int f, int g, int h, Buffer buf) {
        Context2.storage.setColor(a, b, c, d, e, f, g, h, buf);
    }

    public static void setColor(int a, int b, int c, Buffer buf) {
        Context2.storage.setColor(a, b, c, buf);
    }

    public static void setColor(int a, int b, FloatBuffer buf) {
        Context2.storage.setColor(a, b, buf);
    }

    public static void setColor(int a, int b, IntBuffer buf) {
        Context2.storage.setColor(a, b, buf);
    }

    public static void setColor(int a, int b, float[] arr, int c) {
        Context2.storage.setColor(a, b, arr, c);
    }

    public static void setColor(int a, int b, int[] arr, int c) {
        Context2.storage.setColor(a, b, arr, c);
    }

    public static void setColor(int a, FloatBuffer buf) {
        Context2.storage.setColor(a, buf);
    }

    public static void setColor(int a, IntBuffer buf) {
        Context2.storage.setColor(a, buf);
    }

    public static void setColor(int a, float[] arr, int b) {
        Context2.storage.setColor(a, arr, b);
    }

    public static void setColor(int a, int[] arr, int b) {
        Context2.storage.setColor(a, arr, b);
    }

    public static void resetState() {
        Context2.storage.resetState();
    }

    public static void setParameter(int a) {
        Context2.storage.setParameter(a);
    }

    public static void setParameter(int a, float b) {
        Context2.storage.setParameter(a, b);
    }

    public static void setParameter(int a, int b) {
        Context2.storage.setParameter(a, b);
    }

    /**
     * The third argument must be float-typed. Three ints go to the overload that calls
     * storage.setAttribute.
     */
    public static void setParameter(int a, int b, float c) {
        Context2.storage.setParameter(a, b, c);
    }

    public static void setParameter(int a, int b, int c) {
        // This three-int overload lands on storage.setAttribute, the group after setParameter.
        Context2.storage.setAttribute(a, b, c);
    }

    public static void setParameter(int a, int b, int c, int d) {
        Context2.storage.setParameter(a, b, c, d);
    }

    public static void setParameter(int a, int b, int c, Buffer buf) {
        Context2.storage.setParameter(a, b, c, buf);
    }

    public static void setParameter(int a, int b, int[] arr, int c) {
        Context2.storage.setParameter(a, b, arr, c);
    }

    public static void setParameter(int a, int b, float[] arr, int c) {
        Context2.storage.setParameter(a, b, arr, c);
    }

    public static void setParameter(int a, FloatBuffer buf) {
        Context2.storage.setParameter(a, buf);
    }

    public static void setParameter(int a, IntBuffer buf) {
        Context2.storage.setParameter(a, buf);
    }

    public static void setParameter(int a, float[] arr, int b) {
        Context2.storage.setParameter(a, arr, b);
    }

    public static void setParameter(int a, int[] arr, int b) {
        Context2.storage.setParameter(a, arr, b);
    }

    public static void setParameter(int a, int b, FloatBuffer buf) {
        Context2.storage.setParameter(a, b, buf);
    }

    public static void setParameter(int a, int b, IntBuffer buf) {
        Context2.storage.setParameter(a, b, buf);
    }

    public static void flushPending() {
        Context2.storage.flushPending();
    }

    public static void setAttribute(int a) {
        Context2.storage.setAttribute(a);
    }

    public static void setAttribute(int a, int b) {
        Context2.storage.setAttribute(a, b);
    }

    public static void setAttribute(int a, int b, int c) {
        // This three-int overload lands on storage.writeData, the group after setAttribute.
        Context2.storage.writeData(a, b, c);
    }

    public static void setAttribute(int a, int b, int c, int d) {
        Context2.storage.setAttribute(a, b, c, d);
    }

    public static void setAttribute(int a, int b, int c, Buffer buf) {
        Context2.storage.setAttribute(a, b, c, buf);
    }

    public static void setAttribute(int a, int b, FloatBuffer buf) {
        Context2.storage.setAttribute(a, b, buf);
    }

    public static void setAttribute(int a, int b, IntBuffer buf) {
        Context2.storage.setAttribute(a, b, buf);
    }

    public static void setAttribute(int a, int b, float[] arr, int c) {
        Context2.storage.setAttribute(a, b, arr, c);
    }

    public static void setAttribute(int a, int b, int[] arr, int c) {
        Context2.storage.setAttribute(a, b, arr, c);
    }

    public static void setAttribute(int a, IntBuffer buf) {
        Context2.storage.setAttribute(a, buf);
    }

    public static void setAttribute(int a, FloatBuffer buf) {
        Context2.storage.setAttribute(a, buf);
    }

    public static void setAttribute(int a, float[] arr, int b) {
        Context2.storage.setAttribute(a, arr, b);
    }

    public static void setAttribute(int a, int[] arr, int b) {
        Context2.storage.setAttribute(a, arr, b);
    }

    public static void finishPending() {
        Context2.storage.finishPending();
    }

    public static void writeData(int a) {
        Context2.storage.writeData(a);
    }

    public static void writeData(int a, int b) {
        Context2.storage.writeData(a, b);
    }

    public static void writeData(int a, int b, int c) {
        // This three-int overload lands on storage.readData, even though this method is named
        // writeData.
        Context2.storage.readData(a, b, c);
    }

    public static void writeData(int a, int b, int c, int d) {
        Context2.storage.writeData(a, b, c, d);
    }

    public static void writeData(int a, int b, FloatBuffer buf) {
        Context2.storage.writeData(a, b, buf);
    }

    public static void writeData(int a, int b, IntBuffer buf) {
        Context2.storage.writeData(a, b, buf);
    }

    public static void writeData(int a, int b, float[] arr, int c) {
        Context2.storage.writeData(a, b, arr, c);
    }

    public static void writeData(int a, int b, int[] arr, int c) {
        Context2.storage.writeData(a, b, arr, c);
    }

    public static void writeData(int a, FloatBuffer buf) {
        Context2.storage.writeData(a, buf);
    }

    public static void writeData(int a, IntBuffer buf) {
        Context2.storage.writeData(a, buf);
    }

    public static void writeData(int a, float[] arr, int b) {
        Context2.storage.writeData(a, arr, b);
    }

    public static void writeData(int a, int[] arr, int b) {
        Context2.storage.writeData(a, arr, b);
    }

    public static void readData(int a) {
        Context2.storage.readData(a);
    }

    public static void readData(int a, int b) {
        Context2.storage.readData(a, b);
    }

    public static void readData(int a, int b, int c) {
        // This three-int overload lands on storage.copyRegion, the group after readData.
        Context2.storage.copyRegion(a, b, c);
    }

    public static void readData(int a, int b, int c, int d) {
        Context2.storage.readData(a, b, c, d);
    }

    public static void readData(int a, int b, FloatBuffer buf) {
        Context2.storage.readData(a, b, buf);
    }

    public static void readData(int a, int b, IntBuffer buf) {
        Context2.storage.readData(a, b, buf);
    }

    public static void readData(int a, int b, float[] arr, int c) {
        Context2.storage.readData(a, b, arr, c);
    }

    public static void readData(int a, int b, int[] arr, int c) {
        Context2.storage.readData(a, b, arr, c);
    }

    public static void readData(int a, IntBuffer buf) {
        Context2.storage.readData(a, buf);
    }

    public static void readData(int a, int[] arr, int b) {
        Context2.storage.readData(a, arr, b);
    }

    public static void copyRegion(int a) {
        Context2.storage.copyRegion(a);
    }

    public static void copyRegion(int a, int b) {
        Context2.storage.copyRegion(a, b);
    }

    public static void copyRegion(int a, int b, int c) {
        // This three-int overload lands on storage.mapBuffer, the group after copyRegion.
        Context2.storage.mapBuffer(a, b, c);
    }

    public static void copyRegion(int a, int b, int c, int d) {
        Context2.storage.copyRegion(a, b, c, d);
    }

    public static void copyRegion(int a, int b, FloatBuffer buf) {
        Context2.storage.copyRegion(a, b, buf);
    }

    public static void copyRegion(int a, int b, IntBuffer buf) {
        Context2.storage.copyRegion(a, b, buf);
    }

    public static void copyRegion(int a, int b, float[] arr, int c) {
        Context2.storage.copyRegion(a, b, arr, c);
    }

    public static void copyRegion(int a, int b, int[] arr, int c) {
        Context2.storage.copyRegion(a, b, arr, c);
    }

    public static void copyRegion(int a, IntBuffer buf) {
        Context2.storage.copyRegion(a, buf);
    }

    public static void copyRegion(int a, int[] arr, int b) {
        Context2.storage.copyRegion(a, arr, b);
    }

    public static void mapBuffer(int a) {
        Context2.storage.mapBuffer(a);
    }

    public static void mapBuffer(int a, int b) {
        Context2.storage.mapBuffer(a, b);
    }

    public static void mapBuffer(int a, int b, int c) {
        // This three-int overload lands on storage.unmapBuffer, the group after mapBuffer.
        Context2.storage.unmapBuffer(a, b, c);
    }

    public static void mapBuffer(int a, int b, int c, int d) {
        Context2.storage.mapBuffer(a, b, c, d);
    }

    public static void mapBuffer(int a, int b, IntBuffer buf) {
        Context2.storage.mapBuffer(a, b, buf);
    }

    public static void mapBuffer(int a, int b, int[] arr, int c) {
        Context2.storage.mapBuffer(a, b, arr, c);
    }

    public static void mapBuffer(int a, IntBuffer buf) {
        Context2.storage.mapBuffer(a, buf);
    }

    public static void mapBuffer(int a, int[] arr, int b) {
        Context2.storage.mapBuffer(a, arr, b);
    }

    public static void unmapBuffer(int a) {
        Context2.storage.unmapBuffer(a);
    }

    public static void unmapBuffer(int a, int b) {
        Context2.storage.unmapBuffer(a, b);
    }

    public static void unmapBuffer(int a, int b, int c) {
        // This three-int overload lands on storage.deleteObject, the group after unmapBuffer.
        Context2.storage.deleteObject(a, b, c);
    }

    public static void unmapBuffer(int a, int b, IntBuffer buf) {
        Context2.storage.unmapBuffer(a, b, buf);
    }

    public static void unmapBuffer(int a, int b, int[] arr, int c) {
        Context2.storage.unmapBuffer(a, b, arr, c);
    }

    public static void unmapBuffer(int a, IntBuffer buf) {
        Context2.storage.unmapBuffer(a, buf);
    }

    public static void unmapBuffer(int a, int[] arr, int b) {
        Context2.storage.unmapBuffer(a, arr, b);
    }

    public static void deleteObject(int a) {
        Context2.storage.deleteObject(a);
    }

    public static void deleteObject(int a, int b) {
        Context2.storage.deleteObject(a, b);
    }

    public static void deleteObject(int a, int b, int c) {
        // This three-int overload lands on storage.drawArrays, the group after deleteObject.
        Context2.storage.drawArrays(a, b, c);
    }

    public static void deleteObject(int a, int b, IntBuffer buf) {
        Context2.storage.deleteObject(a, b, buf);
    }

    public static void deleteObject(int a, int b, int[] arr, int c) {
        Context2.storage.deleteObject(a, b, arr, c);
    }

    public static void deleteObject(int a, IntBuffer buf) {
        Context2.storage.deleteObject(a, buf);
    }

    public static void deleteObject(int a, int[] arr, int b) {
        Context2.storage.deleteObject(a, arr, b);
    }

    public static void drawArrays(int a) {
        Context2.storage.drawArrays(a);
    }

    public static void drawArrays(int a, IntBuffer buf) {
        Context2.storage.drawArrays(a, buf);
    }

    public static void drawArrays(int a, int b, IntBuffer buf) {
        Context2.storage.drawArrays(a, b, buf);
    }

    public static void drawArrays(int a, int b, int c) {
        // This three-int overload lands on storage.drawElements, the group after drawArrays.
        Context2.storage.drawElements(a, b, c);
    }

    public static void drawArrays(int a, int b, int[] arr, int c) {
        Context2.storage.drawArrays(a, b, arr, c);
    }

    /**
     * The String from storage is returned unchanged. This method does no formatting or null
     * handling of its own.
     */
    public static String describeValue(int a) {
        return Context2.storage.describeValue(a);
    }

    public static void drawElements(int a, int b, IntBuffer buf) {
        Context2.storage.drawElements(a, b, buf);
    }

    public static void drawElements(int a, int b, int c) {
        // This is the end of the chain. It reaches storage.selectMode with three ints, while
        // GlForwarder itself has only a one-int selectMode. Each hop is a single call on storage,
        // so nothing here loops back into this class.
        Context2.storage.selectMode(a, b, c);
    }

    public static void drawElements(int a, int b, int[] arr, int c) {
        Context2.storage.drawElements(a, b, arr, c);
    }

    public static void selectMode(int a) {
        Context2.storage.selectMode(a);
    }

    public static void selectTarget(int a) {
        Context2.storage.selectTarget(a);
    }

    public static void selectSource(int a) {
        Context2.storage.selectSource(a);
    }

    public static void selectFilter(int a) {
        Context2.storage.selectFilter(a);
    }

    public static void selectWrap(int a) {
        Context2.storage.selectWrap(a);
    }

    public static void selectFormat(int a) {
        Context2.storage.selectFormat(a);
    }

    /**
     * The boolean answer comes straight from storage, with no caching here, so each call asks
     * storage again.
     */
    public static boolean isFeatureEnabled(int a) {
        return Context2.storage.isFeatureEnabled(a);
    }

    public static boolean isStateActive(int a) {
        return Context2.storage.isStateActive(a);
    }

    public static boolean isSupported(int a) {
        return Context2.storage.isSupported(a);
    }
}
