/*
 * Builds one Request holding the remarks and the agent's id and handle value when the object is
 * made, next to the context handed to BaseRequest.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class AgentDetailsUpdateRequest (context: Context,
                                 remarks:String,
                                 agentDetails: AgentDetails):
    BaseRequest(context){

    /**
     * Field names use snake case, the same spelling as the keys in the sample body below.
     */
    data class Request(var remarks:String, var agent_details:AgentDetails)
    data class AgentDetails(val id:String, val handle_value:String)

    var request: Request

    init {
        request = Request(remarks,agentDetails)
    }

}


/*
{
     "remarks": "remarks",
     "agent_details": {
           "id":"bank-account-uuid",
           "handle_value":"msisdn"
     }
}

 */
