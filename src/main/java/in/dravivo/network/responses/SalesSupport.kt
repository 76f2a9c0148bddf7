/*
 * Holds one sales support contact; any of its three fields may be null.
 */
package `in`.dravivo.network.responses

data class SalesSupport(
    val order: String?,
    val sales_support_contact_number: String?,
    val sales_support_name: String?
)
