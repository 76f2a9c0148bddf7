/*
 * Defines the contract between the presenter and the view of a business-details form. The view
 * passes each user edit to the presenter as one of the event classes at the bottom, and the view
 * declares a matching callback for each field, such as onShopSizeUpdated alongside updateShopSize.
 * The shop size, turnover, business type and day lists all arrive in a single onMasterDataLoaded
 * call. Submission is signalled by SubmitEvent, and the view has onDataSubmitted,
 * uploadingComplete and showError for reporting the outcome.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.business

import android.content.Context
import com.google.gson.Gson
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.Address
import `in`.dravivo.leadrapp.ui.onboarding.common.Business
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.network.utils.APICompletionObject
import java.io.File

class DisBusinessDetailContract : BaseContract() {

    interface Presenter : BaseContract.BasePresenter {

        fun onSubscribe()

        fun submit(event: SubmitEvent)

        fun loadMasterData(event: LoadMasterDataEvent)

        fun updateShopImage(event: UpdateShopImage)

        fun updateBusinessName(event: UpdateBusinessNameEvent)

        fun updateShopSize(event: UpdateShopSize)

        fun updateGSTIN(event: UpdateGSTINEvent)

        fun updateTurnOver(event: UpdateTurnOverEvent)

        fun updateBusinessType(event: UpdateBusinessTypeEvent)

        fun updateShopOpenTime(eventOpen: UpdateShopOpenTimeEvent)

        fun updateShopCloseTime(eventOpen: UpdateShopCloseTimeEvent)

        fun updateClosedOn(event: UpdateClosedOnEvent)

        fun updateShopAddress(event: UpdateShopAddressEvent)

        /**
         * Takes a nullable Business, so an implementation has to handle the case where there is
         * nothing to restore.
         */
        fun restoreBusiness(business: Business?)

        fun clearSubscriptions()

        fun disposeSubscriptions()

        override fun onUnSubscribe()

        override fun onSuccessResponse(response: APICompletionObject?)

        override fun onErrorResponse(response: APICompletionObject?)
    }

    interface View : BaseContract.BaseView {

        override fun getBasePresenter(): BaseContract.BasePresenter
        override fun initPresenter()
        override fun showProgress(message: String)
        override fun hideLoading()
        override fun showLoading()
        override fun hideProgress()
        override fun getGson(): Gson

        fun uploading()

        fun uploadingComplete(errorMessage: String?)

        fun showError(message: String)

        /**
         * All four lists share the type MasterDataItem, so the compiler cannot catch arguments
         * passed in the wrong order.
         */
        fun onMasterDataLoaded(shopSize: List<MasterDataItem>, turnover: List<MasterDataItem>, businessType: List<MasterDataItem>, days: List<MasterDataItem>)

        fun onDataSubmitted(business: Business)

        fun onShopImageUpdated(file: File)

        fun onBusinessNameUpdated(businessNameUpdated: String?)

        fun onShopNameUpdated(name: String?)

        fun onShopSizeUpdated(shopSizeItem: MasterDataItem?)

        fun onGSTINUpdated(gstin: String?)

        fun onTurnOverUpdated(turnoverItem: MasterDataItem?)

        fun onBusinessTypeUpdated(businessTypeItem: MasterDataItem?)

        /**
         * Open and close times come back together in one call, and either may be null, so the view
         * can show a partly set time range.
         */
        fun onShopTimeUpdated(openMillis: Long?, closedMillis: Long?)

        fun onCloseOnUpdated(items: List<MasterDataItem>)

        /**
         * The View parameter is fully qualified because, inside this contract, the bare name View
         * means this interface.
         */
        fun showMessage(view: android.view.View, idx: Int, message: String)
        override fun showMessage(id: Int, message: String)

        fun onDataUpdated(business: Business)

        fun onAddressUpdated(address: Address?)


    }

    /**
     * A Kotlin object has a single instance and carries no data, so the event only signals that
     * the master data is wanted.
     */
    object LoadMasterDataEvent
    data class UpdateShopImage(val file: File)
    data class UpdateShopSize(val shopSize: MasterDataItem)
    data class UpdateBusinessNameEvent(val name: String)
    data class UpdateGSTINEvent(val gstin: String)
    data class UpdateTurnOverEvent(val turnover: MasterDataItem)
    data class UpdateBusinessTypeEvent(val businessType: MasterDataItem)
    data class UpdateShopOpenTimeEvent(val timeMillis: Long)
    data class UpdateShopCloseTimeEvent(val timeMillis: Long)
    /**
     * Carries a whole list of picked days, matching the list the view receives in
     * onCloseOnUpdated.
     */
    data class UpdateClosedOnEvent(val days: List<MasterDataItem>)
    data class UpdateShopAddressEvent(val address: Address?)
    object SubmitEvent
}
