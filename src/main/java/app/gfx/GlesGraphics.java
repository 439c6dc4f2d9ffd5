/*
 * Forwards the engine's graphics calls one for one to Android's static OpenGL ES 1.1 bindings, so
 * callers code against GlBaseContext while the rendering goes through GLES11. Most methods are a
 * single call with the arguments unchanged. loadTexture decodes an image from the app's resource
 * files and uploads it to the currently bound 2D texture, and parseIndices turns text into an
 * index array. The class keeps no fields, so all state lives in the GL context: a texture must be
 * bound before loadTexture, client arrays must be enabled before drawing, and matrix calls act on
 * whichever stack matrixMode last selected.
 */
package app.gfx;

import app.core.AppContext;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES11;
import android.opengl.GLUtils;
import android.os.Build;

import app.gl.GlBaseContext;

import app.error.MissingResourceException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Thin adapter from the GlBaseContext class to Android's static GLES11 bindings. Every call
 * acts on the OpenGL ES context current on the calling thread, so these methods work only on the
 * thread that owns that context.
 */
@TargetApi(Build.VERSION_CODES.DONUT)
public class GlesGraphics extends GlBaseContext {

	/**
	 * Tests the power-of-two rule by clearing the lowest set bit. For 64, 63 & 64 is 0, so it
	 * passes; for 48, 47 & 48 is 32, so it fails. Zero also passes, since -1 & 0 is 0.
	 */
	private static boolean isPowerOfTwo(int x) {
		return ((x - 1) & x) == 0;
	}

	@Override
	public IntBuffer allocIntBuffer(int length, int intBits, int dataBits) {
		throw new RuntimeException("Not implemented yet");
	}

	@Override
	public void finish() {
		// Blocks until every earlier command has completed in the GL. flush, by contrast, only
		// ensures the commands will be executed and returns at once.
		GLES11.glFinish();
	}

	@Override
	public void color4ub(byte red, byte green, byte blue, byte alpha) {
		// Java bytes are signed, so a full channel value of 255 is passed as (byte) 0xFF, which is
		// -1 in Java. GL reads each byte as unsigned and maps 0..255 onto 0.0..1.0.
		GLES11.glColor4ub(red, green, blue, alpha);
	}

	@Override
	public void clearDepthf(float depth) {
		// GL clamps the depth clear value to 0..1. It takes effect only on a later clear that
		// includes the depth buffer bit.
		GLES11.glClearDepthf(depth);
	}

	@Override
	public void depthRangef(float zNear, float zFar) {
		// Both ends are clamped to 0..1. zNear may be greater than zFar, which reverses the depth
		// mapping.
		GLES11.glDepthRangef(zNear, zFar);
	}

	@Override
	public void normal3f(float nx, float ny, float nz) {
		GLES11.glNormal3f(nx, ny, nz);
	}

	@Override
	public void clearColor(float red, float green, float blue, float alpha) {
		GLES11.glClearColor(red, green, blue, alpha);
	}

	@Override
	public void frustumf(float left, float right, float bottom, float top,
			float zNear, float zFar) {
		// Multiplies the current matrix by a perspective projection. zNear and zFar must both be
		// positive; otherwise GL records GL_INVALID_VALUE and leaves the matrix unchanged.
		GLES11.glFrustumf(left, right, bottom, top, zNear, zFar);
	}

	@Override
	public void sampleCoverage(float value, boolean invert) {
		GLES11.glSampleCoverage(value, invert);
	}

	@Override
	public void activeTexture(int texture) {
		GLES11.glActiveTexture(texture);
	}

	@Override
	public void alphaFunc(int func, float ref) {
		GLES11.glAlphaFunc(func, ref);
	}

	@Override
	public void multiTexCoord4f(int target, float s, float t, float r, float q) {
		GLES11.glMultiTexCoord4f(target, s, t, r, q);
	}

	@Override
	public void alphaFuncx(int func, int ref) {
		// The x-suffixed variants take 16.16 fixed-point values, so 1.0 is passed as 65536 and 0.5
		// as 32768.
		GLES11.glAlphaFuncx(func, ref);
	}

	@Override
	public void lightf(int light, int pname, float param) {
		GLES11.glLightf(light, pname, param);
	}

	@Override
	public void clearColorx(int red, int green, int blue, int alpha) {
		// Each fixed-point color component reaches full intensity at 0x10000, which is 1.0.
		GLES11.glClearColorx(red, green, blue, alpha);
	}

	@Override
	public void multiTexCoord4x(int target, int s, int t, int r, int q) {
		GLES11.glMultiTexCoord4x(target, s, t, r, q);
	}

