/*
 * Collects handle, agent, address, distributor, document, experience, partner and shop values in
 * one immutable data class.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

/**
 * Only shopDetails is non-null; partner_details is a nullable String here, while
 * TaskAgentAdditionalDetailFieldData types its partner_details as a list.
 */
data class TaskBusinessFieldData(val handleValue: String?,
                                 val handleType: String?,
                                 val agentId: String?,
                                 val addressDetails: List<AddressDetail>?,
                                 val distributorDetails: DistributorDetail?,
                                 val documentDetails: List<DocumentDetail>?,
                                 val experience: List<DisExperience>?,
                                 val partner_details: String?,
                                 val performedBy: String?,
                                 val shopDetails: ShopDetail)
