/*
 * checkAuthorisation sends a logged-out user through a dialog to logout, which clears the stored
 * token and state and restarts at LoginActivity in a fresh task. saveDeviceInfo asks
 * DeviceInfoHelper for device details through a callback, and storeDeviceInfo saves the
 * manufacturer and model to preferences, where StoredDeviceInfo reads them.
 */
package app.common;

import android.content.Intent;

import app.device.DeviceInfoHelper;
import util.PreferenceUtil;
import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.ui.SbApplication;
import in.dravivo.leadrapp.ui.login.LoginActivity;

public final class SessionUtils {

    private SessionUtils() {
    }

    /**
     * Checks whether user is logged in or not.
     * If not, it sets alert dialog to prompt login.
     */
    public static void checkAuthorisation(final BaseActivity baseActivity) {
        // A logged-in user passes with no effect. Otherwise the dialog's action logs out and
        // finishes this activity.
        if (PreferenceUtil.isLoggedOut(baseActivity)) {
            baseActivity.showAlertDialog("Unauthorised access", "Please login to access this page.",
                () -> {
                    logoutAndFinish(baseActivity);
                });
        }
    }

    public static void saveDeviceInfo() {
        // Preferences are written only inside the callback, so StoredDeviceInfo shows no stored
        // value until it has run successfully.
        DeviceInfoHelper.from(SbApplication.getInstance())
            .request((deviceInfo, exception) -> storeDeviceInfo(deviceInfo, exception));
    }

    /**
     * Logs out the user and opens login screen.
     */
    public static void logout() {

        PreferenceUtil.remove(SbApplication.getInstance(), "AUTHORIZATION_TOKEN");
        PreferenceUtil.remove(SbApplication.getInstance(), "STATE");

        // The application context is not an Activity, so NEW_TASK is needed; combined with it,
        // CLEAR_TASK empties the existing task before LoginActivity opens.
        final Intent loginIntent = new Intent(SbApplication.getInstance(), LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SbApplication.getInstance().startActivity(loginIntent);

    }

    private static void logoutAndFinish(final BaseActivity baseActivity) {
        logout();
        baseActivity.finish();
    }

    /**
     * A failed request (an exception, or no info) stores nothing.
     */
    private static void storeDeviceInfo(DeviceInfoHelper.DeviceInfo deviceInfo, Exception exception) {
        if (exception != null || deviceInfo == null) {
            return;
        }
        final String manufacturer = deviceInfo.manufacturer;
        final String model = deviceInfo.model;

        PreferenceUtil.putString(SbApplication.getInstance(), "MANUFACTURER", manufacturer);
        PreferenceUtil.putString(SbApplication.getInstance(), "MODEL", model);


    }
}
