/*
 * Array helpers; concatDoubles returns a new array of a's values followed by b's, e.g. [1, 2] and
 * [3] give [1, 2, 3].
 */
package featurea.util;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static double[] concatDoubles(double[] a, double[] b) {
        double[] result = new double[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }
}
