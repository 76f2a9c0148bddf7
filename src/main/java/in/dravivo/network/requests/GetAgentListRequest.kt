/*
 * Holds an agent-list query for a BaseRequest: the request field takes either a lookup by parent
 * id or by role code, each paged by string page_size and offset values.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class GetAgentListRequest(context: Context?, val request: Request) : BaseRequest(context){


    /**
     * Open and empty, so it only serves as the common type for the two query shapes;
     * search_criteria may be null to skip the mobile-number filter.
     */
    open class Request()

    data class RequestByParent(
        var page_size : String,
        var offset: String,
        var parent_id: String,
        val search_criteria: SearchCriteria?
    ): Request()

    data class RequestByRoleCode(
        var role_code: String,
        var page_size: String,
        var offset: String,
        val search_criteria: SearchCriteria?
    ) : Request()

    data class SearchCriteria(
        val mobile_number: String
    )
}
