/*
 * Task posted by UserInactivityUtil that runs when the inactivity delay runs out and starts the
 * chosen screen-saver activity.
 */
package app.kiosk;

import android.content.Intent;

class InactivityTimeoutRunnable implements Runnable {

    final UserInactivityUtil controller;
    final Class targetActivity;

    InactivityTimeoutRunnable(UserInactivityUtil controller, final Class targetActivity) {
        this.controller = controller;
        this.targetActivity = targetActivity;
    }

    @Override
    public void run() {
        System.out.println("UserInactivityUtil.fire: " + controller.active);
        // The active check drops a run that arrives after onPause; clearing the flag makes the
        // saver start only once until the next onResume.
        if (controller.active) {
            controller.active = false;
            controller.cancelTimer();
            if (targetActivity != null) {
                // request screen saver activity
                controller.activity.startActivity(new Intent(controller.activity, targetActivity));
            }
        }
    }
}
