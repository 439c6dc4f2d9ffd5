/*
 * The main game screen, holding one world with two tanks. create builds it in code when there is
 * no app, no resource context, or debug mode is on, and otherwise loads it from markup.
 */
package app.screens;

import app.core.App;
import app.core.AppContext;
import app.resources.ResourceContext;

import featurea.tanks.objects.MyScreen;
import featurea.tanks.objects.Tank;
import featurea.tanks.objects.World;

public class MainScreen extends MyScreen {

    Tank player1;
    Tank player2;
    private World world;

    public MainScreen() {
    }

    public MainScreen(ResourceContext resourceContext) {
        // GameWorld's constructor fills player1 and player2 through this screen before add and
        // build run; resourceContext is not read.
        world = new GameWorld(this);
        add(world);
        build();
    }

    public static MyScreen createDefault() {
        return create(AppContext.getApp());
    }

    public static MyScreen create(App app) {
        MyScreen screen;
        // Debug mode, or a missing app or resource context, builds the screen in code instead of
        // loading "screens/mainScreen.rml".
        if (app == null || app.resourceContext == null || app.settings.debugMode) {
            screen = new MainScreen(app != null ? app.resourceContext : null);
        } else {
            screen = (MyScreen) app.resourceContext.getValue("screens/mainScreen.rml");
        }
        return screen;
    }

}
