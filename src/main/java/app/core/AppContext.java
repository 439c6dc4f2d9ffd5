/*
 * Static access point to the current App, the graphics context and the audio factory. Every getter
 * dereferences the stored App, so setApp must run before any of them is called, or a
 * NullPointerException follows.
 */
package app.core;

import featurea.graphics.Screen;

import app.gl.GlBaseContext;
import app.resources.ResourceContext;
import audio.AudioFactory;
import audio.AudioManager;
import docket.Docket;
import input.InputManager;

public final class AppContext {

    public static GlBaseContext graphics;
    public static AudioFactory audioFactory;
    private static App app;

    private AppContext() {
    }

    public static App getApp() {
        return app;
    }

    public static void setApp(App app) {
        AppContext.app = app;
    }

    public static Screen getScreen() {
        return AppContext.getApp().screen;
    }

    public static Settings getSettings() {
        return AppContext.getApp().settings;
    }

    public static ResourceLoader getLoader() {
        return AppContext.getApp().loader;
    }

    public static AudioManager getAudio() {
        return AppContext.getApp().audio;
    }

    public static InputManager getInputManager() {
        return AppContext.getApp().inputManager;
    }

    public static Viewport getViewport() {
        return AppContext.getApp().viewport;
    }

    public static ResourceContext getResourceContext() {
        return AppContext.getApp().resourceContext;
    }

    public static Services getServices() {
        return AppContext.getApp().services;
    }

    public static boolean isSoundEnabled() {
        return AppContext.getApp().settings.soundEnabled;
    }

    public static boolean isDebugMode() {
        return AppContext.getApp().settings.debugMode;
    }

    /**
     * Returns the time that was last passed to GameLoop.step.
     */
    public static double getTime() {
        return AppContext.getApp().loop.getTime();
    }

    /**
     * eventBus starts out null in App, so it must be assigned before this call.
     */
    public static void exitApp() {
        AppContext.getApp().eventBus.fire("featurea.app.exit");
    }

    public static Docket getEventBus() {
        return AppContext.getApp().eventBus;
    }

    /**
     * Reads the same settings flag as isDebugMode.
     */
    public static boolean isDebugBuild() {
        return AppContext.getApp().settings.debugMode;

    }
}
