/*
 * Walks the login flow. A logged-out main activity finishes and starts the login activity, and
 * admin/admin sets the logged-in flag and returns to the main activity. A wrong password leaves
 * the flag off and starts nothing, and the exit button closes the login screen. The flag lives in
 * the shared AppSettings singleton, so each test sets it first.
 */
package featurea.player.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.kiosk.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void opensLoginAndLogsInAsAdmin() {
        AppSettings.getInstance().setLoggedIn(false);
        // Only create() runs, and the redirect already happens there: the activity is finishing.
        MainActivity player = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(player.isFinishing());
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        // The login activity is built from the very intent the main activity sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        logIn(login, "admin", "admin");
        // A correct login both saves the flag and finishes the login screen, then starts the main
        // activity.
        assertTrue(AppSettings.getInstance().isLoggedIn());
        assertTrue(login.isFinishing());
        intent = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedAndExitCloses() {
        AppSettings.getInstance().setLoggedIn(false);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        logIn(login, "admin", "wrong");
        assertFalse(AppSettings.getInstance().isLoggedIn());
        // On a refused login the screen stays open and no activity is started.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(ViewIds.exitButton).performClick();
        assertTrue(login.isFinishing());
    }

    /**
     * Fills the name and password fields, then presses the login button, whose outcome is checked
     * right after the call returns.
     */
    private static void logIn(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(ViewIds.login)).setText(name);
        ((EditText) login.findViewById(ViewIds.password)).setText(password);
        login.findViewById(ViewIds.loginButton).performClick();
    }
}
