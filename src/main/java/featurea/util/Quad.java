package featurea.util;

/**
 * Four corners, flat x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
 */
public class Quad {
    /** Shared scratch quad. */
    public static Quad current = new Quad();

    public final double[] coordinates = new double[8];

    public Quad place(double left, double top, double right, double bottom) {
        coordinates[0] = left;
        coordinates[1] = top;
        coordinates[2] = right;
        coordinates[3] = top;
        coordinates[4] = right;
        coordinates[5] = bottom;
        coordinates[6] = left;
        coordinates[7] = bottom;
        return this;
    }

    /**
     * Rotates the corners about the origin; a null angle leaves them.
     */
    public Quad transform(double originX, double originY, Angle angle) {
        if (angle != null) {
            for (int i = 0; i < coordinates.length; i += 2) {
                double[] point = Vector.rotate(coordinates[i], coordinates[i + 1], originX, originY, angle);
                coordinates[i] = point[0];
                coordinates[i + 1] = point[1];
            }
        }
        return this;
    }
}
