package featurea.util;

import app.core.Context2;
import app.core.Viewport;
import app.shape.RectBatch;

import featurea.graphics.Camera;

/**
 * Camera helpers. The camera's rectangle is shown over the whole viewport, so a screen pixel maps
 * to the camera point drawn there.
 */
public final class CameraUtil {

    private CameraUtil() {
    }

    /**
     * Screen x in pixels to the camera's space, e.g. 100 px on a 400 px viewport with a camera
     * at x 10 and 600 wide gives 160.
     */
    public static double toCameraX(Camera camera, double screenX) {
        Viewport viewport = Context2.getViewport();
        return camera.getPosition().x + screenX * camera.getWidth() / viewport.size.width;
    }

    public static double toCameraY(Camera camera, double screenY) {
        Viewport viewport = Context2.getViewport();
        return camera.getPosition().y + screenY * camera.getHeight() / viewport.size.height;
    }

    /**
     * Draws the camera's rectangle filled with the color.
     */
    public static void fill(RectBatch batch, Camera camera, Color color) {
        batch.reset();
        batch.setCamera(camera);
        batch.addRect(0, 0, camera.getWidth(), camera.getHeight(), color);
        batch.draw();
    }
}
