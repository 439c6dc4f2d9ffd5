package featurea.tanks.objects;

import app.core.App;
import app.core.Context2;
import app.gfx.GlesGraphics;

import featurea.graphics.Camera;
import featurea.util.Engine;
import featurea.util.Size;
import featurea.util.Vector;

import gpu.ShadowGLES10;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static App newApp(File root) {
        ShadowGLES10.reset();
        App app = new App();
        Context2.setApp(app);
        Context2.storage = new GlesGraphics();
        Engine engine = new Engine();
        engine.addContentRoot(root);
        engine.load(app);
        app.loop.resizeViewport(800, 600);
        Context2.storage.queryMaxTextureSize();
        Context2.storage.resetTextureState();
        return app;
    }

    static File png(File root, String name, int width, int height) throws Exception {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", file);
        return file;
    }

    private static Tank tank(double x, double y) {
        Tank tank = new Tank();
        tank.setPosition(new Vector(x, y, 0));
        tank.setSize(new Size(32, 16));
        return tank;
    }

    @Test
    public void frameDrawsBackgroundAndTwoTexturedTanks() throws Exception {
        png(folder.getRoot(), "tx/tank.png", 32, 16);
        App app = newApp(folder.getRoot());
        World world = new World();
        world.setCamera(Camera.valueOf("100, 0, 800, 600"));
        MyScreen screen = new MyScreen();
        screen.add(world, 0);
        world.add(tank(110, 20));
        world.add(tank(300, 40));
        app.screen = screen;

        app.loop.step(16); // requests tx/tank.png and loads it
        app.loop.step(16);
        ShadowGLES10.draws.clear();
        app.loop.step(16);

        assertEquals(2, ShadowGLES10.draws.size());
        ShadowGLES10.Draw background = ShadowGLES10.draws.get(0);
        assertEquals(6, background.count);
        assertEquals(0, background.texture);
        ShadowGLES10.Draw tanks = ShadowGLES10.draws.get(1);
        assertEquals(4, tanks.mode);
        assertEquals(12, tanks.count);
        int id = app.services.resources.get("tx/tank.png").getTextureId();
        assertEquals(1, id);
        assertEquals(id, tanks.texture);
    }
}
