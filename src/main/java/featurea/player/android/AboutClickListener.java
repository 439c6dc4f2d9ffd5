package featurea.player.android;

import android.view.View;

/**
 * Opens a new About dialog on the hosting activity for every click.
 */
class AboutClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    AboutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new AboutDialog(fragment.getActivity()).show();
    }
}