	@Override
	public void frustumx(int left, int right, int bottom, int top, int zNear,
			int zFar) {
		GLES11.glFrustumx(left, right, bottom, top, zNear, zFar);
	}

	@Override
	public void copyTexImage2D(int target, int level, int internalformat,
			int x, int y, int width, int height, int border) {
		// Copies a rectangle of the current framebuffer, measured from its lower-left corner, into
		// the bound texture at the given mip level.
		GLES11.glCopyTexImage2D(target, level, internalformat, x, y, width, height, border);
	}

	@Override
	public void compressedTexSubImage2D(int target, int level, int xoffset,
			int yoffset, int width, int height, int format, int imageSize,
			Buffer data) {
		GLES11.glCompressedTexSubImage2D(target, level, xoffset, yoffset, width, height,
				format, imageSize, data);
	}

	@Override
	public void compressedTexImage2D(int target, int level,
			int internalformat, int width, int height, int border,
			int imageSize, Buffer data) {
		// imageSize is the byte length of the compressed data, not a pixel count.
		GLES11.glCompressedTexImage2D(target, level, internalformat, width, height,
				border, imageSize, data);
	}

	@Override
	public void readPixels(int x, int y, int width, int height, int format,
			int type, Buffer pixels) {
		// Rows come back bottom row first. For GL_RGBA with GL_UNSIGNED_BYTE, pixels must have
		// room for width * height * 4 bytes, so a 2 by 2 read needs 16 bytes.
		GLES11.glReadPixels(x, y, width, height, format, type, pixels);
	}

	@Override
	public void colorPointer(int size, int type, int stride, Buffer pointer) {
		// Client arrays are read when drawArrays or drawElements runs, not here, so the buffer
		// must keep its contents until that draw is issued. The array is used only while
		// GL_COLOR_ARRAY is enabled.
		GLES11.glColorPointer(size, type, stride, pointer);
	}

	@Override
	public void normalPointer(int type, int stride, Buffer pointer) {
		GLES11.glNormalPointer(type, stride, pointer);
	}

	@Override
	public void bufferData(int target, int size, Buffer data, int usage) {
		// size is in bytes for the buffer bound to target, so 100 floats take 400 bytes. Passing
		// null data reserves storage with undefined contents, which bufferSubData can fill later.
		GLES11.glBufferData(target, size, data, usage);
	}

	@Override
	public void lightfv(int light, int pname, FloatBuffer params) {
		// A GL_POSITION or GL_SPOT_DIRECTION value is transformed by the modelview matrix current
		// at this call. The order of this call relative to the matrix setup therefore decides
		// where the light ends up.
		GLES11.glLightfv(light, pname, params);
	}

	@Override
	public void lightxv(int light, int pname, IntBuffer params) {
		GLES11.glLightxv(light, pname, params);
	}

	@Override
	public void lightfvArray(int light, int pname, float[] params, int offset) {
		// The Array variants read their values from params starting at index offset instead of
		// from a buffer.
		GLES11.glLightfv(light, pname, params, offset);
	}

	@Override
	public void lightxvArray(int light, int pname, int[] params, int offset) {
		GLES11.glLightxv(light, pname, params, offset);
	}

	@Override
	public void fogfv(int pname, FloatBuffer params) {
		GLES11.glFogfv(pname, params);
	}

	@Override
	public void deleteTextures(int n, IntBuffer textures) {
		// Names that are 0 or are not textures are ignored. Deleting a bound texture reverts that
		// target to the default texture 0.
		GLES11.glDeleteTextures(n, textures);
	}

	@Override
	public void sampleCoveragex(int value, boolean invert) {
		GLES11.glSampleCoveragex(value, invert);
	}

	@Override
	public void fogfvArray(int pname, float[] params, int offset) {
		GLES11.glFogfv(pname, params, offset);
	}

	@Override
	public void deleteTexturesArray(int n, int[] textures, int offset) {
		GLES11.glDeleteTextures(n, textures, offset);
	}

	@Override
	public void getBooleanvArray(int pname, boolean[] params, int offset) {
		GLES11.glGetBooleanv(pname, params, offset);
	}

	@Override
	public void loadMatrixf(FloatBuffer m) {
		// Replaces the current matrix with 16 values in column-major order, so the translation
		// sits in elements 12, 13 and 14.
		GLES11.glLoadMatrixf(m);
	}

	@Override
	public void loadMatrixx(IntBuffer m) {
		GLES11.glLoadMatrixx(m);
	}

	@Override
	public void depthMask(boolean flag) {
		GLES11.glDepthMask(flag);
	}

