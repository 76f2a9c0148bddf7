/*
 * Wraps android.util.Log behind one static switch: while logging is enabled every method forwards
 * to the platform logger and returns its result, and while disabled it logs nothing and returns 0.
 * Overloads without a tag use TAG, and those with a Throwable pass it through for the stack trace.
 */
package in.dravivo.ui.utils;

public final class Log {

    /**
     * Static and shared by every caller; logging starts enabled.
     */
    private static boolean sEnabled = true;
    public static final String TAG = "AppUi";

    /**
     * Not instantiable; every member is static.
     */
    private Log() {}

    public static int d(String message) {
        return sEnabled ? android.util.Log.d(TAG, message) : 0;
    }

    public static int e(String message) {
        return sEnabled ? android.util.Log.e(TAG, message) : 0;
    }

    public static int i(String message) {
        return sEnabled ? android.util.Log.i(TAG, message) : 0;
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    /**
     * Same result as isEnabled.
     */
    public static boolean isLoggingEnabled() {
        return Log.isEnabled();
    }

    public static void setEnabled(boolean isEnabled) {
        Log.sEnabled = isEnabled;
    }

    /**
     * Formats only when logging is enabled, so disabled calls skip the formatting cost; a pattern
     * that doesn't fit its arguments throws from String.format. Output goes to the verbose level
     * under the tag test, not TAG.
     */
    public static int t(String fmt, Object...args) {

        return sEnabled ? android.util.Log.v("test", String.format(fmt, args)) : 0;

    }

    public static int v(String message) {
        return sEnabled ? android.util.Log.v(TAG, message) : 0;
    }

    public static int w(String message) {
        return sEnabled ? android.util.Log.w(TAG, message) : 0;
    }

    /**
     * These overloads take the tag from the caller instead of TAG.
     */
    public static int d(String tag, String message) {
        return sEnabled ? android.util.Log.d(tag, message) : 0;
    }

    public static int e(String tag, String message) {
        return sEnabled ? android.util.Log.e(tag, message) : 0;
    }

    public static int i(String tag, String message) {
        return sEnabled ? android.util.Log.i(tag, message) : 0;
    }

    public static int v(String tag, String message) {
        return sEnabled ? android.util.Log.v(tag, message) : 0;
    }

    public static int w(String tag, String message) {
        return sEnabled ? android.util.Log.w(tag, message) : 0;
    }

    /**
     * With a Throwable, the platform logger appends its stack trace to the message.
     */
    public static int d(String message, Throwable t) {
        return sEnabled ? android.util.Log.d(TAG, message, t) : 0;
    }

    public static int e(String message, Throwable t) {
        return sEnabled ? android.util.Log.e(TAG, message, t) : 0;
    }

    public static int i(String message, Throwable t) {
        return sEnabled ? android.util.Log.i(TAG, message, t) : 0;
    }

    public static int v(String message, Throwable t) {
        return sEnabled ? android.util.Log.v(TAG, message, t) : 0;
    }

    public static int w(String message, Throwable t) {
        return sEnabled ? android.util.Log.w(TAG, message, t) : 0;
    }

    public static int d(String tag, String message, Throwable t) {
        return sEnabled ? android.util.Log.d(tag, message, t) : 0;
    }

    public static int e(String tag, String message, Throwable t) {
        return sEnabled ? android.util.Log.e(tag, message, t) : 0;
    }

    public static int i(String tag, String message, Throwable t) {
        return sEnabled ? android.util.Log.i(tag, message, t) : 0;
    }

    public static int v(String tag, String message, Throwable t) {
        return sEnabled ? android.util.Log.v(tag, message, t) : 0;
    }

    public static int w(String tag, String message, Throwable t) {
        return sEnabled ? android.util.Log.w(tag, message, t) : 0;
    }

}
