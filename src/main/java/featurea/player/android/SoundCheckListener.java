/*
 * Stores a settings-screen switch's checked state as the app's sound-enabled setting each time the
 * switch changes, with no other check or side step.
 */
package featurea.player.android;

import android.widget.CompoundButton;

import app.kiosk.AppSettings;

class SoundCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsFragment fragment;

    SoundCheckListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        AppSettings.getInstance().setSoundEnable(checked);
    }
}
