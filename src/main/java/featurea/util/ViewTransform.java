package featurea.util;

/**
 * How the world is placed in the view: offset in pixels, then scale.
 */
public class ViewTransform {
    public double offsetX;
    public double offsetY;
    public double scale = 1;
}
