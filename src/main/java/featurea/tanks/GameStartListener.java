/*
 * Replaces the app's screen with the default main screen and calls its onCreate once loader
 * progress reaches exactly 1.
 */
package featurea.tanks;

import app.core.AppContext;

import app.screens.MainScreen;

import featurea.util.ProgressListener;

final class GameStartListener implements ProgressListener {

    @Override
    public void onProgress(double progress) {
        // loading finished
        if (progress == 1) {
            AppContext.getApp().screen = MainScreen.createDefault();
            AppContext.getScreen().onCreate();
        }
    }
}
