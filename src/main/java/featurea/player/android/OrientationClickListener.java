package featurea.player.android;

import android.view.View;

/**
 * Opens a new orientation dialog on the hosting activity for every click.
 */
class OrientationClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    OrientationClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new OrientationDialog(fragment.getActivity()).show();
    }
}
