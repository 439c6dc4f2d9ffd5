/*
 * Keeps the kiosk's user settings in one private SharedPreferences store and tells registered
 * SettingsListener objects after every write. The single instance is built when the class loads,
 * so FeatureaApplication.instance must already be set by then. Setters store a value with apply()
 * and then call notifyListeners(); getters read with fixed defaults.
 * applyDisplaySettings(Activity) turns stored values into window state: fullscreen, requested
 * orientation and the screen-saver activity handed to UserInactivityUtil.
 */
package app.kiosk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;

import app.device.WindowUtils;
import featurea.android.FeatureaApplication;
import featurea.player.android.SettingsListener;
import featurea.player.android.textClock.TextClockActivity;
import featurea.player.android.viewPager.SlideActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppSettings {

    private static final int DEFAULT_INT = 0;
    private static final String PREFS_NAME = "NAME";
    private static final String KEY_LOGGED_IN = "loggedIn";
    private static final String KEY_SSID = "ssid";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_ORIENTATION_VERTICAL = "orientationVertical";
    private static final String KEY_ORIENTATION_HORIZONTAL = "orientationHorizontal";
    private static final String KEY_SOUND_ENABLE = "soundEnable";
    private static final String KEY_DISCONNECT_MODBUS_ON_PAUSE = "disconnectModbusOnPause";
    private static final String KEY_NAVIGATION_BAR_VISIBLE = "navigationBarVisible";
    private static final String KEY_TIMEOUT = "timeout";
    private static final String KEY_SCREEN_SAVER = "screenSaver";


    private static final AppSettings INSTANCE = new AppSettings();
    /**
     * Raw list of SettingsListener objects, called in the order they were added; a listener added
     * twice is called twice.
     */
    private List listeners = new ArrayList<>();
    private final SharedPreferences preferences;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    private AppSettings() {
        // Every getter and setter below goes through this one store, opened with MODE_PRIVATE.
        preferences = FeatureaApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setTimeout(int value) {
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // listeners notified on the next line already read the new value.
        preferences.edit().putInt(KEY_TIMEOUT, value).apply();
        notifyListeners();
    }

    /**
     * Call this after UserInactivityUtil.onResume has stored an activity, because setKioskActivity
     * writes system settings through that stored activity, not through the one passed here.
     */
    public void applyDisplaySettings(Activity activity) {
        if (getInstance().isNavigationBarVisible()) {
            WindowUtils.exitFullscreen(activity.getWindow());
        } else {
            WindowUtils.enterFullscreen(activity.getWindow());
        }

        final boolean orientationV = AppSettings.getInstance().isOrientationVertical();
        final boolean orientationH = AppSettings.getInstance().isOrientationHorizontal();

        // Both flags let the sensor pick any rotation, and one flag locks to that axis while still
        // allowing its flipped side; with neither set the activity's current request is left as it
        // was.
        if (orientationH && orientationV) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        } else if (orientationH) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (orientationV) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        final String screenSaver = AppSettings.getInstance().getScreenSaver();
        // Matches the exact strings stored by setScreenSaver; any other value leaves the previous
        // screen-saver choice in UserInactivityUtil unchanged.
        switch (screenSaver) {
            case "Nothing":
                UserInactivityUtil.getInstance().setKioskActivity(null);
                break;

            case "Slide Show":
                UserInactivityUtil.getInstance().setKioskActivity(SlideActivity.class);
                break;

            case "Clocks":
                UserInactivityUtil.getInstance().setKioskActivity(TextClockActivity.class);
                break;
        }
    }

    public void addListener(SettingsListener listener) {
        listeners.add(listener);
    }

    public void setSsid(String value) {
        preferences.edit().putString(KEY_SSID, value).apply();
        notifyListeners();
    }

    public void setLoggedIn(boolean value) {
        preferences.edit().putBoolean(KEY_LOGGED_IN, value).apply();
        notifyListeners();
    }

    /**
     * A listener must not add or remove listeners from inside onSettingsChanged, since the
     * ArrayList iterator would then throw ConcurrentModificationException.
     */
    public void notifyListeners() {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SettingsListener listener = (SettingsListener) iterator.next();
            listener.onSettingsChanged();
        }
    }


    /**
     * Cancel only dismisses the dialog; OK finishes this activity and those below it that share
     * its task affinity.
     */
    public void showExitDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Are you sure you want to exit?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", new ExitClickListener(this, activity))
                .show();
    }

    public void removeListener(SettingsListener settingsListener) {
        listeners.remove(settingsListener);
    }

    public void setPassword(String value) {
        preferences.edit().putString(KEY_PASSWORD, value).apply();
        notifyListeners();
    }


    public void setOrientationVertical(boolean value) {
        preferences.edit().putBoolean(KEY_ORIENTATION_VERTICAL, value).apply();
        notifyListeners();
    }

    public void setScreenSaver(String value) {
        preferences.edit().putString(KEY_SCREEN_SAVER, value).apply();
        notifyListeners();
    }

    public void setOrientationHorizontal(boolean value) {
        preferences.edit().putBoolean(KEY_ORIENTATION_HORIZONTAL, value).apply();
        notifyListeners();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public String getSsid() {
        return preferences.getString(KEY_SSID, null);
    }

    public void setSoundEnable(boolean value) {
        preferences.edit().putBoolean(KEY_SOUND_ENABLE, value).apply();
        notifyListeners();
    }

    public String getPassword() {
        return preferences.getString(KEY_PASSWORD, null);
    }

    public void setDisconnectModbusOnPause(boolean value) {
        preferences.edit().putBoolean(KEY_DISCONNECT_MODBUS_ON_PAUSE, value).apply();
        notifyListeners();
    }

    public void setNavigationBarVisible(boolean value) {
        preferences.edit().putBoolean(KEY_NAVIGATION_BAR_VISIBLE, value).apply();
        notifyListeners();
    }

    /**
     * Orientation flags default to false, so a fresh install requests no orientation in
     * applyDisplaySettings.
     */
    public boolean isOrientationVertical() {
        return preferences.getBoolean(KEY_ORIENTATION_VERTICAL, false);
    }

    public boolean isOrientationHorizontal() {
        return preferences.getBoolean(KEY_ORIENTATION_HORIZONTAL, false);
    }

    public boolean isSoundEnable() {
        return preferences.getBoolean(KEY_SOUND_ENABLE, false);
    }

    public boolean isDisconnectModbusOnPause() {
        return preferences.getBoolean(KEY_DISCONNECT_MODBUS_ON_PAUSE, false);
    }

    /**
     * Defaults to false, so a fresh install enters fullscreen in applyDisplaySettings.
     */
    public boolean isNavigationBarVisible() {
        return preferences.getBoolean(KEY_NAVIGATION_BAR_VISIBLE, false);
    }

    /**
     * Returns 15000 (15 s, the timeout dialog's first entry) when no timeout was ever stored.
     */
    public int getTimeout() {
        return preferences.getInt(KEY_TIMEOUT, 15000);
    }

    /**
     * The default "Nothing" makes applyDisplaySettings clear the screen-saver activity on a fresh
     * install.
     */
    public String getScreenSaver() {
        return preferences.getString(KEY_SCREEN_SAVER, "Nothing");
    }
}
