package featurea.player.android;

import android.view.View;

/**
 * Opens a new screen-saver dialog on the hosting activity for every click.
 */
class ScreenSaverClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    ScreenSaverClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new ScreenSaverDialog(fragment.getActivity()).show();
    }
}
