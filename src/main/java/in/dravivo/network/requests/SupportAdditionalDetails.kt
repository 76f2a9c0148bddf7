/*
 * Support details, where orgCode and mobileNumber may be null but both category codes are
 * required.
 */
package `in`.dravivo.network.requests

data class SupportAdditionalDetails (
    val orgCode: String?,
    val mobileNumber: String?,
    val categoryCode: String,
    val subCategoryCode: String
    )
