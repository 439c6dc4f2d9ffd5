/*
 * A mutable 3D vector whose instance operations change x, y and z in place and return this, so
 * calls can be chained. The static helpers work on raw doubles, and the instance rotate delegates
 * to the static one. valueOf parses comma-separated text, which lets a string-to-type conversion
 * through a static valueOf(String) produce a Vector. Rotation, flipping, scaling and getArray
 * touch only x and y; length() and plus also use z.
 */
package featurea.util;

/**
 * A mutable point or offset in 3D.
 */
public class Vector {
    public double x, y, z;

    public Vector() {
    }

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector(Vector source) {
        setValue(source);
    }

    /**
     * Comma separated: "40, 40" or "40, 40, 0".
     */
    public static Vector valueOf(String value) {
        // There is no count check: fewer than two parts throws ArrayIndexOutOfBoundsException, and
        // a non-number throws NumberFormatException. For example, "40, 40" gives x 40 and y 40,
        // with z left at 0.
        String[] parts = value.split(",");
        Vector result = new Vector();
        result.x = Double.parseDouble(parts[0].trim());
        result.y = Double.parseDouble(parts[1].trim());
        if (parts.length > 2) {
            result.z = Double.parseDouble(parts[2].trim());
        }
        return result;
    }

    public static double length(double x, double y) {
        return Math.sqrt(x * x + y * y);
    }

    /**
     * Rotates (x, y) about the origin; returns {x', y'}.
     */
    public static double[] rotate(double x, double y, double originX, double originY, Angle angle) {
        // This is the usual 2D rotation of the offset from the origin. For example, (10, 0) about
        // (0, 0) with cos 0 and sin 1 gives (0, 10).
        double cos = angle.getCos();
        double sin = angle.getSin();
        double dx = x - originX;
        double dy = y - originY;
        return new double[]{originX + dx * cos - dy * sin, originY + dx * sin + dy * cos};
    }

    /**
     * Flat x0, y0, x1, y1, ...
     */
    public static double[] getArray(Vector... vectors) {
        // Only x and y are written, so z is dropped. For example, (1, 2) and (3, 4) give {1, 2, 3,
        // 4}.
        double[] result = new double[vectors.length * 2];
        for (int i = 0; i < vectors.length; i++) {
            result[2 * i] = vectors[i].x;
            result[2 * i + 1] = vectors[i].y;
        }
        return result;
    }

    public Vector setValue(Vector vector) {
        x = vector.x;
        y = vector.y;
        z = vector.z;
        return this;
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * Only x and y turn; z stays as it was.
     */
    public Vector rotate(double originX, double originY, Angle angle) {
        double[] result = rotate(x, y, originX, originY, angle);
        x = result[0];
        y = result[1];
        return this;
    }

    public Vector plus(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
        return this;
    }

    public Vector flipX(double pivot) {
        // Mirrors across the line x = pivot: x 3 with pivot 5 becomes 7.
        x = 2 * pivot - x;
        return this;
    }

    public Vector flipY(double pivot) {
        y = 2 * pivot - y;
        return this;
    }

    public Vector scaleX(double pivot, double factor) {
        // The distance from the pivot is multiplied: x 15 with pivot 10 and factor 2 becomes 20.
        x = pivot + (x - pivot) * factor;
        return this;
    }

    public Vector scaleY(double pivot, double factor) {
        y = pivot + (y - pivot) * factor;
        return this;
    }
}
