/*
 * Stores vertices as a flat x, y array and caches the axis-aligned bounds, whose midpoint serves
 * as the center for the default pivots. Every transform rewrites the array in place; move shifts
 * the cached bounds directly, while the others recompute them. The point test counts edge
 * crossings, and intersection hands the other figure's shape to Collision.
 */
package shapes;

import featurea.util.Angle;
import featurea.util.StringUtils;
import featurea.util.Vector;

import java.util.Arrays;

public class Polygon implements Shape {
    public double minX, minY, maxX, maxY;
    public double[] points;
    public boolean closed;

    /**
     * Copies the array, so the new polygon can be transformed without touching the source.
     */
    public Polygon(Polygon source) {
        if (source.points != null) // copyOf creates a copy of the array
            points = Arrays.copyOf(source.points, source.points.length);
        closed = source.closed;
        updateBounds();
    }

    public Polygon(double... points) {
        this.points = points;
        updateBounds();
    }

    /**
     * Bounds start at the int extremes so any point replaces them, and an empty array leaves them
     * there; the loop stops before a trailing odd value. Points (1, 5, 3, 2) give x from 1 to 3
     * and y from 2 to 5.
     */
    private void updateBounds() {
        minX = Integer.MAX_VALUE;
        minY = Integer.MAX_VALUE;
        maxX = Integer.MIN_VALUE;
        maxY = Integer.MIN_VALUE;
        for (int i = 0, y = i + 1; i < points.length - 1; i += 2, y = i + 1) {
            if (points[i] < minX) {
                minX = points[i];
            }
            if (points[i] > maxX) {
                maxX = points[i];
            }
            if (points[y] < minY) {
                minY = points[y];
            }
            if (points[y] > maxY) {
                maxY = points[y];
            }
        }
    }

    public double getCenterX() {
        return (minX + maxX) / 2;
    }

    public Polygon setClosed(boolean closed) {
        this.closed = closed;
        return this;
    }

    /**
     * Needs an even count of comma-separated numbers, otherwise it throws; each number is read as
     * a float and then widened, and closed is left as it was.
     */
    public void parsePoints(String value) {
        String[] values = StringUtils.splitTrimmed(value, ",");
        if (values.length % 2 == 0) {
            points = new double[values.length];
            for (int i = 0; i < values.length; i++) {
                points[i] = Float.valueOf(values[i].trim());
            }
            updateBounds();
            return;
        }
        throw new IllegalArgumentException("value");
    }

    @Override
    public boolean contains(double x, double y) {
        boolean inside = false;
        // j trails i by one vertex and starts at the last one, so the first edge tested joins the
        // last vertex to the first.
        for (int i = 0, j = points.length - 2; i < points.length; j = i, i += 2) {
            double xi = points[i], yi = points[i + 1];
            double xj = points[j], yj = points[j + 1];
            double ay, by, ax, bx;
            if (xi > xj) {
                ay = yi;
                ax = xi;
                by = yj;
                bx = xj;
            } else {
                ay = yj;
                ax = xj;
                by = yi;
                bx = xi;
            }
            // True when x is in the half-open range between the two x values, so a shared vertex
            // counts once and vertical edges never count.
            boolean spansX = (xi < x) == (x <= xj);
            // Checks without dividing that y is less than the edge's y at x, since ax exceeds bx
            // here; each such edge toggles inside. For the square (0,0), (2,0), (2,2), (0,2) and
            // point (1,1), only the edge at y 2 toggles, so the point is inside.
            if (spansX && (y - by) * (ax - bx) < (ay - by) * (x - bx)) {
                if (!inside) inside = true;
                else inside = false;
            }
        }
        return inside;
    }

    @Override
    public boolean intersects(Figure figure, double radius) {
        return figure.getPolygon() != null ? Collision.intersects(this, figure.getPolygon(), radius) : figure.getEllipse() != null ? Collision.intersects(this, figure.getEllipse(), radius) : false;
    }

    public double getCenterY() {
        return (minY + maxY) / 2;
    }

    public double getMinX() {
        return minX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMaxY() {
        return maxY;
    }

    @Override
    public void flipX() {
        flipX(getCenterX());
    }

    @Override
    public void flipX(double pivot) {
        for (int i = 0; i < points.length; i += 2) {
            points[i] += 2 * (pivot - points[i]);
        }
        updateBounds();
    }

    @Override
    public void flipY() {
        flipY(getCenterY());
    }

    @Override
    public void flipY(double pivot) {
        for (int i = 0, y = i + 1; i < points.length; i += 2, y = i + 1) {
            points[y] += 2 * (pivot - points[y]);
        }
        updateBounds();
    }

    public void moveBy(Vector by) {
        move(by.x, by.y, by.z);
    }

    @Override
    public void move(double deltaX, double deltaY, double deltaZ) {
        for (int i = 0, y = i + 1; i < points.length; i += 2, y = i + 1) {
            points[i] += deltaX;
            points[y] += deltaY;
        }
        // A translation keeps the same points extreme, so the bounds shift by the delta instead of
        // being recomputed.
        minX += deltaX;
        maxX += deltaX;
        minY += deltaY;
        maxY += deltaY;
    }

    @Override
    public void rotate(Angle angle) {
        rotateAround(getCenterX(), getCenterY(), angle);
    }

    public void rotateAround(double originX, double originY, Angle angle) {
        double cos = angle.getCos();
        double sin = angle.getSin();
        for (int i = 0, y = i + 1; i < points.length; i += 2, y = i + 1) {
            // Both values are built from the old coordinates before either is written: point (1,
            // 0) about (0, 0) at 90 degrees becomes (0, 1).
            double rotatedX = (points[i] - originX) * cos + originX - (points[y] - originY) * sin;
            double rotatedY = (points[i] - originX) * sin + originY + (points[y] - originY) * cos;
            points[i] = rotatedX;
            points[y] = rotatedY;
        }
        updateBounds();
    }

    @Override
    public void scaleX(double scale) {
        scaleX(getCenterX(), scale);
    }

    @Override
    public void scaleX(double pivot, double scale) {
        for (int i = 0; i < points.length; i += 2) {
            double dx = (points[i] - pivot) * scale;
            points[i] = pivot + dx;
        }
        updateBounds();
    }

    @Override
    public void scaleY(double scale) {
        scaleY(getCenterY(), scale);
    }

    @Override
    public void scaleY(double pivot, double scale) {
        for (int i = 0, y = i + 1; i < points.length; i += 2, y = i + 1) {
            double dy = (points[y] - pivot) * scale;
            points[y] = pivot + dy;
        }
        updateBounds();
    }

}
