package featurea.player.android;

import android.view.View;

/**
 * Opens a new Wi-Fi dialog on the hosting activity for every click.
 */
class WifiClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    WifiClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new WifiDialog(fragment.getActivity()).show();
    }
}
