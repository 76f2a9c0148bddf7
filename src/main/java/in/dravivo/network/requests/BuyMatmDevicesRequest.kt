/*
 * Packs a client reference number, a device count and agent details into one Request when the
 * object is built. getRequest returns that same instance, since the field is private and never
 * reassigned.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class BuyMatmDevicesRequest (context: Context,
                                 reference_no:String,
                                 number_of_stocks:String,
                                 agentDetails: AgentDetails):
    BaseRequest(context){

    private val request:Request
    init {
        // The number_of_stocks argument lands in the number_of_devices field, and reference_no
        // lands in client_reference_number.
        request = Request(reference_no,number_of_stocks,agentDetails)
    }

    fun getRequest():Request{
        return this.request
    }

    data class Request(var client_reference_number:String, val number_of_devices:String, val agentDetails:AgentDetails)
    /**
     * This is an open, empty base, so either run-mode variant can fill the agentDetails field. The
     * Real variant adds auth type and value to the handle pair.
     */
    open class AgentDetails
    data class AgentDetailsRunModeReal(val auth_type:String, val auth_value:String, val handle_type:String, val handle_value:String): AgentDetails()
    data class AgentDetailsRunModeTrail(val handle_type:String, val handle_value:String): AgentDetails()

}
