/*
 * Negative cosine quarter curve over the 0-1 ratio, flat at the start.
 */
package animation;

final class EaseInSine extends Easing {

    @Override
    public double ease(double ratio) {
        return -Math.cos(ratio * 0.5 * Math.PI);
    }
}
