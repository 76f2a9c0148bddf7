/*
 * Holds the editable state of a shop's business-detail form and pushes most changes back to the
 * view. loadMasterData fetches four code-master lists in one bulk request and caches them.
 * restoreBusiness looks a saved Business's codes up in those caches, so the lists should be loaded
 * before restoring or the dropdown selections come out null. Most update methods store a new value
 * only when it differs from the current one and then notify the view, while updateShopImage
 * uploads the file first and keeps the returned code. submit and validateOnSubmitData run the same
 * ordered checks, build a Business from the fields and hand it to the view through different
 * callbacks.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.business

import functions.ResultConsumer
import android.annotation.SuppressLint
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.Address
import `in`.dravivo.leadrapp.ui.onboarding.common.Business
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.requests.UploadDocumentRequest
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.UploadDocumentResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/**
 * The network calls below use apiService and apiResponseTransformer, which come from
 * BaseApiHandler.
 */
class DisBusinessDetailPresenter(
        apiService: APIService,
        val view: DisBusinessDetailContract.View
) : BaseApiHandler(apiService), DisBusinessDetailContract.Presenter {

    /**
     * Each type key pairs with a sub-type key to name one code-master list; loadMasterData sends
     * these pairs and matches the response entries against the same strings.
     */
    companion object {

        @JvmStatic
        val MASTER_DATA_TYPE_RETAILER_INFO = "RETAILER_INFO"
        @JvmStatic
        val MASTER_DATA_TYPE_DISTRIBUTOR_INFO = "DISTRIBUTOR_INFO"

        @JvmStatic
        val MASTER_DATA_SUB_SHOP_SIZE = "SHOP_SIZE"
        @JvmStatic
        val MASTER_DATA_SUB_ANNUAL_TURNOVER = "ANNUAL_TURNOVER"
        @JvmStatic
        val MASTER_DATA_SUB_MONTHLY_TURNOVER = "MONTHLY_TURNOVER"
        @JvmStatic
        val MASTER_DATA_SUB_BUSINESS_TYPE = "BUSINESS_TYPE"

        @JvmStatic
        val MASTER_DATA_TYPE_CALENDAR = "CALENDAR"
        @JvmStatic
        val MASTER_DATA_SUB_DAYS = "DAYS"
    }

    /**
     * Server code returned by the last successful image upload; submit requires it to be
     * non-blank.
     */
    private var shopPhotoImageCode: String? = null
    private var shopName: String? = null
    private var gstin: String? = null
    private var shopOpenTime: Long? = null
    private var shopCloseTime: Long? = null
    private var existingBusiness: Business? = null
    /**
     * Local path of the file behind shopPhotoImageCode; updateShopImage compares against it so the
     * same file is not uploaded twice.
     */
    private var existingShopImageFilePath: String? = null
    private var shopAddress: Address? = null
    /**
     * The selected shop size, business type and turnover are items taken from the master-data
     * lists below, or null while nothing is selected.
     */
    private var shopSize: MasterDataItem? = null
    private var businessType: MasterDataItem? = null
    private var turnover: MasterDataItem? = null
    /**
     * Closed days keep master-data items; submit turns their codes into one comma-joined string.
     */
    private var closedDays: List<MasterDataItem> = listOf()

    /**
     * These caches are filled by loadMasterData and stay empty until its response arrives.
     */
    private var shopSizeMasterData: List<MasterDataItem> = listOf()
    private var industryMasterData: List<MasterDataItem> = listOf()
    private var daysMasterData: List<MasterDataItem> = listOf()
    private var turnOverMasterData: List<MasterDataItem> = listOf()

    @SuppressLint("CheckResult")
    override fun loadMasterData(event: DisBusinessDetailContract.LoadMasterDataEvent) {

        val getBulkCodeMasterRequest = GetBulkCodeMasterRequest(view.context.applicationContext)
        val bulkCodeMasterRequest = getBulkCodeMasterRequest.Request()

        // Four lists are requested: shop size, monthly turnover, the CALENDAR days and business
        // type; the monthly turnover list is the one that feeds turnOverMasterData.
        val queryLists: ArrayList<GetBulkCodeMasterRequest.QueryList> = arrayListOf(
                GetBulkCodeMasterRequest.QueryList(MASTER_DATA_TYPE_RETAILER_INFO, MASTER_DATA_SUB_SHOP_SIZE),
                GetBulkCodeMasterRequest.QueryList(MASTER_DATA_TYPE_RETAILER_INFO, MASTER_DATA_SUB_MONTHLY_TURNOVER),
                GetBulkCodeMasterRequest.QueryList(MASTER_DATA_TYPE_CALENDAR, MASTER_DATA_SUB_DAYS),
                GetBulkCodeMasterRequest.QueryList(MASTER_DATA_TYPE_RETAILER_INFO, MASTER_DATA_SUB_BUSINESS_TYPE)
        )

        bulkCodeMasterRequest.codeMasterList = queryLists
        getBulkCodeMasterRequest.request = bulkCodeMasterRequest

        // The reply is parsed with the view's Gson and observed on the main thread, so the
        // consumers can touch the view directly; the disposable is not kept, which is why
        // CheckResult is suppressed.
        apiService.getBulkCodeMaster2(getBulkCodeMasterRequest)
                .compose(apiResponseTransformer(view.gson, GetBulkCodeMasterResponse::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer { getBulkCodeMasterResponse ->

                    getBulkCodeMasterResponse.codeMasterList.forEach { codeMaster ->
                        if (codeMaster.dataType == MASTER_DATA_TYPE_RETAILER_INFO && codeMaster.datasubtype == MASTER_DATA_SUB_SHOP_SIZE) {
                            // Every returned entry is tested against all four pairs; an entry
                            // matching none is ignored, and a list missing from the response keeps
                            // its earlier value, which is empty on first load.
                            shopSizeMasterData = codeMaster.codevalues.map { codeValue ->
                                MasterDataItem(codeValue.code, codeValue.value)
                            }
                        }

                        if (codeMaster.dataType == MASTER_DATA_TYPE_RETAILER_INFO && codeMaster.datasubtype == MASTER_DATA_SUB_BUSINESS_TYPE) {
                            industryMasterData = codeMaster.codevalues.map { codeValue ->
                                MasterDataItem(codeValue.code, codeValue.value)
                            }
                        }
                        if (codeMaster.dataType == MASTER_DATA_TYPE_CALENDAR && codeMaster.datasubtype == MASTER_DATA_SUB_DAYS) {
                            daysMasterData = codeMaster.codevalues.map { codeValue ->
                                MasterDataItem(codeValue.code, codeValue.value)
                            }
                        }
                        if (codeMaster.dataType == MASTER_DATA_TYPE_RETAILER_INFO && codeMaster.datasubtype == MASTER_DATA_SUB_MONTHLY_TURNOVER) {
                            turnOverMasterData = codeMaster.codevalues.map { codeValue ->
                                MasterDataItem(codeValue.code, codeValue.value)
                            }
                        }
                    }
                    // The view is told once, after the whole response is processed; on any failure
                    // it gets the default error text with code 0 instead.
                    view.onMasterDataLoaded(shopSizeMasterData, turnOverMasterData, industryMasterData, daysMasterData)
                }, ResultConsumer<Throwable> { ex ->
                    view.showMessage(0, view.context.applicationContext.getString(R.string.error_default))
                })
    }


    /**
     * These BaseApiHandler callbacks are left empty because the calls here use their own Rx
     * consumers.
     */
    override fun onSubscribe() {
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
    }


    /**
     * A null business leaves every field and the view untouched.
     */
    override fun restoreBusiness(business: Business?) {

        business?.apply {
            shopPhotoImageCode = shopImageCode
            existingShopImageFilePath = shopImageFilePath
            view.onShopImageUpdated(File(existingShopImageFilePath))

            shopName = businessName
            view.onShopNameUpdated(shopName)

            this@DisBusinessDetailPresenter.gstin = gstin
            view.onGSTINUpdated(gstin)

            // Inside apply, unqualified names resolve to the Business's properties first, so the
            // presenter's fields are written through this@ and the right-hand businessType is the
            // stored code. If industryMasterData is still empty, firstOrNull yields null and the
            // view shows no selection even though a code was saved.
            this@DisBusinessDetailPresenter.businessType = this@DisBusinessDetailPresenter.industryMasterData.firstOrNull { it.code == businessType }
            view.onBusinessTypeUpdated(this@DisBusinessDetailPresenter.businessType)

            this@DisBusinessDetailPresenter.shopSize = this@DisBusinessDetailPresenter.shopSizeMasterData.firstOrNull { it.code == shopSize }
            view.onShopSizeUpdated(this@DisBusinessDetailPresenter.shopSize)

            turnover = this@DisBusinessDetailPresenter.turnOverMasterData.firstOrNull { it.code == turnOver }
            view.onTurnOverUpdated(turnover)

            // The open and close times are copied as they stand and sent to the view together.
            shopOpenTime = business.openTime
            shopCloseTime = business.closeTime
            view.onShopTimeUpdated(shopOpenTime, shopCloseTime)

            // filter turns a missing match into an empty list, so closedDays is never null.
            closedDays = daysMasterData.filter {
                // With closedOn "A,B", the split gives ["A","B"], and only master days whose code
                // is A or B are kept, in master-data order rather than stored order.
                closedOn != null && closedOn.split(",").contains(it.code)
            }
            view.onCloseOnUpdated(closedDays)

            shopAddress = business.address
            view.onAddressUpdated(shopAddress)
        }

    }

    @SuppressLint("CheckResult")
    override fun updateShopImage(event: DisBusinessDetailContract.UpdateShopImage) {
        // The event's first component is the file; if its path equals the current image path, the
        // method returns without uploading.
        val (file) = event
        // if image is change
        if (existingShopImageFilePath == file.absolutePath) return

        // Metadata for a single JPEG; fileNumbers is 1 to match the one-element list passed to
        // uploadFile.
        val requestQueryData =
                 UploadDocumentRequest.Request(
                                            name = file.name,
                                            remarks = "Shop Image" ,
                                            version = "1",
                                            fileNumbers = 1)

        val uploadDocumentRequest = UploadDocumentRequest(view.context.applicationContext,requestQueryData)

        // The upload result is turned into an Observable so the shared transformer applies;
        // view.uploading() runs at subscription, before the request completes.
        apiService.uploadFile(uploadDocumentRequest, listOf(file), "image/jpeg").toObservable()
                .compose(apiResponseTransformer(view.gson, UploadDocumentResponse::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _ ->
                    view.uploading()
                }
                .subscribe(ResultConsumer { uploadDocumentResponse ->
                    shopPhotoImageCode = uploadDocumentResponse.code
                    // The path and code are stored only on success, so after a failed upload the
                    // previous image stays current and a retry with the same file is not skipped.
                    existingShopImageFilePath = file.absolutePath
                    view.onShopImageUpdated(file)
                    // A null message tells the view the upload succeeded.
                    view.uploadingComplete(null)
                }, ResultConsumer { throwable ->
                    if (throwable is APIError)
                        // An APIError carries the server's failure message; any other throwable
                        // gets the default text.
                        view.uploadingComplete(throwable.apiCompletionObject.failureMsg)
                    else
                        view.uploadingComplete(view.context.applicationContext.getString(R.string.error_default))
                })
    }

    /**
     * The update methods store the event's value only when it differs, so sending the same value
     * again does not notify the view a second time.
     */
    override fun updateGSTIN(event: DisBusinessDetailContract.UpdateGSTINEvent) {
        if (event.gstin != gstin) {
            gstin = event.gstin
            // A null GSTIN reaches the view as an empty string while the field itself stays null.
            view.onGSTINUpdated(gstin ?: "")
        }
    }

    override fun updateBusinessName(event: DisBusinessDetailContract.UpdateBusinessNameEvent) {
        if (event.name != shopName) {
            shopName = event.name
            view.onShopNameUpdated(shopName)
        }
    }

    /**
     * The open and close times are stored without a view callback; restoreBusiness is the only
     * place that sends times to the view.
     */
    override fun updateShopOpenTime(eventOpen: DisBusinessDetailContract.UpdateShopOpenTimeEvent) {
        if (eventOpen.timeMillis != shopOpenTime)
            shopOpenTime = eventOpen.timeMillis
    }

    override fun updateShopCloseTime(eventOpen: DisBusinessDetailContract.UpdateShopCloseTimeEvent) {
        if (eventOpen.timeMillis != shopCloseTime)
            shopCloseTime = eventOpen.timeMillis
    }


    /**
     * The change check uses MasterDataItem's equals, so what counts as a different size depends on
     * how that type defines equality.
     */
    override fun updateShopSize(event: DisBusinessDetailContract.UpdateShopSize) {
        if (event.shopSize != shopSize) {
            shopSize = event.shopSize
            view.onShopSizeUpdated(event.shopSize)
        }
    }

    override fun updateBusinessType(event: DisBusinessDetailContract.UpdateBusinessTypeEvent) {
        if (event.businessType != businessType) {
            businessType = event.businessType
            view.onBusinessTypeUpdated(businessType)
        }
    }

    override fun updateTurnOver(event: DisBusinessDetailContract.UpdateTurnOverEvent) {
        if (event.turnover != turnover) {
            turnover = event.turnover
            view.onTurnOverUpdated(turnover)
        }
    }

    /**
     * List inequality compares element by element, so the same days in a different order count as
     * a change.
     */
    override fun updateClosedOn(event: DisBusinessDetailContract.UpdateClosedOnEvent) {
        if (closedDays != event.days) {
            closedDays = event.days
            view.onCloseOnUpdated(closedDays)
        }
    }

    override fun updateShopAddress(event: DisBusinessDetailContract.UpdateShopAddressEvent) {
        if (event.address != shopAddress) {
            shopAddress = event.address
            view.onAddressUpdated(shopAddress)

        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, showing one message with code
     * -1: image, name, size, turnover, business type, then address. GSTIN is passed through as it
     * stands, and an empty closedDays joins to an empty string.
     */
    override fun submit(event: DisBusinessDetailContract.SubmitEvent) {

        if (shopPhotoImageCode.isNullOrBlank() || existingShopImageFilePath == null) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.please_upload_shop_image))
            return
        }
        if (shopName.isNullOrBlank()) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.please_Enter_shop_name))
            return
        }

        if (shopSize == null) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.shop_size_select))
            return
        }

        if (turnover == null) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.please_select_shop_turnover))
            return
        }
        if (businessType == null) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.please_select_business_type))
            return
        }

        if (shopAddress == null) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.Error_enter_address))
            return
        }

        // closedOn uses the comma format that restoreBusiness splits; two days with codes A and B
        // become "A,B".
        val business = Business(shopImageCode = shopPhotoImageCode!!,
                shopImageFilePath = existingShopImageFilePath!!,
                businessName = shopName!!,
                gstin = gstin,
                turnOver = turnover!!.code,
                turnOverValue = turnover!!.value,
                shopSize = shopSize!!.code,
                shopSizeValue = shopSize!!.value,
                openTime = shopOpenTime!!,
                closeTime = shopCloseTime!!,
                closedOn = closedDays.map { it.code }.joinToString(","),
                address = shopAddress!!,
                businessType = businessType!!.code,
                businessTypeValue = businessType!!.value)

        // The finished Business goes to onDataSubmitted, while validateOnSubmitData builds the
        // same object and reports it through onDataUpdated.
        view.onDataSubmitted(business)
    }

    /**
     * Repeats submit's checks and Business construction but returns the outcome, so callers can
     * branch on it. It returns true only after onDataUpdated has received the Business.
     */
    fun validateOnSubmitData(): Boolean {

        if (shopPhotoImageCode.isNullOrBlank() || existingShopImageFilePath == null) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.please_upload_shop_image))
            return false
        }
        if (shopName.isNullOrBlank()) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.please_Enter_shop_name))
            return false
        }

        if (shopSize == null) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.shop_size_select))
            return false
        }

        if (turnover == null) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.please_select_shop_turnover))
            return false
        }
        if (businessType == null) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.please_select_business_type))
            return false
        }

        if (shopAddress == null) {
            view.showMessage(-1, view.context.applicationContext.getString(R.string.Error_enter_address))
            return false
        }

        val business = Business(shopImageCode = shopPhotoImageCode!!,
                shopImageFilePath = existingShopImageFilePath!!,
                businessName = shopName!!,
                gstin = gstin,
                turnOver = turnover!!.code,
                turnOverValue = turnover!!.value,
                shopSize = shopSize!!.code,
                shopSizeValue = shopSize!!.value,
                openTime = shopOpenTime!!,
                closeTime = shopCloseTime!!,
                closedOn = closedDays.map { it.code }.joinToString(","),
                address = shopAddress!!,
                businessType = businessType!!.code,
                businessTypeValue = businessType!!.value)

        view.onDataUpdated(business)
        return true
    }

}
