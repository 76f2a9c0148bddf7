/*
 * Runs a two-step card activation: a "TRIAL" submission, sent only after both card fields match,
 * the consent box is ticked and the agent wallet covers the fee, then a "REAL" submission carrying
 * the MPIN from EnterMpinActivity as Base64. The presenter answers through the view methods here:
 * the balance fills walletBalance, trial success opens MPIN entry, and the final result shows
 * either an alert or ActivateCdmCardResultActivity. Fees are read from master data during setup,
 * and the selected bank decides which fee becomes txnAmount. cardNumber, partnerCode and txnAmount
 * are shared between the two submissions.
 */
package `in`.dravivo.leadrapp.ui.settings.axis_cdm

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanravio.R
import app.common.Constants
import app.databinding.FormActivityBinding as ActivityAxisCdmActivationBinding
import app.dialogs.ContactUsDialogFragment
import app.dialogs.ErrorDialogListener
import cardactivation.presenters.CardActivationTransactionPresenter
import cardactivation.views.CardActivationTransactionView
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.wallet.activity.EnterMpinActivity
import `in`.dravivo.network.responses.CardActivationTransactionResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.ui.core.AlternateSpinner
import `in`.dravivo.util.database.daos.MasterDataDao
import utils.NetworkUtils

class ActivateCdmCardActivity: BaseActivity(), CardActivationTransactionView {
    companion object{
        private const val CARD_NUMBER_KEY = "CARD_NUMBER"
        private const val PARTNER_NAME_KEY = "PARTNER_NAME"
        private const val ALERT_TITLE = "Alert - can not proceed further!"

        /**
         * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and clears the
         * activities above it, instead of stacking a second copy.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ActivateCdmCardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }

        /**
         * These getters expose the private extra keys so the result screen can read the extras
         * that showActivationResult puts on its intent.
         */
        fun getCardNumberKey() = CARD_NUMBER_KEY
        fun getPartnerNameKey() = PARTNER_NAME_KEY

    }

    private lateinit var mBinding: ActivityAxisCdmActivationBinding
    private lateinit var cardNumber: String
    private lateinit var confirmCardNumber: String
    /**
     * Raw text of the confirm field, dashes included, passed on to the result screen;
     * confirmCardNumber holds only its digits.
     */
    private var confirmedText = ""
    private lateinit var partnerValue: String
    private lateinit var partnerCode: String
    /**
     * Set by setPartner to the selected bank's fee, and sent as the amount in both the trial and
     * the real submission.
     */
    private var txnAmount = "0"
    private var walletBalance = 0.0
    private var axisActivationFee:String = "0"
    private var kvbActivationFee:String = "0"
    private val mpinRequestCode = 1002


    /**
     * Lazy, so the presenter is built on first use, which is initPresenter during onCreate.
     */
    private val presenter by lazy {
        CardActivationTransactionPresenter(apiService, this)
    }

