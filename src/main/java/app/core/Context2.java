package app.core;

import featurea.graphics.Screen;

import app.gl.GlBaseContext;
import app.resources.ResourceContext;
import audio.AudioFactory;
import audio.AudioManager;
import docket.Docket;
import input.InputManager;

/**
 * Static access to the single current App. Every getter below dereferences it, so each throws
 * NullPointerException before setApp is called.
 */
public final class Context2 {

    public static GlBaseContext storage;
    public static AudioFactory audioFactory;
    private static App app;

    private Context2() {
    }

    public static App getApp() {
        return app;
    }

    public static void setApp(App app) {
        Context2.app = app;
    }

    public static Screen getScreen() {
        return Context2.getApp().screen;
    }

    public static Settings getSettings() {
        return Context2.getApp().settings;
    }

    public static ResourceLoader getLoader() {
        return Context2.getApp().loader;
    }

    public static AudioManager getAudio() {
        return Context2.getApp().audio;
    }

    public static InputManager getRenderer() {
        return Context2.getApp().renderer;
    }

    public static Viewport getViewport() {
        return Context2.getApp().viewport;
    }

    public static ResourceContext getInput() {
        return Context2.getApp().input;
    }

    public static Services getServices() {
        return Context2.getApp().services;
    }

    public static boolean isSoundEnabled() {
        return Context2.getApp().settings.soundEnabled;
    }

    public static boolean isDebugMode() {
        return Context2.getApp().settings.debugMode;
    }

    public static double getTime() {
        return Context2.getApp().loop.getTime();
    }

    public static void exitApp() {
        // Exit is only requested by firing this event, and eventBus must already be set.
        Context2.getApp().eventBus.fire("featurea.app.exit");
    }

    public static Docket getEventBus() {
        return Context2.getApp().eventBus;
    }

    public static boolean isDebugBuild() {
        // Reads the same debugMode flag as isDebugMode.
        return Context2.getApp().settings.debugMode;

    }
}
