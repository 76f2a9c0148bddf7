/*
 * Wraps exactly one non-null TaskAgentDetail, so equality and copy follow that field.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskAgentProfileFieldData(
        val agent_details: TaskAgentDetail)
