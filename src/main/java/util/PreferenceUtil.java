/*
 * Keeps settings and session values in the single private SharedPreferences file "LEADRAPP_PREFS",
 * which every method opens through prefs(). Many public methods are aliases that delegate to one
 * implementation, so changing getString or putString changes every alias that calls it. Writes use
 * apply(), which updates the in-memory values at once and saves to disk in the background.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/** The app's stored settings and session values, all in one SharedPreferences file. */
public final class PreferenceUtil {

    private PreferenceUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("LEADRAPP_PREFS", Context.MODE_PRIVATE);
    }

    /** Null when unset. */
    public static String getString(Context context, String key) {
        // Null, not an empty string, when the key is unset. Callers such as
        // NetworkUtils.getLocation test for null.
        return prefs(context).getString(key, null);
    }

    public static String getStringSharedPreference(Context context, String key) {
        return getString(context, key);
    }

    public static String getStringSharedPreferences(Context context, String key) {
        return getString(context, key);
    }

    public static String getPreference(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void setStringSharedPreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    /** False when unset. */
    public static boolean getBoolean(Context context, String key) {
        // A stored false cannot be told apart from an unset key.
        return prefs(context).getBoolean(key, false);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** -1 when unset. */
    public static long getLong(Context context, String key) {
        // A stored -1 reads the same as an unset key.
        return prefs(context).getLong(key, -1L);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clearAll(Context context) {
        // Removes every key, including the authorization token, so isLoggedOut reports true
        // afterwards.
        prefs(context).edit().clear().apply();
    }

    /** Logged out (or the session ended) when no authorization token is stored. */
    public static boolean isLoggedOut(Context context) {
        // Both a missing token and an empty stored token count as logged out.
        return TextUtils.isEmpty(getString(context, "AUTHORIZATION_TOKEN"));
    }

    public static boolean isSessionExpired(Context context) {
        // No expiry time is checked; this gives the same answer as isLoggedOut.
        return isLoggedOut(context);
    }
}
