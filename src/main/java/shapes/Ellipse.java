/*
 * Models an ellipse as a center point plus full width and height, with a rotation angle that only
 * the point test reads. Every transform changes the center in place, and scaling also changes the
 * matching size. The edge getters ignore rotation, so they describe the unrotated box.
 * Intersection hands the other figure's polygon or ellipse to Collision.
 */
package shapes;

import featurea.util.Angle;
import featurea.util.MathUtil;
import featurea.util.Vector;

public class Ellipse implements Shape {
    public final Angle rotation = new Angle();
    private final Vector center = new Vector();
    public double width, height;

    /**
     * The center is the corners' midpoint and the sizes are absolute differences, so corners may
     * come in any order: (4, 0) and (0, 2) give center (2, 1), width 4, height 2.
     */
    public Ellipse(double x1, double y1, double x2, double y2) {
        center.x = (x1 + x2) / 2;
        center.y = (y1 + y2) / 2;
        width = Math.abs(x2 - x1);
        height = Math.abs(y2 - y1);
    }

    public Ellipse(Ellipse source) {
        center.x = source.center.x;
        center.y = source.center.y;
        width = source.width;
        height = source.height;
        rotation.set(source.rotation);
    }

    public double getX() {
        return center.x;
    }

    public void rotateAround(double originX, double originY, Angle angle) {
        double[] pos = Vector.rotate(center.x, center.y, originX, originY, angle);
        center.x = pos[0]; // x
        center.y = pos[1]; // y
        rotation.add(angle.getDegrees());
    }

    @Override
    public boolean contains(double x, double y) {
        double a = width / 2d;
        double b = height / 2d;
        x -= center.x;
        y -= center.y;
        // Shifts the point to center-relative coordinates, turns it back by the ellipse's rotation
        // into the ellipse's own axes, then applies the ellipse equation with half-sizes a and b;
        // points on the outline count as inside. With width 4, height 2 and no rotation, offset
        // (2, 0) gives 1 + 0 = 1, so it is inside.
        return MathUtil.square((x * rotation.getCos() + y * rotation.getSin()) / a) +
                MathUtil.square((-x * rotation.getSin() + y * rotation.getCos()) / b) <= 1;
    }

    @Override
    public boolean intersects(Figure figure, double radius) {
        return figure.getPolygon() != null ? Collision.intersects(figure.getPolygon(), this, radius) : figure.getEllipse() != null ? Collision.intersects(figure.getEllipse(), this, radius) : false;
    }

    public double getY() {
        return center.y;
    }

    public double getLeft() {
        return center.x - width / 2;
    }

    public double getRight() {
        return center.x + width / 2;
    }

    public double getTop() {
        return center.y - height / 2;
    }

    public double getBottom() {
        return center.y + height / 2;
    }

    @Override
    public void flipX() {
        flipX(center.x);
    }

    @Override
    public void flipX(double pivot) {
        // Mirrors the center across the pivot: center 3 with pivot 5 gives 7, and with the default
        // pivot the ellipse stays where it is.
        center.x += 2 * (pivot - center.x);
    }

    @Override
    public void flipY() {
        flipY(center.y);
    }

    @Override
    public void flipY(double pivot) {
        center.y += 2 * (pivot - center.y);
    }

    @Override
    public void move(double deltaX, double deltaY, double deltaZ) {
        center.x += deltaX;
        center.y += deltaY;
    }

    @Override
    public void rotate(Angle angle) {
        rotateAround(center.x, center.y, angle);
    }

    @Override
    public void scaleX(double scale) {
        scaleX(center.x, scale);
    }

    @Override
    public void scaleX(double pivot, double scale) {
        double dx = (center.x - pivot) * scale;
        center.x = pivot + dx;
        width *= scale;
    }

    @Override
    public void scaleY(double scale) {
        scaleY(center.y, scale);
    }

    @Override
    public void scaleY(double pivot, double scale) {
        double dy = (center.y - pivot) * scale;
        center.y = pivot + dy;
        height *= scale;
    }
}
