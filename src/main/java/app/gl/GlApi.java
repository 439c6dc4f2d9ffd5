/*
 * Declares the GL ES 1.x enum values as int constants and the GL entry points as abstract methods,
 * so that code such as GlBaseContext can issue GL calls against one type and leave the actual
 * calls to a subclass. The constants are not grouped by purpose, and several share a value: FALSE,
 * ZERO, NO_ERROR and POINTS are all 0, and COLOR_BUFFER_BIT and LIGHT0 are both 16384. A constant
 * therefore only has meaning together with the parameter it is passed to. Many calls come in a
 * float form (suffix f) and a 16.16 fixed-point form (suffix x), and most pointer and query calls
 * come in a Buffer form and an array-plus-offset form.
 */
package app.gl;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

// OpenGL ES 1.x style constants and entry points.
public interface GlApi {
    int COPY_INVERTED = 5388;
    /**
     * Capability for enable and disable. Which faces are dropped comes from cullFace (FRONT, BACK
     * or FRONT_AND_BACK), and which winding counts as front comes from frontFace.
     */
    int CULL_FACE = 2884;
    /**
     * CW 2304 and CCW 2305 are the two frontFace modes.
     */
    int CW = 2304;
    int DECAL = 8449;
    int DECR = 7683;
    int DEPTH_BITS = 3414;
    /**
     * The clear-mask bits are DEPTH 256 (0x100), STENCIL 1024 (0x400) and COLOR 16384 (0x4000).
     * Each is a single bit, so they combine with |; for example, clearing color and depth passes
     * 16640.
     */
    int DEPTH_BUFFER_BIT = 256;
    int DEPTH_TEST = 2929;
    int DIFFUSE = 4609;
    int DITHER = 3024;
    int DONT_CARE = 4352;
    int DST_ALPHA = 772;
    int DST_COLOR = 774;
    int EMISSION = 5632;
    int EQUAL = 514;
    int EQUIV = 5385;
    /**
     * EXP 2048 and EXP2 2049, together with LINEAR, are the values FOG_MODE accepts through fogf
     * or fogx.
     */
    int EXP = 2048;
    int EXP2 = 2049;
    int EXTENSIONS = 7939;
    int FALSE = 0;
    int FASTEST = 4353;
    /**
     * The array type for 16.16 fixed-point data, which is also the encoding every x-suffixed call
     * takes: 1.0 is 65536 and 0.5 is 32768.
     */
    int FIXED = 5132;
    int FLAT = 7424;
    int FLOAT = 5126;
    int FOG = 2912;
    int FOG_COLOR = 2918;
    /**
     * A texture environment function for TEXTURE_ENV_MODE, alongside MODULATE, DECAL, BLEND and
     * REPLACE.
     */
    int ADD = 260;
    int LIGHT4 = 16388;
    int LIGHT5 = 16389;
    int LIGHT6 = 16390;
    int LIGHT7 = 16391;
    int LIGHTING = 2896;
    int LINE_LOOP = 2;
    int LINE_SMOOTH = 2848;
    int LINE_SMOOTH_HINT = 3154;
    int LINE_STRIP = 3;
    int LINEAR = 9729;
    int LINEAR_ATTENUATION = 4616;
    /**
     * The four mipmap filters (9984 to 9987) are valid only for TEXTURE_MIN_FILTER.
     * TEXTURE_MAG_FILTER takes only NEAREST or LINEAR.
     */
    int LINEAR_MIPMAP_LINEAR = 9987;
    int LINEAR_MIPMAP_NEAREST = 9985;
    int LINES = 1;
    int LUMINANCE = 6409;
    int LUMINANCE_ALPHA = 6410;
    /**
     * The MAX_* names are query keys for getIntegerv that report implementation limits, not values
     * to pass to drawing calls.
     */
    int MAX_ELEMENTS_INDICES = 33001;
    int MAX_ELEMENTS_VERTICES = 33000;
    int MAX_LIGHTS = 3377;
    int MAX_MODELVIEW_STACK_DEPTH = 3382;
    int MAX_PROJECTION_STACK_DEPTH = 3384;
    /**
     * GlBaseContext.queryMaxTextureSize reads this limit into maxTextureSize.
     */
    int MAX_TEXTURE_SIZE = 3379;
    int MAX_TEXTURE_STACK_DEPTH = 3385;
    int MAX_TEXTURE_UNITS = 34018;
    int MAX_VIEWPORT_DIMS = 3386;
    /**
     * MODELVIEW 5888, PROJECTION 5889 and TEXTURE 5890 are the matrixMode values. They select
     * which stack loadIdentity, push, pop, multiply, translate, rotate and scale act on.
     */
    int MODELVIEW = 5888;
    int FOG_DENSITY = 2914;
    int FOG_END = 2916;
    int FOG_HINT = 3156;
    int FOG_MODE = 2917;
    int FOG_START = 2915;
    int FRONT = 1028;
    int FRONT_AND_BACK = 1032;
    int GEQUAL = 518;
    int GREATER = 516;
    int GREEN_BITS = 3411;
    /**
     * The extra format and type pair that readPixels accepts besides RGBA with UNSIGNED_BYTE.
     */
    int IMPLEMENTATION_COLOR_READ_FORMAT = 35739;
    int IMPLEMENTATION_COLOR_READ_TYPE = 35738;
    int INCR = 7682;
    /**
     * The codes getError returns run consecutively: INVALID_ENUM 1280, INVALID_VALUE 1281,
     * INVALID_OPERATION 1282, STACK_OVERFLOW 1283, STACK_UNDERFLOW 1284 and OUT_OF_MEMORY 1285.
     */
    int INVALID_ENUM = 1280;
    int INVALID_OPERATION = 1282;
    int INVALID_VALUE = 1281;
    int INVERT = 5386;
    /**
     * KEEP, ZERO, REPLACE, INCR, DECR and INVERT are the stencilOp actions.
     */
    int KEEP = 7680;
    int LEQUAL = 515;
    /**
     * The comparison functions run from NEVER 512 to ALWAYS 519. depthFunc, alphaFunc and
     * stencilFunc share them.
     */
    int LESS = 513;
    int LIGHT_MODEL_AMBIENT = 2899;
    int LIGHT_MODEL_TWO_SIDE = 2898;
    /**
     * LIGHT0 to LIGHT7 are 16384 to 16391, so LIGHT0 + i names light i; for example, LIGHT5 is
     * 16389.
     */
    int LIGHT0 = 16384;
    int LIGHT1 = 16385;
    int LIGHT2 = 16386;
    int LIGHT3 = 16387;
    int ALIASED_LINE_WIDTH_RANGE = 33902;
    /**
     * These paletted formats (35728 to 35737) go to compressedTexImage2D. A PALETTE4 format
     * indexes a 16-entry palette and a PALETTE8 format a 256-entry one.
     */
    int PALETTE4_RGB5_A1 = 35732;
    int PALETTE4_RGB8 = 35728;
    int PALETTE4_RGBA4 = 35731;
    int PALETTE4_RGBA8 = 35729;
    int PALETTE8_R5_G6_B5 = 35735;
    int PALETTE8_RGB5_A1 = 35737;
    int PALETTE8_RGB8 = 35733;
    int PALETTE8_RGBA4 = 35736;
    int PALETTE8_RGBA8 = 35734;
    /**
     * Hint targets for hint. The mode is FASTEST, NICEST or DONT_CARE.
     */
    int PERSPECTIVE_CORRECTION_HINT = 3152;
    int POINT_SMOOTH = 2832;
    int POINT_SMOOTH_HINT = 3153;
    int POINTS = 0;
    int POLYGON_OFFSET_FILL = 32823;
    int POLYGON_SMOOTH_HINT = 3155;
    int POSITION = 4611;
    int PROJECTION = 5889;
    int QUADRATIC_ATTENUATION = 4617;
    int RED_BITS = 3410;
    int RENDERER = 7937;
    int REPEAT = 10497;
    int REPLACE = 7681;
    /**
     * RESCALE_NORMAL rescales normals by a uniform scale only, while NORMALIZE renormalizes every
     * normal to unit length.
     */
    int RESCALE_NORMAL = 32826;
    /**
     * The pixel formats for texImage2D and readPixels are ALPHA, RGB, RGBA, LUMINANCE and
     * LUMINANCE_ALPHA.
     */
    int RGB = 6407;
    int RGBA = 6408;
    int SAMPLE_ALPHA_TO_COVERAGE = 32926;
    int MODULATE = 8448;
    int MULTISAMPLE = 32925;
    int NAND = 5390;
    int NEAREST = 9728;
    int NEAREST_MIPMAP_LINEAR = 9986;
    int NEAREST_MIPMAP_NEAREST = 9984;
    int NEVER = 512;
    int NICEST = 4354;
    int NO_ERROR = 0;
    int NOOP = 5381;
    int NOR = 5384;
    /**
     * The client arrays for enableClientState and disableClientState are VERTEX_ARRAY 32884,
     * NORMAL_ARRAY 32885, COLOR_ARRAY 32886 and TEXTURE_COORD_ARRAY 32888. GlBaseContext toggles
     * the vertex, color and texture coordinate arrays.
     */
    int NORMAL_ARRAY = 32885;
    int NORMALIZE = 2977;
    int NOTEQUAL = 517;
    int NUM_COMPRESSED_TEXTURE_FORMATS = 34466;
    /**
     * The blend factors for blendFunc are ZERO, ONE and the range SRC_COLOR 768 to
     * SRC_ALPHA_SATURATE 776.
     */
    int ONE = 1;
    int ONE_MINUS_DST_ALPHA = 773;
    int ONE_MINUS_DST_COLOR = 775;
    int ONE_MINUS_SRC_ALPHA = 771;
    int ONE_MINUS_SRC_COLOR = 769;
    int OR = 5383;
    int OR_INVERTED = 5389;
    int OR_REVERSE = 5387;
    int OUT_OF_MEMORY = 1285;
    /**
     * Row alignment for pixelStorei. It is 1, 2, 4 or 8 bytes and starts at 4.
     */
    int PACK_ALIGNMENT = 3333;
    int PALETTE4_R5_G6_B5 = 35730;
    int ALIASED_POINT_SIZE_RANGE = 33901;
    int TEXTURE_ENV_COLOR = 8705;
    int TEXTURE_ENV_MODE = 8704;
    int TEXTURE_MAG_FILTER = 10240;
    int TEXTURE_MIN_FILTER = 10241;
    int TEXTURE_WRAP_S = 10242;
    int TEXTURE_WRAP_T = 10243;
    /**
     * The texture units run from 33984 to 34015, so TEXTURE0 + i names unit i; for example,
     * TEXTURE3 is 33987. Only units below the MAX_TEXTURE_UNITS query are valid.
     */
    int TEXTURE0 = 33984;
    int TEXTURE1 = 33985;
    int TEXTURE2 = 33986;
    int TEXTURE3 = 33987;
    int TEXTURE4 = 33988;
    int TEXTURE5 = 33989;
    int TEXTURE6 = 33990;
    int TEXTURE7 = 33991;
    int TEXTURE8 = 33992;
    int TEXTURE9 = 33993;
    int TEXTURE10 = 33994;
    int TEXTURE11 = 33995;
    int TEXTURE12 = 33996;
    int TEXTURE13 = 33997;
    int TEXTURE14 = 33998;
    int TEXTURE15 = 33999;
    int TEXTURE16 = 34000;
    int TEXTURE17 = 34001;
    int TEXTURE18 = 34002;
    int TEXTURE19 = 34003;
    /**
     * These multisample capabilities and SAMPLE_COVERAGE take effect only when SAMPLE_BUFFERS is
     * nonzero.
     */
    int SAMPLE_ALPHA_TO_ONE = 32927;
    int SAMPLE_COVERAGE = 32928;
    int SCISSOR_TEST = 3089;
    int SET = 5391;
    int SHININESS = 5633;
    int SHORT = 5122;
    int SMOOTH = 7425;
    int SMOOTH_LINE_WIDTH_RANGE = 2850;
    int SMOOTH_POINT_SIZE_RANGE = 2834;
    int SPECULAR = 4610;
    int SPOT_CUTOFF = 4614;
    int SPOT_DIRECTION = 4612;
    int SPOT_EXPONENT = 4613;
    int SRC_ALPHA = 770;
    int SRC_ALPHA_SATURATE = 776;
    int SRC_COLOR = 768;
    int STACK_OVERFLOW = 1283;
    int STACK_UNDERFLOW = 1284;
    int STENCIL_BITS = 3415;
    int STENCIL_BUFFER_BIT = 1024;
    int STENCIL_TEST = 2960;
    int SUBPIXEL_BITS = 3408;
    int TEXTURE = 5890;
    int TEXTURE_2D = 3553;
    int TEXTURE_COORD_ARRAY = 32888;
    int TEXTURE_ENV = 8960;
    int ALPHA = 6406;
    int ZERO = 0;
    int ACTIVE_TEXTURE = 34016;
    int ADD_SIGNED = 34164;
    int ALPHA_SCALE = 3356;
    int ALPHA_TEST_FUNC = 3009;
    int ALPHA_TEST_REF = 3010;
    /**
     * The buffer object targets are ARRAY_BUFFER for vertex data and ELEMENT_ARRAY_BUFFER for
     * indices. While one is bound, the Offset pointer and draw calls take a byte offset into it.
     */
    int ARRAY_BUFFER = 34962;
    int ARRAY_BUFFER_BINDING = 34964;
    int BLEND_DST = 3040;
    int BLEND_SRC = 3041;
    int BUFFER_ACCESS = 35003;
    int BUFFER_SIZE = 34660;
    int BUFFER_USAGE = 34661;
    int CLIENT_ACTIVE_TEXTURE = 34017;
    /**
     * The six user clip planes are consecutive, so CLIP_PLANE0 + i names plane i.
     */
    int CLIP_PLANE0 = 12288;
    int CLIP_PLANE1 = 12289;
    int CLIP_PLANE2 = 12290;
    int CLIP_PLANE3 = 12291;
    int CLIP_PLANE4 = 12292;
    int CLIP_PLANE5 = 12293;
    int COLOR_ARRAY_BUFFER_BINDING = 34968;
    int COLOR_ARRAY_POINTER = 32912;
    int COLOR_ARRAY_SIZE = 32897;
    int COLOR_ARRAY_STRIDE = 32899;
    int COLOR_ARRAY_TYPE = 32898;
    int COLOR_CLEAR_VALUE = 3106;
    int TEXTURE20 = 34004;
    int TEXTURE21 = 34005;
    int TEXTURE22 = 34006;
    int TEXTURE23 = 34007;
    int TEXTURE24 = 34008;
    int TEXTURE25 = 34009;
    int TEXTURE26 = 34010;
    int TEXTURE27 = 34011;
    int TEXTURE28 = 34012;
    int TEXTURE29 = 34013;
    int TEXTURE30 = 34014;
    int TEXTURE31 = 34015;
    int TRIANGLE_FAN = 6;
    int TRIANGLE_STRIP = 5;
    int TRIANGLES = 4;
    int TRUE = 1;
    int UNPACK_ALIGNMENT = 3317;
    int UNSIGNED_BYTE = 5121;
    int UNSIGNED_SHORT = 5123;
    /**
     * Packed 16-bit pixel types: each texel fits in one short, and the digits give the bits per
     * channel.
     */
    int UNSIGNED_SHORT_4_4_4_4 = 32819;
    int UNSIGNED_SHORT_5_5_5_1 = 32820;
    int UNSIGNED_SHORT_5_6_5 = 33635;
    int VENDOR = 7936;
    int VERSION = 7938;
    int VERTEX_ARRAY = 32884;
    int XOR = 5382;
    int ALPHA_BITS = 3413;
    int MAX_CLIP_PLANES = 3378;
    int MODELVIEW_MATRIX = 2982;
    /**
     * The query returns the matrix as raw float bits stored in ints, so Float.intBitsToFloat
     * recovers each element.
     */
    int MODELVIEW_MATRIX_FLOAT_AS_INT_BITS = 35213;
    int MODELVIEW_STACK_DEPTH = 2979;
    int NORMAL_ARRAY_BUFFER_BINDING = 34967;
    int NORMAL_ARRAY_POINTER = 32911;
    int NORMAL_ARRAY_STRIDE = 32895;
    int NORMAL_ARRAY_TYPE = 32894;
    /**
     * Operands for the COMBINE texture environment. They pick the color or alpha of the matching
     * SRCn source, or its complement.
     */
    int OPERAND0_ALPHA = 34200;
    int OPERAND0_RGB = 34192;
    int OPERAND1_ALPHA = 34201;
    int OPERAND1_RGB = 34193;
    int OPERAND2_ALPHA = 34202;
    int OPERAND2_RGB = 34194;
    int POINT_DISTANCE_ATTENUATION = 33065;
    int POINT_FADE_THRESHOLD_SIZE = 33064;
    int POINT_SIZE = 2833;
    int POINT_SIZE_ARRAY_BUFFER_BINDING = 35743;
    int POINT_SIZE_ARRAY = 35740;
    int POINT_SIZE_ARRAY_POINTER = 35212;
    int POINT_SIZE_ARRAY_STRIDE = 35211;
    int POINT_SIZE_ARRAY_TYPE = 35210;
    int POINT_SIZE_MAX = 33063;
    int POINT_SIZE_MIN = 33062;
    int POINT_SPRITE = 34913;
    int POLYGON_OFFSET_FACTOR = 32824;
    int COLOR_WRITEMASK = 3107;
    int COMBINE = 34160;
    int COMBINE_ALPHA = 34162;
    int COMBINE_RGB = 34161;
    int CONSTANT = 34166;
    int COORD_REPLACE = 34914;
    int CULL_FACE_MODE = 2885;
    int CURRENT_COLOR = 2816;
    int CURRENT_NORMAL = 2818;
    int CURRENT_TEXTURE_COORDS = 2819;
    int DEPTH_CLEAR_VALUE = 2931;
    int DEPTH_FUNC = 2932;
    int DEPTH_RANGE = 2928;
    int DEPTH_WRITEMASK = 2930;
    int DOT3_RGB = 34478;
    int DOT3_RGBA = 34479;
    /**
     * The usage hints for bufferData are STATIC_DRAW for data set once and DYNAMIC_DRAW for data
     * rewritten often.
     */
    int DYNAMIC_DRAW = 35048;
    int ELEMENT_ARRAY_BUFFER = 34963;
    int ELEMENT_ARRAY_BUFFER_BINDING = 34965;
    int FRONT_FACE = 2886;
    int GENERATE_MIPMAP = 33169;
    int GENERATE_MIPMAP_HINT = 33170;
    int INTERPOLATE = 34165;
    int LINE_WIDTH = 2849;
    int LOGIC_OP_MODE = 3056;
    int MATRIX_MODE = 2976;
    int ALPHA_TEST = 3008;
    int STENCIL_VALUE_MASK = 2963;
    int STENCIL_WRITEMASK = 2968;
    int SUBTRACT = 34023;
    int TEXTURE_BINDING_2D = 32873;
    int TEXTURE_COORD_ARRAY_BUFFER_BINDING = 34970;
    int TEXTURE_COORD_ARRAY_POINTER = 32914;
    int TEXTURE_COORD_ARRAY_SIZE = 32904;
    int TEXTURE_COORD_ARRAY_STRIDE = 32906;
    int TEXTURE_COORD_ARRAY_TYPE = 32905;
    int TEXTURE_MATRIX = 2984;
    int TEXTURE_MATRIX_FLOAT_AS_INT_BITS = 35215;
    int TEXTURE_STACK_DEPTH = 2981;
    int VERTEX_ARRAY_BUFFER_BINDING = 34966;
    int VERTEX_ARRAY_POINTER = 32910;
    int VERTEX_ARRAY_SIZE = 32890;
    int VERTEX_ARRAY_STRIDE = 32892;
    int VERTEX_ARRAY_TYPE = 32891;
    int VIEWPORT = 2978;
    int WRITE_ONLY = 35001;
    int POLYGON_OFFSET_UNITS = 10752;
    int PREVIOUS = 34168;
    int PRIMARY_COLOR = 34167;
    int PROJECTION_MATRIX = 2983;
    int PROJECTION_MATRIX_FLOAT_AS_INT_BITS = 35214;
    int PROJECTION_STACK_DEPTH = 2980;
    int RGB_SCALE = 34163;
    int SAMPLE_BUFFERS = 32936;
    int SAMPLE_COVERAGE_INVERT = 32939;
    int SAMPLE_COVERAGE_VALUE = 32938;
    int SAMPLES = 32937;
    int SCISSOR_BOX = 3088;
    int SHADE_MODEL = 2900;
    int SRC0_ALPHA = 34184;
    int SRC0_RGB = 34176;
    int SRC1_ALPHA = 34185;
    int SRC1_RGB = 34177;
    int SRC2_ALPHA = 34186;
    int SRC2_RGB = 34178;
    int STATIC_DRAW = 35044;
    int STENCIL_CLEAR_VALUE = 2961;
    int STENCIL_FAIL = 2964;
    int STENCIL_FUNC = 2962;
    int STENCIL_PASS_DEPTH_FAIL = 2965;
    int STENCIL_PASS_DEPTH_PASS = 2966;
    int STENCIL_REF = 2967;
    int ALWAYS = 519;
    int AMBIENT = 4608;
    int AMBIENT_AND_DIFFUSE = 5634;
    int AND = 5377;
    int AND_INVERTED = 5380;
    int AND_REVERSE = 5378;
    int BACK = 1029;
    /**
     * BLEND is both a capability for enable and a TEXTURE_ENV_MODE value.
     */
    int BLEND = 3042;
    int BLUE_BITS = 3412;
    int BYTE = 5120;
    int CCW = 2305;
    int CLAMP_TO_EDGE = 33071;
    /**
     * The logic operations run from CLEAR 5376 to SET 5391, sixteen values in all. logicOp uses
     * them when COLOR_LOGIC_OP is enabled.
     */
    int CLEAR = 5376;
    int COLOR_ARRAY = 32886;
    int COLOR_BUFFER_BIT = 16384;
    int COLOR_LOGIC_OP = 3058;
    int COLOR_MATERIAL = 2903;
    int COMPRESSED_TEXTURE_FORMATS = 34467;
    int CONSTANT_ATTENUATION = 4615;
    int COPY = 5379;

