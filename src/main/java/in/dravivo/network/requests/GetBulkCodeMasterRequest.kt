package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

/** getBulkDatatypeMaster: the code values of each datatype (and subtype) asked for. */
class GetBulkCodeMasterRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    inner class Request {
        var codeMasterList: ArrayList<QueryList> = ArrayList()
    }

    data class QueryList(val datatype: String, val datasubtype: String? = null)
}
