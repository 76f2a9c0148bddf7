/*
 * Combines agent, address and shop details; only shop_details is required, the others nullable.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskAgentShopDetailFieldData(val agent_details: AgentDetail?,
                                        val address_details: List<AddressDetail>?,
                                        val shop_details: TaskShopDetails)
