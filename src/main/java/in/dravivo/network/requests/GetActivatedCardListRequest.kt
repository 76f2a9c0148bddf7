/*
 * Holds the actor's handle type, handle value and type for an activated-card list request; no
 * SerializedName sets its JSON keys.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class GetActivatedCardListRequest(val request: Request, context: Context) : BaseRequest(context) {

    data class Request(val actorDetails: ActorDetails)

    data class ActorDetails(val actorHandleType: String, val actorHandleValue: String, val actorType: String)

}
