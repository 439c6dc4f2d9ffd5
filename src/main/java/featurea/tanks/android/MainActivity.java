/*
 * Android entry activity for the tanks game. A static block registers the Android plugin and the
 * crash handler once, when the class loads. onCreate passes the sound setting to the engine, shows
 * a spinner the user cannot cancel, and applies the fullscreen and orientation choices from
 * AppSettings. onCreateApplication installs the manifest and starts the project loader, whose
 * ready callback dismisses the spinner. Pause, resume and user interaction are passed to the
 * inactivity tracker, and fullscreen is restored whenever the window regains focus.
 */
package featurea.tanks.android;

import app.core.App;
import app.core.AppContext;

import app.device.WindowUtils;

import app.kiosk.AppSettings;
import app.kiosk.UserInactivityUtil;

import app.launch.ProjectLoader;

import docket.DocketManager;

import plugin.AndroidPlugin;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import featurea.android.FeatureaActivity;

public class MainActivity extends FeatureaActivity {

    /**
     * Set in onCreate and dismissed by DismissDialogTask when the project loader reports ready.
     */
    ProgressDialog progressDialog;

    static {
        DocketManager.getInstance().registerPlugin(new AndroidPlugin());
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the player's sound checkbox reaches the engine: off keeps the game silent
        AppContext.getSettings().soundEnabled = AppSettings.getInstance().isSoundEnable();
        AppContext.getAudio().enabled = AppContext.isSoundEnabled();

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        if (AppSettings.getInstance().isNavigationBarVisible()) {
            WindowUtils.exitFullscreen(getWindow());
        } else {
            WindowUtils.enterFullscreen(getWindow());
        }

        boolean vertical = AppSettings.getInstance().isOrientationVertical();
        boolean horizontal = AppSettings.getInstance().isOrientationHorizontal();
        // If both flags are set, any sensor rotation is allowed; if neither is set, the requested
        // orientation is left unchanged.
        if (horizontal && vertical) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        } else if (horizontal) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (vertical) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    public void onCreateApplication(App app) {
        super.onCreateApplication(app);

        new AndroidTanksManifest().install(app);
        // The dismiss task is attached before registerServices, so the spinner closes once the
        // loader is ready.
        new ProjectLoader(this).addOnReady(new DismissDialogTask(this)).registerServices(app);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause and resume bracket inactivity tracking; resume also hands the tracker this
        // activity.
        UserInactivityUtil.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        UserInactivityUtil.getInstance().onResume(this);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        UserInactivityUtil.getInstance().onUserInteraction();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus && !AppSettings.getInstance().isNavigationBarVisible()) {
            // Fullscreen is reapplied on every focus gain, unless the navigation-bar setting
            // made onCreate exit it.
            WindowUtils.enterFullscreen(getWindow());
        }
    }
}
