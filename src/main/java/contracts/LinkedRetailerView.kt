/*
 * View contract that receives the linked retailers together with an agents count, a generic API
 * completion object, or a failure message, and toggles loading.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.wallet.LinkedRetailer
import `in`.dravivo.network.utils.APICompletionObject
import java.util.ArrayList

interface LinkedRetailerView : BaseContract.BaseView {
    fun showLinkedRetailers(linkedRetailers: ArrayList<LinkedRetailer>, agentsCount: Int)
    fun showFailure(failureMessage: String)
    fun showApiResult(response: APICompletionObject)
    override fun showLoading()
    override fun hideLoading()
}
