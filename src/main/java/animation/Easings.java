/*
 * Holds shared easing instances; createPower builds a new PowerEasing for the given exponent on
 * each call.
 */
package animation;

public class Easings {

    public static final Easing LINEAR = new LinearEasing();
    public static final Easing EASE_IN = new EaseInSine();
    public static final Easing EASE_OUT = new EaseOutSine();
    public static final Easing QUADRATIC = new PowerEasing(2);

    public static Easing createPower(double p) {
        return new PowerEasing(p);
    }
}
