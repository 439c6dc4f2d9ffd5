/*
 * Clears the logged-in flag, opens the login screen from the fragment's activity and closes that
 * activity.
 */
package featurea.player.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.kiosk.AppSettings;

/**
 * Logs out: the hosting activity closes and the login screen opens.
 */
class LogoutClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    LogoutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        // The flag is cleared first, so a MainActivity created later sends the user back to login.
        AppSettings.getInstance().setLoggedIn(false);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
