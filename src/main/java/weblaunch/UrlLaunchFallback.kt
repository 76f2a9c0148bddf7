package weblaunch

import android.app.Activity
import android.net.Uri
import `in`.dravivo.leadrapp.utils.WebViewActivity

/**
 * Shows the page in the app's own WebViewActivity.
 */
class UrlLaunchFallback {
    fun openUri(activity: Activity, uri: Uri) = WebViewActivity.start(activity, "", uri.toString(), false)
}