    /**
     * Each method below carries the GL ES 1.1 name of the call it stands for, without the gl
     * prefix; the Array forms take an array and an offset instead of a Buffer.
     */
    void flush();

    /**
     * Java bytes are signed, so component values above 127 must be cast. For example, full
     * intensity 255 is passed as (byte) 255, which is -1, and maps to 1.0.
     */
    void color4ub(byte red, byte green, byte blue, byte alpha);

    /**
     * The depth is clamped to [0, 1] before it is stored.
     */
    void clearDepthf(float depth);

    void depthRangef(float zNear, float zFar);

    /**
     * Sets the current normal, which is used when NORMAL_ARRAY is disabled.
     */
    void normal3f(float nx, float ny, float nz);

    /**
     * GlBaseContext.setClearColor passes a color's r, g, b and a here, each cast to float, and
     * calls clear(COLOR_BUFFER_BIT) right after.
     */
    void clearColor(float r, float g, float b, float a);

    /**
     * Multiplies the current matrix by a perspective matrix. zNear and zFar must both be positive.
     */
    void frustumf(float left, float right, float bottom, float top, float zNear, float zFar);

    void sampleCoverage(float value, boolean invert);

    /**
     * Selects the unit that texture state calls such as bindTexture affect. The vertex-array
     * pointer for texture coordinates instead follows clientActiveTexture.
     */
    void activeTexture(int texture);