    /**
     * Only the MPIN request code is handled. The MPIN bytes are read from the "BUNDLE" extra, and
     * if any step throws a NullPointerException the divider shown for the request is hidden again
     * and nothing is submitted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == mpinRequestCode) {
            try {
                mBinding.divider.visibility = View.VISIBLE
                // Reading a lateinit field before assignment throws, so the card numbers are read
                // again from the fields when cardNumber was never set.
                if (!::cardNumber.isInitialized) readCardNumbers()
                val bundle = data?.getBundleExtra("BUNDLE")
                val mpin = bundle?.getByteArray("MPIN")
                val mpinStr = Base64.encodeToString(mpin, android.util.Base64.DEFAULT).toString()
                presenter.submitCardActivation("REAL",cardNumber,txnAmount,partnerCode,mpinStr)
            } catch (npe: NullPointerException) {
                mBinding.divider.visibility = View.GONE
            }
        }
    }

    override fun getBasePresenter(): Nothing? = null
    /**
     * The balance arrives later in showWalletBalance; until then walletBalance stays 0.0, so
     * isAmountSufficient passes only for a fee of zero or less.
     */
    override fun initPresenter() {
        presenter.fetchWalletBalance()
    }

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    override fun getContext(): ActivateCdmCardActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup calls below, since each of them touches
        // mBinding.
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_axis_cdm_activation)

        setupBackButton()

        setupListeners()
        initPresenter()

    }

    private fun setupBackButton() {
        mBinding.logoImage.setOnClickListener { view: View -> onBackClicked(view) }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
        finish()
    }

    override fun showLoading() {
        super.showLoading()

        mBinding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Only the confirm value is stripped to digits, because CardNumberWatcher inserts dashes into
     * that field alone.
     */
    private fun readCardNumbers() {
        cardNumber = mBinding.etCardNumber.enteredValue
        confirmCardNumber = mBinding.etConfirmCard.enteredValue.filter { it.isDigit() }
        confirmedText = mBinding.etConfirmCard.text.toString()

    }

    override fun hideLoading() {
        super.hideLoading()
        mBinding.progressBar.visibility = View.GONE
    }

    private fun loadActivationFees(){

        axisActivationFee = if(MasterDataDao.findByCode("AXIS_ACTIVATION_FEE")!=null){
            MasterDataDao.findByCode("AXIS_ACTIVATION_FEE").getValue()
        }else{
            "0"
        }

        kvbActivationFee = if(MasterDataDao.findByCode("KVB_ACTIVATION_FEE")!=null){
            MasterDataDao.findByCode("KVB_ACTIVATION_FEE").getValue()
        }else{
            "0"
        }

    }

    private fun clearErrors() {
        mBinding.etCardNumber.setError(null)
        mBinding.etConfirmCard.setError(null)
    }

    private fun setupListeners() {

        // Submit starts disabled until the box is ticked, and fees load before setupBankSpinner
        // because setPartner copies a fee into txnAmount.
        disableSubmit()
        setupCardWatcher()
        loadActivationFees()
        setupBankSpinner()

        mBinding.submitButton.setOnClickListener { view: View ->
            onSubmitClicked(
                view
            )
        }

        mBinding.agreeCheckBox.setOnClickListener { view: View ->
            onConfirmToggled(
                view
            )
        }
    }

    private fun onSubmitClicked(view: View) {
        startTrialActivation()
    }

    private fun onConfirmToggled(view: View) {
        readCardNumbers()
        if (mBinding.agreeCheckBox.isChecked) {
            enableSubmit()
        } else {
            disableSubmit()
        }
    }

    /**
     * Any code other than the Axis code is held to the KVB fee. Example: fee "150" with a balance
     * of 100.0 gives false.
     */
    private fun isAmountSufficient():Boolean{
        if(partnerCode==Constants.axisBankCode){
            return walletBalance >= axisActivationFee.toDouble()
        }else{
            return walletBalance >= kvbActivationFee.toDouble()
        }
    }

    /**
     * A failed validation leaves field errors, and an unticked box returns with no message. The
     * trial sends an empty MPIN, and its success leads to launchMpinEntry.
     */
    private fun startTrialActivation(){
        readCardNumbers()
        if(validateCardNumbers()){
            if(mBinding.agreeCheckBox.isChecked){
                if(isAmountSufficient()){
                    presenter.submitCardActivation("TRIAL",cardNumber,txnAmount,partnerCode,"")
                } else {
                    // The alert quotes txnAmount, which setPartner set to the same fee that
                    // isAmountSufficient checked.
                    val msg = this@ActivateCdmCardActivity.getString(
                        R.string.minimum_balance_required,
                        txnAmount
                    )
                    showAlertDialog(ALERT_TITLE, msg, null)
                }
            }
        }
    }

    private fun setPartner(code:String, value:String){
        partnerCode = code
        partnerValue = value
        // Example: choosing the Axis code sets txnAmount to axisActivationFee, and every other
        // code gets kvbActivationFee; the message text is refreshed with it.
        txnAmount = if(partnerCode==Constants.axisBankCode){ axisActivationFee } else { kvbActivationFee }
        mBinding.messageText.text = this@ActivateCdmCardActivity.getString(
            R.string.msg_card_activation,txnAmount
        )
    }

    /**
     * Axis is preselected and applied once, so txnAmount and the message are set before the user
     * changes the bank.
     */
    private fun setupBankSpinner(){
        mBinding.spinnerBank.setItemByCode(Constants.axisBankCode)
        partnerCode=mBinding.spinnerBank.selectedItem.code
        partnerValue=mBinding.spinnerBank.selectedItem.value

        setPartner(partnerCode,partnerValue)

        mBinding.spinnerBank.setOnSpinnerItemChanged(object : AlternateSpinner.OnSpinnerItemChanged{
            override fun onItemChanged(position: Int, value: String, code: String) {
                // The callback's parameters are not used; code and value are read from the
                // spinner's selected item.
                partnerCode=mBinding.spinnerBank.selectedItem.code
                partnerValue=mBinding.spinnerBank.selectedItem.value
                setPartner(partnerCode,partnerValue)
            }
        })
    }

    private fun setupCardWatcher(){
        mBinding.etConfirmCard.addTextChangedListener(CardNumberWatcher())
    }

    // Formats up to 16 digits as groups of four separated by dashes
    private class CardNumberWatcher: TextWatcher {

        /**
         * Last text written by this watcher. The replace below fires afterTextChanged again, and
         * this equality check ends that loop.
         */
        private var formatted = ""
        companion object {
            private val NON_DIGIT_REGEX = "[^\\d]".toRegex()
        }

        override fun afterTextChanged(s: Editable?) {
            if (s.toString() != formatted) {
                val digits = s.toString().replace(NON_DIGIT_REGEX, "")
                // Example: "1234-56789" becomes digits "123456789" and then "1234-5678-9". A 17th
                // digit leaves formatted unchanged, so the replace restores the previous text and
                // drops the keystroke.
                if (digits.length <= 16) {
                    formatted = digits.chunked(4).joinToString("-")
                    // Input filters are cleared before the replace so none of them alters the
                    // reformatted text, dashes included.
                    s?.filters = emptyArray<InputFilter>()
                }
                s?.replace(0, s.length, formatted, 0, formatted.length)
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Trial errors and failures both use this dialog. It cannot be cancelled and closes only
     * through DialogDismissListener.
     */
    private fun showSuccessDialog(message: String) {
        val dialog = ContactUsDialogFragment()
        val args = Bundle()
        args.putString("TEXT", message)
        dialog.isCancelable = false
        dialog.dialogButtonClickListeners = DialogDismissListener(dialog)
        dialog.arguments = args
        dialog.show(supportFragmentManager, "successdialog")
    }

    private class DialogDismissListener(private val dialog: ContactUsDialogFragment):
        ErrorDialogListener {
        override fun onDismiss() {
            // Allowing state loss lets the dialog close even after the activity has saved its
            // state.
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * The MPIN screen opens only when online, and its result returns to onActivityResult under
     * mpinRequestCode.
     */
    private fun launchMpinEntry() {
        if (NetworkUtils.isConnected(context)) {
            val intent = Intent(this, EnterMpinActivity::class.java)
            startActivityForResult(intent, mpinRequestCode)
        } else {
            showNetworkConnectionDialog(false)
        }
    }

    /**
     * Both length checks always run, so both fields can show errors at once. The match check runs
     * only when both lengths pass, and a number longer than 16 is not rejected here. Example:
     * equal 16-digit values clear all errors and return true.
     */
    private fun validateCardNumbers():Boolean{
        var valid = true;

        if(cardNumber.length<16){
            mBinding.etCardNumber.setError("Please enter 16 digit card number")
            valid = false
        }

        if(confirmCardNumber.length<16){
            mBinding.etConfirmCard.setError("Please enter 16 digit card number")
            valid = false
        }

        if(valid && !cardNumber.equals(confirmCardNumber,ignoreCase = true)){
            mBinding.etConfirmCard.setError("Please re-enter the same card number")
            valid = false
        }

        if(valid) clearErrors()

        return valid
    }

    override fun showWalletBalance(response: ActorGallaNixBalanceResponse) {
        // If several entries are "AGENT_WALLET", the last one wins, and a null balance counts as
        // 0.0.
        for(wallet in response.balance_summary){
            if (wallet.wallet_identifier == "AGENT_WALLET"){
                walletBalance = if(wallet.balance!=null) wallet.balance!!.toDouble() else 0.0
            }
        }
    }

    override fun showTrialActivationError(response: CardActivationTransactionResponse) {
        showSuccessDialog(response.getResponseStatus().getMessage())
    }

    override fun showTrialActivationSuccess(response: CardActivationTransactionResponse) {
        launchMpinEntry()
    }

    /**
     * The divider is hidden whatever the outcome. On the result screen the card is shown as typed
     * in the confirm field, dashes included.
     */
    override fun showActivationResult(response: CardActivationTransactionResponse) {
        mBinding.divider.visibility = View.GONE
        // 220138 is the status code for a wrong MPIN
        if (response.getResponseStatus().getCode() == 220138) {
            showAlertDialog("Incorrect MPIN", response.getResponseStatus().getMessage(), null)
        } else {
            startActivity(Intent(context, ActivateCdmCardResultActivity::class.java)
                .putExtra("response", response)
                .putExtra(CARD_NUMBER_KEY, confirmedText)
                .putExtra(PARTNER_NAME_KEY, partnerValue)
            )
        }
    }

    override fun showFailure(failureMsg: String?) {
        // A null message falls back to a fixed default text.
        showSuccessDialog(failureMsg ?: "Some Error Occurred")
    }

    fun enableSubmit() {
        mBinding.submitButton.isEnabled = true
        // The button background is tinted with MULTIPLY; disableSubmit applies the grey colour the
        // same way, so the tint tracks the enabled state.
        mBinding.submitButton.background.setColorFilter(
            context.resources.getColor(R.color.colorPrimary),
            PorterDuff.Mode.MULTIPLY
        )
    }

    fun disableSubmit() {
        mBinding.submitButton.isEnabled = false
        mBinding.submitButton.background.setColorFilter(
            context.resources.getColor(R.color.greyLight),
            PorterDuff.Mode.MULTIPLY
        )
    }


}
