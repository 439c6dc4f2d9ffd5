/*
 * Builds the settings screen: it inflates settingsLayout and wires each control to a listener that
 * receives this fragment. The sound, navigation bar and Modbus-on-pause checkboxes are first set
 * from AppSettings and only then given their listeners, so loading the stored values does not
 * write them back. The wifi, orientation, timeout, screen saver, logout and exit rows get click
 * listeners. Each ViewIds entry used here must exist in the layout, since a null from findViewById
 * would throw on the chained call.
 */
package featurea.player.android;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.kiosk.AppSettings;

public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater in, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because a fragment's onCreateView returns its view unattached and
        // the container adds it later.
        View view = in.inflate(LayoutIds.settingsLayout, container, false);
        view.findViewById(ViewIds.wifi)
                .setOnClickListener(new WifiClickListener(this));

        view.findViewById(ViewIds.orientation)
                .setOnClickListener(new OrientationClickListener(this));

        CheckBox soundCheckBox = (CheckBox) view.findViewById(ViewIds.soundCheckBox);
        soundCheckBox.setChecked(AppSettings.getInstance().isSoundEnable());
        soundCheckBox.setOnCheckedChangeListener(new SoundCheckListener(this));

        CheckBox navigationBarVisibleCheckBox = (CheckBox) view.findViewById(ViewIds.navigationBarVisibleCheckBox);
        navigationBarVisibleCheckBox.setChecked(AppSettings.getInstance().isNavigationBarVisible());
        navigationBarVisibleCheckBox.setOnCheckedChangeListener(new NavigationBarVisibleCheckListener(this));

        view.findViewById(ViewIds.screenTimeout)
                .setOnClickListener(new TimeoutClickListener(this));

        view.findViewById(ViewIds.screenSaver)
                .setOnClickListener(new ScreenSaverClickListener(this));

        view.findViewById(ViewIds.logout)
                .setOnClickListener(new LogoutClickListener(this));

        CheckBox disconnectModbusOnPauseCheckBox = (CheckBox) view.findViewById(ViewIds.disconnectModbusOnPauseCheckBox);
        disconnectModbusOnPauseCheckBox.setChecked(AppSettings.getInstance().isDisconnectModbusOnPause());
        disconnectModbusOnPauseCheckBox.setOnCheckedChangeListener(new DisconnectModbusOnPauseCheckListener(this));

        view.findViewById(ViewIds.exit)
                .setOnClickListener(new ExitClickListener(this));

        return view;
    }
}
