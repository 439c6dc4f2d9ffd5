/*
 * Checks BlockingResult across threads. After markPending, getValue blocks until a worker thread
 * either sets a value, which getValue returns, or sets the error field, which getValue throws as
 * that same exception object.
 */
package featurea.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class BlockingResultTest {

    /**
     * Runs the action on a new thread after 300 ms; an interrupt during the sleep drops it.
     */
    private static void later(final Runnable action) {
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    return;
                }
                action.run();
            }
        }.start();
    }

    /**
     * The timeout turns a getValue that never wakes into a failure rather than a hang.
     */
    @Test(timeout = 10000)
    public void pendingResultWaitsForWorkersValueOrError() {
        final BlockingResult value = new BlockingResult();
        value.markPending();
        later(new Runnable() {
            @Override
            public void run() {
                value.setValue("done");
            }
        });
        // Called before the worker's 300 ms have passed, so it has to wait.
        assertEquals("done", value.getValue());

        final BlockingResult failed = new BlockingResult();
        final IllegalStateException error = new IllegalStateException("worker failed");
        failed.markPending();
        later(new Runnable() {
            @Override
            public void run() {
                // The error is written straight to the field, with no setter.
                failed.error = error;
            }
        });
        try {
            failed.getValue();
            fail("no error thrown");
        } catch (IllegalStateException e) {
            // assertSame: the stored instance itself is thrown, not a wrapped copy.
            assertSame(error, e);
        }
    }
}
