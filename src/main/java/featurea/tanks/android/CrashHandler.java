/*
 * Flushes the log before printing the stack trace of any uncaught exception.
 */
package featurea.tanks.android;

import featurea.util.Log;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.flush();

        ex.printStackTrace();
    }
}
