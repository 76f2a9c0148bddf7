/*
 * Paging values are passed as strings, both for the plain list and for a search, which adds a
 * query.
 */
package contract

import `in`.dravivo.leadrapp.base.BaseContract

interface RetailerOnboardedPresenter : BaseContract.BasePresenter {
    fun fetchOnboardedAgents(userId: String, pageSize: String, offset: String)
    fun searchAgents(query: String, userId: String, pageSize: String, offset: String)
}
