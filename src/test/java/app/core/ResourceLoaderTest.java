/*
 * Checks the frame-driven resource loader: app.loader.load queues names, and each app.loop.step
 * handles one and reports the fraction loaded. Screen updates are counted to show that the screen
 * is held back until the batch ends. A failing name must not stall the batch.
 */
package app.core;

import featurea.graphics.Screen;
import featurea.util.ProgressListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ResourceLoaderTest {

    @Test
    public void loopStepsOneRequestPerFrameAndUpdatesTheScreenOnlyWhenLoaded() {
        App app = new App();
        AppContext.setApp(app);
        final List<Double> progress = new ArrayList<Double>();
        app.loader.setListener(new ProgressListener() {
            @Override
            public void onProgress(double value) {
                progress.add(value);
            }
        });
        final int[] updates = {0};
        app.screen = new Screen() {
            @Override
            public void onUpdate() {
                updates[0]++;
            }
        };

        // With three names each step reports another third: 1/3, then 2/3, then 1.0.
        app.loader.load("a.rml", "b.rml", "c.rml");
        app.loop.step(16);
        app.loop.step(16);
        assertEquals(Arrays.asList(1 / 3.0, 2 / 3.0), progress);
        assertTrue(app.loader.isLoading());
        assertEquals(0, updates[0]);

        app.loop.step(16);
        assertEquals(Arrays.asList(1 / 3.0, 2 / 3.0, 1.0), progress);
        assertFalse(app.loader.isLoading());
        // The step that finishes the batch also updates the screen, once.
        assertEquals(1, updates[0]);

        // Once loading is done, later steps update the screen but report no more progress.
        app.loop.step(16);
        assertEquals(3, progress.size());
        assertEquals(2, updates[0]);
    }

    @Test
    public void aRequestThatFailsIsDroppedAndTheBatchStillEnds() {
        App app = new App();
        AppContext.setApp(app);
        app.loader.load("missing.png", "a.rml");
        app.loop.step(16); // the texture can't be had: its load throws
        // The failed name still counts toward the batch, so two steps end it.
        app.loop.step(16);
        assertFalse(app.loader.isLoading());
    }
}
