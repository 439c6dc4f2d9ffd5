/*
 * Static wrappers around Float and Double bit-pattern conversions.
 */
package featurea.bitmapFont;

public final class BitConversions {

  public static long doubleToLongBits(double value) {
    return Double.doubleToLongBits(value);
  }
  
  public static float intBitsToFloatMasked(int i) {
    // Clears bit 24, the second-lowest exponent bit, before reinterpreting. For example,
    // 0x3F800000 (1.0f) becomes 0x3E800000 (0.25f).
    return Float.intBitsToFloat(i & 0xFEffffff);
  }
  
  public static double longBitsToDouble(long l) {
    return Double.longBitsToDouble(l);
  }

  public static float intBitsToFloatRaw(int value) {
    return Float.intBitsToFloat(value);
  }
  public static int floatToRawBits(float value) {
    return Float.floatToRawIntBits(value);
  }
  public static int floatToIntBits(float value) {
    // Unlike the raw variants, this collapses every NaN to the single canonical bit pattern.
    return Float.floatToIntBits(value);
  }
  public static int floatToRawIntBits(float value) {
    return Float.floatToRawIntBits(value);
  }
}
