package animation;

import org.junit.Test;

import shapes.Figure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MotionTest {

    private static final double E = 1e-9;

    private static Figure square() {
        return new Figure().setRectPolygon(0, 0, 10, 10);
    }

    private static void assertAt(Figure figure, double x, double y) {
        assertEquals(x, figure.getX(), E);
        assertEquals(y, figure.getY(), E);
        assertEquals(x, figure.getLeft(), E);
        assertEquals(y, figure.getTop(), E);
    }

    @Test
    public void polylineMovesBouncesBackAcrossSegmentsAndSeeksWithEasing() {
        Figure figure = square();
        MotionGroup group = new MotionGroup(figure);
        group.add(new PolylineMotion().setPoints(10, 0, 0, 0, 10, 0).setVelocity(10).setBounce(true)).start();
        group.update(1.5);
        assertAt(figure, 10, 5);
        group.update(1); // reaches (10, 10), bounces and comes 5 back
        assertAt(figure, 10, 5);
        group.update(1); // back round the corner
        assertAt(figure, 5, 0);

        Figure eased = square();
        Motion motion = new PolylineMotion().setPoints(100, 0, 0).setVelocity(50).setEasing(Easings.EASE_OUT);
        new MotionGroup(eased).add(motion);
        motion.seekTo(0.5);
        assertAt(eased, 100 * Math.sin(Math.PI / 4), 0);
    }

    @Test
    public void rotationTurnsBackAcrossAnglesWhenReversed() {
        Figure figure = square();
        Motion motion = new RotationMotion().setAngles(30, 30, 30).setVelocity(30);
        MotionGroup group = new MotionGroup(figure).add(motion).start();
        group.update(2.5);
        assertEquals(75, figure.getRotation().getDegrees(), E);
        motion.setReversed(true);
        group.update(2);
        assertEquals(15, figure.getRotation().getDegrees(), E);
        double[] points = figure.getPolygon().points; // corner (10, 0) turned about the position
        assertEquals(10 * Math.cos(Math.toRadians(15)), points[2], E);
        assertEquals(10 * Math.sin(Math.toRadians(15)), points[3], E);
    }

    @Test
    public void scaleShrinksBackAcrossEntriesWhenReversed() {
        Figure figure = square();
        Motion motion = new ScaleMotion().setScales(2, 4).setVelocity(2);
        MotionGroup group = new MotionGroup(figure).add(motion).start();
        group.update(2); // all of 2, half of 4
        assertEquals(4, figure.getScaleX(), E);
        assertEquals(40, figure.getWidth(), E);
        motion.setReversed(true);
        group.update(1.5); // from 4 back to 1 along the entries
        assertEquals(Math.sqrt(2), figure.getScaleY(), E);
        assertEquals(10 * Math.sqrt(2), figure.getHeight(), E);
    }

    @Test
    public void groupRunsMotionsInSequenceThroughOnEnd() {
        Figure figure = square();
        final Motion right = new PolylineMotion().setPoints(10, 0, 0).setVelocity(10);
        final Motion down = new PolylineMotion().setPoints(0, 10, 0).setVelocity(10);
        MotionGroup group = new MotionGroup(figure).add(right).add(down);
        down.finish(); // waits until right's onEnd starts it again
        final int[] ends = new int[1];
        right.onEnd = new Runnable() {
            public void run() {
                down.start();
            }
        };
        down.onEnd = new Runnable() {
            public void run() {
                ends[0]++;
            }
        };
        group.update(0.5);
        assertAt(figure, 5, 0);
        group.update(1);
        group.update(1);
        assertAt(figure, 10, 10);
        assertEquals(1, ends[0]);
        assertTrue(group.allFinished());
    }
}
