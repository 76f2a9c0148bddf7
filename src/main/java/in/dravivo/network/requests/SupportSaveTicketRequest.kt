/*
 * Builds a save-ticket request on a context-based BaseRequest whose body is assigned afterwards.
 * The nested classes nest an email, org code, actor handle and ticket details, all as nullable
 * strings.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class SupportSaveTicketRequest(context: Context): BaseRequest(context){
    /**
     * Starts null, so it stays unset until a caller assigns a Request, and readers must handle the
     * null case.
     */
    var request: Request? = null

    class Request(  val email_id: String?,
                    val org_code: String?,
                    val actor_details: ActorDetails?,
                    val support_ticket_details: SupportTicketDetails?)

    class SupportTicketDetails (   val category_code: String?,
                                        val sub_category_code: String?,
                                        val request_id: String?,
                                        val requester_id: String?,
                                        val status: String?,
                                        val priority: String?,
                                        val description: String?)

    class ActorDetails(    val handle_type: String?,
                                val handle_value: String?)
}
