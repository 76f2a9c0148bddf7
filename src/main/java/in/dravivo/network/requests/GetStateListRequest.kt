/*
 * Wraps element, level and template codes in a Request that Gson writes under the JSON key
 * "request".
 */
package `in`.dravivo.network.requests

import android.content.Context

import com.google.gson.annotations.SerializedName

import `in`.dravivo.network.base.BaseRequest

class GetStateListRequest(@field:SerializedName("request")
                          val request: Request, context: Context) : BaseRequest(context) {

    data class Request(@SerializedName("element_code")
                       var elementCode: String,
                       @SerializedName("level_code")
                       var levelCode: String,
                       @SerializedName("template_code")
                       var templateCode: String)
}
