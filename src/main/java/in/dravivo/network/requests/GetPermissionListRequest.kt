/*
 * Body of the permission-list call, carrying only the user id.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class GetPermissionListRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var userId: String? = null
    }
}
