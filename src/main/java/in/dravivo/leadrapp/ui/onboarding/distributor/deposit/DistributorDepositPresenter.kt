/*
 * Runs the network calls behind a distributor deposit screen: buying micro-ATM devices, buying
 * onboarding stock, sending a payment link and loading pricing master data. Each request goes
 * through APIService, is parsed by apiResponseTransformer using the view's Gson, and is observed
 * on the Android main thread before results reach DistributorDepositView. The distributorType
 * field, set by setDistributorType, picks the function sub-code for both buy calls and the
 * stock-pricing subtype for loadMasterData. loadMasterData sends nothing until that field is set.
 * Parsed pricing lists are cached in fields and handed to the view together.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

import functions.ResultConsumer
import android.annotation.SuppressLint
import app.common.Constants
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.DistributorType
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.BuyMatmDevicesRequest
import `in`.dravivo.network.requests.BuyOnboardingStocksRequest
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.requests.PaymentsLinkRequest
import `in`.dravivo.network.responses.BuyOnboardingDetailsResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.SendPaymentsLinkResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import io.reactivex.android.schedulers.AndroidSchedulers

class DistributorDepositPresenter constructor(
    apiService: APIService,
    private val view: DistributorDepositView
) : BaseApiHandler(apiService) {

    /**
     * Each dataType/subtype pair is used twice: to build the code-master query and to pick the
     * matching entry out of the response, so both uses stay in step through these constants.
     */
    private companion object {
        private const val stockPricingDataType = "ONBD_STOCK_PRICING"
        private const val microAtmPricingDataType = "MICRO_ATM_PRICING"
        private const val pricingDataSubType = "PRICING"
        private const val minAmountDataType = "MIN_AMOUNT_ONBOARDING"
        private const val distributorDataSubType = "DISTRIBUTOR"
    }

    /**
     * Null until setDistributorType is called; any value other than the super-distributor value is
     * treated as a regular distributor.
     */
    private var distributorType: String? = null
    /**
     * These start empty and are replaced only when a response holds a matching entry. A load that
     * lacks one leaves the earlier list, or the empty one, in place for the view.
     */
    private var stockPricingItems = emptyList<MasterDataItem>()
    private var microAtmPricingItems = emptyList<MasterDataItem>()
    private var minAmountItems = emptyList<MasterDataItem>()

    /**
     * The Disposable returned by subscribe is not stored; the annotation silences the lint warning
     * about the ignored result.
     */
    @SuppressLint("CheckResult")
    fun buyMatmDevices(noOfDevices: String, mobileNo: String) {

        val errorConsumer = ResultConsumer<Throwable> { e ->
            handleDevicesError(e)
        }

        // A null distributorType never equals the super-distributor value, so calling this before
        // setDistributorType sends "ONBOARD-DIST".
        val functionSubCode = if (distributorType == DistributorType.SUPER_DISTRIBUTOR.value) {
            "ONBOARD-SUPER-DIST"
        } else {
            "ONBOARD-DIST"
        }

        val successConsumer = ResultConsumer<BuyOnboardingDetailsResponse> {
            handleDevicesSuccess(it)
        }

        val trail = BuyMatmDevicesRequest.AgentDetailsRunModeTrail(
            Constants.msisdnKey, mobileNo
        )

        // The second argument is the current time in milliseconds turned into a string, so calls
        // made in different milliseconds pass different values.
        val request = BuyMatmDevicesRequest(
            view.context, "" + System.currentTimeMillis(), noOfDevices, trail
        ).apply {
            // Unlike the stock request in buyOnboardingStocks, this request leaves
            // headers.functionCode unset.
            headers.runMode = "TRIAL"
            headers.functionSubCode = functionSubCode
        }

        // toObservable turns the service result into an Observable for the transformer, which
        // yields a typed response or signals an error. observeOn moves both consumers onto the UI
        // thread, where the view is updated.
        apiService.buyMatmDevicesSecurityDeposit(request).toObservable().compose(
            apiResponseTransformer(
                view.gson, BuyOnboardingDetailsResponse::class.java
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, errorConsumer)
    }

    /**
     * APIError passes its failure message to the view. Any other Throwable passes its own message.
     */
    private fun handleDevicesError(e: Throwable) {
        if (e is APIError) {
            val objectError = e.apiCompletionObject
            val failureMsg = objectError.failureMsg
            view.onError(failureMsg)
        } else {
            // Throwable.toString is the fallback when the message is null; it then gives the class
            // name.
            view.onError(e.message ?: e.toString())
        }
    }

    private fun handleDevicesSuccess(it: BuyOnboardingDetailsResponse) {
        // Device purchases go to onMatmDetailsLoaded, while stock purchases use onIdDetailsLoaded,
        // even though both carry the same response type.
        view.onMatmDetailsLoaded(it)
    }

    @SuppressLint("CheckResult")
    fun buyOnboardingStocks(noOfStocks: String, mobileNo: String) {

        val errorConsumer = ResultConsumer<Throwable> { e ->
            handleStocksError(e)
        }

        val functionSubCode = if (distributorType == DistributorType.SUPER_DISTRIBUTOR.value) {
            "ONBOARD-SUPER-DIST"
        } else {
            "ONBOARD-DIST"
        }

        val successConsumer = ResultConsumer<BuyOnboardingDetailsResponse> {
            handleStocksSuccess(it)
        }

        val trail = BuyOnboardingStocksRequest.AgentDetailsRunModeTrail(
            Constants.msisdnKey, mobileNo
        )
        val request = BuyOnboardingStocksRequest(
            view.context, "" + System.currentTimeMillis(), noOfStocks, trail
        ).apply {
            headers.runMode = "TRIAL"
            // Only the stock request sets functionCode, here to "DEFAULT".
            headers.functionCode = "DEFAULT"
            headers.functionSubCode = functionSubCode
        }

        apiService.buyOnboardingStockSecurityDeposit(request).toObservable().compose(
            apiResponseTransformer(
                view.gson, BuyOnboardingDetailsResponse::class.java
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, errorConsumer)

    }

    private fun handleStocksSuccess(it: BuyOnboardingDetailsResponse) {
        view.onIdDetailsLoaded(it)
    }

    /**
     * Same rule as handleDevicesError.
     */
    private fun handleStocksError(e: Throwable) {
        if (e is APIError) {
            val objectError = e.apiCompletionObject
            val failureMsg = objectError.failureMsg
            view.onError(failureMsg)
        } else {
            view.onError(e.message ?: e.toString())
        }
    }

    @SuppressLint("CheckResult")
    fun requestPaymentLink(phone: String, amount: String) {

        // The constructor takes amount before phone, the reverse of this method's parameter order.
        val request = PaymentsLinkRequest(
            view.context, amount, phone
        )

        val errorConsumer = ResultConsumer<Throwable> { e ->
            handlePaymentLinkError(e)
        }

        val successConsumer = ResultConsumer<SendPaymentsLinkResponse> {
            handlePaymentLinkSuccess(it)
        }

        apiService.getPaymentLink(request).toObservable().compose(
            apiResponseTransformer(
                view.gson, SendPaymentsLinkResponse::class.java
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, errorConsumer)
    }

    /**
     * Call this before loadMasterData, which otherwise returns without a request. Call it before
     * either buy method too, or those calls use the regular-distributor sub-code.
     */
    fun setDistributorType(distType: String) {
        distributorType = distType
    }

    /**
     * Same rule as handleDevicesError.
     */
    private fun handlePaymentLinkError(e: Throwable) {
        if (e is APIError) {
            val objectError = e.apiCompletionObject
            val failureMsg = objectError.failureMsg
            view.onError(failureMsg)
        } else {
            view.onError(e.message ?: e.toString())
        }
    }

    fun handleRefreshEvent(event: DepositRequest) {
        view.submitDeposit()
    }

    private fun handlePaymentLinkSuccess(it: SendPaymentsLinkResponse) {
        view.onPaymentLinkSent(it)
    }

    @SuppressLint("CheckResult")
    fun loadMasterData(event: MasterDataEvent) {

        // With no distributor type the method returns quietly, and the view receives no callback
        // of any kind.
        val distType = distributorType ?: return

        // Only the stock-pricing query depends on this value; the micro-ATM and minimum-amount
        // queries use fixed subtypes.
        val submissionType = if (distType == DistributorType.SUPER_DISTRIBUTOR.value) {
            "SUP_DIST"
        } else {
            "DIST"
        }

        val bulkCodeMasterRequest =
            GetBulkCodeMasterRequest(view.context.applicationContext)
        // The three queries ask for stock pricing by submission type, micro-ATM pricing by
        // "PRICING", and minimum amount by "DISTRIBUTOR".
        val request = bulkCodeMasterRequest.Request().apply {
            codeMasterList = arrayListOf(
                GetBulkCodeMasterRequest.QueryList(
                    stockPricingDataType,
                    submissionType
                ),
                GetBulkCodeMasterRequest.QueryList(
                    microAtmPricingDataType,
                    pricingDataSubType
                ),
                GetBulkCodeMasterRequest.QueryList(
                    minAmountDataType,
                    distributorDataSubType
                )
            )
        }
        // The filled request is attached to the wrapper, and the wrapper is what is sent.
        bulkCodeMasterRequest.request = request

        val successConsumer = ResultConsumer<GetBulkCodeMasterResponse> {
            // submissionType is captured here, so the response is matched against the subtype that
            // was actually requested even if distributorType changes before it arrives.
            handleCodeMasterSuccess(submissionType, it)
        }

        val errorConsumer = ResultConsumer<Throwable> {
            handleCodeMasterError(it)
        }

        apiService.getBulkCodeMaster2(bulkCodeMasterRequest)
            .compose(
                apiResponseTransformer(
                    view.gson,
                    GetBulkCodeMasterResponse::class.java
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successConsumer, errorConsumer)
    }

    private fun handleCodeMasterSuccess(
        submissionType: String,
        it: GetBulkCodeMasterResponse
    ) {
        val codeMaster = it.codeMasterList
        // Each entry is tested against all three pairs, and a later matching entry overwrites an
        // earlier one. For example, with submissionType "DIST" an entry of ("ONBD_STOCK_PRICING",
        // "SUP_DIST") matches nothing and stockPricingItems keeps its old value.
        for (cm in codeMaster) {
            if (cm.dataType == stockPricingDataType) {
                if (cm.datasubtype == submissionType) {
                    val pricingList = cm.codevalues
                    // Each code value becomes a MasterDataItem of its code and value, in response
                    // order.
                    val pricingItems = pricingList.map {
                        val key = it.code
                        val value = it.value
                        MasterDataItem(key, value)
                    }
                    stockPricingItems = pricingItems
                }
            }

            if (cm.dataType == microAtmPricingDataType) {
                if (cm.datasubtype == pricingDataSubType) {
                    val pricingList = cm.codevalues
                    val pricingItems = pricingList.map {
                        val key = it.code
                        val value = it.value
                        MasterDataItem(key, value)
                    }
                    microAtmPricingItems = pricingItems
                }
            }

            if (cm.dataType == minAmountDataType) {
                if (cm.datasubtype == distributorDataSubType) {
                    val pricingList = cm.codevalues
                    val pricingItems = pricingList.map {
                        val key = it.code
                        val value = it.value
                        MasterDataItem(key, value)
                    }
                    minAmountItems = pricingItems
                }
            }
        }
        // The view receives all three lists in one call after the loop, including any that this
        // response did not refresh.
        view.onPricesLoaded(stockPricingItems, microAtmPricingItems, minAmountItems)
    }

    private fun handleCodeMasterError(it: Throwable) {
        // The message is a fixed string resource and does not depend on the throwable.
        view.showMessage(
            0,
            view.context.applicationContext.getString(R.string.error_codeMaster_load)
        )
    }

    /**
     * These BaseApiHandler callbacks are left empty because each result here is delivered through
     * the consumers passed to subscribe.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        // override base class method empty implementation
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        // override base class method empty implementation
    }
}
