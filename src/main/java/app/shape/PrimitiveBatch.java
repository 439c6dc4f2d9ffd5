/*
 * Base for the shape batches: it counts items against a fixed capacity. draw runs a subclass's
 * beforeDraw once per prepared cycle and onDraw on each call, wrapped in the camera's coordinate
 * normalization when that setting is on. Subclasses create buffers in build or finish and call
 * advance once per item. reset clears count and prepared, and in the subclasses also the buffers.
 */
package app.shape;

import app.core.AppContext;

import featurea.graphics.Camera;
import featurea.util.Builder;
import featurea.util.Vector;

public class PrimitiveBatch implements Builder {
    private int capacity;
    protected int count;
    public boolean prepared;
    protected Camera camera;
    protected final Vector offset = new Vector();

    // SETTERS

    public PrimitiveBatch setCapacity(int capacity) {
        this.capacity = capacity;
        return this;
    }

    public PrimitiveBatch setCamera(Camera camera) {
        this.camera = camera;
        return this;
    }

    // ACTIONS

    public void reset() {
        prepared = false;
        count = 0;
    }

    // BUILDER

    @Override
    public Builder build() {
        return finish();
    }

    // DRAWABLE

    public void beforeDraw() {}

    public void onDraw() {}

    // PRIMITIVE BATCH

    public PrimitiveBatch finish() {
        return this;
    }

    // GETTERS

    public boolean isUnprepared() {
        return !prepared;
    }

    public int getCapacity() {
        return capacity;
    }

    /**
     * count rises before the check, so with capacity 10 the eleventh call leaves count at 11 and
     * throws.
     */
    public PrimitiveBatch advance() {
        count++;
        if (count > capacity) {
            throw new CapacityException(count, capacity);
        }
        return this;
    }

    public int getCount() {
        return count;
    }

    public Camera getCamera() {
        return camera;
    }

    // CAMERA

    public void draw() {
        if (getCount() == 0) {
            return;
        }
        if (camera != null && AppContext.getSettings().normalizeCoordinates) {
            camera.glBeginNormalizeCoordinates(offset);
        }
        // beforeDraw, where subclasses flip their buffers, runs only on the first draw after
        // reset; later draws replay the same data.
        if (!prepared) {
            beforeDraw();
            prepared = true;
        }
        onDraw();
        if (camera != null && AppContext.getSettings().normalizeCoordinates) {
            camera.glEndNormalizeCoordinates();
        }
    }
}
