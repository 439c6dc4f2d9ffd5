package featurea.util;

import java.io.PrintStream;

/**
 * Plain static logger writing to standard output.
 */
public final class Log {
    private static final PrintStream out = System.out;

    private Log() {
    }

    public static void log(String message) {
        out.println(message);
    }

    public static void info(String message) {
        log(message);
    }

    /**
     * Called inside a catch block: logs where the error was caught.
     */
    public static void logError() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        log("[ERROR] " + (trace.length > 1 ? trace[1] : "unknown"));
    }

    public static void flush() {
        out.flush();
    }
}
