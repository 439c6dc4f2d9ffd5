/*
 * Drives one motion through time with a clock position in [0, duration] and a value along its
 * length. advance splits each time step at the ends: step covers the part inside, and onBoundary
 * handles each end by snapping, bouncing or finishing. step turns a change in eased progress into
 * an applyRange call from the old value to the new one.
 */
package animation;

public class MotionDriver {

    private double position;
    /**
     * Distance along the length already applied to the target.
     */
    private double value;

    private final Motion motion;

    public MotionDriver(Motion motion) {
        this.motion = motion;
    }

    /**
     * At an end, snap restarts from the opposite end, bounce flips direction and stays put, and
     * otherwise the motion finishes and is pinned to that end.
     */
    private void onBoundary() {
        if (!motion.reversed) {
            if (motion.snap) {
                jumpTo(0);
            } else if (motion.bounce) {
                motion.reversed = true;
                jumpTo(1);
            } else {
                motion.finish();
                jumpTo(1);
            }
        } else {
            if (motion.snap) {
                jumpTo(1);
            } else if (motion.bounce) {
                motion.reversed = false;
                jumpTo(0);
            } else {
                motion.finish();
                jumpTo(0);
            }
        }
    }

    private void step(double timeStep) {
        double oldValue = motion.easing.ease(position / motion.getDuration());

        position += timeStep;
        position = Math.max(0, position);
        position = Math.min(motion.getDuration(), position);

        // Change in eased progress times length, added to value; linear, length 10, duration 2,
        // position 0 to 1 gives 5.
        double newValue = (motion.easing.ease(position / motion.getDuration()) - oldValue) * motion.getLength() + value;
        newValue = Math.min(newValue, motion.getLength());

        motion.applyRange(value, newValue);

        value = newValue;
    }

    private void jumpTo(double ratio) {
        position = motion.getDuration() * ratio;
        this.value = motion.getLength() * ratio;
    }

    public void advance(double timeStep) {
        if (motion.group == null) {
            throw new IllegalStateException("No app found");
        }

        if (timeStep == 0) {
            return;
        } else if (motion.getDuration() == 0) {
            return;
        }

        // Each pass uses time up to the next end and then handles it. With duration 2, position
        // 1.5 and step 1, it runs 0.5, hits the end and carries 0.5.
        while (!motion.finished) {
            if (!motion.reversed) {
                if (position + timeStep < motion.getDuration()) {
                    step(timeStep);
                    break;
                } else {
                    double timeToEnd = motion.getDuration() - position;
                    step(timeToEnd);
                    timeStep -= timeToEnd;
                }
            } else {
                if (position - timeStep >= 0) {
                    step(-timeStep);
                    break;
                } else {
                    double timeToStart = position;
                    step(-timeToStart);
                    timeStep -= timeToStart;
                }
            }
            onBoundary();
        }
    }

    public void seek(double percentage) {
        boolean finished = motion.finished;
        motion.finished = false;

        // Time from the current position to the target. A reversed motion moves backward on
        // positive steps, so the sign flips; finished is cleared so advance runs, then restored.
        double timeStep = motion.getDuration() * percentage - position;
        if (motion.reversed) {
            timeStep *= -1;
        }

        advance(timeStep);
        motion.finished = finished;
    }
}
