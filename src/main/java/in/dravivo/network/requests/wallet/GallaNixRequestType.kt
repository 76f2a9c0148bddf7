/*
 * Status filters, each tied to the exact string kept in rawValue.
 */
package `in`.dravivo.network.requests.wallet

enum class GallaNixRequestType(val rawValue: String) {
    ALL("ALL"),
    PENDING("PENDING"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED")
}
