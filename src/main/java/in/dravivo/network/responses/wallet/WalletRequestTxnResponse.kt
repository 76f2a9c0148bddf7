/*
 * A response for a wallet request transaction that adds reference, amount, date, deposit account
 * and top-up message details to BaseResponse.
 */
package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.base.BaseResponse

/**
 * Only total_count and request_details may be null; amount is a Long while total_count stays a
 * String.
 */
data class WalletRequestTxnResponse(val ref_id: String,
                                    val amount: Long,
                                    val date_time: String,
                                    val deposit_account_number: String,
                                    val total_count: String?,
                                    val wallet_topup_message: String,
                                    val request_details: String?): BaseResponse()
