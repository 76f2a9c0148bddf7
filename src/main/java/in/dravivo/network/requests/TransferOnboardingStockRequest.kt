/*
 * Describes a stock transfer from a debit party to a credit party on a context-based BaseRequest,
 * assembling the fixed request body once at construction.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class TransferOnboardingStockRequest(context: Context, number_of_stocks: String, client_reference_number: String,
                                     debit_party_details: DebitPartyDetails, credit_party_details: CreditPartyDetails): BaseRequest(context) {
    /**
     * The constructor takes the count first and the parties last, but Request lists the parties
     * first, then the reference, then the count.
     */
    val request = Request(debit_party_details, credit_party_details, client_reference_number, number_of_stocks)

    data class Request(val debit_party_details: DebitPartyDetails, val credit_party_details: CreditPartyDetails, val client_reference_number: String,
                       val number_of_stocks: String)

    /**
     * Only the debit side carries an auth type and value beside its handle.
     */
    data class DebitPartyDetails(val handle_type: String, val handle_value: String, val auth_type: String, val auth_value: String)
    data class CreditPartyDetails(val handle_type: String, val handle_value: String)

}
