/*
 * Pairs an immutable Request payload with a Context that goes straight to BaseRequest and is not
 * kept as a property.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class AepsEKycDemoAuthStatusRequest(
    val request: Request,
    context: Context
) : BaseRequest(context) {

    /**
     * Every field is required; none is nullable or has a default.
     */
    data class Request(
        val assistor_details: AssistorDetails,
        val partner_id: String,
        val dravivo_ref_number: String
    )

    data class AssistorDetails(
        val actor_type: String,
        val handle_type: String,
        val handle_value: String
    )
}
