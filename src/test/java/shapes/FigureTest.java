/*
 * Checks the Figure shape. Moves, rotations, scales and flips are made about a given point, and a
 * copy takes the other figure's shape and transform. Point containment and hit tests between
 * polygons and ellipses are checked with and without a margin. Expected bounds are traced step by
 * step from a 10 × 10 square.
 */
package shapes;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FigureTest {

    /**
     * Tolerance for comparing doubles after rotation.
     */
    private static final double E = 1e-9;

    @Test
    public void transformsKeepPositionWithShapeAndCopyAsIs() {
        Figure figure = new Figure().setRectPolygon(0, 0, 10, 10);
        figure.setPosition(5, 5); // x 5..15, y 5..15
        figure.rotateTo(90); // about (5, 5): x -5..5
        figure.setScaleX(2, figure.getX()); // x -15..5
        figure.setFlippedY(true, 0); // y -15..-5
        // The position follows the point the transforms were made about: x stays 5, and the flip
        // about y 0 takes y from 5 to -5.
        assertEquals(5, figure.getX(), E);
        assertEquals(-5, figure.getY(), E);
        assertEquals(-15, figure.getTop(), E);
        // (-10, -10) is inside x -15..5, y -15..-5, while (-10, 10) lies outside on y.
        assertTrue(figure.contains(-10, -10));
        assertFalse(figure.contains(-10, 10));

        // The copy carries position, rotation 90 and scale 2, giving the same left of -15 and
        // bottom of -5.
        Figure copy = new Figure().copyFrom(figure);
        assertEquals(5, copy.getX(), E);
        assertEquals(-5, copy.getY(), E);
        assertEquals(90, copy.getRotation().getDegrees(), E);
        assertEquals(2, copy.getScaleX(), E);
        assertEquals(-15, copy.getLeft(), E);
        assertEquals(-5, copy.getBottom(), E);
        // copyFrom replaces the ellipse with the source's polygon, so the right edge is 10.
        Figure polygon = new Figure().setEllipse(0, 0, 1, 1).copyFrom(new Figure().setRectPolygon(0, 0, 10, 10));
        assertEquals(10, polygon.getRight(), E); // the polygon's bounds, not the ellipse's

        figure.setRotation(30);
        // setRotation sets an absolute angle, so calling it twice with 30 stays at 30.
        figure.setRotation(30);
        assertEquals(30, figure.getRotation().getDegrees(), E);
        Polygon parsed = new Polygon(0, 0, 1, 1);
        // Points are read as x, y pairs: (0, 0), (10, 0), (10, 20); the bounds give center x 5 and
        // max y 20.
        parsed.parsePoints("0, 0, 10, 0, 10, 20");
        assertEquals(5, parsed.getCenterX(), E);
        assertEquals(20, parsed.getMaxY(), E);
    }

    @Test
    public void polygonsHitWithAndWithoutMargin() {
        Figure a = new Figure().setRectPolygon(0, 0, 10, 10);
        // b spans x 9..19, so it overlaps a's 0..10 by 1.
        Figure b = new Figure().setRectPolygon(9, 5, 19, 15); // overlaps a by 1
        Figure c = new Figure().setRectPolygon(11, 5, 21, 15); // 1 apart from a
        assertTrue(a.intersects(b));
        assertFalse(a.intersects(c));
        // the margin is taken off each shape, as for ellipses
        assertFalse(a.intersects(b, 1));
    }

    @Test
    public void rotatedEllipseAndCirclesHitWithAndWithoutMargin() {
        // A 20 × 4 ellipse centred at the origin; rotating it by 45 turns its long axis onto the
        // line y = x.
        Figure ellipse = new Figure().setEllipse(-10, -2, 10, 2);
        ellipse.rotateTo(45);
        // (5, 5) lies on the long axis, while (5, -5) lies across the short one.
        assertTrue(ellipse.contains(5, 5));
        assertFalse(ellipse.contains(5, -5));

        Figure circle = new Figure().setEllipse(-5, -5, 5, 5);
        // The bar starts at x 4.5, 0.5 inside the circle of radius 5.
        Figure bar = new Figure().setRectPolygon(4.5, -1, 14, 1);
        assertTrue(circle.intersects(bar));
        // With 1 off each shape, the circle reaches only x 4 and the bar starts at 5.5, so they
        // miss.
        assertFalse(circle.intersects(bar, 1));
        Figure small = new Figure().setEllipse(4, -3, 10, 3); // center 7 from the circle's
        // A radius 3 circle at (7, 0): 5 + 3 = 8 is more than 7, so they touch; with 1 off each, 4
        // + 2 = 6 is less than 7, so they miss.
        assertTrue(Collision.intersects(circle.getEllipse(), small.getEllipse()));
        assertFalse(Collision.intersects(circle.getEllipse(), small.getEllipse(), 1));
    }
}
