package featurea.player.android;

/**
 * Told by AppSettings after every change of a setting.
 */
public interface SettingsListener {

    void onSettingsChanged();
}
