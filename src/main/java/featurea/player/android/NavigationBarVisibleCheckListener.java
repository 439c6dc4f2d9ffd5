/*
 * Writes each change of the settings screen's navigation bar checkbox straight into the shared
 * AppSettings instance, with nothing else updated on screen.
 */
package featurea.player.android;

import android.widget.CompoundButton;

import app.kiosk.AppSettings;

class NavigationBarVisibleCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsFragment fragment;

    NavigationBarVisibleCheckListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        AppSettings.getInstance().setNavigationBarVisible(checked);
    }
}
