/*
 * Keeps one active shape, either an Ellipse or a Polygon, together with a position, an accumulated
 * rotation, flip flags and cumulative scale factors. Each transform is applied to the shape and to
 * the position about the same pivot, so both stay in the same absolute coordinates. Shape setters
 * take coordinates relative to the current position and store them as absolute values. The
 * absolute setters for position, rotation, scale and flip turn the wanted value into a delta from
 * the stored state and apply that delta as a relative transform.
 */
package shapes;

import featurea.util.Angle;
import featurea.util.Builder;
import featurea.util.Rect;
import featurea.util.Vector;

public class Figure implements Shape, Builder {
    /**
     * The setters clear the other field, so at most one of these holds a shape; shape then points
     * at whichever one is set, checking ellipse first.
     */
    private Polygon polygon;
    private Ellipse ellipse;
    private Shape shape;
    private boolean flippedX, flippedY;
    private Angle rotation = new Angle();
    private Angle rotationDelta = new Angle();
    private Vector position = new Vector();
    private double scaleFactorX = 1, scaleFactorY = 1;

    /**
     * Must run after polygon or ellipse changes, because transforms, contains and the edge getters
     * all go through shape.
     */
    private void updateShape() {
        if (ellipse != null) {
            shape = ellipse;
        } else if (polygon != null) {
            shape = polygon;
        } else shape = null;
    }

    /**
     * Turns the target into a move delta so the shape follows: position (1, 1, 0) with target (4,
     * 1, 0) moves everything by (3, 0, 0).
     */
    public Figure setPosition(double x, double y, double z) {
        move(x - position.x, y - position.y, z - position.z);
        return this;
    }

    /**
     * Corners are offsets from the current position: at (10, 5), corners (0, 0) and (4, 2) make an
     * ellipse spanning (10, 5) to (14, 7).
     */
    public Figure setEllipse(double startX, double startY, double endX, double endY) {
        polygon = null;
        startX += position.x;
        endX += position.x;
        startY += position.y;
        endY += position.y;
        ellipse = new Ellipse(startX, startY, endX, endY);
        updateShape();
        return this;
    }

    public Figure setPosition(Vector position) {
        return setPosition(position.x, position.y, position.z);
    }

    public Figure setRect(Rect rect) {
        return setRectPolygon(rect.left(), rect.top(), rect.right(), rect.bottom());
    }

    public Figure setFlippedX(boolean flipped) {
        return setFlippedX(flipped, getX());
    }

    /**
     * flipX toggles the flag, so a flip happens only when the state differs, and repeating the
     * same value does nothing.
     */
    public Figure setFlippedX(boolean flipped, double pivot) {
        if (flippedX != flipped) {
            flipX(pivot);
        }
        return this;
    }

    /**
     * Offsets are added to the caller's array in place, and the polygon keeps that same array as
     * its points, so later writes to it change the shape.
     */
    public Figure setPolygon(double... points) {
        for (int i = 0; i < points.length; i += 2) {
            points[i] += position.x;
            points[i + 1] += position.y;
        }
        polygon = new Polygon(points).setClosed(true);
        ellipse = null;
        updateShape();
        return this;
    }

    /**
     * Goes through setOpenPolygon, so this overload builds an unclosed polygon, unlike the double
     * overload.
     */
    public Figure setPolygon(Vector... points) {
        return setOpenPolygon(Vector.getArray(points));
    }

    public Vector getPosition() {
        return position;
    }

    public void setRotation(double degrees) {
        // Turns by the difference, so the rotation ends at the given angle.
        rotationDelta.setDegrees(degrees - rotation.getDegrees());
        rotate(rotationDelta);
    }

    /**
     * A zero angle changes nothing. Shape and position turn about the same origin, so the position
     * stays fixed relative to the shape, and the angle accumulates in rotation.
     */
    public void rotateAround(double originX, double originY, Angle angle) {
        if (angle.getDegrees() != 0) {
            if (shape != null) {
                if (shape instanceof Ellipse) {
                    ((Ellipse) shape).rotateAround(originX, originY, angle);
                }
                if (shape instanceof Polygon) {
                    ((Polygon) shape).rotateAround(originX, originY, angle);
                }
            }
            rotation.add(angle.getDegrees());
            position.rotate(originX, originY, angle);
        }
    }

