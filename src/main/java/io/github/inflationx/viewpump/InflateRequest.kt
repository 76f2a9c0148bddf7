package io.github.inflationx.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Class that wraps a view inflation request.
 *
 * @param [name]                  Name of view to inflate.
 * @param [context]               Context used for inflating view.
 * @param [attrs]                 AttributeSet for view.
 * @param [parent]                Parent of view. May be null.
 * @param [fallbackViewCreator]   Class that represents the fallback delegate for handling the inflated view.
 */
data class InflateRequest(@get:JvmName("name") val name: String?, @get:JvmName("context") val context: Context?,
                          @get:JvmName("attrs") val attrs: AttributeSet? = null,
                          @get:JvmName("parent") val parent: View? = null,
                          @get:JvmName("fallbackViewCreator") val fallbackViewCreator: FallbackViewCreator?) {
    /**
     * It is empty, but it lets extension functions be declared on InflateRequest.Companion and
     * called like statics on the class.
     */
    companion object
}
