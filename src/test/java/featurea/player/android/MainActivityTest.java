package featurea.player.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.kiosk.AppSettings;
import featurea.player.android.textClock.TextClockActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnProjectsAndDrawerSwitchesToSettings() {
        AppSettings.getInstance().setLoggedIn(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getFragmentManager().findFragmentById(ViewIds.screenSaverTitle) instanceof FileBrowserFragment);

        ListView drawer = (ListView) activity.findViewById(ViewIds.clockView);
        assertEquals(2, drawer.getCount());
        drawer.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(ViewIds.screenSaverTitle) instanceof SettingsFragment);
    }

    @Test
    public void screenSaverStartsAfterTheTimeoutWithoutInteraction() {
        AppSettings.getInstance().setLoggedIn(true);
        AppSettings.getInstance().setTimeout(5000);
        AppSettings.getInstance().setScreenSaver("Clocks");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        touch(activity); // restarts the timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(TextClockActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // "Nothing" starts none
        AppSettings.getInstance().setScreenSaver("Nothing");
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void touch(MainActivity activity) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
    }
}
