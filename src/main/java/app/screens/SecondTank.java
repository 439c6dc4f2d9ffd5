/*
 * A tank placed at "240, 240" with size "240, 138" that keeps its world and is built in its
 * constructor.
 */
package app.screens;

import featurea.tanks.objects.Tank;
import featurea.util.Size;
import featurea.util.Vector;

class SecondTank extends Tank {

    final GameWorld world;

    SecondTank(GameWorld world) {
        this.world = world;
        setPosition(Vector.valueOf("240, 240"));
        setSize(Size.valueOf("240, 138"));
        build();
    }

}
