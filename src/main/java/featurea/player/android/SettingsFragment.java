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

        // False because the fragment attaches the returned view itself. Attaching it here as well
        // would add it twice.
        View view = in.inflate(LayoutIds.settingsLayout, container, false);
        view.findViewById(ViewIds.wifi)
                .setOnClickListener(new AboutClickListener(this));

        view.findViewById(ViewIds.orientation)
                .setOnClickListener(new HelpClickListener(this));

        // Each checkbox is seeded from settings before its listener is attached. This way the
        // initial setChecked does not write the same value back.
        CheckBox hintCheckBox = (CheckBox) view.findViewById(ViewIds.soundCheckBox);
        hintCheckBox.setChecked(AppSettings.getInstance().isSoundEnable());
        hintCheckBox.setOnCheckedChangeListener(new HintCheckListener(this));

        CheckBox soundCheckBox = (CheckBox) view.findViewById(ViewIds.navigationBarVisibleCheckBox);
        soundCheckBox.setChecked(AppSettings.getInstance().isNavigationBarVisible());
        soundCheckBox.setOnCheckedChangeListener(new SoundCheckListener2(this));

        // Each button opens a new dialog or screen on the hosting activity per click. No state is
        // kept between clicks.
        view.findViewById(ViewIds.screenTimeout)
                .setOnClickListener(new LicenseClickListener(this));

        view.findViewById(ViewIds.screenSaver)
                .setOnClickListener(new ScreenSaverClickListener(this));

        view.findViewById(ViewIds.logout)
                .setOnClickListener(new LicenseDialogListener(this));

        CheckBox slideCheckBox = (CheckBox) view.findViewById(ViewIds.disconnectModbusOnPauseCheckBox);
        slideCheckBox.setChecked(AppSettings.getInstance().isDisconnectModbusOnPause());
        slideCheckBox.setOnCheckedChangeListener(new SoundCheckListener(this));

        view.findViewById(ViewIds.exit)
                .setOnClickListener(new SlideSettingListener(this));

        return view;
    }
}
