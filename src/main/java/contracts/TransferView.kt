/*
 * View contract for a transfer screen: besides the result and failure callbacks, it has three
 * argument-free state callbacks, for pending, finished and reset.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.wallet.DoTransferResponse

interface TransferView : BaseContract.BaseView {
    fun showTransferResult(response: DoTransferResponse)
    fun showFailure(failureMessage: String)
    fun showTransferPending()
    fun showTransferFinished()
    fun showTransferReset()
    override fun showLoading()
    override fun hideLoading()
}
