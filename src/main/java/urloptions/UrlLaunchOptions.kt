package urloptions

import android.content.Intent

/**
 * How a web page is opened outside the app: the VIEW intent that CustomTabsLauncher sends.
 */
class UrlLaunchOptions private constructor(val intent: Intent) {
    class Builder {
        fun build() = UrlLaunchOptions(Intent(Intent.ACTION_VIEW))
    }
}
