package weblaunch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import urloptions.UrlLaunchOptions

/**
 * Opens a web page in the device's browser, or through the fallback when no browser takes it.
 */
object CustomTabsLauncher {
    fun launch(activity: Activity, options: UrlLaunchOptions, uri: Uri, fallback: UrlLaunchFallback?) {
        val intent = Intent(options.intent).setData(uri)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        else fallback?.openUri(activity, uri)
    }
}
