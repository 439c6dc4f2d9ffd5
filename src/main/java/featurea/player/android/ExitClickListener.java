/*
 * Opens the exit dialog from AppSettings on the fragment's activity when the view is clicked.
 */
package featurea.player.android;

import android.view.View;

import app.kiosk.AppSettings;

/**
 * Asks whether to exit; OK closes the app.
 */
class ExitClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    ExitClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is shown on the activity the fragment is attached to.
        AppSettings.getInstance().showExitDialog(fragment.getActivity());
    }
}
