/*
 * Models the payloads for distributor onboarding calls as one sealed hierarchy, so a `when` over a
 * request can be exhaustive. The OTP subclasses carry a handle value and, for validation, the OTP
 * entered. Create carries the whole onboarding record, built from its nested detail types. Every
 * subclass inherits the mutable handleType, which starts as "MSISDN" on each new instance.
 */
package `in`.dravivo.network.requests

sealed class CreateOrUpdateDistributorRequest {

    /**
     * This lives in the base-class body, not in a constructor, so Create's generated equals,
     * hashCode and toString ignore it. A copy() also gets "MSISDN" again, not the source's value.
     */
    var handleType: String = "MSISDN"

    /**
     * These are plain classes, unlike Create, so two requests with equal fields are still not
     * equal.
     */
    class GenerateOTP(val handleValue: String) : CreateOrUpdateDistributorRequest()
    class GenerateAlternateOTP(val handleValue: String) : CreateOrUpdateDistributorRequest()
    class GenerateOTPForEmail(val handleValue: String) : CreateOrUpdateDistributorRequest()
    class ValidateOTP(val handleValue: String, val otp: String) : CreateOrUpdateDistributorRequest()
    class ValidateAlternateOTP(val handleValue: String, val otp: String) :
        CreateOrUpdateDistributorRequest()

    class ValidateOTPForEmail(val handleValue: String, val otp: String) :
        CreateOrUpdateDistributorRequest()

    /**
     * Equality and copy cover all twelve constructor fields, and nested lists are compared element
     * by element.
     */
    data class Create(
        val handleValue: String, val panDetails: String,
        val aadhaarDetails: String, val type: String,
        val parent: String, val distributorDetails: DistributorDetail,
        val addressDetails: List<AddressDetail>, val documentDetails: List<DocumentDetail>,
        val shopDetails: ShopDetail, val experience: List<Experience>,
        val securityDepositDetails: SecurityDeposit,
        val onboardingAttributes: List<DocumentAttribute>
        ) : CreateOrUpdateDistributorRequest() {

        data class DistributorDetail(
            val firstName: String, val middleName: String,
            val lastName: String, val fathersName: String,
            val officeId: String, val email: String?,
            val alternateNumber: String?, val preferredLanguage: String,
            val preferredLanguageValue: String, val highestQualification: String,
            val highestQualificationValue: String,
            val preferred_mode_of_usage: String, val urn: String
        )

        /**
         * locality and landmark default to empty strings, so callers may omit them.
         */
        data class AddressDetail(
            val type: String, val address_line_1: String,
            val address_line_2: String, val locality: String = "",
            val landmark: String = "", val geoHierarchyElementId: String,
            val geocodedLatLong: String, val pincode: String
        )

        /**
         * Both lists default to empty for a document with no attributes or files.
         */
        data class DocumentDetail(
            val type: String, val purpose: String,
            val identifier: String, val urn: String,
            val code: String, val documentAttributes: List<DocumentAttribute> = listOf(),
            val documentFiles: List<DocumentFile> = listOf()
        )

        data class DocumentAttribute(val attrKey: String, val attrValue: String)

        data class DocumentFile(val fileNumber: String, val fileName: String)

        data class ShopDetail(
            val name: String, val gstin: String?,
            val size: String, val sizeValue: String,
            val monthlyTurnover: String, val monthlyTurnoverValue: String,
            val businessType: String, val businessTypeValue: String,
            val openingTime: String, val closingTime: String,
            val closedOn: String?, val shopPhotoUrn: String
        )

        data class Experience(
            val industry: String?, val annualTurnover: String,
            val totalExperience: String?, val companyName: String
        )

        /**
         * Every field, including amount and dateOfDeposit, is a String, so no number or date
         * format is checked here.
         */
        data class SecurityDeposit(
            val paymentMode: String, val bank: String,
            val amount: String, val dateOfDeposit: String,
            val referenceNumbers: String
        )
    }
}
