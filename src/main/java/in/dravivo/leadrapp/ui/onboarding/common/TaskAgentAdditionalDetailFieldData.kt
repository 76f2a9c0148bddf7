/*
 * Groups document, agent and partner details; all three fields are nullable.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskAgentAdditionalDetailFieldData(
        val documentDetails: List<DocumentDetail>?,
        val agent_details: TaskAgentDetail?,
        val partner_details: List<TaskPartnerDetails>?)
