package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

/** getParentHierarchyList: the element's ancestors, one per level (VTC, SUB-DISTRICT, DISTRICT, STATE). */
class GetParentHierarchyListResponse(val hierarchy: List<Element>) : BaseResponse() {
    class Element(val levelCode: String?, val elementName: String?)
}
