/*
 * A world that sets its camera, creates both tanks, stores them on its screen and as its own
 * tanks, then builds itself last.
 */
package app.screens;

import featurea.graphics.Camera;
import featurea.tanks.objects.World;

class GameWorld extends World {

    final MainScreen screen;

    GameWorld(MainScreen screen) {
        this.screen = screen;
        setCamera(Camera.valueOf("0, 0, 600, 600"));
        screen.player1 = new FirstTank(this);
        screen.player2 = new SecondTank(this);
        setTank1(screen.player1);
        setTank2(screen.player2);
        build();
    }

}
