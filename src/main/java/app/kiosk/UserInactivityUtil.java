/*
 * Tracks user inactivity for the current activity and, after the stored timeout, starts the
 * screen-saver activity chosen through setKioskActivity. onResume records the activity, hooks key
 * events, asks settings listeners to refresh and arms the timer; onUserInteraction restarts the
 * countdown; onPause disarms it. The active flag and the activity are shared with
 * InactivityTimeoutRunnable, which reads and clears active.
 */
package app.kiosk;

import android.app.Activity;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

public class UserInactivityUtil {

    private final View.OnKeyListener keyListener = new InactivityKeyListener(this);
    private Handler handler;
    private Runnable timeoutTask;
    Activity activity;
    boolean active;

    private static final UserInactivityUtil INSTANCE = new UserInactivityUtil();

    private UserInactivityUtil() {
    }

    public static UserInactivityUtil getInstance() {
        return INSTANCE;
    }

    final void cancelTimer() {
        // A null token removes every pending callback and message on this handler, so any posted
        // timeout task is dropped.
        getHandler().removeCallbacksAndMessages(null);
    }

    private void scheduleTimer() {
        getHandler().postDelayed(timeoutTask, AppSettings.getInstance().getTimeout());
    }

    private Handler getHandler() {
        if (handler == null) {
            // Created on first use and bound to the calling thread's Looper, so the first timer
            // call must come from a thread that has one, such as the main thread.
            handler = new Handler();
        }
        return handler;
    }

    public void onResume(Activity activity) {
        this.active = true;
        System.out.println("UserInactivityUtil.onResume");

        this.activity = activity;
        this.activity.getWindow().getDecorView().findViewById(android.R.id.content).setOnKeyListener(keyListener);

        AppSettings.getInstance().notifyListeners();

        // Armed after the listeners have set the timeout task, so the saver starts without a touch.
        onUserInteraction();
    }

    public void setKioskActivity(Class kioskActivity) {
        timeoutTask = new InactivityTimeoutRunnable(this, kioskActivity);

        if (kioskActivity != null) {
            // With a saver chosen, the system screen-off timeout is set to -1 and the screen kept
            // on; otherwise the screen-off delay follows the app's inactivity timeout in
            // milliseconds.
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);

        } else {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, AppSettings.getInstance().getTimeout());
        }

        activity.getWindow().getDecorView().setKeepScreenOn(kioskActivity != null);
    }

    public void onUserInteraction() {
        System.out.println("UserInactivityUtil.onUserInteraction");
        cancelTimer();
        scheduleTimer();
    }

    public void onPause() {
        System.out.println("UserInactivityUtil.onPause");
        active = false;
        cancelTimer();
    }
}
