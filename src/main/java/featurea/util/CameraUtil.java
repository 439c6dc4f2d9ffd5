package featurea.util;

import app.core.AppContext;
import app.core.Viewport;
import app.shape.RectBatch;

import featurea.graphics.Camera;

/**
 * Camera helpers. A screen pixel maps to the camera point drawn there: one unit a pixel, or, with
 * settings.normalizeCoordinates, the camera's rectangle stretched over the whole viewport.
 */
public final class CameraUtil {

    private CameraUtil() {
    }

    /**
     * Screen x in pixels to the camera's space, e.g. 100 px with a camera at x 10 gives 110, or,
     * normalized on a 400 px viewport with the camera 600 wide, 160.
     */
    public static double toCameraX(Camera camera, double screenX) {
        Viewport viewport = AppContext.getViewport();
        double scale = AppContext.getSettings().normalizeCoordinates ? camera.getWidth() / viewport.size.width : 1;
        return camera.getPosition().x + screenX * scale;
    }

    public static double toCameraY(Camera camera, double screenY) {
        Viewport viewport = AppContext.getViewport();
        double scale = AppContext.getSettings().normalizeCoordinates ? camera.getHeight() / viewport.size.height : 1;
        return camera.getPosition().y + screenY * scale;
    }

    /**
     * Draws the camera's rectangle filled with the color.
     */
    public static void fill(RectBatch batch, Camera camera, Color color) {
        Vector position = camera.getPosition();
        batch.reset();
        batch.setCamera(camera);
        batch.addRect(position.x, position.y, position.x + camera.getWidth(), position.y + camera.getHeight(), color);
        batch.draw();
    }
}
