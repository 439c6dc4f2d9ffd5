/*
 * Schedules motions for one shared target on a common clock. Adding a motion sets its start from
 * the current offset, which appendAfter moves past the latest end to chain motions in sequence.
 * update advances the clock, starts each motion once the clock passes its start, and feeds it time
 * through advance.
 */
package animation;

import java.util.ArrayList;
import java.util.List;

public class MotionGroup {

    private final List<Motion> motions = new ArrayList();
    private double elapsed;
    /**
     * Base time added to start in addAt; it stays until appendAfter changes it.
     */
    private double offset;

    public final Object target;

    public MotionGroup(Object target) {
        this.target = target;
    }

    public MotionGroup append() {
        return appendAfter(0);
    }

    public MotionGroup appendAfter(double delay) {
        // The offset is the latest end among the motions plus the delay. Example: motions ending
        // at 2 and 5 with delay 1 give an offset of 6, and an empty group gives the delay.
        double end = 0;
        for (Motion motion : motions) {
            double value = motion.start + motion.getDuration();
            if (value > end) {
                end = value;
            }
        }
        this.offset = end + delay;
        return this;
    }

    public MotionGroup add(Motion motion) {
        return addAt(motion, 0);
    }

    public MotionGroup addAt(Motion motion, double start) {
        // A motion already present is ignored and keeps its start time.
        if (!motions.contains(motion)) {
            motions.add(motion);
            motion.start = this.offset + start;
            motion.group = this;
        }
        return this;
    }

    public MotionGroup addAll(List<Motion> motions) {
        for (Motion motion : motions) {
            add(motion);
        }
        return this;
    }

    public MotionGroup setReversed(boolean reversed) {
        for (Motion motion : motions) {
            motion.setReversed(reversed);
        }
        return this;
    }

    public MotionGroup start() {
        for (Motion motion : motions) {
            motion.start();
        }
        return this;
    }

    /**
     * Runs onEnd even if the motion already finished or never started.
     */
    public MotionGroup remove(Motion motion) {
        motions.remove(motion);
        motion.group = null;
        if (motion.onEnd != null) {
            motion.onEnd.run();
        }
        return this;
    }

    public MotionGroup removeAll(List<Motion> motions) {
        for (Motion motion : motions) {
            remove(motion);
        }
        return this;
    }

    public void update(double deltaTime) {
        // Nothing to do for an empty group whose clock never ran.
        if (motions.isEmpty() && this.elapsed == 0) {
            return;
        }

        // The clock stops once every motion has finished.
        if (!allFinished()) {
            this.elapsed += deltaTime;
        }

        for (Motion motion : motions) {
            // Finished motions take no more time.
            if (motion.finished) {
                continue;
            }

            double delta = deltaTime;
            if (!motion.started) {
                // A motion starts once the clock has passed its start time.
                if (elapsed <= motion.start) {
                    continue;
                }
                // On that first update it advances by the overshoot only. Example: elapsed 1.2,
                // start 1 and delta 0.5 give 0.2.
                delta = Math.min(deltaTime, elapsed - motion.start);
                motion.start();
            }
            // Motions that have already started get the full delta.
            motion.advance(delta);
        }
    }

    public MotionGroup finish() {
        for (Motion motion : motions) {
            motion.finish();
        }
        return this;
    }

    public boolean contains(Motion motion) {
        return motions.contains(motion);
    }

    public boolean allFinished() {
        for (Motion motion : motions) {
            if (!motion.finished) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return motions.isEmpty();
    }

    /**
     * finish fires onEnd for each unfinished motion before the list is emptied; the motions keep
     * their group field.
     */
    public void clear() {
        for (Motion motion : motions) {
            motion.finish();
        }
        motions.clear();
    }

    /**
     * Returns the live list, so changes to it change the group.
     */
    public List<Motion> getMotions() {
        return motions;
    }
}