    @Override
    public boolean contains(double x, double y) {
        return shape != null ? shape.contains(x, y) : false;
    }

    public boolean containsPosition(Figure figure) {
        return contains(figure.getX(), figure.getY());
    }

    /**
     * Boxes that only touch count as overlapping, because each test negates a strict comparison.
     * By precedence the whole chain is the ternary's condition, so separate boxes or no shape give
     * false.
     */
    @Override
    public boolean intersects(Figure figure, double radius) {
        // bounding boxes must overlap before the shapes are tested
        return !(getLeft() > figure.getRight()) && !(getRight() < figure.getLeft()) && !(getBottom() < figure.getTop()) && !(getTop() > figure.getBottom()) && shape != null ? shape.intersects(figure, radius) : false;
    }

    public Figure setTop(double top) {
        move(0, top - getTop(), 0);
        return this;
    }

    public Figure setPosition(double x, double y) {
        return setPosition(x, y, position.z);
    }

    /**
     * The turn is the gap to the accumulated rotation: at 30 degrees, rotateTo(90) turns by 60
     * about the origin.
     */
    public Figure rotateTo(double degrees, double originX, double originY) {
        double delta = degrees - rotation.getDegrees();
        rotateAround(originX, originY, new Angle(delta));
        return this;
    }

    /**
     * Corners go top-left, top-right, bottom-right, bottom-left, forming an open polygon.
     */
    public Figure setRectPolygon(double left, double top, double right, double bottom) {
        return setOpenPolygon(left, top, right, top, right, bottom, left, bottom);
    }

    public Figure setFlippedY(boolean flipped) {
        return setFlippedY(flipped, getY());
    }

    public Figure setFlippedY(boolean flipped, double pivot) {
        if (flippedY != flipped) {
            flipY(pivot);
        }
        return this;
    }

    public Figure setOpenPolygon(double... points) {
        for (int i = 0; i < points.length; i += 2) {
            points[i] += position.x;
            points[i + 1] += position.y;
        }
        polygon = new Polygon(points).setClosed(false);
        ellipse = null;
        updateShape();
        return this;
    }

    public Angle getRotation() {
        return rotation;
    }

    public void moveBy(Vector by) {
        move(by.x, by.y, by.z);
    }

    public boolean intersects(Figure figure) {
        return intersects(figure, 0);
    }

    @Override
    public Builder build() {
        return self();
    }

    public double getScaleX() {
        return scaleFactorX;
    }

    public Figure setBottom(double bottom) {
        move(0, bottom - getBottom(), 0);
        return this;
    }

    /**
     * The wanted factor becomes a ratio to the cumulative one: with factor 2 and scale 3 the shape
     * scales by 1.5, after which scaleX leaves the factor at 3.
     */
    public Figure setScaleX(double scale, double pivot) {
        if (scaleFactorX != scale) {
            scaleX(pivot, scale / scaleFactorX);
        }
        return this;
    }

    /**
     * Polygon and ellipse get new instances with their own data, so transforming this figure
     * leaves the source's shapes alone; updateShape then points shape at the new instance.
     */
    public Figure copyFrom(Figure figure) {
        flippedX = figure.flippedX;
        flippedY = figure.flippedY;
        position = new Vector(figure.position);
        rotation.set(figure.rotation);
        scaleFactorX = figure.scaleFactorX;
        scaleFactorY = figure.scaleFactorY;
        polygon = figure.polygon != null ? new Polygon(figure.polygon) : null;
        ellipse = figure.ellipse != null ? new Ellipse(figure.ellipse) : null;
        updateShape();
        return this;
    }

    public double getScaleY() {
        return scaleFactorY;
    }

    public Figure setLeft(double left) {
        move(left - getLeft(), 0, 0);
        return this;
    }

    public Figure setScaleY(double scale, double pivot) {
        if (getScaleY() != scale) {
            scaleY(pivot, scale / scaleFactorY);
        }
        return this;
    }

    public Figure setRight(double right) {
        move(right - getRight(), 0, 0);
        return this;
    }

    public boolean isFlippedX() {
        return flippedX;
    }

