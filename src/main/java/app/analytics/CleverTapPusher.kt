package app.analytics

import android.location.Location
import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import `in`.dravivo.leadrapp.ui.SbApplication
import prefs.PreferenceUtil
import java.util.HashMap

/**
 * Each push runs inside runCatching, so SDK or logging failures are swallowed and never reach the
 * caller.
 */
fun String.pushEvent() {
    runCatching {
        // With a null instance the safe call skips the push, yet the log line still runs.
        CleverTapAPI.r2(SbApplication.getInstance())?.pushEvent(
            this,
            mapOf(
                "Identity" to PreferenceUtil.getStringSharedPreference(AppContext.application, "ORG_CODE")
            )
        )
        Log.i("TAG", "pushLoginDetails: $this")
    }
}

fun HashMap<String, Any>.pushEventWithProps(eventType: String) {
    runCatching {
        CleverTapAPI.r2(SbApplication.getInstance())?.pushEvent(eventType, this)
        Log.i("TAG", "pushLoginDetails: $this")
    }
}

fun HashMap<String, Any>.pushProfile() {
    runCatching {
        CleverTapAPI.r2(SbApplication.getInstance())?.X4(this)
        Log.i("TAG", "pushLoginDetails: $this")
    }
}

fun Location.pushLocation() {
    runCatching {
        CleverTapAPI.r2(SbApplication.getInstance())?.setLocation(this)
        Log.i("TAG", "pushLoginDetails: $this")
    }
}

fun HashMap<String, Any>.pushUserProperties() {
    runCatching {
        CleverTapAPI.r2(SbApplication.getInstance())?.g4(this)
        Log.i("TAG", "pushLoginDetails: $this")
    }
}
