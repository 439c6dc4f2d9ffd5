package featurea.graphics;

import featurea.util.Builder;

import java.util.ArrayList;
import java.util.List;

/**
 * One layer of a Screen, seen through its own camera. InputManager hands it the input of its
 * listeners and actions in camera coordinates.
 */
public class Layer implements Builder {

    public final List inputListeners = new ArrayList();
    public final List inputActions = new ArrayList();

    private Screen screen;
    private Camera camera;

    @Override
    public Layer build() {
        return this;
    }

    public Screen getScreen() {
        return screen;
    }

    void setScreen(Screen screen) {
        this.screen = screen;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }
}
