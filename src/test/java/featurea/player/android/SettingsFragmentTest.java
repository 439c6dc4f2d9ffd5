/*
 * Exercises the settings fragment, reached through the main activity's drawer. Check boxes write
 * their setting as soon as they change, exit asks for confirmation, and logout clears the
 * logged-in flag and returns to the login screen. The Wi-Fi, orientation, screen timeout and
 * screen saver dialogs open filled from AppSettings and save what is picked. Values are set on the
 * shared settings object before each dialog opens, so its filled-in state can be checked.
 */
package featurea.player.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.kiosk.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * The same singleton the fragment reads and writes, so test and app see one set of values.
     */
    AppSettings settings = AppSettings.getInstance();
    MainActivity activity;

    /**
     * Logs in, sets the main activity up and switches to settings through drawer position 1;
     * idling the looper commits the fragment change.
     */
    @Before
    public void openSettings() {
        settings.setLoggedIn(true);
        activity = Robolectric.setupActivity(MainActivity.class);
        ((ListView) activity.findViewById(ViewIds.leftDrawer)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view with the given id and returns the latest dialog shown; if the click shows
     * none, an older one comes back.
     */
    private Dialog click(int id) {
        activity.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void checkBoxesSaveExitAsksAndLogoutLogsOut() {
        ((CheckBox) activity.findViewById(ViewIds.soundCheckBox)).setChecked(true);
        ((CheckBox) activity.findViewById(ViewIds.navigationBarVisibleCheckBox)).setChecked(true);
        ((CheckBox) activity.findViewById(ViewIds.disconnectModbusOnPauseCheckBox)).setChecked(true);
        // There is no save button: each check box stores its value when toggled.
        assertTrue(settings.isSoundEnable() && settings.isNavigationBarVisible() && settings.isDisconnectModbusOnPause());
        ((CheckBox) activity.findViewById(ViewIds.disconnectModbusOnPauseCheckBox)).setChecked(false);
        // Unchecking writes false just as directly.
        assertFalse(settings.isDisconnectModbusOnPause());

        click(ViewIds.exit);
        // Exit only shows a confirmation; nothing is closed yet.
        assertEquals("Are you sure you want to exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Logout acts at once: flag off, activity finishing, login started.
        click(ViewIds.logout);
        assertFalse(settings.isLoggedIn());
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachDialogShowsAndSavesItsValues() {
        settings.setSsid("kiosk");
        settings.setPassword("secret");
        Dialog wifi = click(ViewIds.wifi);
        EditText ssid = (EditText) wifi.findViewById(ViewIds.ssid);
        assertEquals("kiosk", ssid.getText().toString());
        assertEquals("secret", ((EditText) wifi.findViewById(ViewIds.password)).getText().toString());
        ssid.setText("office");
        // OK stores the edited SSID and dismisses the dialog.
        wifi.findViewById(ViewIds.ok).performClick();
        assertEquals("office", settings.getSsid());
        assertFalse(wifi.isShowing());

        settings.setOrientationVertical(true);
        settings.setOrientationHorizontal(false);
        Dialog orientation = click(ViewIds.orientation);
        // Vertical true and horizontal false show up as the check states.
        assertTrue(((CheckBox) orientation.findViewById(ViewIds.vertical)).isChecked());
        CheckBox horizontal = (CheckBox) orientation.findViewById(ViewIds.horizontal);
        assertFalse(horizontal.isChecked());
        horizontal.setChecked(true);
        orientation.findViewById(ViewIds.ok).performClick();
        // Both orientations may be on at once.
        assertTrue(settings.isOrientationVertical() && settings.isOrientationHorizontal());

        settings.setTimeout(60000);
        Dialog timeout = click(ViewIds.screenTimeout);
        RadioGroup group = (RadioGroup) timeout.findViewById(ViewIds.radioGroup);
        // A 60 000 ms timeout is shown as the third radio button, index 2.
        assertTrue(((RadioButton) group.getChildAt(2)).isChecked());
        ((RadioButton) group.getChildAt(4)).setChecked(true);
        timeout.findViewById(ViewIds.ok).performClick();
        // The fifth button, index 4, stands for 300 000 ms.
        assertEquals(300000, settings.getTimeout());

        settings.setScreenSaver("Slide Show");
        Dialog screenSaver = click(ViewIds.screenSaver);
        group = (RadioGroup) screenSaver.findViewById(ViewIds.radioGroup);
        // "Slide Show" is the second choice, index 1.
        assertTrue(((RadioButton) group.getChildAt(1)).isChecked());
        ((RadioButton) group.getChildAt(2)).setChecked(true);
        // Picking index 2 saves "Clocks" and closes the dialog on the spot, with no OK press.
        assertEquals("Clocks", settings.getScreenSaver());
        assertFalse(screenSaver.isShowing());
    }
}
