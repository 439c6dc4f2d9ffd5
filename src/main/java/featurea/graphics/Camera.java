package featurea.graphics;

import app.core.AppContext;
import app.core.Viewport;

import featurea.util.StringUtils;
import featurea.util.Vector;

/**
 * The rectangle of a layer's world that is shown: position (left, top) and size.
 */
public class Camera {

    private final Vector position = new Vector();
    private double width;
    private double height;

    /**
     * "x, y, width, height", e.g. "0, 0, 600, 600".
     */
    public static Camera valueOf(String value) {
        String[] tokens = StringUtils.splitTrimmed(value, ",");
        Camera camera = new Camera();
        camera.position.x = Double.parseDouble(tokens[0]);
        camera.position.y = Double.parseDouble(tokens[1]);
        camera.width = Double.parseDouble(tokens[2]);
        camera.height = Double.parseDouble(tokens[3]);
        return camera;
    }

    public Vector getPosition() {
        return position;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /**
     * Projects the camera's rectangle, moved by the batch offset, onto the whole viewport.
     */
    public void glBeginNormalizeCoordinates(Vector offset) {
        double left = position.x - offset.x;
        double top = position.y - offset.y;
        // GlBaseContext.setOrtho(a, b, c, d) sets glOrtho(-a, c - a, d - b, -b)
        AppContext.graphics.setOrtho(-left, -top, width, height);
    }

    /**
     * Back to the viewport's pixel projection that Viewport.resize set.
     */
    public void glEndNormalizeCoordinates() {
        Viewport viewport = AppContext.getViewport();
        AppContext.graphics.setOrtho(0, 0, viewport.size.width, viewport.size.height);
    }
}
