package featurea.player.android;

import android.view.View;

/**
 * Opens a new License dialog on the hosting activity for every click.
 */
class LicenseClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    LicenseClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new LicenseDialog(fragment.getActivity()).show();
    }
}
