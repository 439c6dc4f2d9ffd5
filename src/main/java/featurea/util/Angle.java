/*
 * Every change of degrees goes through setDegrees, which recomputes both cached values through
 * MathUtil; set copies all three from another Angle instead, and each setter returns this for
 * chaining.
 */
package featurea.util;

/**
 * A rotation in degrees with its cosine and sine kept up to date.
 */
public class Angle {
    private double degrees;
    /**
     * Starts at 1 so that an Angle built with no arguments already matches 0 degrees without
     * calling setDegrees.
     */
    private double cos = 1;
    private double sin;

    public Angle() {
    }

    public Angle(double degrees) {
        setDegrees(degrees);
    }

    public Angle set(Angle angle) {
        degrees = angle.degrees;
        cos = angle.cos;
        sin = angle.sin;
        return this;
    }

    public Angle add(double degrees) {
        return setDegrees(this.degrees + degrees);
    }

    public Angle setDegrees(double degrees) {
        this.degrees = degrees;
        cos = MathUtil.cosDegrees(degrees);
        sin = MathUtil.sinDegrees(degrees);
        return this;
    }

    public double getDegrees() {
        return degrees;
    }

    public double getCos() {
        return cos;
    }

    public double getSin() {
        return sin;
    }
}
