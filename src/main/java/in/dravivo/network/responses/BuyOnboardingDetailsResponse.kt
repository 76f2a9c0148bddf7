/*
 * Bundles a transaction's charge breakdown, status, details, resulting wallet balance and expiry
 * time, and implements Serializable so it can be passed around whole.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class BuyOnboardingDetailsResponse(
        val charge_details: List<ChargeDetail>,
        val dravivo_reference_number: Any,
        val transaction_date: Any,
        val wallet_balance_after_transaction: String,
    val response_status: ResponseStatus,
    val transaction_details: TransactionDetails,
    val expiry_time: Long,
    val transaction_reference_number: Any

): Serializable
