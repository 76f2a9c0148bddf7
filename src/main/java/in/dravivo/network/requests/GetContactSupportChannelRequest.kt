/*
 * Builds a contact-support channel request from a single contact number, which the constructor
 * wraps into the nested Request held in request.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class GetContactSupportChannelRequest (context: Context, contact_number: String
) : BaseRequest(context){

    val request = Request(contact_number)

        data class Request(
            var contact_number: String
        )

}
