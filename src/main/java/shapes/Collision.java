package shapes;

import featurea.util.Vector;

public final class Collision {

    /**
     * Hidden so the class cannot be instantiated.
     */
    private Collision() { // only static methods are available from this class
    }

    // moves value toward the center by the margin
    public static double difference(double value, double center, double margin) {
        return value - center - Math.signum(value - center) * margin + center;
    }

    /**
     * ua and ub are the positions of the crossing along each segment; both in [0, 1] means the
     * segments meet. Parallel segments give a zero denominator, and the resulting infinity or NaN
     * fails the range checks, so the result is false.
     */
    public static boolean segmentsIntersect(double x1, double y1, double x2, double y2,
                                            double x3, double y3, double x4, double y4) {
        double ua = ((x4 - x3) * (y1 - y3) - (y4 - y3) * (x1 - x3)) /
                ((y4 - y3) * (x2 - x1) - (x4 - x3) * (y2 - y1));
        double ub = ((x2 - x1) * (y1 - y3) - (y2 - y1) * (x1 - x3)) /
                ((y4 - y3) * (x2 - x1) - (x4 - x3) * (y2 - y1));
        return (ua >= 0 && ua <= 1) && (ub >= 0 && ub <= 1);
    }

    // solves the quadratic for the segment parameter where the segment meets the shrunken ellipse outline
    private static boolean intersectsEllipseSegment(Ellipse ellipse, double x1, double y1, double x2, double y2, double radius) {
        double a = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
        double b = 2 * ((x1 - ellipse.getX()) * (x2 - x1) + (y1 - ellipse.getY()) * (y2 - y1));
        double c = (ellipse.getX() - x1) * (ellipse.getX() - x1) + (ellipse.getY() - y1) * (ellipse.getY() - y1) - (ellipse.width - 2 * radius) / 2 * (ellipse.height - 2 * radius) / 2;
        double d = b * b - 4 * a * c;
        if (d > 0) {
            double e = Math.sqrt(d);
            double u1 = (-b - e) / (2 * a);
            double u2 = (-b + e) / (2 * a);
            if (u1 >= 0 && u1 <= 1) {
                return true;
            }
            if (u2 >= 0 && u2 <= 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean intersects(Ellipse one, Ellipse two) {
        return intersects(one, two, 0);
    }

    /**
     * Both ellipses are treated as circles. A rotated ellipse with unequal axes throws. The margin
     * is taken off each radius; for example, widths 10 and 6 with margin 1 give 4 + 2 = 6, so
     * centers 6 apart still intersect.
     */
    public static boolean intersects(Ellipse one, Ellipse two, double radius) {
        if (one.rotation.getDegrees() != 0 && one.width != one.height) {
            throw new IllegalStateException();
        }
        if (two.rotation.getDegrees() != 0 && two.width != two.height) {
            throw new IllegalStateException();
        }
        double oneRadius = one.width / 2 - radius;
        double twoRadius = two.height / 2 - radius;
        double x = Math.abs(one.getX() - two.getX());
        double y = Math.abs(one.getY() - two.getY());
        double allRadius = oneRadius + twoRadius;
        return Vector.length(x, y) <= allRadius;
    }

    public static boolean intersects(Polygon one, Ellipse two) {
        return intersects(one, two, 0);
    }

    public static boolean intersects(Polygon polygon, Ellipse ellipse, double radius) {
        // next is the next vertex and wraps to 0, so the last vertex always joins the first, whatever
        // the closed flag says.
        for (int i = 0, next = 1; i < polygon.points.length / 2; i++, next++) {
            if (next >= polygon.points.length / 2)
                next = 0;
            if (intersectsEllipseSegment(ellipse, polygon.points[i * 2], polygon.points[i * 2 + 1], polygon.points[next * 2], polygon.points[next * 2 + 1], radius))
                return true; // intersects
        }
        return false; // not intersects
    }

    public static boolean intersects(Polygon one, Polygon two) {
        return intersects(one, two, 0);
    }

    /**
     * Tests every edge of one against every edge of the other and returns on the first crossing.
     * Each coordinate is moved toward its polygon's center by the margin before the test, so the
     * margin is taken off both shapes.
     */
    public static boolean intersects(Polygon one, Polygon two, double radius) {
        for (int i = 0, next = 1; i < one.points.length / 2; i++, next++) {
            if (next >= one.points.length / 2) next = 0;
            double x1 = one.points[i * 2];
            double y1 = one.points[i * 2 + 1];
            double x2 = one.points[next * 2];
            double y2 = one.points[next * 2 + 1];

            double dx1 = difference(x1, one.getCenterX(), radius);
            double dy1 = difference(y1, one.getCenterY(), radius);
            double dx2 = difference(x2, one.getCenterX(), radius);
            double dy2 = difference(y2, one.getCenterY(), radius);
            for (int j = 0, otherNext = 1; j < two.points.length / 2; j++, otherNext++) {
                if (otherNext >= two.points.length / 2) otherNext = 0;
                double x3 = two.points[j * 2];
                double y3 = two.points[j * 2 + 1];
                double x4 = two.points[otherNext * 2];
                double y4 = two.points[otherNext * 2 + 1];
                if (segmentsIntersect(dx1, dy1, dx2, dy2, difference(x3, two.getCenterX(), radius), difference(y3, two.getCenterY(), radius),
                        difference(x4, two.getCenterX(), radius), difference(y4, two.getCenterY(), radius))) {
                    return true; // intersects
                }
            }
        }
        return false; // not intersects
    }

}
