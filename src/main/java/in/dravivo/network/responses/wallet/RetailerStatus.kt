/*
 * Marks a retailer lookup as in progress, succeeded or failed.
 */
package `in`.dravivo.network.responses.wallet

enum class RetailerStatus {
    FETCHING,
    SUCCESS,
    FAILURE
}
