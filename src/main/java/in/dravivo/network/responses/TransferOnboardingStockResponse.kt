/*
 * Bundles a transfer's details with its reference number, date and credit party name.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

/**
 * transaction_date is typed Any, so its value's type is never checked.
 */
data class TransferOnboardingStockResponse(
        val transaction_details: TransferTransactionDetails,
        val transaction_reference_number: String,
        val transaction_date: Any,
        val credit_party_name: String
):Serializable
