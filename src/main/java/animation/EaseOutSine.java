/*
 * Sine quarter curve rising from 0 to 1, flat at the end.
 */
package animation;

final class EaseOutSine extends Easing {

    @Override
    public double ease(double ratio) {
        return Math.sin(ratio * 0.5 * Math.PI);
    }
}
