package featurea.player.android;

import android.view.View;

/**
 * Opens a new Help dialog on the hosting activity for every click.
 */
class HelpClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    HelpClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new HelpDialog(fragment.getActivity()).show();
    }
}
