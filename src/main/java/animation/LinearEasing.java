/*
 * Identity curve: progress equals the time ratio, giving constant speed.
 */
package animation;

final class LinearEasing extends Easing {

    @Override
    public double ease(double ratio) {
        return ratio;
    }
}
