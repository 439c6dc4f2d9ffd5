package featurea.util;

import app.core.App;
import featurea.graphics.Layer;

class LoadCompletion implements ProgressListener {

    final AppLoader loader;

    final App state;

    LoadCompletion(AppLoader loader, App state) {
        this.loader = loader;
        this.state = state;
    }

    @Override
    public void onProgress(double progress) {
        // Acts only at full progress while no screen is set. Assigning state.screen stops later
        // progress events from repeating this.
        if (state.screen == null && progress == 1) {
            try {
                String mainResourceId = loader.getMainResourceId();
                Layer layer = (Layer) state.resourceContext.getValue(mainResourceId);
                state.settings.ready = true;
                state.screen = AppLoader.screenOf(state.resourceContext).add(layer);
                state.screen.onCreate();
            } finally {
                for (Object action : loader.onReadyActions) {
                    Runnable runnable = (Runnable) action;
                    runnable.run();
                }
            }
        }
    }
}
