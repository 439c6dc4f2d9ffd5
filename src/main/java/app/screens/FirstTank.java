/*
 * A tank placed at "40, 40" with size "240, 138" that keeps its world and is built in its
 * constructor.
 */
package app.screens;

import featurea.tanks.objects.Tank;
import featurea.util.Size;
import featurea.util.Vector;

class FirstTank extends Tank {

    final GameWorld world;

    FirstTank(GameWorld world) {
        this.world = world;
        setPosition(Vector.valueOf("40, 40"));
        setSize(Size.valueOf("240, 138"));
        build();
    }

}
