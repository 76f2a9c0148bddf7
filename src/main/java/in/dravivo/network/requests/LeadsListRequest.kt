/*
 * Holds a mutable query whose offset, page_size and Search_criteria all start null for callers to
 * fill in.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class LeadsListRequest(context: Context) : BaseRequest(context) {

    var request: Request = Request()

    /**
     * Being inner, a Request can only be created from a LeadsListRequest instance and keeps a
     * reference to it.
     */
    inner class Request {
        var offset:String?=null
        var page_size:String?=null
        var search_criteria:Search_criteria?=null
    }

    class Search_criteria(){
        var mobile_number:String?=null

        override fun toString(): String {
            return "ClassPojo [mobile_number = $mobile_number]"
        }
    }
}
