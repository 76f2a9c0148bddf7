/*
 * Body naming one geography element by code, level, id and template.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

/** getChildHierarchyElements: the children of one geography element. */
class GetChildHierarchyElementRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    /**
     * An inner class, so a Request can only be made from an instance, as the property above does.
     */
    inner class Request {
        var elementCode: String? = null
        var levelCode: String? = null
        var elementId: String? = null
        var templateCode: String? = null
    }
}
