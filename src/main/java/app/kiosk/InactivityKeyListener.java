/*
 * Key listener that restarts the inactivity countdown on every key event and returns false, so the
 * event still reaches normal key handling.
 */
package app.kiosk;

import android.view.KeyEvent;
import android.view.View;

class InactivityKeyListener implements View.OnKeyListener {
    final UserInactivityUtil controller;

    InactivityKeyListener(UserInactivityUtil controller) {
        this.controller = controller;
    }

    @Override
    public boolean onKey(View v, int code, KeyEvent event) {
        controller.onUserInteraction();
        return false;
    }
}
