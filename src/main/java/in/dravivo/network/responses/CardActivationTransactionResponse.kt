/*
 * Reports a card activation's charge, card number, partner bank, reference number and timestamp,
 * on top of the fields from BaseResponse.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

data class CardActivationTransactionResponse(
        val card_activation_charge: String,
        val card_number: String,
        val dravivo_reference_number: String,
        val partner_bank: String,
        val transaction_date_and_time: String
) : BaseResponse()
