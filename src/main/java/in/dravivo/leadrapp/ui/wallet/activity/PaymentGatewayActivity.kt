/*
 * Runs a wallet top-up screen: the user enters an amount, picks a payment mode, sees the server's
 * fee quote, then pays through Razorpay Checkout. onCreate fetches the MODES code master, and
 * showBulkCodeMaster builds one chip per permitted mode. A chip click either fetches the BANKS
 * list or requests a cash-in quote, which returns through showCashInResult. Load Amount then
 * creates an order, and showOrderResult opens Checkout, whose success or error callback ends the
 * flow. The chosen mode and the order id are kept in fields between these asynchronous steps, and
 * any edit of the amount hides the quote so a mode must be picked again.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import app.dialogs.InfoDialogFragment
import app.databinding.BaseLoadAmountBinding
import app.retailer.PaymentGatewayPresenter
import contracts.CashInOrderView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.wallet.adapter.BankCodeAdapter
import `in`.dravivo.network.responses.CreateOrderResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse.CodeValues
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse.ResultList
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.util.database.daos.MasterDataDao
import `in`.dravivo.util.database.daos.PermissionDao
import utils.AmountFormatter
import util.PreferenceUtil
import java.text.DecimalFormat
import org.json.JSONObject

class PaymentGatewayActivity : BaseActivity(), CashInOrderView, View.OnClickListener , PaymentResultListener {
    /**
     * Built lazily on first use, which is the MODES fetch in onCreate after the binding is set;
     * the presenter reports back through the CashInOrderView methods below.
     */
    val presenter: PaymentGatewayPresenter by lazy {
        PaymentGatewayPresenter(getApiService(), this)
    }

    private lateinit var paymentGatewayBinding: BaseLoadAmountBinding
    private lateinit var modesMasterResponse: GetBulkCodeMasterResponse
    private lateinit var banksMasterDataResponse: GetBulkCodeMasterResponse
    private val paymentModes = mutableListOf<String>()
    /**
     * Set in onClick from the tapped chip and read later by openCheckout to preselect the Razorpay
     * method; it stays uninitialised until a chip is tapped.
     */
    private lateinit var mode:String
    /**
     * Defaults used when the master-data table has no LIMITS row; loadAmountLimits may overwrite
     * both before they are pushed to the amount field.
     */
    private var minAmount = 100
    private var maxAmount = 1000000
    /**
     * Filled by showOrderResult and forwarded to the result screen by onPaymentSuccess.
     */
    private lateinit var orderid: String

    /**
     * The values are the same strings passed to the presenter as the mode argument in onClick, so
     * comparing mode with them in openCheckout identifies the chosen chip.
     */
    enum class PaymentMode(val value: String) {
        UPI("UPI"),
        NET_BANKING("NET_BANKING"),
        WALLET("WALLET"),
        DEBIT_CARD("DEBIT_CARD"),
        CREDIT_CARD("CREDIT_CARD"),
    }
    fun getBanksMasterResponse(): GetBulkCodeMasterResponse {
        return banksMasterDataResponse
    }
    fun setModesMasterResponse(getBulkCodeMasterResponse: GetBulkCodeMasterResponse){
        modesMasterResponse = getBulkCodeMasterResponse
    }
    fun setBanksMasterResponse(getBulkCodeMasterResponse: GetBulkCodeMasterResponse){
        banksMasterDataResponse = getBulkCodeMasterResponse
    }
    fun getBinding(): BaseLoadAmountBinding {
        return paymentGatewayBinding
    }

    fun setBinding(binding: BaseLoadAmountBinding) {
        this.paymentGatewayBinding = binding
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any getBinding call below, since the field is lateinit.
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_payment_gateway) as BaseLoadAmountBinding)
        getBinding().progressBar.visibility = View.VISIBLE
        // Links the amount field to its TextInputLayout so that its showError calls have a place
        // to display the message.
        getBinding().view.setTextInputLayout(getBinding().textInputLayout)
        getBinding().textInputLayout.setErrorEnabled(true)
        // The spinner shown above stays up until showBulkCodeMaster receives this MODES response,
        // or showFailure hides it.
        presenter.fetchBulkCodeMaster("PAYMENT_GATEWAY", "MODES")
        // Warms up the Razorpay Checkout SDK so that openCheckout opens faster later.
        Checkout.preload(getApplicationContext())
        loadAmountLimits()
        getBinding().loadAmountButton.setOnClickListener {
            this.onLoadAmountClick(it)
        }
        getBinding().proceedButton.setOnClickListener {
            this.onProceedClick(it)
        }
        getBinding().view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            // Any edit invalidates a previous quote or bank choice: the quote and bank grid are
            // hidden, Load Amount is disabled and the chip selection is cleared, so the user must
            // pick a mode again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) {
                getBinding().loadamountlayout.visibility = View.GONE
                getBinding().bankListLayout.visibility = View.GONE
                getBinding().loadAmountButton.isEnabled = false
                clearBankSelection()
            }

            // Shows the mode chips only for a parseable amount within the limits. With minAmount
            // 100 and maxAmount 1000000, "50" shows the minimum error and hides the chips, "150"
            // shows them, and "abc" or "" hides them with no error.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty() && !s.isBlank() && s.toString().toDoubleOrNull() != null) {
                    if(getBinding().view.text.toString().toDouble() < minAmount){
                        paymentGatewayBinding.view.showError("The minimum amount should be ₹$minAmount")
                        getBinding().limitsLayout.visibility = View.GONE
                        getBinding().chipGroup.visibility = View.GONE
                    }else if (getBinding().view.text.toString().toDouble() > maxAmount){
                        paymentGatewayBinding.view.showError("The maximum amount should be less than or equal to ₹$maxAmount")
                        getBinding().limitsLayout.visibility = View.GONE
                        getBinding().chipGroup.visibility = View.GONE
                    } else {
                        getBinding().limitsLayout.visibility = View.VISIBLE
                        getBinding().chipGroup.visibility = View.VISIBLE
                    }
                }else{
                    getBinding().limitsLayout.visibility = View.GONE
                    getBinding().chipGroup.visibility = View.GONE
                }
            }
        })
        getBinding().backButton .setOnClickListener {
            this.onBackClick(it)
        }
    }
    private fun loadAmountLimits(){
        // Limits come from local master data keyed PAYMENT_GATEWAY/LIMITS/MIN and MAX; a missing
        // row or empty value keeps the default, and a non-integer value such as "100.5" makes
        // toInt throw NumberFormatException.
        var masterDataModel = MasterDataDao.findByTypeSubTypeCode("PAYMENT_GATEWAY", "LIMITS", "MIN")
        if (masterDataModel != null && !masterDataModel.value.isNullOrEmpty()) {
            minAmount = masterDataModel.value!!.toInt()
        }
        masterDataModel = MasterDataDao.findByTypeSubTypeCode("PAYMENT_GATEWAY", "LIMITS", "MAX")
        if (masterDataModel != null && !masterDataModel.value.isNullOrEmpty()) {
            maxAmount = masterDataModel.value!!.toInt()
        }
        // The amount field keeps its own copy of the limits, which its validateAmount check in
        // onClick uses.
        paymentGatewayBinding.view.setMinAmount(minAmount.toDouble())
        paymentGatewayBinding.view.setMaxAmount(maxAmount.toDouble())
    }
    private fun onLoadAmountClick(view: View) {
        // The quote layout is visible only after showCashInDetails has run and no later edit has
        // hidden it, so this guard stops an order being created for an amount that has not been
        // quoted.
        if (getBinding().loadamountlayout.visibility == View.VISIBLE) {
            // Touches stay blocked until showOrderResult or showFailure re-enables them, which
            // prevents a second order request.
            setWindowTouchable(false)
            getBinding().progressBar.visibility = View.VISIBLE
            presenter.createOrder(getBinding().view.text.toString())
        }
    }
    /**
     * Covers a bank missing from the grid by sending the fixed bank code "other Banks" with
     * NET_BANKING; only a blank amount is rejected here, not the min/max limits.
     */
    private fun onProceedClick(view: View) {
        if(getBinding().view.text.isNullOrBlank()){
            getBinding().view.showError("Invalid Amount")
            showToast("Invalid Amount")
            return
        }

        getBinding().loadamountlayout.visibility = View.GONE
        getBinding().progressLoader.visibility = View.VISIBLE
        presenter.startPaymentGatewayCashIn(getBinding().view.text.toString(),"NET_BANKING","other Banks")
    }
    private fun onBackClick(view: View) {
        onBackPressed()
    }
    /**
     * Lays out the banks of the first result list in the BANKS response as a three-column grid;
     * tapping a bank requests a quote with that bank's code.
     */
    private fun setupBankList(){
        getBinding().bankListLayout.visibility = View.VISIBLE
        getBinding().bankRecyclerView.layoutManager = GridLayoutManager(this, 3,
            LinearLayoutManager.VERTICAL, false)
        val adapter = BankCodeAdapter()
        adapter.addItems((getBanksMasterResponse().codeMasterList.get(0) as ResultList).codevalues)
        adapter.setItemClickListener(object : BankCodeAdapter.OnItemClickListener {
            override fun onItemClick(item: CodeValues, position: Int) {
                if(!getBinding().view.text.isNullOrBlank()){
                    getBinding().loadamountlayout.visibility = View.GONE
                    getBinding().progressLoader.visibility = View.VISIBLE
                    // Disabled so the "other Banks" path cannot start a second quote while this
                    // one is in flight.
                    getBinding().proceedButton.isEnabled = false
                    presenter.startPaymentGatewayCashIn(getBinding().view.text.toString(),"NET_BANKING",item.code!!)
                }else{
                    getBinding().view.showError("Invalid Amount")
                    showToast("Invalid Amount")
                }
            }
        })
        getBinding().bankRecyclerView.adapter = adapter
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun getContext(): Context {
        return this
    }

    /**
     * Returns a new empty list on each call.
     */
    override fun getTransactionKeys(): MutableList<String> = ArrayList()

    override fun showBulkCodeMaster(getBulkCodeMasterResponse: GetBulkCodeMasterResponse?) {
        getBulkCodeMasterResponse ?: return

        // Both code-master fetches land here. The first result's datasubtype tells them apart:
        // "MODES" builds the chips, and any other subtype is treated as the BANKS response from a
        // Net Banking tap.
        if((getBulkCodeMasterResponse.codeMasterList.get(0) as ResultList).datasubtype == "MODES") {
            getBinding().progressBar.visibility = View.GONE
            setModesMasterResponse(getBulkCodeMasterResponse)
            // Chips are added in a fixed order, credit card first and wallet last, and only for
            // modes whose permission code exists in the local permission table.
            paymentModes.clear()
            val debitCardPermission = PermissionDao.findPermissionByCode("WALT-DEBT-CARD")
            val creditCardPermission = PermissionDao.findPermissionByCode("WALT-CRED-CARD")
            val netBankimgPermission = PermissionDao.findPermissionByCode("WALT-NET-BANK")
            val upiPermission = PermissionDao.findPermissionByCode("WALT-UPI")
            val walletPermission = PermissionDao.findPermissionByCode("WALT-WALT")
            if (creditCardPermission != null) {
                paymentModes.add("Credit Card")
            }
            if(debitCardPermission != null){
                paymentModes.add("Debit Card")
            }
            if(netBankimgPermission != null){
                paymentModes.add("Net Banking")
            }
            if(upiPermission != null){
                paymentModes.add("UPI")
            }
            if(walletPermission != null){
                paymentModes.add("Wallet")
            }
            for (mode in paymentModes) {
                val chip = layoutInflater.inflate(R.layout.chip_layout, null, false) as Chip
                chip.text = mode
                // The tag equals the label, and onClick dispatches on these exact strings, so a
                // label change here must be made there as well.
                chip.tag = mode
                chip.isClickable = true
                chip.chipCornerRadius = 8f
                chip.setOnClickListener(this)
                getBinding().chipGroup.addView(chip)
            }
        }else{
            // The loader was shown by the Net Banking chip tap in onClick.
            getBinding().progressLoader.visibility = View.GONE
            setBanksMasterResponse(getBulkCodeMasterResponse)
            setupBankList()
        }
    }

    override fun showOrderResult(orderResponse: CreateOrderResponse) {
        setWindowTouchable(true)
        getBinding().progressBar.visibility = View.GONE
        // Stored because Razorpay's onPaymentSuccess does not receive the order id, yet the result
        // screen needs it.
        orderid = orderResponse.order_id
        openCheckout(orderResponse.order_id)
    }

    override fun showCashInResult(cashInResponse: CashInResponse) {
        setWindowTouchable(true)
        showCashInDetails(cashInResponse)
    }

    override fun showFailure(failureMessage: String) {
        setWindowTouchable(true)
        showErrorDialog("Error", failureMessage)
        // Hides whichever spinner the failed request had shown. The chip selection is cleared only
        // when the loader was up, meaning a quote or bank fetch was pending, so the user can pick
        // a mode again.
        if(getBinding().progressBar.visibility == View.VISIBLE) {
            getBinding().progressBar.visibility = View.GONE
        }
        if(getBinding().progressLoader.visibility == View.VISIBLE) {
            clearBankSelection()
            getBinding().progressLoader.visibility = View.GONE
        }
    }

    /**
     * Handles chip taps. It first resets any earlier quote or bank grid, then checks the amount
     * with validateAmount against the limits set in loadAmountLimits, and stops with an error if
     * it fails.
     */
    override fun onClick(view: View?) {
        getBinding().bankListLayout.visibility = View.GONE
        getBinding().loadamountlayout.visibility = View.GONE
        getBinding().loadAmountButton.isEnabled = false

        if(!getBinding().view.validateAmount()) {
            getBinding().view.showError("Invalid Amount")
            clearBankSelection()
            showToast("Invalid Amount")
            return
        }
        getBinding().progressLoader.visibility = View.VISIBLE
        val tag = view?.getTag()
        // Net Banking needs a bank first, so it fetches the bank list, and the quote request
        // happens on a bank tap in setupBankList. The other modes request the quote immediately
        // with an empty bank code.
        if(tag == "Net Banking") {
            mode = PaymentMode.NET_BANKING.value
            presenter.fetchBulkCodeMaster("PAYMENT_GATEWAY", "BANKS")
        }else if(tag == "UPI"){
            mode = PaymentMode.UPI.value
            presenter.startPaymentGatewayCashIn(getBinding().view.text.toString(),"UPI","")
        }else if(tag == "Debit Card"){
            mode = PaymentMode.DEBIT_CARD.value
            presenter.startPaymentGatewayCashIn(getBinding().view.text.toString(),"DEBIT_CARD","")
        }else if(tag == "Credit Card"){
            mode = PaymentMode.CREDIT_CARD.value
            presenter.startPaymentGatewayCashIn(getBinding().view.text.toString(),"CREDIT_CARD","")
        }else if(tag == "Wallet"){
            mode = PaymentMode.WALLET.value
            presenter.startPaymentGatewayCashIn(getBinding().view.text.toString(),"WALLET","")
        }

    }
    private fun showErrorDialog(title: String, desc: String) {
        // Server messages may contain the HTML entity for the rupee sign, which is replaced by the
        // character itself before display. commitAllowingStateLoss lets the dialog be added even
        // after the activity state has been saved.
        val errorDialogFragment = InfoDialogFragment.newInstance(title, desc.replace("&#8377;","₹"))
        errorDialogFragment.setButtonListeners(DismissListener(errorDialogFragment))
        val fm = getSupportFragmentManager()
        fm.beginTransaction().add(errorDialogFragment, "Errordialog").commitAllowingStateLoss()
    }
    /**
     * Shows the server's breakdown and enables Load Amount. Only the SOURCE_AMOUNT component and
     * CHARGE components marked DISPLAY_TO_CUSTOMER are read; if there are several, the last one
     * wins.
     */
    private fun showCashInDetails(cashInResponse: CashInResponse){
        getBinding().progressLoader.visibility = View.GONE
        getBinding().loadAmountButton.isEnabled = true
        getBinding().loadamountlayout.visibility = View.VISIBLE
        var amount = 0.0
        var charge = 0.0
        for (detail in cashInResponse.transactionDetails) {
            if(detail.componentCode == "SOURCE_AMOUNT"){
                getBinding().sourceAmountText.text = "₹" + AmountFormatter.format(detail.componentAmount)
                val df = DecimalFormat("0.00")
                // Rounds to two decimals via a string round trip, for example 1000.005 becomes
                // "1000.01" with the HALF_EVEN rounding DecimalFormat uses by default, then
                // 1000.01.
                val roundedNumber: String = df.format(detail.componentAmount.toDouble())
                amount = roundedNumber.toDouble()
            }
            if(detail.componentType == "CHARGE" && detail.accountingType == "DISPLAY_TO_CUSTOMER"){
                getBinding().chargeText.text = "₹" + detail.componentAmount
                val df = DecimalFormat("0.00")
                val roundedNumber: String = df.format(detail.componentAmount.toDouble())
                charge = roundedNumber.toDouble()
            }
        }
        // The credited amount is the source amount minus the displayed charge, split at the
        // decimal point. For example, 1000.00 minus 11.80 is formatted as "988.20", giving "988"
        // and ".20".
        getBinding().rupeesText.text = DecimalFormat("0.00").format(amount - charge).substringBefore(".")
        getBinding().paiseText.text = "." + DecimalFormat("0.00").format(amount - charge).substringAfter(".")
    }
    /**
     * Called by Razorpay Checkout when a payment fails or is cancelled; the screen stays open so
     * the user can retry.
     */
    override fun onPaymentError(code: Int, response: String?) {
        try {
            setWindowTouchable(true)
            Toast.makeText(this, "Payment failed: $code $response", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e("TAG", "Exception in onPaymentError", e)
        }
    }

    /**
     * Called by Razorpay Checkout once a payment succeeds. It opens the result screen with the
     * stored order id and a source marker, then finishes so that Back does not return to this
     * form.
     */
    override fun onPaymentSuccess(paymentId: String?) {
        try {
            setWindowTouchable(true)
            val intent = Intent(this, PaymentGatewayResultActivity::class.java)
            intent.putExtra("ORDER_ID", orderid)
            intent.putExtra("FROM", "PAYMENT_GATEWAY")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            Log.e("TAG", "Exception in onPaymentSuccess", e)
        }
    }
    /**
     * Builds the Checkout options: the server order id, the amount exactly as typed, the contact
     * number saved in preferences, and a preselected method derived from mode. Razorpay's result
     * then arrives through the PaymentResultListener methods above.
     */
    private fun openCheckout(orderId: String){
        hideProgress()
        val checkout = Checkout()
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")
        try {
            val options = JSONObject()
            options.put("modal.confirm_close",true)
            val modalObj = JSONObject()
            val theme = JSONObject()
            theme.put("hide_topbar", true)
            modalObj.put("handleback", false)
            options.put("order_id", orderId)
            options.put("amount", getBinding().view.text.toString())
            val prefill = JSONObject()
            prefill.put("email", "void@razorpay.com")
            prefill.put("contact", PreferenceUtil.getString(this, "MOBILE_NUMBER"))
            // Preselect the checkout method matching the chosen payment mode
            if(mode == PaymentMode.CREDIT_CARD.value) {
                // Credit and debit cards both map to the same card method value.
                prefill.put(getString(com.lanravio.R.string.method_rz), getString(com.lanravio.R.string.card_rz))
            }else if(mode == PaymentMode.DEBIT_CARD.value){
                prefill.put(getString(com.lanravio.R.string.method_rz), getString(com.lanravio.R.string.card_rz))
            }else if(mode == PaymentMode.WALLET.value){
                prefill.put(getString(com.lanravio.R.string.method_rz), getString(com.lanravio.R.string.wallet_rz))
            }else if(mode == PaymentMode.UPI.value){
                prefill.put(getString(com.lanravio.R.string.method_rz), getString(com.lanravio.R.string.upi_rz))
            }else if(mode == PaymentMode.NET_BANKING.value){
                prefill.put(getString(com.lanravio.R.string.method_rz), "netbanking")
            }
            options.put("modal", modalObj)
            options.put("theme",theme)
            options.put("prefill", prefill)
            checkout.open(this, options)
        } catch (e: Exception) {
        }
    }
    /**
     * Unchecks every chip in the mode group.
     */
    fun clearBankSelection(){
        getBinding().chipGroup.clearCheck()
    }
    /**
     * Shows a long toast built from the app's custom toast layout, with the message placed in its
     * text view.
     */
    private fun showToast(message:String){
        val toastView = layoutInflater.inflate(R.layout.customtoas, null);
        val toastLayoutText = toastView.findViewById<TextView>(R.id.text)
        toastLayoutText.text = message
        val toast = Toast(applicationContext);
        toast.duration = Toast.LENGTH_LONG
        toast.view = toastView;
        toast.show();
    }
}
