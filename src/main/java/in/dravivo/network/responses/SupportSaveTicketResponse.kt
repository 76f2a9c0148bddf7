/*
 * Declares a ticket-save response type that adds nothing to BaseResponse.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

class SupportSaveTicketResponse : BaseResponse()
