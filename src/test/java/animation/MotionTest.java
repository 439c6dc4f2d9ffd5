/*
 * Drives Figure motions through MotionGroup.update in timed steps and checks positions, rotations
 * and scales against numbers worked by hand. Each test starts from a 10 by 10 square at the
 * origin, adds motions to a group and advances time. assertAt checks both position and top-left,
 * so it shows that the polygon moves with the figure. The cases cover bouncing polylines, easing
 * through seekTo, reversal partway through angle and scale lists, and sequencing with append,
 * appendAfter and addAt.
 */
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
        // At velocity 10 the first segment, to (10, 0), takes 1 second, so 1.5 seconds lands 5
        // along the second segment.
        group.update(1.5);
        assertAt(figure, 10, 5);
        group.update(1); // reaches (10, 10), bounces and comes 5 back
        assertAt(figure, 10, 5);
        group.update(1); // back round the corner
        assertAt(figure, 5, 0);

        Figure eased = square();
        PolylineMotion motion = new PolylineMotion().setPoints(3, 4, 0, 0, 5, 0);
        // The second setPoints replaces the first list, so the length is 100 rather than 5 + 5.
        motion.setPoints(100, 0, 0).setVelocity(50).setEasing(Easings.EASE_OUT);
        assertEquals(100, motion.getLength(), E);
        new MotionGroup(eased).add(motion);
        // seekTo takes a fraction of the motion, and EASE_OUT maps 0.5 to sin(π/4), about 0.707,
        // so x is about 70.7.
        motion.seekTo(0.5);
        assertAt(eased, 100 * Math.sin(Math.PI / 4), 0);
    }

    @Test
    public void rotationTurnsBackAcrossAnglesWhenReversed() {
        Figure figure = square();
        // Three 30-degree entries replace the 90, which still gives a length of 90.
        Motion motion = new RotationMotion().setAngles(90).setAngles(30, 30, 30).setVelocity(30);
        assertEquals(90, motion.getLength(), E);
        MotionGroup group = new MotionGroup(figure).add(motion).start();
        // 2.5 seconds at 30 degrees per second is 75 degrees.
        group.update(2.5);
        assertEquals(75, figure.getRotation().getDegrees(), E);
        motion.setReversed(true);
        // Reversed, 2 more seconds turn back 60 degrees, to 15.
        group.update(2);
        assertEquals(15, figure.getRotation().getDegrees(), E);
        double[] points = figure.getPolygon().points; // corner (10, 0) turned about the position
        assertEquals(10 * Math.cos(Math.toRadians(15)), points[2], E);
        assertEquals(10 * Math.sin(Math.toRadians(15)), points[3], E);
    }

    @Test
    public void scaleShrinksBackAcrossEntriesWhenReversed() {
        Figure figure = square();
        Motion motion = new ScaleMotion().setScales(3).setScales(2, 4).setVelocity(2);
        assertEquals(6, motion.getLength(), E);
        MotionGroup group = new MotionGroup(figure).add(motion).start();
        // Entries compound: half of entry 4 multiplies by sqrt(4) = 2, so the scale is 2 × 2 = 4
        // and the width is 40.
        group.update(2); // all of 2, half of 4
        assertEquals(4, figure.getScaleX(), E);
        assertEquals(40, figure.getWidth(), E);
        motion.setReversed(true);
        // Reversed, 1.5 seconds cover 3 units. Two of them undo the half of entry 4, leaving 2;
        // the last one undoes half of entry 2, dividing by sqrt(2).
        group.update(1.5); // from 4 back to 1 along the entries
        assertEquals(Math.sqrt(2), figure.getScaleY(), E);
        assertEquals(10 * Math.sqrt(2), figure.getHeight(), E);
    }

    @Test
    public void groupRunsAppendedMotionsInSequence() {
        Figure figure = square();
        Motion right = new PolylineMotion().setPoints(10, 0, 0).setVelocity(10);
        Motion down = new PolylineMotion().setPoints(0, 10, 0).setVelocity(10);
        Motion left = new PolylineMotion().setPoints(-10, 0, 0).setVelocity(10);
        final int[] ends = new int[1];
        left.onEnd = new Runnable() {
            public void run() {
                ends[0]++;
            }
        };
        // right from 0 to 1, down from 1 to 2, left from 3.5 to 4.5
        MotionGroup group = new MotionGroup(figure).add(right).append().add(down).appendAfter(1).addAt(left, 0.5);
        group.update(0.5);
        assertAt(figure, 5, 0);
        group.update(1); // down starts with the 0.5 past its start
        assertAt(figure, 10, 5);
        // At 3.5 down has ended at (10, 10), and left is only now starting: 2, plus the 1-second
        // gap, plus the 0.5 offset.
        group.update(2);
        assertAt(figure, 10, 10);
        group.update(0.5);
        assertAt(figure, 5, 10);
        group.update(1);
        assertAt(figure, 0, 10);
        // onEnd ran once, even though the last step overshot the end by 0.5.
        assertEquals(1, ends[0]);
        assertTrue(group.allFinished());

        // a motion that starts late leaves the full step to the motions after it
        Figure both = square();
        // The second motion gets the whole 1.5 seconds, moving 15 down. The first starts at 1, so
        // it gets only 0.5, moving 5 right.
        new MotionGroup(both).addAt(new PolylineMotion().setPoints(10, 0, 0).setVelocity(10), 1)
                .add(new PolylineMotion().setPoints(0, 20, 0).setVelocity(10)).update(1.5);
        assertAt(both, 5, 15);
    }
}
