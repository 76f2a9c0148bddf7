/*
 * Carries a cash deposit claim as one Request passed with a Context to BaseRequest. Amounts and
 * dates are plain strings the caller formats, and only transaction_id may be null.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class SelfGallaNixRequest(
    val request: Request,
    context: Context
) : BaseRequest(context) {

    data class Request(
        val email: String,
        val deposit_type: String,
        val deposit_account_number: String,
        val amount: String,
        val cash_deposit_type: String,
        val deposit_date: String,
        val encoded_document: String,
        val machine_id: String,
        val transaction_id: String?,
        val utr_number: String
    )
}
