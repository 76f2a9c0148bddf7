/*
 * Body of the bank-list call, carrying only the agent id in its nested request.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class GetBankListRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var agent_id: String? = null
    }
}
