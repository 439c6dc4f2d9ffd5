/*
 * Checks the slide show screen saver. It opens on the first real slide, advances one page per
 * timer task run, wraps from the last slide back to the first, and closes on touch. The pager
 * keeps a copy of the last slide at index 0, ahead of slides 1 to 3.
 */
package featurea.player.android.viewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideActivityTest {

    @Test
    public void startsOnSlideOneWrapsAndClosesOnTouch() {
        // not resumed: the test runs the show's timer task itself
        SlideActivity activity = Robolectric.buildActivity(SlideActivity.class).create().start().visible().get();
        // three default slides plus the leading copy of the last one
        assertEquals(4, activity.pager.getAdapter().getCount());
        // Index 1 is the first real slide, since 0 holds the leading copy.
        assertEquals(1, activity.pager.getCurrentItem());

        // The task is run by hand; two runs move from 1 to 3.
        SlideTimerTask task = new SlideTimerTask(activity);
        task.run();
        task.run();
        assertEquals(3, activity.pager.getCurrentItem());
        // From the last slide, 3, the next run lands on 1, not on the copy at 0.
        task.run();
        assertEquals(1, activity.pager.getCurrentItem());

        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        assertTrue(activity.isFinishing());
    }
}
