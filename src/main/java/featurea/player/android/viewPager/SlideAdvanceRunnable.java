/*
 * Advances the slide pager by one page. With slideIds {C, A, B, C}, stepping from index 3 gives 4,
 * which is out of range. So the pager jumps without animation to index 0, showing the same slide
 * C, and then animates to 1 (A). That makes the wrap look like a normal step.
 */
package featurea.player.android.viewPager;

class SlideAdvanceRunnable implements Runnable {

    final SlideTimerTask timerTask;

    SlideAdvanceRunnable(SlideTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {

        int nextItem = timerTask.activity.pager.getCurrentItem() + 1;

        if (nextItem >= timerTask.activity.slideIds.length) {
            timerTask.activity.pager.setCurrentItem(0, false);
            nextItem = 1;
        }

        timerTask.activity.pager.setCurrentItem(nextItem, true);
    }
}
