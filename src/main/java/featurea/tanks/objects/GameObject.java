/*
 * Base game object that holds a position, a size and the World it belongs to. Changing the
 * position or the size clears the owning screen's batches, so the next update redraws the scene.
 * build returns the object itself. The selection method reports a rectangle at the position and
 * tests a touch point against the object's bounds.
 */
package featurea.tanks.objects;

import app.markup.RmlElement;

import featurea.graphics.Screen;
import featurea.util.Builder;
import featurea.util.Colors;
import featurea.util.RmlNodeSelectable;
import featurea.util.RmlNodeSelection;
import featurea.util.Size;
import featurea.util.Vector;

import shapes.Figure;

import app.shape.TexturedBatch;

public class GameObject implements Builder, RmlNodeSelectable {

    private Vector position;

    private Size size;

    private World world;

    /**
     * Null when the object belongs to no world, in which case the setters skip clearing the
     * batches.
     */
    private Screen getScreen() {
        return world == null ? null : world.getScreen();
    }

    @Override
    public GameObject build() {
        return this;
    }

    public Vector getPosition() {
        return position;
    }

    @Override
    public void getRmlNodeSelection(RmlNodeSelection nodeSelection, Vector touch, RmlElement rmlElement) {
        double left = position.x;
        double top = position.y;
        double right = left + size.width;
        double bottom = top + size.height;
        // The rectangle starts at origin 0,0; the object's position is set on the selection
        // separately.
        nodeSelection.figures.add(new Figure().setRectPolygon(0.0, 0.0, size.width, size.height));
        nodeSelection.color = Colors.black;
        nodeSelection.position.setValue(position);
        if (touch != null) {
            // The comparisons are strict, so a touch exactly on an edge is not selected: with
            // position (10,20) and size 30x40, a touch at (40,30) fails because 40 is not less
            // than 40.
            nodeSelection.selected = touch.x > left && touch.x < right && touch.y > top && touch.y < bottom;
        }
    }

    public Size getSize() {
        return size;
    }

    public World getWorld() {
        return world;
    }

    public void onDraw(TexturedBatch drawTextureBatch) {
    }

    public void setPosition(Vector position) {
        this.position = position;
        Screen screen = getScreen();
        if (screen != null) {
            screen.clearBatches();
        }
    }

    public void setSize(Size size) {
        this.size = size;
        Screen screen = getScreen();
        if (screen != null) {
            screen.clearBatches();
        }
    }

    public void setWorld(World world) {
        this.world = world;
    }
}
