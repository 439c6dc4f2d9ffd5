/*
 * Turns the checked radio button's view id into a child index and stores the matching name from
 * ScreenSaverDialog.options as the screen saver setting.
 */
package featurea.player.android;

import android.widget.RadioGroup;

import app.kiosk.AppSettings;
import app.kiosk.UserInactivityUtil;

class ScreenSaverSelectListener implements RadioGroup.OnCheckedChangeListener {

    final ScreenSaverDialog dialog;

    ScreenSaverSelectListener(ScreenSaverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Example: checking the second child gives index 1, so "Slide Show" is stored. The group
        // must hold only the option buttons, in options order, or the index picks the wrong name
        // or runs past the array.
        int index = radioGroup.indexOfChild(radioGroup.findViewById(id));
        String option = ScreenSaverDialog.options[index];

        AppSettings.getInstance().setScreenSaver(option);
        // Reports a user interaction after the change, then closes the dialog.
        UserInactivityUtil.getInstance().onUserInteraction();

        dialog.dismiss();
    }
}
