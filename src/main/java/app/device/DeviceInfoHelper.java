/*
 * Snapshots Build.MANUFACTURER and Build.MODEL into an immutable DeviceInfo and delivers it
 * asynchronously; the exception argument of the callback is always null.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Reads the device's manufacturer and model and hands them to a callback on the main thread.
 */
public final class DeviceInfoHelper {

    /**
     * The context is not kept; each call returns a new helper that holds no state.
     */
    public static DeviceInfoHelper from(Context context) {
        return new DeviceInfoHelper();
    }

    public void request(final Callback callback) {
        final DeviceInfo info = new DeviceInfo(Build.MANUFACTURER, Build.MODEL);
        // The callback is posted even when request is called from the main thread, so it always
        // runs after request has returned.
        new Handler(Looper.getMainLooper()).post(() -> callback.onFinished(info, null));
    }

    public interface Callback {
        void onFinished(DeviceInfo deviceInfo, Exception exception);
    }

    public static final class DeviceInfo {
        public final String manufacturer;
        public final String model;

        DeviceInfo(String manufacturer, String model) {
            this.manufacturer = manufacturer;
            this.model = model;
        }
    }
}
