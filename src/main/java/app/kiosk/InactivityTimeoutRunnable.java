package app.kiosk;

import android.content.Intent;

class InactivityTimeoutRunnable implements Runnable {

    final UserInactivityUtil outerController;
    final Class targetActivity;

    InactivityTimeoutRunnable(UserInactivityUtil controller, final Class targetActivity) {
        this.outerController = controller;
        this.targetActivity = targetActivity;
    }

    @Override
    public void run() {
        System.out.println("UserInactivityUtil.fire: " + outerController.active);
        // Acts only while resumed. Clearing active here means a stray second run does nothing
        // until onResume sets it again.
        if (outerController.active) {
            outerController.active = false;
            outerController.cancelTimer();
            // A null target means "Nothing": the timer expires without starting anything.
            if (targetActivity != null) {
                // request screen saver activity
                outerController.activity.startActivity(new Intent(outerController.activity, targetActivity));
            }
        }
    }
}
