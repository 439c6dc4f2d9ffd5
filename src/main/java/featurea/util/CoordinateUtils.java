package featurea.util;

import featurea.graphics.Camera;

/**
 * World coordinates to coordinates relative to a camera's top-left corner, e.g. x 150 with the
 * camera at x 100 gives 50. The batches hand the camera position on to the projection.
 */
public final class CoordinateUtils {

    private CoordinateUtils() {
    }

    public static double convertX(Camera camera, double x) {
        return x - camera.getPosition().x;
    }

    public static double convertY(Camera camera, double y) {
        return y - camera.getPosition().y;
    }
}