	@Override
	public void colorMask(boolean red, boolean green, boolean blue,
			boolean alpha) {
		GLES11.glColorMask(red, green, blue, alpha);
	}

	@Override
	public void loadMatrixfArray(float[] m, int offset) {
		// Reads 16 floats starting at offset, so one float[32] can hold two matrices at offsets 0
		// and 16.
		GLES11.glLoadMatrixf(m, offset);
	}

	@Override
	public void loadMatrixxArray(int[] m, int offset) {
		GLES11.glLoadMatrixx(m, offset);
	}

	@Override
	public int[] loadTexture(String path) {
		// Opens the image through the app-wide resource context. A null stream is reported as
		// MissingResourceException carrying the path.
		InputStream input = AppContext.getResourceContext().files.openStream(path);

		if (input == null)
			throw new MissingResourceException(path);

		Bitmap bitmap = BitmapFactory.decodeStream(input);
		// The stream is closed as soon as decoding is done and before any GL work. A close failure
		// is only printed, since the decoded bitmap is already in memory.
		try {
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();

		// The power-of-two check runs only in debug builds; release builds upload any size as is.
		if (AppContext.isDebugBuild()) {
			if (!isPowerOfTwo(width) || !isPowerOfTwo(height))
				throw new RuntimeException("Texture size is not power of two: " + path);
		}

		// Uploads to mip level 0 of whichever texture is bound to GL_TEXTURE_2D on the active
		// unit, taking the format from the bitmap, so the caller must generate and bind a texture
		// first. With only level 0 present, the texture samples correctly only after its
		// minification filter is set to a non-mipmap mode such as GL_LINEAR.
		GLUtils.texImage2D(GLES11.GL_TEXTURE_2D, 0, bitmap, 0);
		// GL holds its own copy after the upload, so the bitmap's pixel memory is released now
		// rather than waiting for garbage collection.
		bitmap.recycle();

		// GL does not report the uploaded size back, so it is returned as {width, height}; a 256
		// by 128 image gives {256, 128}.
		return new int[] {
				width,
				height
		};
	}

	/**
	 * Reads an index list written as integers separated by commas or white space, e.g. "0, 1, 2"
	 * gives {0, 1, 2}; an empty list gives an empty array.
	 */
	@Override
	public int[] parseIndices(String data) {
		// Trimming first keeps leading white space from producing an empty first token; without it
		// " 3" would split into "" and "3". A leading comma still yields an empty token, and
		// parseInt then throws NumberFormatException.
		String trimmed = data.trim();
		// The empty check is needed because splitting an empty string yields one empty token, not
		// none. The separator class repeats, so "1,,2" and "1, 2" both give {1, 2}.
		String[] tokens = trimmed.isEmpty() ? new String[0] : trimmed.split("[,\\s]+");
		int[] indices = new int[tokens.length];
		for (int i = 0; i < tokens.length; i++) {
			// Any token that is not a decimal int, such as "1.5" or "x", throws
			// NumberFormatException. No range check is made, so negative values pass through.
			indices[i] = Integer.parseInt(tokens[i]);
		}
		return indices;
	}

	@Override
	public void flush() {
		GLES11.glFlush();
	}

	@Override
	public void lineWidth(float width) {
		GLES11.glLineWidth(width);
	}

	@Override
	public void polygonOffset(float factor, float units) {
		// Each fragment's depth is shifted by factor times its depth slope plus units times the
		// smallest resolvable depth step. The shift applies only while GL_POLYGON_OFFSET_FILL is
		// enabled.
		GLES11.glPolygonOffset(factor, units);
	}

	@Override
	public void scalef(float x, float y, float z) {
		GLES11.glScalef(x, y, z);
	}

	@Override
	public void color4f(float red, float green, float blue, float alpha) {
		GLES11.glColor4f(red, green, blue, alpha);
	}

	@Override
	public void orthof(float left, float right, float bottom, float top,
			float zNear, float zFar) {
		// Unlike frustumf, zNear and zFar may be zero or negative here.
		GLES11.glOrthof(left, right, bottom, top, zNear, zFar);
	}

	@Override
	public void clear(int mask) {
		// mask is an OR of GL_COLOR_BUFFER_BIT, GL_DEPTH_BUFFER_BIT and GL_STENCIL_BUFFER_BIT. The
		// clear is limited by the scissor box and the write masks.
		GLES11.glClear(mask);
	}

	@Override
	public void fogf(int pname, float param) {
		GLES11.glFogf(pname, param);
	}

	@Override
	public void bindTexture(int target, int texture) {
		// Binding 0 restores the default texture. A name from genTextures becomes a texture object
		// at its first bind here.
		GLES11.glBindTexture(target, texture);
	}

	@Override
	public void materialf(int face, int pname, float param) {
		GLES11.glMaterialf(face, pname, param);
	}

	@Override
	public void drawArrays(int mode, int first, int count) {
		// Draws count vertices, starting at index first, from every enabled client array.
		GLES11.glDrawArrays(mode, first, count);
	}

	@Override
	public void color4x(int red, int green, int blue, int alpha) {
		GLES11.glColor4x(red, green, blue, alpha);
	}

	@Override
	public void orthox(int left, int right, int bottom, int top, int zNear,
			int zFar) {
		GLES11.glOrthox(left, right, bottom, top, zNear, zFar);
	}

	@Override
	public void copyTexSubImage2D(int target, int level, int xoffset,
			int yoffset, int x, int y, int width, int height) {
		GLES11.glCopyTexSubImage2D(target, level, xoffset, yoffset, x, y, width, height);
	}

	@Override
	public void texImage2D(int target, int level, int internalformat,
			int width, int height, int border, int format, int type,
			Buffer pixels) {
		GLES11.glTexImage2D(target, level, internalformat, width, height, border,
				format, type, pixels);
	}

	@Override
	public void drawElements(int mode, int count, int type, Buffer indices) {
		// count is the number of indices, not triangles. ES 1.1 accepts GL_UNSIGNED_BYTE or
		// GL_UNSIGNED_SHORT for type.
		GLES11.glDrawElements(mode, count, type, indices);
	}

	@Override
	public void pointSizePointer(int type, int stride, Buffer pointer) {
		// Sets the OES point-size array, which is used only while GL_POINT_SIZE_ARRAY_OES is
		// enabled and then overrides pointSize.
		GLES11.glPointSizePointerOES(type, stride, pointer);
	}

	@Override
	public void materialfv(int face, int pname, FloatBuffer params) {
		GLES11.glMaterialfv(face, pname, params);
	}

	@Override
	public void materialxv(int face, int pname, IntBuffer params) {
		GLES11.glMaterialxv(face, pname, params);
	}

	@Override
	public void materialfvArray(int face, int pname, float[] params, int offset) {
		GLES11.glMaterialfv(face, pname, params, offset);
	}

	@Override
	public void materialxvArray(int face, int pname, int[] params, int offset) {
		GLES11.glMaterialxv(face, pname, params, offset);
	}

	@Override
	public void lightModelfv(int pname, FloatBuffer params) {
		GLES11.glLightModelfv(pname, params);
	}

	@Override
	public void fogxv(int pname, IntBuffer params) {
		GLES11.glFogxv(pname, params);
	}

	@Override
	public void lightModelfvArray(int pname, float[] params, int offset) {
		GLES11.glLightModelfv(pname, params, offset);
	}

	@Override
	public void fogxvArray(int pname, int[] params, int offset) {
		GLES11.glFogxv(pname, params, offset);
	}

	@Override
	public void multMatrixf(FloatBuffer m) {
		// Post-multiplies, so the transform given here is applied to vertices before any transform
		// set earlier.
		GLES11.glMultMatrixf(m);
	}

	@Override
	public void multMatrixx(IntBuffer m) {
		GLES11.glMultMatrixx(m);
	}

	@Override
	public void multMatrixfArray(float[] m, int offset) {
		GLES11.glMultMatrixf(m, offset);
	}

	@Override
	public void multMatrixxArray(int[] m, int offset) {
		GLES11.glMultMatrixx(m, offset);
	}

	@Override
	public int getError() {
		// Each call returns one recorded error and clears that flag, so a caller that wants every
		// error must loop until GL_NO_ERROR comes back.
		return GLES11.glGetError();
	}

	@Override
	public void pointSize(float size) {
		GLES11.glPointSize(size);
	}

	@Override
	public void translatef(float x, float y, float z) {
		GLES11.glTranslatef(x, y, z);
	}

	@Override
	public void rotatef(float angle, float x, float y, float z) {
		// The angle is in degrees about the axis (x, y, z); rotating 90 about (0, 0, 1) turns the
		// x axis into the y axis.
		GLES11.glRotatef(angle, x, y, z);
	}

	@Override
	public void clearDepthx(int depth) {
		GLES11.glClearDepthx(depth);
	}

	@Override
	public void lightModelf(int pname, float param) {
		GLES11.glLightModelf(pname, param);
	}

	@Override
	public void blendFunc(int sfactor, int dfactor) {
		// Takes effect only while GL_BLEND is enabled. GL_SRC_ALPHA with GL_ONE_MINUS_SRC_ALPHA
		// gives ordinary alpha blending.
		GLES11.glBlendFunc(sfactor, dfactor);
	}

	@Override
	public void texEnvf(int target, int pname, float param) {
		GLES11.glTexEnvf(target, pname, param);
	}

	@Override
	public void lightx(int light, int pname, int param) {
		GLES11.glLightx(light, pname, param);
	}

	@Override
	public void rotatex(int angle, int x, int y, int z) {
		GLES11.glRotatex(angle, x, y, z);
	}

	@Override
	public void texSubImage2D(int target, int level, int xoffset, int yoffset,
			int width, int height, int format, int type, Buffer pixels) {
		GLES11.glTexSubImage2D(target, level, xoffset, yoffset, width, height,
				format, type, pixels);
	}

	@Override
	public void texCoordPointer(int size, int type, int stride, Buffer pointer) {
		GLES11.glTexCoordPointer(size, type, stride, pointer);
	}

	@Override
	public void texEnvfv(int target, int pname, FloatBuffer params) {
		GLES11.glTexEnvfv(target, pname, params);
	}

	@Override
	public void texEnvxv(int target, int pname, IntBuffer params) {
		GLES11.glTexEnvxv(target, pname, params);
	}

	@Override
	public void texEnvfvArray(int target, int pname, float[] params, int offset) {
		GLES11.glTexEnvfv(target, pname, params, offset);
	}

	@Override
	public void texEnvxvArray(int target, int pname, int[] params, int offset) {
		GLES11.glTexEnvxv(target, pname, params, offset);
	}

	@Override
	public void clipPlanef(int plane, FloatBuffer equation) {
		// The plane equation is transformed by the inverse of the modelview matrix current at this
		// call. Clipping uses it only once the matching GL_CLIP_PLANE capability is enabled.
		GLES11.glClipPlanef(plane, equation);
	}

	@Override
	public void genTextures(int n, IntBuffer textures) {
		// Writes n unused names into textures. They are not texture objects until first bound.
		GLES11.glGenTextures(n, textures);
	}

	@Override
	public void clipPlanefArray(int plane, float[] equation, int offset) {
		GLES11.glClipPlanef(plane, equation, offset);
	}

	@Override
	public void genTexturesArray(int n, int[] textures, int offset) {
		GLES11.glGenTextures(n, textures, offset);
	}

	@Override
	public void loadIdentity() {
		GLES11.glLoadIdentity();
	}

	@Override
	public void clearStencil(int s) {
		GLES11.glClearStencil(s);
	}

	@Override
	public void pointParameterf(int pname, float param) {
		GLES11.glPointParameterf(pname, param);
	}

	@Override
	public void depthRangex(int zNear, int zFar) {
		GLES11.glDepthRangex(zNear, zFar);
	}

	@Override
	public void texParameterf(int target, int pname, float param) {
		GLES11.glTexParameterf(target, pname, param);
	}

	@Override
	public void materialx(int face, int pname, int param) {
		GLES11.glMaterialx(face, pname, param);
	}

	@Override
	public void scissor(int x, int y, int width, int height) {
		// Limits drawing and clears to this box, measured from the lower-left corner, but only
		// while GL_SCISSOR_TEST is enabled.
		GLES11.glScissor(x, y, width, height);
	}

	@Override
	public void vertexPointer(int size, int type, int stride, Buffer pointer) {
		GLES11.glVertexPointer(size, type, stride, pointer);
	}

	@Override
	public void getLightfv(int light, int pname, FloatBuffer params) {
		GLES11.glGetLightfv(light, pname, params);
	}

	@Override
	public void getBufferParameteriv(int target, int pname, IntBuffer params) {
		GLES11.glGetBufferParameteriv(target, pname, params);
	}

	@Override
	public void getLightfvArray(int light, int pname, float[] params, int offset) {
		GLES11.glGetLightfv(light, pname, params, offset);
	}

	@Override
	public void getBufferParameterivArray(int target, int pname, int[] params, int offset) {
		GLES11.glGetBufferParameteriv(target, pname, params, offset);
	}

	@Override
	public void getClipPlanef(int pname, FloatBuffer eqn) {
		GLES11.glGetClipPlanef(pname, eqn);
	}

	@Override
	public void getIntegerv(int pname, IntBuffer params) {
		GLES11.glGetIntegerv(pname, params);
	}

	@Override
	public void getClipPlanefArray(int pname, float[] eqn, int offset) {
		GLES11.glGetClipPlanef(pname, eqn, offset);
	}

	@Override
	public void getIntegervArray(int pname, int[] params, int offset) {
		GLES11.glGetIntegerv(pname, params, offset);
	}

	@Override
	public void popMatrix() {
		// Pops the stack chosen by matrixMode. Popping a stack that holds one entry sets
		// GL_STACK_UNDERFLOW and leaves the matrix unchanged.
		GLES11.glPopMatrix();
	}

	@Override
	public void clientActiveTexture(int target) {
		// Selects which unit's texture-coordinate array texCoordPointer and enableClientState act
		// on. activeTexture, separately, selects the unit for bindTexture and texEnv.
		GLES11.glClientActiveTexture(target);
	}

	@Override
	public void fogx(int pname, int param) {
		GLES11.glFogx(pname, param);
	}

	@Override
	public void normal3x(int nx, int ny, int nz) {
		GLES11.glNormal3x(nx, ny, nz);
	}

	@Override
	public void viewport(int x, int y, int width, int height) {
		// Maps normalized device coordinates to this rectangle in pixels from the lower-left
		// corner; viewport(0, 0, 800, 480) spans a whole 800 by 480 surface.
		GLES11.glViewport(x, y, width, height);
	}

	@Override
	public void bufferSubData(int target, int offset, int size, Buffer data) {
		// Overwrites size bytes from byte offset in the bound buffer, and offset + size must not
		// exceed the size given to bufferData.
		GLES11.glBufferSubData(target, offset, size, data);
	}

	@Override
	public void getMaterialfv(int face, int pname, FloatBuffer params) {
		GLES11.glGetMaterialfv(face, pname, params);
	}

	@Override
	public void getLightxv(int light, int pname, IntBuffer params) {
		GLES11.glGetLightxv(light, pname, params);
	}

	@Override
	public void getMaterialfvArray(int face, int pname, float[] params, int offset) {
		GLES11.glGetMaterialfv(face, pname, params, offset);
	}

	@Override
	public void getLightxvArray(int light, int pname, int[] params, int offset) {
		GLES11.glGetLightxv(light, pname, params, offset);
	}

	@Override
	public void getFloatv(int pname, FloatBuffer params) {
		GLES11.glGetFloatv(pname, params);
	}

	@Override
	public void lightModelxv(int pname, IntBuffer param) {
		GLES11.glLightModelxv(pname, param);
	}

	@Override
	public void getFloatvArray(int pname, float[] params, int offset) {
		GLES11.glGetFloatv(pname, params, offset);
	}

	@Override
	public void lightModelxvArray(int pname, int[] param, int offset) {
		GLES11.glLightModelxv(pname, param, offset);
	}

	@Override
	public void pushMatrix() {
		// Pushes a copy of the top matrix of the stack selected by matrixMode. Each push needs a
		// matching popMatrix, and exceeding the stack depth sets GL_STACK_OVERFLOW.
		GLES11.glPushMatrix();
	}

	@Override
	public void cullFace(int mode) {
		GLES11.glCullFace(mode);
	}

	@Override
	public void hint(int target, int mode) {
		GLES11.glHint(target, mode);
	}

	@Override
	public void scalex(int x, int y, int z) {
		GLES11.glScalex(x, y, z);
	}

	@Override
	public void colorPointerOffset(int size, int type, int stride, int offset) {
		// Used while a buffer is bound to GL_ARRAY_BUFFER, where offset is a byte offset into that
		// buffer. If each vertex holds three position floats followed by its color, color starts
		// at offset 12.
		GLES11.glColorPointer(size, type, stride, offset);
	}

	@Override
	public void getTexEnvfv(int target, int pname, FloatBuffer params) {
		GLES11.glGetTexEnvfv(target, pname, params);
	}

	@Override
	public void getMaterialxv(int face, int pname, IntBuffer params) {
		GLES11.glGetMaterialxv(face, pname, params);
	}

	@Override
	public void getTexEnvfvArray(int target, int pname, float[] params, int offset) {
		GLES11.glGetTexEnvfv(target, pname, params, offset);
	}

	@Override
	public void getMaterialxvArray(int face, int pname, int[] params, int offset) {
		GLES11.glGetMaterialxv(face, pname, params, offset);
	}

	@Override
	public void pointParameterfv(int pname, FloatBuffer params) {
		GLES11.glPointParameterfv(pname, params);
	}

	@Override
	public void clipPlanex(int plane, IntBuffer equation) {
		GLES11.glClipPlanex(plane, equation);
	}

	@Override
	public void pointParameterfvArray(int pname, float[] params, int offset) {
		GLES11.glPointParameterfv(pname, params, offset);
	}

	@Override
	public void clipPlanexArray(int plane, int[] equation, int offset) {
		GLES11.glClipPlanex(plane, equation, offset);
	}

	@Override
	public void depthFunc(int func) {
		GLES11.glDepthFunc(func);
	}

	@Override
	public void deleteBuffers(int n, IntBuffer buffers) {
		GLES11.glDeleteBuffers(n, buffers);
	}

	@Override
	public void lightModelx(int pname, int param) {
		GLES11.glLightModelx(pname, param);
	}

	@Override
	public void getTexParameterfv(int target, int pname, FloatBuffer params) {
		GLES11.glGetTexParameterfv(target, pname, params);
	}

	@Override
	public void getTexEnviv(int target, int pname, IntBuffer params) {
		GLES11.glGetTexEnviv(target, pname, params);
	}

	@Override
	public void getTexParameterfvArray(int target, int pname, float[] params, int offset) {
		GLES11.glGetTexParameterfv(target, pname, params, offset);
	}

	@Override
	public void stencilFunc(int func, int ref, int mask) {
		GLES11.glStencilFunc(func, ref, mask);
	}

	@Override
	public void drawElementsOffset(int mode, int count, int type, int offset) {
		// Used while a buffer is bound to GL_ELEMENT_ARRAY_BUFFER, where offset is in bytes.
		// Skipping the first 6 unsigned-short indices therefore means offset 12.
		GLES11.glDrawElements(mode, count, type, offset);
	}

	@Override
	public void getTexEnvivArray(int target, int pname, int[] params, int offset) {
		GLES11.glGetTexEnviv(target, pname, params, offset);
	}

	@Override
	public void deleteBuffersArray(int n, int[] buffers, int offset) {
		GLES11.glDeleteBuffers(n, buffers, offset);
	}

	@Override
	public void disable(int cap) {
		GLES11.glDisable(cap);
	}

	@Override
	public void pixelStorei(int pname, int param) {
		GLES11.glPixelStorei(pname, param);
	}

	@Override
	public void stencilOp(int fail, int zfail, int zpass) {
		GLES11.glStencilOp(fail, zfail, zpass);
	}

	@Override
	public void texCoordPointerOffset(int size, int type, int stride, int offset) {
		GLES11.glTexCoordPointer(size, type, stride, offset);
	}

	@Override
	public void texParameterfv(int target, int pname, FloatBuffer params) {
		GLES11.glTexParameterfv(target, pname, params);
	}

	@Override
	public void getTexEnvxv(int target, int pname, IntBuffer params) {
		GLES11.glGetTexEnvxv(target, pname, params);
	}

	@Override
	public void texParameterfvArray(int target, int pname, float[] params, int offset) {
		GLES11.glTexParameterfv(target, pname, params, offset);
	}

	@Override
	public void getTexEnvivAt(int target, int pname, int[] params, int offset) {
		GLES11.glGetTexEnviv(target, pname, params, offset);
	}

	@Override
	public void genBuffers(int n, IntBuffer buffers) {
		GLES11.glGenBuffers(n, buffers);
	}

	@Override
	public void genBuffersArray(int n, int[] buffers, int offset) {
		GLES11.glGenBuffers(n, buffers, offset);
	}

	@Override
	public void disableClientState(int array) {
		GLES11.glDisableClientState(array);
	}

	@Override
	public void getBooleanv(int pname, IntBuffer params) {
		// Booleans come back as ints, 0 for false and 1 for true.
		GLES11.glGetBooleanv(pname, params);
	}

	@Override
	public void polygonOffsetx(int factor, int units) {
		GLES11.glPolygonOffsetx(factor, units);
	}

	@Override
	public void getTexParameteriv(int target, int pname, IntBuffer params) {
		GLES11.glGetTexParameteriv(target, pname, params);
	}

	@Override
	public void texEnvx(int target, int pname, int param) {
		GLES11.glTexEnvx(target, pname, param);
	}

	@Override
	public void vertexPointerOffset(int size, int type, int stride, int offset) {
		GLES11.glVertexPointer(size, type, stride, offset);
	}

	@Override
	public void getTexParameterivArray(int target, int pname, int[] params, int offset) {
		GLES11.glGetTexParameteriv(target, pname, params, offset);
	}

	@Override
	public void getClipPlanexArray(int pname, int[] eqn, int offset) {
		GLES11.glGetClipPlanex(pname, eqn, offset);
	}

	@Override
	public void enable(int cap) {
		GLES11.glEnable(cap);
	}

	@Override
	public void bindBuffer(int target, int buffer) {
		GLES11.glBindBuffer(target, buffer);
	}

	@Override
	public void texParameterx(int target, int pname, int param) {
		GLES11.glTexParameterx(target, pname, param);
	}

	@Override
	public void getTexParameterxv(int target, int pname, IntBuffer params) {
		GLES11.glGetTexParameterxv(target, pname, params);
	}

	@Override
	public void getTexParameterxvArray(int target, int pname, int[] params, int offset) {
		GLES11.glGetTexParameterxv(target, pname, params, offset);
	}

	@Override
	public void getClipPlanex(int pname, IntBuffer eqn) {
		GLES11.glGetClipPlanex(pname, eqn);
	}

	@Override
	public void getFixedvArray(int pname, int[] params, int offset) {
		GLES11.glGetFixedv(pname, params, offset);
	}

	@Override
	public void enableClientState(int array) {
		// drawArrays and drawElements read a client array only while its state is enabled here.
		GLES11.glEnableClientState(array);
	}

	@Override
	public void pointParameterx(int pname, int param) {
		GLES11.glPointParameterx(pname, param);
	}

	@Override
	public void translatex(int x, int y, int z) {
		GLES11.glTranslatex(x, y, z);
	}

	@Override
	public void texEnviv(int target, int pname, IntBuffer params) {
		GLES11.glTexEnviv(target, pname, params);
	}

	@Override
	public void texEnvivArray(int target, int pname, int[] params, int offset) {
		GLES11.glTexEnviv(target, pname, params, offset);
	}

	@Override
	public void getFixedv(int pname, IntBuffer params) {
		// Results come back in 16.16 fixed point, so a value of 1.0 reads as 65536.
		GLES11.glGetFixedv(pname, params);
	}

	@Override
	public void pointParameterxvArray(int pname, int[] params, int offset) {
		GLES11.glPointParameterxv(pname, params, offset);
	}

	@Override
	public void frontFace(int mode) {
		GLES11.glFrontFace(mode);
	}

	@Override
	public void pointParameterxv(int pname, IntBuffer params) {
		GLES11.glPointParameterxv(pname, params);
	}

	@Override
	public void texParameteriv(int target, int pname, IntBuffer params) {
		GLES11.glTexParameteriv(target, pname, params);
	}

	@Override
	public void normalPointerOffset(int type, int stride, int offset) {
		GLES11.glNormalPointer(type, stride, offset);
	}

	@Override
	public void texParameterivArray(int target, int pname, int[] params, int offset) {
		GLES11.glTexParameteriv(target, pname, params, offset);
	}

	@Override
	public String getString(int name) {
		return GLES11.glGetString(name);
	}

	@Override
	public void texEnvi(int target, int pname, int param) {
		GLES11.glTexEnvi(target, pname, param);
	}

	@Override
	public void texParameterxv(int target, int pname, IntBuffer params) {
		GLES11.glTexParameterxv(target, pname, params);
	}

	@Override
	public void texParameterxvArray(int target, int pname, int[] params, int offset) {
		GLES11.glTexParameterxv(target, pname, params, offset);
	}

	@Override
	public void lineWidthx(int width) {
		// Takes a fixed-point width, so 0x18000 is 1.5 pixels.
		GLES11.glLineWidthx(width);
	}

	@Override
	public void texParameteri(int target, int pname, int param) {
		// The settings belong to the texture currently bound to target. Common pnames include
		// GL_TEXTURE_MIN_FILTER and GL_TEXTURE_WRAP_S.
		GLES11.glTexParameteri(target, pname, param);
	}

	@Override
	public void logicOp(int opcode) {
		// Applies only while GL_COLOR_LOGIC_OP is enabled, and then replaces blending.
		GLES11.glLogicOp(opcode);
	}

	@Override
	public void matrixMode(int mode) {
		// Later matrix calls such as loadIdentity, translatef and pushMatrix act on the stack
		// selected here.
		GLES11.glMatrixMode(mode);
	}

	@Override
	public void pointSizex(int size) {
		GLES11.glPointSizex(size);
	}

	@Override
	public void shadeModel(int mode) {
		GLES11.glShadeModel(mode);
	}

	@Override
	public void stencilMask(int mask) {
		GLES11.glStencilMask(mask);
	}

	@Override
	public boolean isBuffer(int buffer) {
		// Returns true only for a name that has been bound at least once; a name fresh from
		// genBuffers still gives false.
		return GLES11.glIsBuffer(buffer);
	}

	@Override
	public boolean isEnabled(int cap) {
		// Reports a server-side capability flag such as GL_DEPTH_TEST; client array states set by
		// enableClientState are separate flags.
		return GLES11.glIsEnabled(cap);
	}

	@Override
	public boolean isTexture(int texture) {
		// As with isBuffer, a name from genTextures counts as a texture only after its first
		// bindTexture.
		return GLES11.glIsTexture(texture);
	}

}
