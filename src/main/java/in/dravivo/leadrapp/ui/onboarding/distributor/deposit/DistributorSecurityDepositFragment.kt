/*
 * Drives the distributor security-deposit step of onboarding: the user enters ID and MATM
 * quantities and confirms each with its tick button, which fetches charges through
 * DistributorDepositPresenter, and the customer-facing charges are added up into a total. The
 * chosen payment mode decides how a DistributorSecurityDeposit is built, either from a payment
 * link the presenter sends or from the result BankDepositActivity returns. Any edit to a quantity
 * drops that quantity's fetched charge, the chosen mode and any built deposit, so the user must
 * confirm again. validate or validateAndSubmit then checks the total against the first master-data
 * minimum and passes the deposit to the presenter. setMobileNumber must run after onCreateView and
 * before any charge or link request, because those requests read the mobile number.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import app.common.hideKeyboard
import app.databinding.DepositDetailsBaseBinding

import com.google.gson.Gson

import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.leadrapp.ui.onboarding.common.SecurityDepositData
import `in`.dravivo.leadrapp.ui.onboarding.dialog.PriceListDialog
import `in`.dravivo.network.responses.BuyOnboardingDetailsResponse
import `in`.dravivo.network.responses.SendPaymentsLinkResponse
import `in`.dravivo.util.database.daos.MasterDataDao

import onboarding.tasks.OnboardingTaskView

class DistributorSecurityDepositFragment : BaseFragment(), DistributorDepositView {

    companion object {}

    /**
     * Set only by setMobileNumber; the tick buttons, the send-link button and onPaymentLinkSent
     * all read it, so they fail if it was never set.
     */
    private lateinit var mobileNo: String

    /**
     * Null or empty means no mode is chosen; otherwise "Bank Deposit" or "Online Transfer", which
     * validate uses to pick its prompt.
     */
    private var paymentModeSelected: String? = null
    /**
     * The last charge response for the ID quantity, or null while unconfirmed; computeTotalAmount
     * reads it.
     */
    private var stockResponse: BuyOnboardingDetailsResponse? = null
    private var matmResponse: BuyOnboardingDetailsResponse? = null
    private var paymentLinkResponse: SendPaymentsLinkResponse? = null
    /**
     * Non-null only once a deposit has been built from a payment link, a bank-deposit result or
     * saveDeposit; validate submits only in that case.
     */
    private var securityDeposit: DistributorSecurityDeposit? = null
    private var depositData: SecurityDepositData? = null

    private lateinit var binding: DepositDetailsBaseBinding
    /**
     * Created on first use with the apiService supplied by BaseFragment; this fragment is the view
     * that receives its callbacks.
     */
    private val presenter: DistributorDepositPresenter by lazy {
        DistributorDepositPresenter(apiService, this)
    }

    override fun getBasePresenter(): DistributorDepositPresenter = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, as onCreateView requires, and the root is
        // returned below.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_security_deposit,
                container,
                false
            )
        // The loader stays visible until onPricesLoaded or onError hides it.
        binding.loadingPb.visibility = View.VISIBLE
        bindListeners()

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives in onPricesLoaded, which fills the minimum amounts that every
        // submission check needs.
        presenter.loadMasterData(MasterDataEvent.DEFAULT)
    }

    /**
     * Writes to binding, so it only works after onCreateView has run.
     */
    fun setMobileNumber(mobile: String) {
        mobileNo = mobile
        binding.senderDetailsTv.text = "Payment link will be sent to $mobileNo"
    }

    /**
     * Collects each distinct payment-link reference id across sends and resends; this class only
     * ever adds to it.
     */
    private val paymentLinkIds = ArrayList<String>()

    /**
     * The stock and MATM price lists are only forwarded to PriceListDialog as JSON; the first
     * entry of minAmounts is the minimum order amount.
     */
    private var stockPrices: List<MasterDataItem> = emptyList()
    private var matmPrices: List<MasterDataItem> = emptyList()
    private var minAmounts: List<MasterDataItem> = emptyList()

    /**
     * Runs once the MATM charge request returns; the amount shown comes from the
     * DISPLAY_TO_CUSTOMER charge, so a component amount of 800 is shown as "Amount : ₹ 800.0", and
     * 0.0 is shown when no such charge is present.
     */
    override fun onMatmDetailsLoaded(response: BuyOnboardingDetailsResponse) {
        setWindowTouchable(true)
        matmResponse = response
        val matmChargeDetail =
            response.charge_details?.firstOrNull { it.accounting_type == "DISPLAY_TO_CUSTOMER" }

        binding.matmAmount.text = "Amount : ₹ ${matmChargeDetail?.component_amount?.toDouble() ?: 0.0}"
        // Disabling the tick and tinting it quantum_googgreen marks the quantity as confirmed,
        // until a text change enables it again.
        binding.tickButtonMatm.isEnabled = false
        ViewCompat.setBackgroundTintList(
            binding.tickButtonMatm,
            ContextCompat.getColorStateList(
                requireContext(),
                com.google.android.libraries.places.R.color.quantum_googgreen
            )
        )
        binding.matmAmount.visibility = View.VISIBLE
        // Shows the payment section and recomputes the total, now that matmResponse includes this
        // charge.
        updateChargeTotal()
    }

    /**
     * Mirrors onMatmDetailsLoaded for the ID quantity, storing the response in stockResponse and
     * updating the ID amount and tick button.
     */
    override fun onIdDetailsLoaded(response: BuyOnboardingDetailsResponse) {
        setWindowTouchable(true)
        stockResponse = response
        val onboardChargeDetail =
            response.charge_details?.firstOrNull { it.accounting_type == "DISPLAY_TO_CUSTOMER" }
        binding.idAmount.text = "Amount : ₹ ${onboardChargeDetail?.component_amount?.toDouble() ?: 0.0}"
        binding.tickButton.isEnabled = false
        ViewCompat.setBackgroundTintList(
            binding.tickButton,
            ContextCompat.getColorStateList(
                requireContext(),
                com.google.android.libraries.places.R.color.quantum_googgreen
            )
        )
        binding.idAmount.visibility = View.VISIBLE
        updateChargeTotal()
    }

    /**
     * The three lists replace whatever was held before, so each call to loadMasterData refreshes
     * all of them.
     */
    override fun onPricesLoaded(
        stockPrice: List<MasterDataItem>,
        matmPrice: List<MasterDataItem>,
        minAmount: List<MasterDataItem>,
    ) {
        binding.loadingPb.visibility = View.GONE
        stockPrices = stockPrice
        matmPrices = matmPrice
        minAmounts = minAmount
    }

    /**
     * Runs after a successful link request; touches were blocked by onSendLinkClick and are
     * released here.
     */
    override fun onPaymentLinkSent(response: SendPaymentsLinkResponse) {
        setWindowTouchable(true)
        paymentLinkResponse = response
        binding.loadingPb.visibility = View.GONE
        binding.senderDetailsTv.text = "Payment Link has been sent to your mobile number $mobileNo"
        // A resend that returns a reference id already seen does not add it again, so the list
        // holds each id once.
        response.payment_link_reference_id.let {
            if (!paymentLinkIds.contains(it)) {
                paymentLinkIds.add(it)
            }
        }
        binding.sendLinkBtn.text = "RESEND LINK"
        // The deposit is rebuilt on every send with the total as it stands now, and the current
        // time as its timestamp.
        val amount = computeTotalAmount()
        val timeStamp = System.currentTimeMillis()
        securityDeposit =
            DistributorSecurityDeposit(
                "Online Transfer",
                "Razorpay",
                amount.toString(),
                timeStamp,
                paymentLinkIds
            )
        // The quantities are read as the raw field text, so an untouched field gives an empty
        // string.
        depositData =
            SecurityDepositData(
                binding.matmQuantityEt.text.toString(),
                binding.idQuantityEt.text.toString()
            )
    }

    fun saveDeposit(securityDeposit: DistributorSecurityDeposit?, depositData: SecurityDepositData?) {
        // A step opened with nothing saved keeps what the form already holds.
        this.securityDeposit = securityDeposit ?: return
        // Stored only when a deposit was given; a null depositData here still replaces what the
        // form holds.
        this.depositData = depositData
    }

    /**
     * This step reports no transaction keys.
     */
    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    override fun submitDeposit() {
        (activity as? OnboardingTaskView)?.showSecurityDeposit(securityDeposit!!, depositData!!)
    }

    /**
     * Handles the deposit details returned from BankDepositActivity.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // 101 is the request code that onBankDepositClick and openBankDeposit pass to
        // BankDepositActivity; the result code is not checked.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && data != null) {
            // The bank-entered deposit replaces any link-based one, and the quantities are
            // captured as they are on return.
            securityDeposit = data.getSerializableExtra("securityDeposit") as DistributorSecurityDeposit
            depositData =
                SecurityDepositData(
                    binding.matmQuantityEt.text.toString(),
                    binding.idQuantityEt.text.toString()
                )

            // Show the entered transaction details
            showTransactionDetails()
        }
    }

    /**
     * References are joined with commas, so two references R1 and R2 show as "R1,R2"; the
     * bank-details entry is swapped for the transaction summary until clearDepositSelection or a
     * mode change brings it back.
     */
    private fun showTransactionDetails() {
        binding.txnRefNumber.text =
            "Transaction Ref Number : ${securityDeposit?.references?.joinToString(",")}"
        binding.txnTotal.text = "Amount : ${computeTotalAmount()}"
        binding.bankDetails.visibility = View.GONE
        binding.txnDetails.visibility = View.VISIBLE
    }

    /**
     * Any presenter failure hides the loader and unblocks touches before showing the message, so
     * the screen never stays locked after an error.
     */
    override fun onError(desc: String) {
        binding.loadingPb.visibility = View.GONE
        setWindowTouchable(true)
        super.showError(desc)
    }

    /**
     * Called from onCreateView, so all listeners are in place before the view is returned; both
     * ticks start disabled and a text change enables them.
     */
    private fun bindListeners() {
        binding.tickButton.setEnabled(false)
        binding.tickButtonMatm.setEnabled(false)

        // The touch handlers return true, so they consume the event and set focus, the cursor and
        // the keyboard themselves.
        binding.idQuantityEt.setOnTouchListener { v, event -> onIdQuantityTouch(v, event) }

        binding.matmQuantityEt.setOnTouchListener { v, event -> onMatmQuantityTouch(v, event) }

        binding.sendLinkBtn.setOnClickListener { v -> onSendLinkClick(v) }

        binding.bankDetails.setOnClickListener { v -> onBankDepositClick(v) }

        binding.addBankDetailsBtn.setOnClickListener { v -> openBankDeposit(v) }

        binding.tickButton.setOnClickListener { v -> onIdQuantityConfirm(v) }

        binding.tickButtonMatm.setOnClickListener { v -> onMatmQuantityConfirm(v) }

        // Any change to the MATM quantity, typed or set from code, enables the tick again, hides
        // the old amount and clears the chosen mode, the MATM response and the deposit, so the
        // total and payment must be redone.
        binding.matmQuantityEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    binding.labelSelectOption.text = getString(R.string.distributor_deposit_header)
                    binding.tickButtonMatm.setEnabled(true)
                    binding.matmAmount.setVisibility(View.GONE)
                    setPaymentMode("")
                    ViewCompat.setBackgroundTintList(
                        binding.tickButtonMatm,
                        ContextCompat.getColorStateList(
                            requireContext(),
                            com.lanravio.R.color.color_primary_800
                        )
                    )
                    refreshAfterFieldChange()
                    // clearCheck fires onPaymentModeChanged with no matching id, which only resets
                    // the bank and link views.
                    binding.paymentModeGroup.clearCheck()
                    setMatmResponse(null)
                    setSecurityDeposit(null)
                    setDepositData(null)
                }

                // Called again after the edit completes, keeping the payment section hidden.
                override fun afterTextChanged(s: Editable?) {
                    refreshAfterFieldChange()
                }
            }
        )

        // Same reset as the MATM watcher, applied to the ID quantity and stockResponse.
        binding.idQuantityEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    binding.labelSelectOption.text = getString(R.string.distributor_deposit_header)
                    binding.tickButton.setEnabled(true)
                    binding.idAmount.setVisibility(View.GONE)
                    setPaymentMode("")
                    ViewCompat.setBackgroundTintList(
                        binding.tickButton,
                        ContextCompat.getColorStateList(
                            requireContext(),
                            com.lanravio.R.color.color_primary_800
                        )
                    )
                    refreshAfterFieldChange()
                    binding.paymentModeGroup.clearCheck()
                    setStockResponse(null)
                    setSecurityDeposit(null)
                    setDepositData(null)
                }

                override fun afterTextChanged(s: Editable?) {
                    refreshAfterFieldChange()
                }
            }
        )

        binding.paymentModeGroup.setOnCheckedChangeListener { group, checkedId ->
            onPaymentModeChanged(
                group,
                checkedId
            )
        }

        binding.priceListBtn.setOnClickListener { v -> showStockConfirmation(v) }

        binding.clearDetails.setOnClickListener { v -> clearDepositSelection(v) }

        // When the ID_EXPIRY_TIME master entry exists, its value is formatted into the one-time
        // payment text; otherwise that text keeps its layout visibility.
        val minAmount = MasterDataDao.findByCode("ID_EXPIRY_TIME")
        minAmount?.let {
            binding.soOneTimeText.visibility = View.VISIBLE
            binding.soOneTimeText.text =
                getString(
                    R.string.so_one_time_payment_text,
                    minAmount.value
                )
        }
    }

    /**
     * Makes the cursor visible and opens the keyboard; the confirm handlers hide both again.
     */
    private fun onIdQuantityTouch(
        v: View?,
        event: MotionEvent?,
    ): Boolean {
        binding.idQuantityEt.setCursorVisible(true)
        binding.idQuantityEt.requestFocus()
        (activity as BaseActivity).showSoftKeyboard(binding.idQuantityEt)
        return true
    }

    private fun onMatmQuantityTouch(
        v: View?,
        event: MotionEvent?,
    ): Boolean {
        binding.matmQuantityEt.setCursorVisible(true)
        binding.matmQuantityEt.requestFocus()
        (activity as BaseActivity).showSoftKeyboard(binding.matmQuantityEt)
        return true
    }

    private fun onSendLinkClick(view: View) {
        // The minimum comes from the first minAmounts entry with its "Rs." prefix removed, so
        // "Rs.5000" parses to 5000.0 and a total of 4500.0 stops the link request here. minAmounts
        // is filled by onPricesLoaded. Until it arrives, the request stops here.
        if (minAmountsMissing()) return
        // Only the first minAmounts entry is compared.
        if (minAmounts[0].value.replace("Rs.", "").toDouble() > computeTotalAmount()) {
            showError("The first order amount should be minimum ${minAmounts[0].value}")
            return
        }
        // Blocks touches while the link request is in flight; onPaymentLinkSent or onError
        // releases them.
        setWindowTouchable(false)
        binding.loadingPb.visibility = View.VISIBLE
        // The amount goes out as the Double's text, e.g. "4500.0".
        presenter.requestPaymentLink(mobileNo, computeTotalAmount().toString())
    }

    /**
     * Shows the load error when master data has not arrived, so callers can return before indexing
     * minAmounts[0].
     */
    private fun minAmountsMissing(): Boolean {
        if (minAmounts.isNotEmpty()) return false
        showError(getString(R.string.error_codeMaster_load))
        return true
    }

    /**
     * Applies the same minimum check as sending a link before opening BankDepositActivity with any
     * deposit already held.
     */
    private fun onBankDepositClick(v: View) {
        if (minAmountsMissing()) return
        if (minAmounts[0].value.replace("Rs.", "").toDouble() > computeTotalAmount()) {
            showError("The first order amount should be minimum ${minAmounts[0].value}")
            return
        }

        BankDepositActivity.start(this, securityDeposit, 101, computeTotalAmount())
    }

    /**
     * Opens BankDepositActivity directly, with no minimum check, and the result also arrives in
     * onActivityResult under 101.
     */
    private fun openBankDeposit(v: View) {
        BankDepositActivity.start(this, securityDeposit, 101, computeTotalAmount())
    }

    /**
     * An empty field shows a toast; zero skips the network and shows a zero amount; any other
     * quantity hides the payment section and requests charges, and onIdDetailsLoaded then shows
     * the amount.
     */
    private fun onIdQuantityConfirm(view: View) {
        if (binding.idQuantityEt.text
                .isEmpty()
        ) {
            showToast("Invalid quantity")
        } else {
            val onBoardQuantity =
                binding.idQuantityEt.text
                    .toString()
                    .toInt()
            if (onBoardQuantity != 0) {
                setWindowTouchable(false)
                binding.loadingPb.visibility = View.VISIBLE
                binding.goodiesText.visibility = View.GONE
                binding.priceListLayout.visibility = View.GONE
                binding.paymentModeGroup.visibility = View.GONE
                binding.addBankDetails.visibility = View.GONE
                binding.linkLayout.visibility = View.GONE
                binding.idAmount.visibility = View.GONE
                // The tick stays enabled while the request runs; onIdDetailsLoaded disables it on
                // success.
                binding.tickButton.setEnabled(true)
                // Cleared so that a total computed before the response arrives leaves out the old
                // ID charge.
                stockResponse = null
                binding.idQuantityEt.setCursorVisible(false)
                requireContext().hideKeyboard(
                    binding.idQuantityEt
                )
                presenter
                    .buyOnboardingStocks(binding.idQuantityEt.text.toString(), mobileNo)
            } else {
                // A zero quantity counts as confirmed without a request; stockResponse was already
                // cleared by the text watcher, so it adds nothing to the total.
                binding.idAmount.text = "Amount : ₹ 0.0"
                binding.tickButton.isEnabled = false
                ViewCompat.setBackgroundTintList(
                    binding.tickButton,
                    ContextCompat.getColorStateList(
                        requireContext(),
                        com.google.android.libraries.places.R.color.quantum_googgreen
                    )
                )
                binding.idAmount.visibility = View.VISIBLE
                updateChargeTotal()
            }
        }
    }

    /**
     * Hides the payment section so it cannot be used until the quantities are confirmed again.
     */
    private fun refreshAfterFieldChange() {
        resetPaymentViews()
    }

    /**
     * Mirrors onIdQuantityConfirm for the MATM quantity, requesting devices through buyMatmDevices
     * and clearing matmResponse.
     */
    private fun onMatmQuantityConfirm(view: View) {
        if (binding.matmQuantityEt.text
                .isEmpty()
        ) {
            showToast("Invalid quantity")
        } else {
            val matmQuantity =
                binding.matmQuantityEt.text
                    .toString()
                    .toInt()
            if (matmQuantity != 0) {
                setWindowTouchable(false)
                binding.loadingPb.visibility = View.VISIBLE
                binding.goodiesText.visibility = View.GONE
                binding.priceListLayout.visibility = View.GONE
                binding.paymentModeGroup.visibility = View.GONE
                binding.addBankDetails.visibility = View.GONE
                binding.linkLayout.visibility = View.GONE
                binding.tickButtonMatm.setEnabled(true)
                binding.matmAmount.visibility = View.GONE
                matmResponse = null
                binding.matmQuantityEt.setCursorVisible(false)
                requireContext().hideKeyboard(
                    binding.matmQuantityEt
                )
                presenter
                    .buyMatmDevices(binding.matmQuantityEt.text.toString(), mobileNo)
            } else {
                binding.matmAmount.text = "Amount : ₹ 0.0"
                binding.tickButtonMatm.isEnabled = false
                ViewCompat.setBackgroundTintList(
                    binding.tickButtonMatm,
                    ContextCompat.getColorStateList(
                        requireContext(),
                        com.google.android.libraries.places.R.color.quantum_googgreen
                    )
                )
                binding.matmAmount.visibility = View.VISIBLE
                updateChargeTotal()
            }
        }
    }

    /**
     * Every check change, including the cleared state, restores the bank-details entry and the
     * "SEND LINK" label before the chosen mode is applied.
     */
    private fun onPaymentModeChanged(
        paymentMode: RadioGroup,
        checkedId: Int,
    ) {
        binding.bankDetails.visibility = View.VISIBLE
        binding.txnDetails.visibility = View.GONE
        binding.sendLinkBtn.text = "SEND LINK"
        binding.idQuantityEt.setCursorVisible(false)
        binding.matmQuantityEt.setCursorVisible(false)
        when (checkedId) {
            R.id.bank_deposit -> {
                selectBankDeposit()
            }

            R.id.online_transfer -> {
                selectOnlineTransfer()
            }
        }
    }

    /**
     * The price lists are passed as JSON strings; before onPricesLoaded they are empty lists,
     * serialized as "[]".
     */
    private fun showStockConfirmation(v: View) {
        PriceListDialog().run {
            val bundle = Bundle()
            bundle.putString("stockprice", Gson().toJson(stockPrices))
            bundle.putString("matmprice", Gson().toJson(matmPrices))

            arguments = bundle
            show(this@DistributorSecurityDepositFragment.childFragmentManager, "StockConfirmationDialog")
        }
    }

    /**
     * Drops the built deposit but keeps the chosen mode, so validate then asks for payment details
     * again.
     */
    private fun clearDepositSelection(v: View) {
        binding.bankDetails.visibility = View.VISIBLE
        binding.txnDetails.visibility = View.GONE
        securityDeposit = null
        depositData = null
    }

    /**
     * Switching mode discards any deposit built under the other mode and shows only the
     * bank-detail entry.
     */
    private fun selectBankDeposit() {
        paymentModeSelected = "Bank Deposit"
        securityDeposit = null
        depositData = null
        binding.addBankDetails.visibility = View.VISIBLE
        binding.linkLayout.visibility = View.GONE
    }

    /**
     * Discards any bank-based deposit and shows only the payment-link controls.
     */
    private fun selectOnlineTransfer() {
        paymentModeSelected = "Online Transfer"
        securityDeposit = null
        depositData = null
        binding.linkLayout.visibility = View.VISIBLE
        binding.addBankDetails.visibility = View.GONE
    }

    /**
     * Re-shows the payment section that resetPaymentViews hides and writes the Double total, e.g.
     * 1500.0 + 800.0 shows "2300.0".
     */
    private fun updateChargeTotal() {
        binding.loadingPb.visibility = View.GONE
        binding.goodiesText.visibility = View.VISIBLE
        binding.priceListLayout.visibility = View.VISIBLE
        binding.paymentModeGroup.visibility = View.VISIBLE
        val totalAmount = computeTotalAmount()
        binding.totalAmount.text = totalAmount.toString()
    }

    private fun setStockResponse(response: BuyOnboardingDetailsResponse?) {
        stockResponse = response
    }

    private fun setMatmResponse(response: BuyOnboardingDetailsResponse?) {
        matmResponse = response
    }

    private fun setDepositData(data: SecurityDepositData?) {
        depositData = data
    }

    /**
     * Shows a long toast built from the customtoas layout, whose text view receives the message.
     */
    private fun showToast(message: String) {
        val inflater = getLayoutInflater()
        val layout: android.view.View = inflater.inflate(R.layout.customtoas, null)
        val tv = layout.findViewById(R.id.text) as TextView
        tv.setText(message)

        val toast = Toast(requireContext())
        toast.setDuration(Toast.LENGTH_LONG)
        toast.setView(layout)
        toast.show()
    }

    private fun setPaymentMode(mode: String?) {
        paymentModeSelected = mode
    }

    private fun setSecurityDeposit(deposit: DistributorSecurityDeposit?) {
        securityDeposit = deposit
    }

    /**
     * Hides every payment-related section; updateChargeTotal is the only place in this class that
     * shows the payment section again.
     */
    private fun resetPaymentViews() {
        binding.goodiesText.visibility = View.GONE
        binding.priceListLayout.visibility = View.GONE
        binding.paymentModeGroup.visibility = View.GONE
        binding.linkLayout.visibility = View.GONE
        binding.addBankDetails.visibility = View.GONE
    }

    // Sum of the customer-facing charges of the ID and MATM orders
    private fun computeTotalAmount(): Double {
        // A missing response or one with no DISPLAY_TO_CUSTOMER charge counts as 0.0, so one
        // confirmed order alone still gives a total.
        val idAmount =
            stockResponse
                ?.charge_details
                ?.firstOrNull { it.accounting_type == "DISPLAY_TO_CUSTOMER" }
                ?.component_amount
                ?.toDouble() ?: 0.0
        val matmAmount =
            matmResponse
                ?.charge_details
                ?.firstOrNull { it.accounting_type == "DISPLAY_TO_CUSTOMER" }
                ?.component_amount
                ?.toDouble() ?: 0.0

        val totalAmount = idAmount + matmAmount
        return totalAmount
    }

    /**
     * Returns true only when a deposit exists and the total meets the first minimum, after handing
     * a DepositRequest to the presenter; otherwise it shows the prompt for the earliest unmet step
     * and returns false.
     */
    fun validate(): Boolean {
        // Both field texts are joined first, so the check fails only when both quantities are
        // blank.
        if (("${binding.idQuantityEt.text}" + "${binding.matmQuantityEt.text}").isBlank()) {
            showToast("Please enter transaction details")
        } else if (securityDeposit != null) {
            if (minAmountsMissing()) return false
            if (minAmounts[0].value.replace("Rs.", "").toDouble() > computeTotalAmount()) {
                showError("The first order amount should be minimum ${minAmounts[0].value}")
                return false
            } else {
                presenter.handleRefreshEvent(DepositRequest(securityDeposit!!))
                return true
            }
        } else if (paymentModeSelected?.isNotEmpty() == true) {
            if (paymentModeSelected == "Online Transfer") {
                showToast("Please send payment link.")
            } else {
                showToast("Please add payment details.")
            }
        } else if (binding.paymentModeGroup.isVisible) {
            showToast("Please select a Payment mode and add Details")
        } else {
            showToast("Please click on Blue Tick button to get amount")
        }
        return false
    }

    /**
     * Runs the same checks in the same order as validate, but returns nothing, so callers learn of
     * success only through the presenter.
     */
    fun validateAndSubmit() {
        if (("${binding.idQuantityEt.text}" + "${binding.matmQuantityEt.text}").isBlank()) {
            showToast("Please enter transaction details")
        } else if (securityDeposit != null) {
            if (minAmountsMissing()) return
            if (minAmounts[0].value.replace("Rs.", "").toDouble() > computeTotalAmount()) {
                showError("The first order amount should be minimum ${minAmounts[0].value}")
            } else {
                presenter.handleRefreshEvent(DepositRequest(securityDeposit!!))
            }
        } else if (paymentModeSelected?.isNotEmpty() == true) {
            if (paymentModeSelected == "Online Transfer") {
                showToast("Please send payment link.")
            } else {
                showToast("Please add payment details.")
            }
        } else if (binding.paymentModeGroup.isVisible) {
            showToast("Please select a Payment mode and add Details")
        } else {
            showToast("Please click on Blue Tick button to get amount")
        }
    }

    /**
     * Shows a failure reason supplied by the caller in the message container.
     */
    fun updateTaskReason(message: String) {
        binding.createFailMessageContainer.visibility = View.VISIBLE
        binding.createFailMessageText.text = message
    }

    /**
     * The type is set on the presenter before master data is reloaded, and onPricesLoaded replaces
     * the price and minimum lists when the reload returns.
     */
    fun updateDistributorType(it: String) {
        presenter.setDistributorType(it)
        presenter.loadMasterData(MasterDataEvent.DEFAULT)
    }
}
