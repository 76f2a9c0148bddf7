/*
 * Body of the nearby-agents search: latitude, longitude and service radius, each sent as a string.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class GetNearbyAgentsRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var latitude: String? = null
        var longitude: String? = null
        var service_radius: String? = null
    }
}