    void alphaFunc(int func, float ref);

    void multiTexCoord4f(int target, float s, float t, float r, float q);

    /**
     * ref is 16.16 fixed-point and compares against fragment alpha in [0, 1], so 32768 means 0.5.
     */
    void alphaFuncx(int func, int ref);

    void lightf(int light, int pname, float param);

    /**
     * Each component is 16.16 fixed-point, so 65536 is full intensity.
     */
    void clearColorx(int red, int green, int blue, int alpha);

    void multiTexCoord4x(int target, int s, int t, int r, int q);

    void frustumx(int left, int right, int bottom, int top, int zNear, int zFar);

    /**
     * Copies a rectangle of the framebuffer into the texture level.
     */
    void copyTexImage2D(int target, int level, int internalformat, int x, int y, int width, int height, int border);

    void compressedTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int imageSize, Buffer data);

    void compressedTexImage2D(int target, int level, int internalformat, int width, int height, int border, int imageSize, Buffer data);

    /**
     * The origin is the bottom-left corner. The buffer needs width × height × bytes per pixel; for
     * example, a 4 by 2 block of RGBA with UNSIGNED_BYTE takes 32 bytes.
     */
    void readPixels(int x, int y, int width, int height, int format, int type, Buffer pixels);

    /**
     * A stride of 0 means the elements are tightly packed.
     */
    void colorPointer(int size, int type, int stride, Buffer pointer);

    void normalPointer(int type, int stride, Buffer pointer);

    /**
     * size is in bytes and fills the buffer bound to target.
     */
    void bufferData(int target, int size, Buffer data, int usage);

    /**
     * For POSITION, a w of 0 makes the light directional, and a nonzero w makes it a point at that
     * location.
     */
    void lightfv(int light, int pname, FloatBuffer params);

    void lightxv(int light, int pname, IntBuffer params);

    /**
     * Values are read from params starting at index offset.
     */
    void lightfvArray(int light, int pname, float[] params, int offset);

    void lightxvArray(int light, int pname, int[] params, int offset);

    void fogfv(int pname, FloatBuffer params);

    /**
     * Name 0 and names that were never generated are ignored.
     */
    void deleteTextures(int n, IntBuffer textures);

    void fogfvArray(int pname, float[] params, int offset);

    void deleteTexturesArray(int n, int[] textures, int offset);

    void sampleCoveragex(int value, boolean invert);

    void getBooleanvArray(int pname, boolean[] params, int offset);

    /**
     * Replaces the current matrix with 16 values in column-major order.
     */
    void loadMatrixf(FloatBuffer m);

    void loadMatrixx(IntBuffer m);

    void loadMatrixfArray(float[] m, int offset);

    void loadMatrixxArray(int[] m, int offset);

    void depthMask(boolean flag);

    /**
     * Each flag enables or disables writing that channel to the color buffer.
     */
    void colorMask(boolean red, boolean green, boolean blue, boolean alpha);

    /**
     * Popping a stack that holds only one matrix sets STACK_UNDERFLOW.
     */
    void popMatrix();

    void lineWidth(float width);

    /**
     * The depth offset is factor × depth slope + units × the smallest resolvable depth step. It
     * applies while POLYGON_OFFSET_FILL is enabled.
     */
    void polygonOffset(float factor, float units);

    void scalef(float x, float y, float z);

    void color4f(float red, float green, float blue, float alpha);

    /**
     * This is the six-float form. GlBaseContext.setOrtho(double, double, double, double) forwards
     * here, with -1 and 1 as the last two values.
     */
    void orthof(float left, float right, float bottom, float top, float zNear, float zFar);

    /**
     * GlBaseContext passes COLOR_BUFFER_BIT here, immediately after setting the color through
     * clearColor.
     */
    void clear(int mask);

    void fogf(int pname, float param);

    /**
     * Binding texture 0 restores the default texture, which GlBaseContext.resetTextureState does.
     */
    void bindTexture(int target, int texture);

    /**
     * For SHININESS, param must lie in [0, 128].
     */
    void materialf(int face, int pname, float param);

    /**
     * Draws count vertices starting at index first from every enabled client array.
     */
    void drawArrays(int mode, int first, int count);

    void color4x(int red, int green, int blue, int alpha);

    void orthox(int left, int right, int bottom, int top, int zNear, int zFar);

    void copyTexSubImage2D(int target, int level, int xoffset, int yoffset, int x, int y, int width, int height);

    /**
     * In ES 1.x, width and height must be powers of two no larger than the MAX_TEXTURE_SIZE query,
     * and internalformat must equal format.
     */
    void texImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, Buffer pixels);

    /**
     * type must be UNSIGNED_BYTE or UNSIGNED_SHORT.
     */
    void drawElements(int mode, int count, int type, Buffer indices);

    void pointSizePointer(int type, int stride, Buffer pointer);

    void materialfv(int face, int pname, FloatBuffer params);

    void materialxv(int face, int pname, IntBuffer params);

    void materialfvArray(int face, int pname, float[] params, int offset);

    void materialxvArray(int face, int pname, int[] params, int offset);

    void lightModelfv(int pname, FloatBuffer params);

    void fogxv(int pname, IntBuffer params);

    void lightModelfvArray(int pname, float[] params, int offset);

    void fogxvArray(int pname, int[] params, int offset);

    /**
     * Post-multiplies the current matrix, so m applies to vertices before the existing transform.
     */
    void multMatrixf(FloatBuffer m);

    void multMatrixx(IntBuffer m);

    void multMatrixfArray(float[] m, int offset);

    void multMatrixxArray(int[] m, int offset);

    /**
     * Returns one recorded error code and clears it, or NO_ERROR when none is recorded. Call it
     * repeatedly to drain every code.
     */
    int getError();

    void pointSize(float size);

    void translatef(float x, float y, float z);

    /**
     * angle is in degrees, and the axis (x, y, z) is normalized.
     */
    void rotatef(float angle, float x, float y, float z);

    void clearDepthx(int depth);

    void lightModelf(int pname, float param);

    void blendFunc(int sfactor, int dfactor);

    void texEnvf(int target, int pname, float param);

    void lightx(int light, int pname, int param);

    void rotatex(int angle, int x, int y, int z);

    void texSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels);

    /**
     * Applies to the unit chosen by clientActiveTexture.
     */
    void texCoordPointer(int size, int type, int stride, Buffer pointer);

    void texEnvfv(int target, int pname, FloatBuffer params);

    void texEnvxv(int target, int pname, IntBuffer params);

    void texEnvfvArray(int target, int pname, float[] params, int offset);

    void texEnvxvArray(int target, int pname, int[] params, int offset);

    /**
     * The four plane coefficients are transformed by the modelview matrix current at the time of
     * the call.
     */
    void clipPlanef(int plane, FloatBuffer equation);

    /**
     * Writes n unused texture names into textures. GlBaseContext.genTexture asks for one.
     */
    void genTextures(int n, IntBuffer textures);

    void clipPlanefArray(int plane, float[] equation, int offset);

    void genTexturesArray(int n, int[] textures, int offset);

    void loadIdentity();

    void clearStencil(int s);

    void pointParameterf(int pname, float param);

    void depthRangex(int zNear, int zFar);

    /**
     * GlBaseContext calls this with TEXTURE_2D, GENERATE_MIPMAP and 1.0F.
     */
    void texParameterf(int target, int pname, float param);

    void materialx(int face, int pname, int param);

    void scissor(int x, int y, int width, int height);

    void vertexPointer(int size, int type, int stride, Buffer pointer);

    void getLightfv(int light, int pname, FloatBuffer params);

    void getBufferParameteriv(int target, int pname, IntBuffer params);

    void getLightfvArray(int light, int pname, float[] params, int offset);

    void getBufferParameterivArray(int target, int pname, int[] params, int offset);

    void getClipPlanef(int pname, FloatBuffer eqn);

    void getIntegerv(int pname, IntBuffer params);

    void getClipPlanefArray(int pname, float[] eqn, int offset);

    /**
     * GlBaseContext.queryMaxTextureSize calls this with a one-element array and offset 0.
     */
    void getIntegervArray(int pname, int[] params, int offset);

    /**
     * Blocks until all previously issued commands complete, whereas flush only pushes them out.
     */
    void finish();

    void clientActiveTexture(int target);

    void fogx(int pname, int param);

    void normal3x(int nx, int ny, int nz);

    /**
     * GlBaseContext.setOrtho passes (0, 0) and the app viewport size.
     */
    void viewport(int x, int y, int width, int height);

    void bufferSubData(int target, int offset, int size, Buffer data);

    void getMaterialfv(int face, int pname, FloatBuffer params);

    void getLightxv(int light, int pname, IntBuffer params);

    void getMaterialfvArray(int face, int pname, float[] params, int offset);

    void getLightxvArray(int light, int pname, int[] params, int offset);

    void getFloatv(int pname, FloatBuffer params);

    void lightModelxv(int pname, IntBuffer param);

    void getFloatvArray(int pname, float[] params, int offset);

    void lightModelxvArray(int pname, int[] param, int offset);

    /**
     * Pushing beyond the MAX_*_STACK_DEPTH limit for the current mode sets STACK_OVERFLOW.
     */
    void pushMatrix();

    void depthFunc(int func);

    void hint(int target, int mode);

    void scalex(int x, int y, int z);

    /**
     * offset is a byte offset into the bound ARRAY_BUFFER instead of a client-side Buffer.
     */
    void colorPointerOffset(int size, int type, int stride, int offset);

    void getTexEnvfv(int target, int pname, FloatBuffer params);

    void getMaterialxv(int face, int pname, IntBuffer params);

    void getTexEnvfvArray(int target, int pname, float[] params, int offset);

    void getMaterialxvArray(int face, int pname, int[] params, int offset);

    void pointParameterfv(int pname, FloatBuffer params);

    void clipPlanex(int plane, IntBuffer equation);

    void pointParameterfvArray(int pname, float[] params, int offset);

    void clipPlanexArray(int plane, int[] equation, int offset);

    void logicOp(int opcode);

    void lightModelx(int pname, int param);

    /**
     * The test compares (ref & mask) against (stored stencil & mask) using func.
     */
    void stencilFunc(int func, int ref, int mask);

    /**
     * offset is a byte offset into the bound ELEMENT_ARRAY_BUFFER.
     */
    void drawElementsOffset(int mode, int count, int type, int offset);

    void getTexParameterfv(int target, int pname, FloatBuffer params);

    void getTexEnviv(int target, int pname, IntBuffer params);

    void getTexParameterfvArray(int target, int pname, float[] params, int offset);

    void getTexEnvivArray(int target, int pname, int[] params, int offset);

    void deleteBuffers(int n, IntBuffer buffers);

    void deleteBuffersArray(int n, int[] buffers, int offset);

    void disable(int cap);

    /**
     * Sets PACK_ALIGNMENT or UNPACK_ALIGNMENT, which control the row padding that readPixels
     * writes and texImage2D expects.
     */
    void pixelStorei(int pname, int param);

    void stencilOp(int fail, int zfail, int zpass);

    void texCoordPointerOffset(int size, int type, int stride, int offset);

    void texParameterfv(int target, int pname, FloatBuffer params);

    void getTexEnvxv(int target, int pname, IntBuffer params);

    void texParameterfvArray(int target, int pname, float[] params, int offset);

    void getTexEnvivAt(int target, int pname, int[] params, int offset);

    void genBuffers(int n, IntBuffer buffers);

    void genBuffersArray(int n, int[] buffers, int offset);

    /**
     * Drawing stops reading the named array, and the current value of that attribute is used
     * instead.
     */
    void disableClientState(int array);

    void polygonOffsetx(int factor, int units);

    void texEnvx(int target, int pname, int param);

    void vertexPointerOffset(int size, int type, int stride, int offset);

    void getTexParameteriv(int target, int pname, IntBuffer params);

    void getTexParameterivArray(int target, int pname, int[] params, int offset);

    void getBooleanv(int pname, IntBuffer params);

    void getClipPlanexArray(int pname, int[] eqn, int offset);

    void enable(int cap);

    /**
     * Binding 0 unbinds the target, so the Buffer-pointer forms read client memory again.
     */
    void bindBuffer(int target, int buffer);

    void texParameterx(int target, int pname, int param);

    void getTexParameterxv(int target, int pname, IntBuffer params);

    void getTexParameterxvArray(int target, int pname, int[] params, int offset);

    void getClipPlanex(int pname, IntBuffer eqn);

    void getFixedvArray(int pname, int[] params, int offset);

    void enableClientState(int array);

    void pointParameterx(int pname, int param);

    void translatex(int x, int y, int z);

    void texEnviv(int target, int pname, IntBuffer params);

    void texEnvivArray(int target, int pname, int[] params, int offset);

    void getFixedv(int pname, IntBuffer params);

    void pointParameterxvArray(int pname, int[] params, int offset);

    /**
     * Every matrix operation that follows acts on the stack this mode selects.
     */
    void matrixMode(int mode);

    void texParameteri(int target, int pname, int param);

    boolean isEnabled(int cap);

    boolean isBuffer(int buffer);

    boolean isTexture(int texture);

    void stencilMask(int mask);

    void normalPointerOffset(int type, int stride, int offset);

    void texParameteriv(int target, int pname, IntBuffer params);

    void texParameterivArray(int target, int pname, int[] params, int offset);

    void pointParameterxv(int pname, IntBuffer params);

    /**
     * Accepts VENDOR, RENDERER, VERSION or EXTENSIONS.
     */
    String getString(int name);

    void texEnvi(int target, int pname, int param);

    void texParameterxv(int target, int pname, IntBuffer params);

    void texParameterxvArray(int target, int pname, int[] params, int offset);

    void cullFace(int mode);

    void frontFace(int mode);

    void lineWidthx(int width);

    void pointSizex(int size);

    /**
     * FLAT shades each primitive with a single vertex's color, and SMOOTH interpolates colors
     * across the primitive.
     */
    void shadeModel(int mode);
}
