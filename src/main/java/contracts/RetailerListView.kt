/*
 * View contract that receives one onboarded-retailer list response, with a flag telling whether it
 * came from a search, or a failure message.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.RetailerOnnboardedListResponse

interface RetailerListView : BaseContract.BaseView {
    fun showRetailerList(retailerOnnboardedListResponse: RetailerOnnboardedListResponse,isSearch: Boolean)
    fun showFailure(failureMessage: String)
    override fun showLoading()

    override fun hideLoading()
}
