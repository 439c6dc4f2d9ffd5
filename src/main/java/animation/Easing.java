/*
 * Base curve that maps a 0-1 time ratio to eased progress for a motion.
 */
package animation;

public abstract class Easing {

    public abstract double ease(double ratio);
}
