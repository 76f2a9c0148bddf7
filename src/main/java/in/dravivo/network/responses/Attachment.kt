/*
 * Plain data holder for a file attachment's URL, type, size, name and timestamps.
 */
package `in`.dravivo.network.responses

data class Attachment(
        val attachment_url: String?,
        val content_type: String?,
        val created_at: String?,
        val id: Long?,
        val name: String?,
        val size: Int?,
        val updated_at: String?
)
