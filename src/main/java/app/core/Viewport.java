/*
 * Holds the window size, plus the offset and scale that turn screen coordinates into world
 * coordinates.
 */
package app.core;

import featurea.util.Size;
import featurea.util.ViewTransform;

public class Viewport {

    public final Size size;
    public final ViewTransform mapping;

    public Viewport() {
        size = new Size();
        mapping = new ViewTransform();
    }

    /**
     * With offsetX 10 and scale 2, x 30 gives (30 - 10) / 2 = 10.
     */
    public double toWorldX(double x) {
        return (x - mapping.offsetX) / mapping.scale;
    }

    /**
     * Also resets the projection on AppContext.graphics, which must be set beforehand.
     */
    public void resize(int width, int height) {
        size.setValue(width, height);
        AppContext.graphics.setOrtho(0, 0, width, height);
    }

    public double toWorldY(double y) {
        return (y - mapping.offsetY) / mapping.scale;
    }
}
