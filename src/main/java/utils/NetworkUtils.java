/*
 * Gathers connectivity and device facts: whether a network is connected, the device and SIM
 * identifiers, a local IP address and the last stored position. The connectivity aliases all
 * delegate to isNetworkAvailable. The position is read back from the LATITUDE and LONGITUDE
 * preferences.
 */
package utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import util.PreferenceUtil;

/** Device and connectivity facts sent with requests or checked before calls. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static String getDeviceId(Context context) {
        // The Android ID of the device and signing key, read from secure settings.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** SIM serial number, or "N/A" where the platform withholds it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimNumber(Context context) {
        try {
            // A missing telephony service fails on the cast call, and a denied permission throws a
            // SecurityException. Both end in the catch below and give "N/A".
            String serial = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
            return serial == null ? "N/A" : serial;
        } catch (RuntimeException e) {
            return "N/A";
        }
    }

    /** First non-loopback address of the wanted family, else defaultValue. */
    public static String getIpAddress(boolean useIPv4, String defaultValue) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    String host = address.getHostAddress();
                    // An address counts as IPv4 when its text has no colon. The first non-loopback
                    // address of the requested family wins.
                    if (!address.isLoopbackAddress() && host != null && (host.indexOf(':') < 0) == useIPv4) {
                        // IPv6 text loses its zone suffix, so "fe80::1%wlan0" becomes "fe80::1".
                        return useIPv4 ? host : host.split("%")[0];
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Also reached when listing the interfaces throws, because the exception is swallowed
        // above.
        return defaultValue;
    }

    /** "latitude,longitude" as last stored by the home screen, or null before any fix. */
    public static String getLocation(Context context) {
        String latitude = PreferenceUtil.getString(context, "LATITUDE");
        String longitude = PreferenceUtil.getString(context, "LONGITUDE");
        // Both values must be stored. They are joined with a plain comma, e.g. "12.97,77.59",
        // unlike the ",+" that RetailersPresenter puts in its location header.
        return latitude == null || longitude == null ? null : latitude + "," + longitude;
    }
}
