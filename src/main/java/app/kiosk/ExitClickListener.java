/*
 * Dialog click handler that finishes the given activity and those below it with the same task
 * affinity, whichever button it is attached to.
 */
package app.kiosk;

import android.app.Activity;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final AppSettings settings;
    final Activity activity;

    ExitClickListener(AppSettings settings, Activity activity) {
        this.settings = settings;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
