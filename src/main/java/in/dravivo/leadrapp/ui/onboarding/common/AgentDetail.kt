/*
 * Carries an agent's identity fields as nullable strings, with dob kept as text rather than a
 * Date.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class AgentDetail(
    val agent_id: String?,
    val dob: String?,
    val urn: String?,
    val gender: String?,
    val last_name: String?,
    val middle_name: String?,
    val first_name: String?,
    val father_name: String?
)
