/*
 * Holds the SbApplication instance, read once when AppContext is first accessed.
 */
package app.analytics

import `in`.dravivo.leadrapp.ui.SbApplication

object AppContext {
    val application: SbApplication = SbApplication.getInstance()
}
