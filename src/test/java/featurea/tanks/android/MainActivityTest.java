/*
 * Runs the Tanks game activity on Robolectric with a shadowed GL. It opens the project folder
 * given by the prjFilePath extra and drives the renderer by hand, as a GL thread would. It then
 * checks that loading finishes, that the world holds the expected values, that textures come back
 * under new ids after pause and resume, and that exiting the app finishes the activity. Further
 * tests check the full-screen flag against the navigation bar setting, and the errors raised for a
 * missing path or an unknown docket plugin. The renderer is reached by reflection through
 * GLSurfaceView's private field.
 */
package featurea.tanks.android;

import app.core.App;
import app.core.AppContext;
import app.kiosk.AppSettings;

import featurea.android.FeatureaRenderer;
import featurea.tanks.objects.MyScreen;
import featurea.tanks.objects.World;

import gpu.ShadowGLES10;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.WindowManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A fresh folder for each test, removed afterwards, holds the broken project.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Adds the path to the intent only for a non-null folder, then runs setup() through create,
     * start and resume.
     */
    private static ActivityController<MainActivity> open(File project) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (project != null) {
            intent.putExtra("prjFilePath", project.getAbsolutePath());
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * The renderer the game view was given; the test calls it as a device's GL thread would.
     */
    private static FeatureaRenderer renderer(MainActivity activity) throws Exception {
        // GLSurfaceView keeps its renderer in the private field mRenderer; setAccessible opens it
        // for reading.
        Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
        field.setAccessible(true);
        return (FeatureaRenderer) field.get(activity.contentView);
    }

    @Test
    public void opensTheTanksProjectDrawsFramesAndFinishesOnAppExit() throws Exception {
        // A relative path, resolved from the working directory the tests run in.
        ActivityController<MainActivity> controller = open(new File("src/main/projects/Tanks"));
        MainActivity activity = controller.get();
        // The progress dialog is up while nothing has been drawn yet.
        assertTrue(activity.progressDialog.isShowing());

        FeatureaRenderer renderer = renderer(activity);
        // The surface is created and sized to 480 × 800, then ten frames are drawn; loading
        // completes within them.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 480, 800);
        for (int i = 0; i < 10; i++) {
            renderer.onDrawFrame(null);
        }

        App app = AppContext.getApp();
        // With loading done, the dialog is gone and the settings report ready.
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(app.settings.ready);
        assertFalse(app.loader.isLoading());
        MyScreen screen = (MyScreen) app.screen;
        World world = (World) screen.getLayers().get(0);
        // The screen's first layer is the World; its camera width and tank positions and size must
        // match these exact numbers.
        assertEquals(600, world.getCamera().getWidth(), 0);
        assertEquals(40, world.getTank1().getPosition().x, 0);
        assertEquals(240, world.getTank2().getPosition().y, 0);
        assertEquals(138, world.getTank2().getSize().height, 0);

        // after a pause and resume the textures are loaded again under new ids
        int released = app.services.resources.get("tx/tank.png").getTextureId();
        // A full pause, stop, start and resume cycle, then three more frames; released holds the
        // tank texture's old id for comparison.
        controller.pause().stop().start().resume();
        for (int i = 0; i < 3; i++) {
            renderer.onDrawFrame(null);
        }
        // the last frame drew the background, then both tanks (two textured quads) with the
        // tank texture's current id
        ShadowGLES10.Draw background = ShadowGLES10.draws.get(ShadowGLES10.draws.size() - 2);
        assertEquals(6, background.count);
        assertEquals(0, background.texture);
        ShadowGLES10.Draw last = ShadowGLES10.draws.get(ShadowGLES10.draws.size() - 1);
        assertEquals(12, last.count);
        // The tank draw uses a new texture id, the same one the resource now reports.
        assertTrue(last.texture != released);
        assertEquals(app.services.resources.get("tx/tank.png").getTextureId(), last.texture);

        // exitApp reaches the activity and finishes it.
        AppContext.exitApp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void focusKeepsTheNavigationBarThatTheSettingShows() {
        // With the bar setting visible, focus leaves FLAG_FULLSCREEN clear.
        AppSettings.getInstance().setNavigationBarVisible(true);
        MainActivity activity = open(new File("src/main/projects/Tanks")).get();
        activity.onWindowFocusChanged(true);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Turning the setting off and regaining focus sets the flag, so the setting is read again
        // on each focus change.
        AppSettings.getInstance().setNavigationBarVisible(false);
        activity.onWindowFocusChanged(true);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void startFailsWithoutProjectPathOrWithAnUnknownDocketPlugin() throws Exception {
        // With no prjFilePath extra, setup succeeds but creating the surface throws a
        // NullPointerException.
        try {
            renderer(open(null).get()).onSurfaceCreated(null, null);
            fail();
        } catch (NullPointerException expected) {
        }

        // A project whose properties name the docket plugin "nothing" and the main file world.rml.
        File project = folder.newFolder("Broken");
        new File(project, "META-INF").mkdirs();
        FileWriter writer = new FileWriter(new File(project, "META-INF/featurea.properties"));
        writer.write("docket=nothing\nmain=world.rml\n");
        writer.close();
        try {
            // Creating the surface fails with an IllegalStateException naming the missing plugin.
            renderer(open(project).get()).onSurfaceCreated(null, null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Plugin not found: nothing", expected.getMessage());
        }
    }
}
