/*
 * Holds a task's field values as nullable properties; only the document list, address list and
 * poaIdentifier can be reassigned after construction.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskPOAFieldData (val handleValue: String?,
                             var documentDetails: List<DocumentDetail>?,
                             val agentId: String?, val performedBy: String?,
                             val distributorDetails: DistributorDetail?,
                             val agentDetails: AgentDetail?,
                             var address_details: List<AddressDetail>?,
                             var poaIdentifier: String?
)
