/*
 * Holds the same nullable fields as the POA class, but its last reassignable property is
 * poiIdentifier; documents and addresses are also reassignable.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskPOIFieldData (val handleValue: String?,
                             var documentDetails: List<DocumentDetail>?,
                             val agentId: String?, val performedBy: String?,
                             val distributorDetails: DistributorDetail?,
                             val agentDetails: AgentDetail?,
                             var address_details: List<AddressDetail>?,
                             var poiIdentifier: String?
)
