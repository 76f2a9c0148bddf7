/*
 * Carries a ticket result's display fields. It is Serializable so it can travel as an intent extra
 * to SupportResultActivity.
 */
package `in`.dravivo.leadrapp.ui.support

import java.io.Serializable

data class TicketSuccessResponse(
    val status: SupportResult,
    val email: String,
    val tickerNumber: String,
    val category: String,
    val subCategory: String,
    val date: String
): Serializable {

    companion object {
        /**
         * The status is always SUCCESS. The email comes from the request's ticket, the ticket
         * number and date come from the response's id and created_at as strings, and the category
         * names come from each model's value.
         */
        fun fromTicketInfo(ticketInfoHolder: TicketInfoHolder): TicketSuccessResponse {
            return TicketSuccessResponse(
                status = SupportResult.SUCCESS,
                email = ticketInfoHolder.supportModel.mTicket.email,
                tickerNumber = ticketInfoHolder.supportResponse.id.toString(),
                category = ticketInfoHolder.category.value,
                subCategory = ticketInfoHolder.subCategory.value,
                date = ticketInfoHolder.supportResponse.created_at.toString()
            )
        }
    }
}
