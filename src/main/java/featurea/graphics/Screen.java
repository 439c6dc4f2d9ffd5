package featurea.graphics;

import featurea.util.Builder;

import java.util.ArrayList;
import java.util.List;

/**
 * What the game loop shows: its layers, bottom first, and the input listeners and actions of the
 * screen itself. Subclasses draw in onUpdate.
 */
public class Screen implements Builder {

    public final List inputListeners = new ArrayList();
    public final List inputActions = new ArrayList();

    private final List layers = new ArrayList();

    @Override
    public Screen build() {
        return this;
    }

    public Screen add(Layer layer) {
        return add(layer, layers.size());
    }

    public Screen add(Layer layer, int index) {
        layers.add(index, layer);
        layer.setScreen(this);
        return this;
    }

    public List getLayers() {
        return layers;
    }

    public void clearBatches() {
    }

    public void onCreate() {
    }

    public void onUpdate() {
    }

    public void onResize(double width, double height) {
    }
}
