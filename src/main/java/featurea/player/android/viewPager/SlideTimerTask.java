/*
 * Timer task that, on each tick, posts a SlideAdvanceRunnable to the activity's UI thread, because
 * the pager may only be changed there.
 */
package featurea.player.android.viewPager;

import java.util.TimerTask;

class SlideTimerTask extends TimerTask {

    final SlideActivity activity;

    SlideTimerTask(SlideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.runOnUiThread(new SlideAdvanceRunnable(this));
    }
}
