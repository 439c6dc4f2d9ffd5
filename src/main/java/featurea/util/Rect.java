/*
 * The four edges are set only by the constructor and read through the accessors; no order between
 * left and right or top and bottom is enforced.
 */
package featurea.util;

/**
 * An axis-aligned rectangle given by its edges.
 */
public class Rect {
    private double left, top, right, bottom;

    public Rect(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public double left() {
        return left;
    }

    public double top() {
        return top;
    }

    public double right() {
        return right;
    }

    public double bottom() {
        return bottom;
    }
}
