package featurea.player.android;

import android.widget.CompoundButton;

import app.kiosk.AppSettings;

/**
 * Writes the checked state straight into the disconnect-Modbus-on-pause setting on every change.
 */
class DisconnectModbusOnPauseCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsFragment fragment;

    DisconnectModbusOnPauseCheckListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        AppSettings.getInstance().setDisconnectModbusOnPause(checked);
    }
}
