/*
 * Holds loosely typed custom fields; every value is Any, so callers must cast before use, and only
 * agent_name cannot be null.
 */
package `in`.dravivo.network.responses

data class CustomFields(
    val agent_name: Any,
    val cf_fsm_appointment_end_time: Any?,
    val cf_fsm_appointment_start_time: Any?,
    val cf_fsm_contact_name: Any?,
    val cf_fsm_phone_number: Any?,
    val cf_fsm_service_location: Any?,
    val cf_issue_category: Any?,
    val cf_issue_name: Any?,
    val cf_issue_subcategory: Any?,
    val cf_org_code: Any?,
    val cf_partner: Any?,
    val cf_service: Any?,
    val source: Any?
)
