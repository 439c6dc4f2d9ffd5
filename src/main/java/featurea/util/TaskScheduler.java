/*
 * Keeps runnables with delays in a DoubleBufferedMap. schedule, scheduleAfter and cancel act on
 * the back side through putBack and removeBack, while runDueTasks and clear act on getFront, and
 * update calls swap.
 */
package featurea.util;

import app.core.AppContext;
import java.util.Iterator;
import java.util.Map;

public class TaskScheduler
{
    private final DoubleBufferedMap tasks = new DoubleBufferedMap();

    public void update()
    {
        tasks.swap();
    }

    public void schedule(Runnable task)
    {
        // A delay of -1 leaves nothing remaining on the first pass that sees the task, for any
        // non-negative time value, so it runs then.
        scheduleAfter(task, -1.0);
    }

    public void scheduleAfter(Runnable task, double delay)
    {
        tasks.putBack(task, delay);
    }

    public void runDueTasks()
    {
        Iterator<Map.Entry<Runnable, Double>> i = tasks.getFront().entrySet().iterator();
        Map.Entry<Runnable, Double> entry;

        while (i.hasNext()) {
            entry = i.next();

            Runnable task = entry.getKey();
            // The stored value counts down by AppContext.getTime() on each pass. Example: delay
            // 1.0 at 0.4 per pass stores 0.6, then 0.2, then runs and is removed.
            double remaining = entry.getValue() - AppContext.getTime();

            if (remaining <= 0) {
                task.run();
                i.remove();

            } else {
                entry.setValue(remaining);
            }
        }
    }

    public void cancel(Runnable task)
    {
        tasks.removeBack(task);
    }

    public void clear()
    {
        tasks.getFront().clear();
    }

}
