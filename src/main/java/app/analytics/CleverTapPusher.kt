/*
 * Hands strings, maps and locations to the default CleverTap instance for SbApplication as named
 * events, events with properties, profile updates, a location or a user login. Each function wraps
 * its work in runCatching, so any exception is discarded, and the ?. call skips the push when no
 * default instance is returned. Only pushEvent adds the ORG_CODE "Identity" itself, so callers
 * passing maps must include it.
 */
package app.analytics

import android.location.Location
import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import `in`.dravivo.leadrapp.ui.SbApplication
import util.PreferenceUtil
import java.util.HashMap

fun String.pushEvent() {
    runCatching {
        CleverTapAPI.getDefaultInstance(SbApplication.getInstance())?.pushEvent(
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
        CleverTapAPI.getDefaultInstance(SbApplication.getInstance())?.pushEvent(eventType, this)
        Log.i("TAG", "pushLoginDetails: $this")
    }
}

fun HashMap<String, Any>.pushProfile() {
    runCatching {
        CleverTapAPI.getDefaultInstance(SbApplication.getInstance())?.pushProfile(this)
        Log.i("TAG", "pushLoginDetails: $this")
    }
}

fun Location.pushLocation() {
    runCatching {
        CleverTapAPI.getDefaultInstance(SbApplication.getInstance())?.setLocation(this)
        Log.i("TAG", "pushLoginDetails: $this")
    }
}

/**
 * Logs only the map's keys, not the profile values.
 */
fun HashMap<String, Any>.pushUserProperties() {
    runCatching {
        CleverTapAPI.getDefaultInstance(SbApplication.getInstance())?.onUserLogin(this)
        Log.i("TAG", "pushLoginDetails: ${this.keys}")
    }
}
