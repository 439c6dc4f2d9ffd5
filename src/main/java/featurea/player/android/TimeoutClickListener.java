package featurea.player.android;

import android.view.View;

/**
 * Opens a new screen-timeout dialog on the hosting activity for every click.
 */
class TimeoutClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    TimeoutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new TimeoutDialog(fragment.getActivity()).show();
    }
}
