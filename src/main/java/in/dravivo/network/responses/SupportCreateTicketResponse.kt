/*
 * Holds the fields of a created ticket as an immutable data class with generated equals, hashCode,
 * toString and copy. Every property is nullable, so readers must handle absent values before using
 * any of them.
 */
package `in`.dravivo.network.responses

/**
 * Properties typed Any or List<Any> carry no specific type, so callers must check or cast them
 * before reading them.
 */
data class SupportCreateTicketResponse(
    val attachments: List<Attachment>?,
    val cc_emails: List<Any>?,
    val company_id: Long?,
    val created_at: String?,
    val custom_fields: CustomFields?,
    val description: String?,
    val description_text: String?,
    val due_by: String?,
    val email_config_id: Any?,
    val fr_due_by: String?,
    val fr_escalated: Boolean?,
    val fwd_emails: List<Any>?,
    val group_id: Any?,
    val id: Int?,
    val is_escalated: Boolean?,
    val priority: Int?,
    val product_id: Any?,
    val reply_cc_emails: List<Any>?,
    val requester_id: Long?,
    val responder_id: Any?,
    val source: Int?,
    val spam: Boolean?,
    val status: Int?,
    val subject: String?,
    val tags: List<Any>?,
    val ticket_cc_emails: List<Any>?,
    val to_emails: Any?,
    val type: Any?,
    val updated_at: String?
)
