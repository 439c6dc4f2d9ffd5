/*
 * Static math helpers: sine and cosine in degrees, rounding down to a step, the next power of two,
 * squaring, and random integers drawn from one shared Random.
 */
package featurea.util;

import java.util.Random;

import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.toRadians;

public final class MathUtil {
    public static final double EPSILON = 1.1102230246251565E-16;
    public static final double HALF_PI = Math.PI / 2;

    public static Random random = new Random();

    private MathUtil() {
    }

    public static double sinDegrees(final double degrees) {
        return sin(toRadians(degrees));
    }

    /**
     * Truncates toward zero to a multiple of step. For value 7.3 and step 0.5: 7.3/0.5=14.6, which
     * becomes 14 and gives 7.0; -7.3 gives -7.0. The scale is 10^(digits after the dot in step).
     */
    public static double roundToStep(final double value, final double step) {
        int scale = (int) pow(10, decimalPlaces(step));
        double factor = (int) (value / step) * step;
        return (factor * scale) / scale;
    }

    /**
     * Smears the top bit of n-1 into every lower bit and adds one. For n=5, k=4 (100) becomes
     * 111=7, giving 8. For n=8 the result stays 8, and n=0 gives 1.
     */
    public static int nextPowerOfTwo(final int n) {
        int result;
        if (n == 0) {
            result = 1;
        } else {
            int k = n - 1;
            k |= k >> 1;
            k |= k >> 2;
            k |= k >> 4;
            k |= k >> 8;
            k |= k >> 16;
            result = k + 1;
        }
        return result;
    }

    /**
     * Both ends are inclusive: for min 2 and max 4, nextInt(3) yields 0..2, plus 2 gives 2..4.
     */
    public static final int nextIntInRange(int min, int max) {
        return random.nextInt((max - min) + 1) + min;
    }

    public static double cosDegrees(final double degrees) {
        return cos(toRadians(degrees));
    }

    /**
     * Returns 0 through max inclusive.
     */
    public static final int nextIntBelow(int max) {
        return random.nextInt(max + 1);
    }

    public static double square(final double value) {
        return pow(value, 2);
    }

    /**
     * Counts the characters after the dot in the value's string form: 0.25 gives 2, 2.0 gives 1.
     */
    private static int decimalPlaces(final double value) {
        String[] numbers = StringUtils.splitTrimmed("" + value, "\\.");
        return numbers.length == 2 ? numbers[1].length() : 0;
    }
}
