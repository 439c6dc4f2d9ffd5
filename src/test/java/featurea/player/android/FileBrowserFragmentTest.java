/*
 * Checks the project list shown by the file browser fragment inside the main activity. Only
 * folders under the app's data directory that hold META-INF/featurea.properties are listed. A tap
 * joins the saved Wi-Fi network and starts the game activity for that folder, and a long press
 * deletes the folder once the dialog is confirmed. Before each test, setup marks the user as
 * logged in and the storage as mounted, and each test makes its folders before calling open().
 */
package featurea.player.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Collections;

import app.kiosk.AppSettings;
import app.launch.AppPaths;

@RunWith(RobolectricTestRunner.class)
public class FileBrowserFragmentTest {

    /**
     * Folder the app reads projects from; tests create project folders in it before opening the
     * activity.
     */
    File dataDirectory;
    /**
     * Set by open(), so started activities can be read from the same activity the fragment lives
     * in.
     */
    MainActivity activity;

    @Before
    public void setUp() {
        // Without the logged-in flag the main activity finishes and starts the login screen
        // instead, as LoginActivityTest shows, so no fragment would be found.
        AppSettings.getInstance().setLoggedIn(true);
        // Reports external storage as mounted to the code under test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Resolves the same data directory path the app uses, against the test application's
        // context.
        dataDirectory = new File(AppPaths.getInstance().getDataDirectory(RuntimeEnvironment.getApplication()));
    }

    /**
     * Sets the main activity up through resume and returns the fragment in its content frame; the
     * cast fails if another fragment is shown there.
     */
    private FileBrowserFragment open() {
        activity = Robolectric.setupActivity(MainActivity.class);
        return (FileBrowserFragment) activity.getFragmentManager().findFragmentById(ViewIds.contentFrame);
    }

    /**
     * Makes a folder that counts as a project: a subfolder with an empty
     * META-INF/featurea.properties file, where mkdirs also creates the project folder itself.
     */
    private File project(String name) throws Exception {
        File project = new File(dataDirectory, name);
        new File(project, "META-INF").mkdirs();
        new File(project, "META-INF/featurea.properties").createNewFile();
        return project;
    }

    @Test
    public void listsProjectsAndTapJoinsWifiAndOpensTheGame() throws Exception {
        File tanks = project("Tanks");
        // A folder without the properties file, which must stay out of the list.
        new File(dataDirectory, "notAProject").mkdirs();
        AppSettings.getInstance().setSsid("kiosk");
        AppSettings.getInstance().setPassword("secret");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        ScanResult network = new ScanResult();
        network.SSID = "kiosk";
        // A WPA2 personal network, so joining it uses the saved password.
        network.capabilities = "[WPA2-PSK-CCMP][ESS]";
        // The fake Wi-Fi manager will report one network whose name matches the saved SSID.
        shadowOf(wifi).setScanResults(Collections.singletonList(network));
        FileBrowserFragment fragment = open();

        // A count of 1 with two folders present shows the non-project folder is filtered out.
        assertEquals(1, fragment.fileListView.getCount());
        assertEquals(tanks, fragment.fileListView.getItemAtPosition(0));

        // Tapping position 0 both starts the game activity and configures the network, as checked
        // below.
        fragment.fileListView.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(featurea.tanks.android.MainActivity.class.getName(), intent.getComponent().getClassName());
        // The game gets the project folder's absolute path under the prjFilePath extra.
        assertEquals(tanks.getAbsolutePath(), intent.getStringExtra("prjFilePath"));
        // The configured network name is stored wrapped in double quotes.
        assertEquals("\"kiosk\"", wifi.getConfiguredNetworks().get(0).SSID);
    }

    @Test
    public void emptyList() {
        // With no folders made, the list is empty.
        assertEquals(0, open().fileListView.getCount());
    }

    @Test
    public void longPressDeletesAfterOk() throws Exception {
        File tanks = project("Tanks");
        FileBrowserFragment fragment = open();

        // Calls the long-press listener directly; with a null view and position 0 it acts on the
        // first item.
        fragment.fileListView.getOnItemLongClickListener().onItemLongClick(fragment.fileListView, null, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the OK click left queued on the main looper before the folder and list are
        // checked.
        ShadowLooper.idleMainLooper();

        // The whole project folder is gone, not only its properties file, and the list drops it.
        assertFalse(tanks.exists());
        assertEquals(0, fragment.fileListView.getCount());
    }
}
