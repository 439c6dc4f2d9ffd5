/*
 * Checks two behaviours of the main activity. It starts on the project list, and the drawer's
 * second entry swaps in the settings fragment. A screen saver activity starts once the inactivity
 * timeout passes with no touch. The timeout check advances the paused main looper's fake time to
 * just below the timeout and then exactly to it, after clearing stored preferences and any pending
 * timeout task.
 */
package featurea.player.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.kiosk.AppSettings;
import app.kiosk.UserInactivityUtil;
import featurea.player.android.textClock.TextClockActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnProjectsAndDrawerSwitchesToSettings() {
        AppSettings.getInstance().setLoggedIn(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getFragmentManager().findFragmentById(ViewIds.contentFrame) instanceof FileBrowserFragment);

        ListView drawer = (ListView) activity.findViewById(ViewIds.leftDrawer);
        // Two entries, where position 1 is settings.
        assertEquals(2, drawer.getCount());
        drawer.performItemClick(null, 1, 1);
        // Runs the queued fragment transaction so the content frame holds the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(ViewIds.contentFrame) instanceof SettingsFragment);
    }

    @Test
    public void screenSaverStartsAfterTheTimeoutWithoutInteraction() {
        // a new install in a fresh process: the singletons outlive each test's application
        SharedPreferences preferences = ReflectionHelpers.getField(AppSettings.getInstance(), "preferences");
        // Clearing the stored preferences removes any saved timeout, so the default applies.
        preferences.edit().clear().commit();
        // Drops a timeout task left scheduled by an earlier activity so it cannot fire here.
        ReflectionHelpers.setField(UserInactivityUtil.getInstance(), "timeoutTask", null);
        AppSettings.getInstance().setLoggedIn(true);
        // "Clocks" is the choice that starts TextClockActivity.
        AppSettings.getInstance().setScreenSaver("Clocks");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // 14 900 ms is 100 ms short of the 15 000 ms default, so nothing has started yet; the next
        // 100 ms reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14900)); // no timeout saved: 15 s
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(TextClockActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a fresh launch with a saved timeout, no touch
        AppSettings.getInstance().setTimeout(5000);
        // A new activity picks up the saved 5000 ms timeout at launch.
        activity = Robolectric.setupActivity(MainActivity.class);
        // 4900 + 100 = 5000 ms: nothing just before, the clock exactly at the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(TextClockActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // "Nothing" starts none
        AppSettings.getInstance().setScreenSaver("Nothing");
        activity = Robolectric.setupActivity(MainActivity.class);
        // 6000 ms is past the 5000 ms timeout, yet the "Nothing" choice starts no activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
