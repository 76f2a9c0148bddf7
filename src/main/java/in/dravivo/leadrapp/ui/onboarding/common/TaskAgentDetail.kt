/*
 * Carries one agent's identity and language fields as an immutable data class.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

/**
 * Only agent_id and urn are non-null; the other seven fields may be null.
 */
data class TaskAgentDetail(val agent_id: String,
                           val email: String?,
                           val first_name:String?,
                           val middle_name:String?,
                           val last_name:String?,
                           val dob:String?,
                           val preferred_language:String?,
                           val preferred_language_value:String?,
                           val urn:String)
