/*
 * Groups the chosen category and subcategory with the ticket request model and the create-ticket
 * response. These are the inputs that TicketSuccessResponse.fromTicketInfo reads.
 */
package `in`.dravivo.leadrapp.ui.support

import `in`.dravivo.network.requests.SupportConsoleModel
import `in`.dravivo.network.responses.SupportCreateTicketResponse
import `in`.dravivo.util.database.tables.MasterDataModel

data class TicketInfoHolder(
    val category: MasterDataModel,
    val subCategory: MasterDataModel,
    val supportModel: SupportConsoleModel,
    val supportResponse: SupportCreateTicketResponse
)
