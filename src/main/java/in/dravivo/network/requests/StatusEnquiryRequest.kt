/*
 * Wraps one request body for a status enquiry, together with the context handed to BaseRequest.
 * The body's shape is chosen by which Request subclass the caller passes in.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

/**
 * Request bodies
 * */
class StatusEnquiryRequest(context: Context?, val request: Request): BaseRequest(context)  {
    /**
     * Open base with no properties of its own, so the outer request accepts any of the three body
     * shapes below.
     */
    open class Request

    /**
     * Enquiry by reference number; partner_id takes its fixed default unless the caller passes
     * one.
     */
    data class RequestByReference(
            val partner_id: String = "Razorpay",
            val actor_details: ActorDetails,
            val assistor_details: AssistorDetails,
            val reference_no_value: String
    ): Request()

    /**
     * Same fields as the by-reference body, minus reference_no_value.
     */
    data class RequestByActorDetails(
            val partner_id: String = "Razorpay",
            val actor_details: ActorDetails,
            val assistor_details: AssistorDetails
    ): Request()

    /**
     * Has a reference number but, unlike the other two bodies, no partner_id field.
     */
    data class RequestByCurrentRef(
            val actor_details: ActorDetails,
            val assistor_details: AssistorDetails,
            val reference_no_value: String
    ): Request()
    data class ActorDetails(
            val handle_type: String,
            val handle_value: String
    )
    /**
     * Same fields as ActorDetails but a separate type, so the two cannot be swapped by mistake.
     */
    data class AssistorDetails(
            val handle_type: String,
            val handle_value: String
    )
}
