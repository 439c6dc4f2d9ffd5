package host;

import app.core.App;
import app.core.AppContext;
import app.error.TextureFrame;
import app.launch.AppPaths;

import featurea.android.FeatureaRenderer;
import featurea.graphics.Layer;
import featurea.graphics.Screen;
import featurea.tanks.android.MainActivity;
import featurea.tanks.objects.Tank;
import featurea.tanks.objects.World;

import gpu.ShadowGLES10;

import android.app.Application;
import android.opengl.GLSurfaceView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Host start example for the game (stands in for a device: Robolectric is the host, and this
 * class does the GL thread's part that a GLSurfaceView never does there). PlayerStart calls it.
 *
 * installProject puts the bundled Tanks project (src/main/projects/Tanks) into the app's data
 * directory, where the player lists it. runFrames drives a started featurea.tanks.android.MainActivity.
 */
public class TanksGameStart {

    public static final File BUNDLED_TANKS = new File("src/main/projects/Tanks");

    /**
     * Copies the bundled Tanks project to <data directory>/Tanks (existing files are replaced).
     */
    public static File installProject(Application application) throws IOException {
        File target = new File(AppPaths.getInstance().getDataDirectory(application), "Tanks");
        copy(BUNDLED_TANKS, target);
        return target;
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            for (String name : from.list()) {
                copy(new File(from, name), new File(to, name));
            }
        } else {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * What a device's GL thread does for the game view: onSurfaceCreated, onSurfaceChanged
     * (width x height), then onDrawFrame the given number of times on the view's renderer. Then
     * prints what the screen holds.
     */
    public static void runFrames(MainActivity activity, int width, int height, int frames) throws Exception {
        Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
        field.setAccessible(true);
        FeatureaRenderer renderer = (FeatureaRenderer) field.get(activity.contentView);
        int drawsBefore = ShadowGLES10.draws.size();

        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, width, height);
        for (int i = 0; i < frames; i++) {
            renderer.onDrawFrame(null);
        }

        App app = AppContext.getApp();
        Screen screen = app.screen;
        System.out.println("== Tanks after " + frames + " frames on " + width + "x" + height);
        System.out.println("ready: " + app.settings.ready + ", loading: " + app.loader.isLoading());
        System.out.println("screen: " + (screen == null ? null : screen.getClass().getName()));
        if (screen != null) {
            for (Object object : screen.getLayers()) {
                Layer layer = (Layer) object;
                System.out.println("layer: " + layer.getClass().getName() + ", camera "
                        + layer.getCamera().getPosition().x + ", " + layer.getCamera().getPosition().y + ", "
                        + layer.getCamera().getWidth() + ", " + layer.getCamera().getHeight());
                if (layer instanceof World) {
                    printTank("tank1", ((World) layer).getTank1());
                    printTank("tank2", ((World) layer).getTank2());
                }
            }
        }
        for (TextureFrame frame : app.services.resources.all()) {
            System.out.println("texture: " + frame.getName() + ", id " + frame.getTextureId()
                    + ", " + frame.getWidth() + "x" + frame.getHeight() + ", loaded " + frame.isLoaded());
        }
        int draws = ShadowGLES10.draws.size() - drawsBefore;
        System.out.println("draw calls: " + draws);
        for (ShadowGLES10.Draw draw : ShadowGLES10.draws.subList(Math.max(drawsBefore, ShadowGLES10.draws.size() - 2), ShadowGLES10.draws.size())) {
            System.out.println("  last frame: " + draw);
        }
        System.out.println("activity finishing: " + activity.isFinishing());
    }

    private static void printTank(String name, Tank tank) {
        if (tank != null) {
            System.out.println("  " + name + ": " + tank.getClass().getName() + " at " + tank.getPosition().x + ", "
                    + tank.getPosition().y + ", size " + tank.getSize().width + "x" + tank.getSize().height);
        }
    }
}
