/*
 * Groups products of interest, additional details and three document code/path pairs. Each code
 * may be null, but its path list must be non-null, possibly empty.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class AssignPartnerBankDetails(
    val productsInterested: List<String>?,
    val additionalDetails: AgentAdditionalDetails?,
    val dravivoAgreementDocCode: String?,
    val dravivoAgreementDocPath: List<String>,
    val bankCSPApplicationCode: String?,
    val bankCSPApplicationPath: List<String>,
    val yblSelfDeclarationApplicationCode: String?,
    val yblSelfDeclarationApplicationPath: List<String>
)
