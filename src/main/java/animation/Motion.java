package animation;

import featurea.util.Builder;

/**
 * Base of a timed motion: subclasses give the length and apply each covered range, and
 * MotionDriver turns time into distance.
 */
public abstract class Motion implements Builder {

    /**
     * Called before motion starts
     */
    public Runnable onStart;

    /**
     * Called when motion ends
     */
    public Runnable onEnd;

    public double start;
    public double velocity;

    MotionGroup group;

    boolean started;
    boolean finished;
    boolean snap;
    boolean bounce;
    boolean reversed;

    /**
     * Each motion owns its driver, so time position and applied distance are kept per motion.
     */
    private final MotionDriver driver = new MotionDriver(this);

    /**
     * The easing curve for creating non-linear motion
     */
    public Easing easing = Easings.LINEAR;

    public abstract double getLength();

    public Motion setEasing(Easing easing) {
        this.easing = easing;
        return this;
    }

    /**
     * On reaching a boundary, jumps back to the opposite one instead of finishing
     */
    public Motion setSnap(boolean snap) {
        this.snap = snap;
        // Snap and bounce cannot both be on: turning one on turns the other off.
        if (snap) {
            this.bounce = false;
        }
        return this;
    }

    /**
     * Moves by the given time delta
     */
    public void advance(double delta) {
        driver.advance(delta);
    }

    /**
     * Applies the progress made between the given start and end positions along the motion's length.
     */
    public abstract void applyRange(double start, double end);

    /**
     * Moves to the given 0-1 time ratio
     */
    public Motion seekTo(double percentage) {
        driver.seek(percentage);
        return this;
    }

    public Motion setBounce(boolean bounce) {
        this.bounce = bounce;
        if (bounce) {
            this.snap = false;
        }
        return this;
    }

    public boolean isReversed() {
        return reversed;
    }

    public Motion setVelocity(double velocity) {
        // Only non-negative speeds are accepted; the direction comes from reversed instead.
        if (velocity < 0) {
            throw new IllegalArgumentException("velocity < 0");
        }
        this.velocity = velocity;
        return this;
    }

    public Motion setReversed(boolean reversed) {
        this.reversed = reversed;
        return this;
    }

    public void start() {
        // onStart runs only on the first start. Later calls just clear finished so the motion can
        // run again.
        if (!started) {
            started = true;
            if (onStart != null) {
                onStart.run();
            }
        }
        if (finished) {
            finished = false;
        }
    }

    public void finish() {
        // onEnd fires only when the motion first becomes finished; repeated calls do nothing.
        if (!finished) {
            finished = true;

            if (onEnd != null) {
                onEnd.run();
            }
        }
    }

    public double getDuration() {
        // Example: length 100 at velocity 50 gives a duration of 2.
        return getLength() / Math.abs(velocity);
    }

    public double getStart() {
        // A start of 0 counts as unset and is replaced by the duration.
        if (start == 0) {
            start = getDuration();
        }
        return start;
    }

    @Override
    public Builder build() {
        return this;
    }

    public void removeFromGroup() {
        // The motion must belong to a group. Removal clears the group and runs onEnd.
        group.remove(this);
    }

    public boolean isFinished() {
        return finished;
    }
}
