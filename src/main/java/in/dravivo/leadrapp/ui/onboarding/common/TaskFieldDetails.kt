/*
 * Carries one task field's identifier, use case, notes and data as strings for an office.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskFieldDetails (
    val office_id: String,
    val identifier: String,
    val usecase: String,
    val notes: String,
    val data: String
)
