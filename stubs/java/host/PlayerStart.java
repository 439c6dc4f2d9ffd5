/*
 * Runs the player end to end under Robolectric in one fixed order: storage state, an empty Wi-Fi
 * scan and the project copy come first, then the launcher is created; if it finishes itself, the
 * login activity is built from the intent it started and its button click yields a new launcher,
 * otherwise the launcher's lifecycle is completed. After the main looper idles, the first list
 * item's click produces the game intent. The two print methods dump each view tree, listing a
 * ListView's adapter items rather than its child views.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;

import featurea.player.android.LoginActivity;
import featurea.player.android.MainActivity;

/**
 * Host start example for the player (stands in for a device and its user: Robolectric is the
 * host; this class mounts the shared storage, gives the Wi-Fi radio an empty scan, installs the
 * bundled Tanks project and does the user's taps). Not a test: run it with
 * `mvn test -Dtest=PlayerStart`.
 *
 * Starts the launcher, logs in as admin/admin when the login screen opens, prints the screens,
 * taps the Tanks project and hands the started game activity to TanksGameStart.runFrames.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerStart {

    @Test
    public void startPlayer() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // a device's shared storage is mounted: the data directory is <storage>/Android/data/<package>
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((WifiManager) application.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<ScanResult>());
        System.out.println("installed: " + TanksGameStart.installProject(application));

        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity player = launcher.get();
        if (player.isFinishing()) {
            Intent intent = shadowOf(player).getNextStartedActivity();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
            print(login);
            ((EditText) login.findViewById(featurea.tanks.android.R.id.login)).setText("admin");
            ((EditText) login.findViewById(featurea.tanks.android.R.id.password)).setText("admin");
            System.out.println("tap: login_button (admin/admin)");
            login.findViewById(featurea.tanks.android.R.id.login_button).performClick();
            player = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        } else {
            launcher.start().postCreate(null).resume().visible();
        }
        shadowOf(Looper.getMainLooper()).idle();
        print(player);

        ListView projects = (ListView) player.findViewById(featurea.tanks.android.R.id.mnemoschemaList);
        System.out.println("tap: " + projects.getItemAtPosition(0));
        projects.performItemClick(null, 0, 0);
        Intent game = shadowOf(player).getNextStartedActivity();
        System.out.println("started: " + game.getComponent().getClassName() + ", prjFilePath " + game.getStringExtra("prjFilePath"));

        featurea.tanks.android.MainActivity activity =
                Robolectric.buildActivity(featurea.tanks.android.MainActivity.class, game).setup().get();
        TanksGameStart.runFrames(activity, 480, 800, 10);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + ", title \"" + activity.getTitle() + "\"");
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName() + name(view);
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println(indent + "  item " + i + ": " + list.getItemAtPosition(i));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
