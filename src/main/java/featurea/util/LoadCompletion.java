/*
 * Finishes app start-up once loading reports full progress. It looks up the main resource as a
 * Layer, marks settings ready, places the layer on the screen from AppLoader.screenOf and calls
 * onCreate. The loader's on-ready actions then run.
 */
package featurea.util;

import app.core.App;
import featurea.graphics.Layer;

class LoadCompletion implements ProgressListener {

    final AppLoader loader;

    final App app;

    LoadCompletion(AppLoader loader, App app) {
        this.loader = loader;
        this.app = app;
    }

    @Override
    public void onProgress(double progress) {
        // Acts only at full progress while no screen is set. Assigning app.screen stops later
        // progress events from repeating this.
        if (app.screen == null && progress == 1) {
            // Because of the finally block, the on-ready actions still run when the lookup, the
            // Layer cast or onCreate throws. The exception propagates after they finish.
            try {
                String mainResourceId = loader.getMainResourceId();
                Layer layer = (Layer) app.resourceContext.getValue(mainResourceId);
                app.settings.ready = true;
                app.screen = AppLoader.screenOf(app.resourceContext).add(layer);
                app.screen.onCreate();
            } finally {
                for (Object action : loader.onReadyActions) {
                    Runnable runnable = (Runnable) action;
                    runnable.run();
                }
            }
        }
    }
}
