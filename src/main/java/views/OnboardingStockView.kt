/*
 * Callbacks that OnboardingStockPresenter calls. A buy reply goes to onChargeDetailsLoaded or
 * onBuyOnboardingDetails, depending on the mode of the latest buy call. Every failure goes to
 * onError.
 */
package views

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.BuyOnboardingDetailsResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.util.database.tables.permissionmodel.PermissionX

interface OnboardingStockView : BaseContract.BaseView {
    /** The TRIAL reply: the charge for the quantity. */
    fun onChargeDetailsLoaded(response: BuyOnboardingDetailsResponse?)
    /** The purchase is done. */
    fun onBuyOnboardingDetails(response: BuyOnboardingDetailsResponse?)
    /**
     * The stock wallet balance; it may be null.
     */
    fun onWalletBalanceLoaded(response: ActorGallaNixBalanceResponse?)
    fun onCodeMasterLoaded(response: GetBulkCodeMasterResponse)
    /**
     * The result of a local permission lookup; it may be null.
     */
    fun onPermissionLoaded(permissionX: PermissionX?)
    /**
     * The request's failure message, which may be null.
     */
    fun onError(failureMessage: String?)
}
