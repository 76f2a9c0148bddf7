/*
 * Thin wrappers over Log.println. Every overload ends in log(int, String, String), and throwables
 * are turned into stack-trace text first.
 */
package logging;

import android.util.Log;

/** Writes to the Android log at the given level; a null tag becomes "AppLogger". */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(int level, String tag, String message) {
        // String.valueOf turns a null message into the text "null" instead of passing null on.
        Log.println(level, tag == null ? "AppLogger" : tag, String.valueOf(message));
    }

    public static void log(int level, String tag, Throwable t) {
        log(level, tag, Log.getStackTraceString(t));
    }

    public static void logException(int level, String tag, Throwable t) {
        log(level, tag, t);
    }

    public static void logException(int level, String tag, String message, Throwable t) {
        // A null message shows as "null" above the trace.
        log(level, tag, message + "\n" + Log.getStackTraceString(t));
    }

    public static void logError(int level, String tag, String message, Throwable t) {
        logException(level, tag, message, t);
    }
}
