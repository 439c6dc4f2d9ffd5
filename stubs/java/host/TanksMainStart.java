package host;

import app.core.App;
import app.core.AppContext;

import featurea.graphics.Layer;
import featurea.graphics.Screen;
import featurea.tanks.Main;
import featurea.util.Engine;

import gpu.ShadowGLES10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Host start example for featurea.tanks.Main (stands in for an engine host: it creates the App
 * with the Tanks project as content root, calls Main.main and steps the loop). Not a test: run it
 * with `mvn test -Dtest=TanksMainStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class TanksMainStart {

    @Test
    public void runMain() {
        App app = new App();
        AppContext.setApp(app);
        AppContext.graphics.queryMaxTextureSize();
        AppContext.graphics.resetTextureState();
        AppContext.audioFactory.init();
        Engine engine = new Engine();
        engine.addContentRoot(TanksGameStart.BUNDLED_TANKS);
        engine.load(app);
        // MainScreen is built in code in debug mode (the project holds no screens/mainScreen.rml)
        app.settings.debugMode = true;
        app.loop.resizeViewport(600, 600);

        Main.main(new String[0]);
        for (int i = 0; i < 10; i++) {
            app.loop.step(16);
        }

        Screen screen = app.screen;
        System.out.println("== featurea.tanks.Main after 10 frames");
        System.out.println("screen: " + screen.getClass().getName());
        for (Object layer : screen.getLayers()) {
            System.out.println("layer: " + layer.getClass().getName() + ", camera width " + ((Layer) layer).getCamera().getWidth());
        }
        System.out.println("draw calls: " + ShadowGLES10.draws.size());
    }
}
