/*
 * Collects an event name, a role flag and key-value properties in EventBuilder, whose build()
 * turns them into an AnalyticsEvent for AnalyticsTracker.sendEvent. withEvent must run before
 * build, which otherwise throws NullPointerException; it also stores ORG_CODE under "Identity",
 * replacing any earlier "Identity" property.
 */
package app.analytics

import util.PreferenceUtil
import java.util.HashMap

class AnalyticsEvent private constructor(
    val eventName: String,
    val includeUserRole: Boolean,
    val properties: HashMap<String, Any>
) {
    class EventBuilder {
        private var eventName: String? = null
        /**
         * Defaults to true, so sendEvent adds the role unless setIncludeUserRole(false) is called.
         */
        private var includeUserRole: Boolean = true
        private val properties = hashMapOf<String, Any>()

        fun addProperty(property: String, sampleValue: Any) = apply {
            this.properties[property] = sampleValue
        }

        fun build() =
            AnalyticsEvent(eventName ?: throw NullPointerException("Event name cannot be null"), includeUserRole, properties)

        fun withEvent(event: String) = apply {
            this.eventName = event
            this.properties["Identity"] = PreferenceUtil.getStringSharedPreference(
                AppContext.application,
                "ORG_CODE"
            )
        }

        fun setIncludeUserRole(includeUserRole: Boolean) = apply {
            this.includeUserRole = includeUserRole
        }
    }
}
