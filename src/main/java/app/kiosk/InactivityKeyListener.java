package app.kiosk;

import android.view.KeyEvent;
import android.view.View;

class InactivityKeyListener implements View.OnKeyListener {
    final UserInactivityUtil outerController;

    InactivityKeyListener(UserInactivityUtil controller) {
        this.outerController = controller;
    }

    @Override
    public boolean onKey(View v, int code, KeyEvent event) {
        outerController.onUserInteraction();
        // Returns false so the key event still goes on to normal handling after the timer is
        // reset.
        return false;
    }
}
