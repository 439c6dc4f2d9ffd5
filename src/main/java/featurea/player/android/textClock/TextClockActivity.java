/*
 * Full-screen clock screen: it shows textClockLayout, enters full screen again whenever its window
 * regains focus, and closes on touch.
 */
package featurea.player.android.textClock;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import app.device.WindowUtils;
import featurea.player.android.LayoutIds;

public class TextClockActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.textClockLayout);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // finish() runs on every touch event that reaches the activity, so the first tap closes
        // the clock.
        finish();
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applied on every regain of focus rather than once in onCreate, so full screen is
        // restored after focus leaves and returns.
        if (hasFocus) {
            WindowUtils.enterFullscreen(getWindow());
        }
    }
}
