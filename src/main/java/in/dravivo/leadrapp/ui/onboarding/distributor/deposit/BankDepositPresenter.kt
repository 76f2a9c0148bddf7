/*
 * Backs the bank security deposit form. onInit fetches payment modes and bank names in one bulk
 * code master call, shows both lists, and, when a deposit is held, pushes its fields to the view.
 * The update handlers only record each choice in presenter state, without calling the view.
 * onUpdateAmount checks that state in a fixed order and either shows the first missing-field
 * message or hands a new DistributorSecurityDeposit to the view.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

import android.annotation.SuppressLint
import android.widget.Toast
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.utils.APICompletionObject
import io.reactivex.android.schedulers.AndroidSchedulers

class BankDepositPresenter
constructor(apiService: APIService,private val view: BankDepositContract.View): BaseApiHandler(apiService) {

    // Data type and subtype pairs, each used both to build the request and to pick the matching
    // entries out of the response.
    companion object {
        private const val distributorInfoDataType="DISTRIBUTOR_INFO"
        private const val gallaNixDataType="WALLER_LOAD"
        private const val bankAccountSubtype="BANK_ACCOUNT"
        private const val paymentModesSubtype="PAYMENT_MODES"
    }

    private var bankName: String? = null
    private var paymentMode: MasterDataItem?= null
    // Only assigned when a held deposit is shown; onUpdateAmount builds the deposit from
    // event.amount instead.
    private var amount: String?= null
    private var depositDate: Long?= null
    private var securityDeposit: DistributorSecurityDeposit?= null
    // A set, so duplicate references collapse, and Kotlin's default set keeps first-seen order
    // when turned back into a list.
    private var references: Set<String> = setOf()
    private var paymentModes: List<MasterDataItem> = listOf()
    // Default bank list, replaced by the server's code master values once loaded
    private var bankNames: List<MasterDataItem> = listOf("Indian Bank","Bank of India","SBI").map { MasterDataItem(it,it) }

    // Loads payment modes and bank names, then restores any existing deposit into the view
    @SuppressLint("CheckResult")
    fun onInit(event: DepositInitEvent){
        val request = GetBulkCodeMasterRequest(view.getContext().applicationContext)
        request.request = request.Request().apply {
            codeMasterList = arrayListOf(
                    GetBulkCodeMasterRequest.QueryList(gallaNixDataType, bankAccountSubtype),
                    GetBulkCodeMasterRequest.QueryList(distributorInfoDataType, paymentModesSubtype)
            )
        }

        // The transformer parses the reply into GetBulkCodeMasterResponse with the view's Gson,
        // and results are observed on the main thread so the view calls below run on the UI
        // thread.
        apiService.getBulkCodeMaster2(request)
                .compose(apiResponseTransformer(view.getGson(), GetBulkCodeMasterResponse::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.codeMasterList.forEach {
                        // Both checks run on every entry, so a repeated pair means the last one
                        // wins. A missing pair leaves paymentModes empty and bankNames at its
                        // defaults.
                        if (it.dataType == distributorInfoDataType && it.datasubtype == paymentModesSubtype) {
                            paymentModes = it.codevalues.map { MasterDataItem(it.code, it.value) }
                        }
                        if(it.dataType == gallaNixDataType && it.datasubtype == bankAccountSubtype) {
                            bankNames = it.codevalues.map { MasterDataItem(it.code, it.value) }
                        }
                    }
                    view.showMasterData(paymentModes,bankNames)
                    securityDeposit?.let {
                        // Matches the held mode code against the loaded modes. With no match,
                        // paymentMode becomes null and the view is sent null.
                        paymentMode = paymentModes.firstOrNull { paymentMode -> paymentMode.code== it.paymentMode }
                        view.onPaymentModeUpdated(paymentMode)
                        bankName = it.bank
                        view.showBankName(it.bank)
                        amount = it.amount
                        view.showAmount(it.amount)
                        references = it.references.toSet()
                        view.showReferences(references.toList())
                        depositDate = it.depositDate
                        view.showDepositDate(it.depositDate)
                    }
                }, {
                    // On failure neither list is shown and any earlier values stay in place.
                    view.showMessage(Toast.LENGTH_SHORT, view.getContext().applicationContext.getString(R.string.failed_try_again))
                })
    }

    fun onUpdateAmount(event: UpdateAmountEvent) {
        // Only the first missing field is reported. For example, with no payment mode and no bank,
        // only the payment mode message appears.
        val errorRes= when {
            paymentMode == null -> R.string.error_select_security_deposit_payment_mode
            bankName == null -> R.string.error_select_cheque_bank
            depositDate == null -> R.string.error_select_cheque_date
            references.isEmpty() -> R.string.error_select_cheque_no
            else -> null
        }
        if (errorRes != null) {
            // Passes -1 as the duration here, unlike the Toast.LENGTH_SHORT used for a failed
            // load.
            view.showMessage(-1, view.getContext().applicationContext.getString(errorRes))
            return
        }
        // The !! asserts rely on the checks above. The amount comes straight from the event and is
        // not validated.
        view.onDepositSaved(DistributorSecurityDeposit(
                paymentMode!!.code,
                bankName!!,
                event.amount,
                depositDate!!,
                references.toList()
        ))
    }

    fun onUpdateBank(event: UpdateBankEvent) {
        if (event.bank != this.bankName) {
            this.bankName=event.bank
        }
    }

    fun onUpdateDepositDate(event: UpdateDepositDateEvent) {
        if (event.date!= depositDate) {
            depositDate=event.date
        }
    }

    fun onSelectPaymentMode(event: SelectPaymentModeEvent) {
        if (event.paymentMode!= paymentMode) {
            paymentMode=event.paymentMode
        }
    }

    fun onUpdateReferences(event: UpdateReferencesEvent) {
        // Blank entries are dropped and duplicates merged, so ["12", " ", "12", "34"] becomes
        // {"12", "34"}.
        val referencesSet=event.references.filter { !it.isBlank() }.toSet()
        if (referencesSet != this.references) {
            this.references=referencesSet
        }
    }

    // Left empty; the code master call's results are handled in onInit's own subscriber callbacks.
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {

    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {

    }

}
