/*
 * Immutable record; only notes and reject_reasons may be null.
 */
package `in`.dravivo.network.responses

data class TaskFieldDetails(
    val office_id: String,
    val identifier: String,
    val usecase: String,
    val notes: String?,
    val data: String,
    val id: String,
    val reject_reasons: String?
)
