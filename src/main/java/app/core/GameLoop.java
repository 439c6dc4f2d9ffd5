package app.core;

import featurea.graphics.Screen;
import featurea.util.Size;

/**
 * Per-frame driver. It reads the current App through AppContext on every call, so AppContext.setApp
 * must run first.
 */
public class GameLoop {

    private boolean resized;
    private double time;

    public void create() {
        App app = AppContext.getApp();

        if (app.screen != null) {
            app.screen.onCreate();
        }
    }

    /**
     * Each frame runs in this order: input manager update, optional dispatch, one loader step, any
     * pending resize, then the screen update. Any Throwable is printed and the rest of that frame
     * is skipped.
     */
    public void step(double time) {
        try {
            App app = AppContext.getApp();
            this.time = time;

            app.inputManager.update(app.screen);

            if (app.settings.dispatchEnabled) {
                app.inputManager.dispatchAll(app.screen);
            }

            app.loader.update();

            Screen screen = app.screen;

            if (screen != null) {

                // resizeViewport sets this flag and it is cleared here, so onResize fires at most
                // once per frame.
                if (resized) { // если изменились размеры окна
                    resized = false;
                    Size size = app.viewport.size;

                    screen.onResize(size.width, size.height);
                }

                // The screen is not updated while the loader has a batch in progress.
                if (!app.loader.isLoading()) {
                    screen.onUpdate();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void resizeViewport(double width, double height) {
        Viewport viewport = AppContext.getApp().viewport;

        // If the size is unchanged, the projection is left alone and no resize is flagged.
        if (viewport.size.width != width || viewport.size.height != height) {
            viewport.resize((int) width, (int) height);
            resized = true;
        }
    }

    public void loadResources() {
        App app = AppContext.getApp();

        if (app.settings.autoLoad) {
            app.loader.loadRegistered();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
    }

    public void releaseResources() {
        App app = AppContext.getApp();

        if (app.settings.autoLoad) {
            app.loader.unloadRegistered();
            // Prepared batches hold the released textures' ids: the screen emits them again.
            if (app.screen != null) {
                app.screen.clearBatches();
            }
        }
    }

    public void shutdown() {
        // The manager is cleared before the factory that created its engines and players is
        // disposed.
        AppContext.getApp().audio.clear();
        AppContext.audioFactory.dispose();
    }

    public double getTime() { // возвращает время
        return time;
    }
}
