/*
 * Checks TaskScheduler timing against the app loop's frame time. schedule runs a task on the next
 * updated frame, scheduleAfter waits out its delay, and cancel removes a task. runDueTasks only
 * runs what an earlier update() made due. The App is put in AppContext first, and each frame steps
 * the loop, then calls update, then runDueTasks.
 */
package featurea.util;

import app.core.App;
import app.core.AppContext;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class TaskSchedulerTest {

    /**
     * A log of run order; the tasks and the frame loop both append to it.
     */
    private final List<String> ran = new ArrayList<>();

    private Runnable task(final String name) {
        return new Runnable() {
            @Override
            public void run() {
                ran.add(name);
            }
        };
    }

    @Test
    public void tasksRunOnLaterFramesAfterTheirDelayInFrameTime() {
        App app = new App();
        AppContext.setApp(app);
        TaskScheduler scheduler = new TaskScheduler();
        scheduler.schedule(task("next"));
        scheduler.scheduleAfter(task("after 40"), 40);
        Runnable cancelled = task("cancelled");
        scheduler.scheduleAfter(cancelled, 10);
        // Cancelled before any frame, so it never appears in the log.
        scheduler.cancel(cancelled);

        app.loop.step(16);
        scheduler.runDueTasks();
        // nothing runs before the scheduler's update of this frame
        assertEquals(Arrays.asList(), ran);

        // Three frames of 16 ms each. "next" runs in frame 1. Counting only updated frames, "after
        // 40" is still waiting at 2 × 16 = 32 ms and runs in frame 3 at 48 ms.
        for (int frame = 1; frame <= 3; frame++) {
            app.loop.step(16);
            scheduler.update();
            scheduler.runDueTasks();
            ran.add("frame " + frame);
        }
        assertEquals(Arrays.asList("next", "frame 1", "frame 2", "after 40", "frame 3"), ran);
    }
}
