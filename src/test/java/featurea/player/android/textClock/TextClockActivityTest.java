/*
 * Checks that the clock screen saver shows a TextClock view and that a touch finishes the
 * activity.
 */
package featurea.player.android.textClock;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import featurea.player.android.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class TextClockActivityTest {

    @Test
    public void showsClockAndClosesOnTouch() {
        TextClockActivity activity = Robolectric.setupActivity(TextClockActivity.class);
        assertTrue(activity.findViewById(ViewIds.textClock) instanceof TextClock);

        // One touch-down event, timed at the current uptime, is enough to finish the activity.
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        assertTrue(activity.isFinishing());
    }
}
