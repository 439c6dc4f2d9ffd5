package animation;

public class PowerEasing extends Easing {

    private double p;

    public PowerEasing(double p) {
        this.p = p;
    }

    @Override
    public double ease(double ratio) {
        // Example: p of 2 at 0.5 gives 0.25.
        return Math.pow(ratio, p);
    }
}
