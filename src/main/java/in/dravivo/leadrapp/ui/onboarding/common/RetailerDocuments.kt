/*
 * Agreement document code is required; both application codes may be absent.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class RetailerDocuments(
    val agreementDocCode: String,
    val cspApplicationCode: String?,
    val yblSelfDeclarationApplicationCode: String?
)