    /**
     * Scales about the position by wanted over current width, so width 4 set to 8 scales by 2;
     * scaleX also multiplies scaleFactorX.
     */
    public Figure setWidth(double width) {
        double scale = width / getWidth();
        scaleX(getX(), scale);
        return this;
    }

    public boolean isFlippedY() {
        return flippedY;
    }

    @Override
    public void flipX() {
        flipX(getX());
    }

    /**
     * Shape and position mirror across the same pivot and the flag toggles; rotation is left
     * unchanged.
     */
    @Override
    public void flipX(double pivot) {
        if (shape != null) {
            shape.flipX(pivot);
        }
        position.flipX(pivot);
        flippedX = !flippedX;
    }

    @Override
    public void flipY() {
        flipY(getY());
    }

    @Override
    public void flipY(double pivot) {
        if (shape != null) {
            shape.flipY(pivot);
        }
        position.flipY(pivot);
        flippedY = !flippedY;
    }

    public double getX() {
        return position.x;
    }

    public Figure setHeight(double height) {
        double scale = height / getHeight();
        scaleY(getY(), scale);
        return this;
    }

    public double getZ() {
        return position.z;
    }

    public Figure rotateTo(double degrees) {
        return rotateTo(degrees, getX(), getY());
    }

    public double getY() {
        return position.y;
    }

    public Figure setScaleXBy(double size) {
        return setScaleX(size, getX());
    }

    /**
     * An ellipse reports its own width; a polygon uses its bounds, and with no shape both edges
     * are 0, which gives 0.
     */
    public double getWidth() {
        return ellipse != null ? ellipse.width : getRight() - getLeft();
    }

    public Figure setScaleYBy(double size) {
        return setScaleY(size, getY());
    }

    public double getHeight() {
        return ellipse != null ? ellipse.height : getBottom() - getTop();
    }

    public void setSize(double size) {
        setScaleXBy(size);
        setScaleYBy(size);
    }

    public double getLeft() {
        return shape instanceof Polygon ? ((Polygon) shape).getMinX() : shape instanceof Ellipse ? ((Ellipse) shape).getLeft() : 0;
    }

    public double getTop() {
        return shape instanceof Polygon ? ((Polygon) shape).getMinY() : shape instanceof Ellipse ? ((Ellipse) shape).getTop() : 0;
    }

    public double getRight() {
        return shape instanceof Polygon ? ((Polygon) shape).getMaxX() : shape instanceof Ellipse ? ((Ellipse) shape).getRight() : 0;
    }

    public double getBottom() {
        return shape instanceof Polygon ? ((Polygon) shape).getMaxY() : shape instanceof Ellipse ? ((Ellipse) shape).getBottom() : 0;
    }

    /**
     * An all-zero delta is skipped. Both shape types ignore deltaZ, so z is kept only in position.
     */
    @Override
    public void move(double deltaX, double deltaY, double deltaZ) {
        if (deltaX != 0 || deltaY != 0 || deltaZ != 0) {
            if (shape != null) {
                shape.move(deltaX, deltaY, deltaZ);
            }
            position.plus(deltaX, deltaY, deltaZ);
        }
    }

    public Shape getShape() {
        return shape;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public Ellipse getEllipse() {
        return ellipse;
    }

    @Override
    public void rotate(Angle angle) {
        Vector position = getPosition();
        rotateAround(position.x, position.y, angle);
    }

    public Figure self() {
        return this;
    }

    @Override
    public void scaleX(double scale) {
        scaleX(getX(), scale);
    }

    @Override
    public void scaleX(double pivot, double scale) {
        // A factor of 1 is skipped; otherwise the factor multiplies into scaleFactorX, and the
        // shape and position scale about the same pivot.
        if (scale != 1) {
            scaleFactorX *= scale;
            if (shape != null) {
                shape.scaleX(pivot, scale);
            }
            position.scaleX(pivot, scale);
        }
    }

    @Override
    public void scaleY(double scale) {
        scaleY(getY(), scale);
    }

    @Override
    public void scaleY(double pivot, double scale) {
        if (scale != 1) {
            scaleFactorY *= scale;
            if (shape != null) {
                shape.scaleY(pivot, scale);
            }
            position.scaleY(pivot, scale);
        }
    }

}
