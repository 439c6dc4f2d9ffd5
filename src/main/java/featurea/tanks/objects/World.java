/*
 * Layer that tracks up to two tanks as game objects are added and removed. add and remove clear
 * the screen's batches, set or clear the object's world, and fill or free a tank slot. The
 * selection reports the camera rectangle but never marks anything as selected.
 */
package featurea.tanks.objects;

import app.markup.RmlElement;

import featurea.graphics.Camera;
import featurea.graphics.Layer;
import featurea.graphics.Screen;
import featurea.util.RmlNodeSelectable;
import featurea.util.RmlNodeSelection;
import featurea.util.Vector;

import shapes.Figure;

public class World extends Layer implements RmlNodeSelectable {

    private Tank tank1;

    private Tank tank2;

    public void add(GameObject gameObject) {
        Screen screen = getScreen();
        if (screen != null) {
            screen.clearBatches();
        }
        gameObject.setWorld(this);

        if (gameObject instanceof Tank) {
            Tank tank = ((Tank) gameObject);
            // The first tank fills tank1 and the second fills tank2; a third is given this world
            // but is held in neither slot, so MyScreen does not draw it.
            if (tank1 == null) {
                tank1 = tank;
            } else if (tank2 == null) {
                tank2 = tank;
            }
        }
    }

    @Override
    public void getRmlNodeSelection(RmlNodeSelection nodeSelection, Vector touch, RmlElement rmlElement) {
        Camera camera = getCamera();
        nodeSelection.figures.add(new Figure().setRectPolygon(0.0, 0.0, camera.getWidth(), camera.getHeight()));
        nodeSelection.selected = false;
    }

    public Tank getTank1() {
        return tank1;
    }

    public Tank getTank2() {
        return tank2;
    }

    public void remove(GameObject gameObject) {
        Screen screen = getScreen();
        if (screen != null) {
            screen.clearBatches();
        }
        gameObject.setWorld(null);

        if (gameObject instanceof Tank) {
            Tank tank = ((Tank) gameObject);
            // Only the matching slot is freed; tank2 is not moved into tank1.
            if (tank1 == tank) {
                tank1 = null;
            } else if (tank2 == tank) {
                tank2 = null;
            }
        }
    }

    /**
     * The setters replace a slot directly and leave the object's world and the batches untouched.
     */
    public void setTank1(Tank tank1) {
        this.tank1 = tank1;
    }

    public void setTank2(Tank tank2) {
        this.tank2 = tank2;
    }
}
