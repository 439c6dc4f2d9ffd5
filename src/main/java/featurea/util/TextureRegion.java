/*
 * Stores a rectangle on an atlas page as texture coordinates divided by the page's pixel size. The
 * coordinates are kept as four corners in one array, and the pixel size is recorded at
 * construction. Flipping reorders the corners without changing their values, so the
 * getU/getV/getU2/getV2 results swap after a flip.
 */
package featurea.util;

public class TextureRegion
{
    public final AtlasPage page;
    public final String name;

    /**
     * Four u,v pairs in order: (u,v), (u,v2), (u2,v2), (u2,v); getU and getV read the first pair,
     * getU2 and getV2 the third.
     */
    private double[] coords = new double[]{0, 0, 0, 1, 1, 1, 1, 0};
    private boolean flippedX;
    private boolean flippedY;

    public TextureRegion(String name, AtlasPage page, double x, double y, double x2, double y2)
    {
        this.name = name;
        this.page = page;

        // Example: x from 10 to 42 on a page 128 wide gives u 0.078125 and u2 0.328125.
        double u = x / page.width;
        double u2 = x2 / page.width;

        double v = y / page.height;
        double v2 = y2 / page.height;

        // size is already set here: field initializers run before the constructor body, even
        // though size is declared lower down.
        size.width = Math.abs(x2 - x);
        size.height = Math.abs(y2 - y);

        this.setUvs(u, v, u2, v2);
    }

    // TODO required?
    public double getWidth()
    {
        // The absolute value keeps the width positive after an X flip swaps u and u2.
        return Math.abs((this.getU2() - this.getU()) * page.width);
    }

    public void setUvs(double u, double v, double u2, double v2)
    {
        // Fresh corners are unflipped, so the flags are reset to match them.
        this.flippedX = false;
        this.flippedY = false;
        this.coords[0] = u; this.coords[1] = v;
        this.coords[2] = u; this.coords[3] = v2;
        this.coords[4] = u2; this.coords[5] = v2;
        this.coords[6] = u2; this.coords[7] = v;
    }

    public void setFlip(boolean flipX, boolean flipY)
    {
        if (flippedX != flipX) {
            flippedX = flipX;
            // Reverses the pair order, giving (u2,v),(u2,v2),(u,v2),(u,v), which swaps u and u2.
            // Applying it again restores the original, so setting the flag back undoes the flip.
            coords = new double[] { coords[6], coords[7], coords[4], coords[5], coords[2], coords[3], coords[0], coords[1]};
        }
        if (flippedY != flipY) {
            flippedY = flipY;
            // Swaps pairs 1-2 and 3-4, which exchanges v and v2; like the X case, applying it
            // twice restores the original.
            coords = new double[] { coords[2], coords[3], coords[0], coords[1], coords[6], coords[7], coords[4], coords[5]};
        }
    }

    // TODO required?
    public double getHeight()
    {
        return Math.abs((this.getV2() - this.getV()) * page.height);
    }

    private final Size size = new Size();

    public Size getSize()
    {
        return size;
    }

    public double getU()
    {
        return coords[0];
    }

    public double getV()
    {
        return coords[1];
    }

    public double getU2()
    {
        return coords[4];
    }

    public double getV2()
    {
        return coords[5];
    }

    /**
     * Returns the array itself. setFlip replaces coords with a new array on each change, so a
     * reference held from before stops reflecting later flips.
     */
    public double[] getUvs()
    {
        return coords;
    }

}
