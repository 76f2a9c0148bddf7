/*
 * Both success callbacks accept a null response, so an implementation has to cope with a missing
 * body; failures arrive as a message string.
 */
package contract

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.TransferOnboardingStockResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse

interface TransferStockView : BaseContract.BaseView {
    fun onBalanceLoaded(response: ActorGallaNixBalanceResponse?)
    fun onTransferSuccess(response: TransferOnboardingStockResponse?)
    fun onError(failureMessage: String)
}
