/*
 * Collects a wallet-load deposit request and hands it to WalletTransactionResultActivity. Picking
 * an account in accountNumberSpinner drives the rest of the screen. Its MasterDataDao entries
 * decide which mode buttons appear, and substrings of its value decide which extra fields, labels
 * and the deposit-type radio group are shown. Mode clicks store paymentMode and radio changes
 * store transactionType. Proceed runs submitRequest, which chooses one of three validators by
 * account, checks photoControl and packs the entries into a Bundle. onCreate must bind the layout
 * first, and the mode buttons and radios stay disabled until the first account selection enables
 * them.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.Constants
import app.dialogs.ErrorDialogListener
import app.common.setButtonTextColor
import app.databinding.FormBinding
import app.dialogs.InfoDialogFragment
import app.retailer.LoadingPresenter
import utils.AmountFormatter2
import utils.NetworkUtils
import contracts.ErrorOnlyView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.ui.core.AlternateSpinner
import `in`.dravivo.util.database.daos.MasterDataDao

class GallaNixRequestActivity : BaseActivity(), ErrorOnlyView {

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate. Every handler reads it, so touching
     * it before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FormBinding
    /**
     * Nullable and filled lazily by getOrCreatePresenter, so repeated initPresenter calls reuse
     * one instance.
     */
    private var presenter: LoadingPresenter? = null
    /**
     * readInputs fills this field and the text fields below once during onCreate, so they hold the
     * texts as they were at creation. submitRequest reads the views directly instead.
     */
    private var amount: String? = null
    private var depositDate: String? = null
    /**
     * Set only by onDepositTypeChecked, to Constants.cdmMode or Constants.nonCdmMode. It survives
     * account changes, and the spinner listener uses it to decide which extra fields to re-show.
     */
    private var transactionType: String? = null
    /**
     * Button text of the last clicked mode button, or null until one is clicked. It is not reset
     * when the account changes. Validators compare it with "Cash Deposit", and the spinner
     * listener also compares it with "NEFT", "RTGS" and "IMPS".
     */
    private var paymentMode: String? = null
    /**
     * Shared result slot for the three validators. Each resets it to false and sets it only on the
     * path where every check ran.
     */
    private var amountValid: Boolean = false
    private var referenceNumber: String? = null
    private var bankName: String? = null
    private var purpose: String? = null
    private var dateText: String? = null
    /**
     * Code of the selected spinner item. It is the subtype key for MasterDataDao and is sent under
     * Constants.accountNumberKey.
     */
    private var depositAccountNumber: String? = null
    /**
     * Display value of the selected item. It is sent under Constants.accountSpinnerKey, while bank
     * matching elsewhere reads selectedItem.value afresh.
     */
    private var depositAccountValue: String? = null

    /**
     * Creates the presenter on the first call with apiService and this activity as its
     * ErrorOnlyView, then returns the same object on later calls.
     */
    private fun getOrCreatePresenter(): LoadingPresenter? {
        if (null == presenter) {
            presenter = LoadingPresenter(apiService, this)
        }
        return presenter
    }


    /**
     * Forwards a result to photoControl only when the request code equals the control's own id, so
     * a captured or picked document reaches the control. Any other request code is left to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == binding.photoControl.getControlId()) {
            binding.photoControl.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == binding.photoControl.getControlId()) {
            binding.photoControl.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    /**
     * No BaseContract presenter is exposed. The screen's LoadingPresenter is held in its own field
     * instead.
     */
    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun getContext(): Context {
        return this
    }

    override fun getTransactionKeys(): List<String> {
            TODO("not implemented")
        }

    override fun initPresenter() {
        getOrCreatePresenter()
    }

    /**
     * Builds a dialog holding an image and shows it only when the selected account value contains
     * Constants.federalBankName or Constants.axisBankCode. For any other account the dialog is
     * created but never shown. If both substrings match, show runs twice and the axis image
     * replaces the federal one. A selected spinner item must exist, because selectedItem.value is
     * read without a check.
     */
    private fun showBankInfoDialog(view: View) {
        val builder = AlertDialog.Builder(this)
        // The button only closes the dialog
        builder.setPositiveButton("Dismiss") { _, _ -> }
        val dialog = builder.create()
        // This local binding is a plain inflated View that shadows the activity's field, which is
        // why the checks below write this.binding.
        val binding = layoutInflater.inflate(R.layout.item_dialog, null)
        dialog.setView(binding)
        // A window feature has to be requested before the dialog is shown, so this comes before
        // the show calls.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bankImage = binding.findViewById<View>(R.id.dialog_image) as ImageView
        if (this.binding.accountNumberSpinner.selectedItem.value.contains(Constants.federalBankName)) {
            dialog.show()
            bankImage.setImageResource(R.drawable.federalbankcashaccepttable)
        }
        if (this.binding.accountNumberSpinner.selectedItem.value.contains(Constants.axisBankCode)) {
            dialog.show()
            bankImage.setImageResource(R.drawable.axisbankcashacceptable)
        }
        dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * Handles buttonFirst, the button the spinner listener reveals for a Constants.cashMode entry.
     * It records the button's text as paymentMode, colours this button color_primary_800 and
     * resets the other three mode buttons to black. The four mode handlers share this pattern. For
     * an account containing the rbl, sbi, sib or andhra code, it then reveals the deposit-type
     * label and radio group and hides dateLayout. Other accounts keep their current visibility.
     */
    private fun onFirstModeClicked(view: View) {
        paymentMode = binding.buttonFirst.text.toString()
        binding.buttonFirst.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.color_primary_800))
        binding.buttonSecond.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        binding.buttonThird.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        binding.buttonFifth.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        if (binding.accountNumberSpinner.validate()) {
            if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.rblBankCode) || binding.accountNumberSpinner.selectedItem.value.contains(
                    Constants.sbiBankCode
                ) || binding.accountNumberSpinner.selectedItem.value.contains(Constants.sibBankCode) || binding.accountNumberSpinner.selectedItem.value.contains(
                    Constants.andhraBankCode
                )
            ) {
                binding.labelFirst.visibility = View.VISIBLE
                binding.radioGroup.visibility = View.VISIBLE
                binding.dateLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Handles buttonSecond, the Constants.impsMode button. For sbi or rbl accounts it hides the
     * deposit-type choice and shows dateLayout and editFifth. setupInputLayouts pairs editFifth
     * with dateLayout, and submitRequest sends editFifth as the UTR number.
     */
    private fun onSecondModeClicked(view: View) {
        paymentMode = binding.buttonSecond.text.toString()
        binding.buttonFirst.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        binding.buttonSecond.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.color_primary_800))
        binding.buttonThird.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        binding.buttonFifth.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        if (binding.accountNumberSpinner.validate()) {
            if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.sbiBankCode) || binding.accountNumberSpinner.selectedItem.value.contains(
                    Constants.rblBankCode
                )
            ) {
                binding.labelFirst.visibility = View.GONE
                binding.radioGroup.visibility = View.GONE
                binding.dateLayout.visibility = View.VISIBLE
                binding.editFifth.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Handles buttonThird, the Constants.neftMode button. Apart from which button is highlighted
     * and stored, it behaves the same as onSecondModeClicked for sbi and rbl accounts.
     */
    private fun onThirdModeClicked(view: View) {
        paymentMode = binding.buttonThird.text.toString()
        binding.buttonThird.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.color_primary_800))
        binding.buttonSecond.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        binding.buttonFirst.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        binding.buttonFifth.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        if (binding.accountNumberSpinner.validate()) {
            if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.sbiBankCode) || binding.accountNumberSpinner.selectedItem.value.contains(
                    Constants.rblBankCode
                )
            ) {
                binding.radioGroup.visibility = View.GONE
                binding.labelFirst.visibility = View.GONE
                binding.dateLayout.visibility = View.VISIBLE
                binding.editFifth.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Wired to buttonFifth, the Constants.rtgsMode button, in setClickListeners. paymentMode
     * therefore comes from buttonFifth's text, and sbi or rbl accounts get the same
     * reference-field layout as the other transfer modes.
     */
    private fun onFourthModeClicked(view: View) {
        paymentMode = binding.buttonFifth.text.toString()
        binding.buttonFifth.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.color_primary_800))
        binding.buttonThird.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        binding.buttonSecond.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        binding.buttonFirst.setTextColor(ContextCompat.getColor(this, com.lanravio.R.color.black))
        if (binding.accountNumberSpinner.validate()) {
            if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.sbiBankCode) || binding.accountNumberSpinner.selectedItem.value.contains(
                    Constants.rblBankCode
                )
            ) {
                binding.radioGroup.visibility = View.GONE
                binding.dateLayout.visibility = View.VISIBLE
                binding.editFifth.visibility = View.VISIBLE
                binding.labelFirst.visibility = View.GONE
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Records the deposit type and adjusts the federal and axis field sets. Only a button whose
     * text equals Constants.cdmMode is stored by its text. Any other checked button is recorded as
     * Constants.nonCdmMode. The visibility changes happen only when the account spinner validates.
     */
    private fun onDepositTypeChecked(radioGroup: RadioGroup, checkedID: Int) {
        val checkedRadioButton = findViewById<View>(checkedID) as RadioButton
        if (checkedRadioButton.text.toString() == Constants.cdmMode) {
            transactionType = checkedRadioButton.text.toString()
            if (binding.accountNumberSpinner.validate()) {
                // Federal accounts in CDM mode show layoutFifth (the holder for editFourth),
                // cardFirst and labelFifth, which opens the bank info dialog.
                if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.federalBankName)) {
                    binding.layoutFifth.visibility = View.VISIBLE
                    binding.cardFirst.visibility = View.VISIBLE
                    binding.labelFifth.visibility = View.VISIBLE
                }
                // Axis accounts in CDM mode show layoutFirst and layoutFifth, the holders of
                // editFirst and editFourth. validateCashDepositFields requires these two fields
                // when radioSecond is checked.
                if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.axisBankCode)) {
                    binding.dateLayout.visibility = View.GONE
                    binding.layoutFirst.visibility = View.VISIBLE
                    binding.dateLayout.visibility = View.GONE
                    binding.layoutFifth.visibility = View.VISIBLE
                    binding.labelFifth.visibility = View.VISIBLE
                }
            }
        } else {
            // Any non-CDM selection hides the CDM-only fields again, so switching back and forth
            // between the radios toggles them cleanly.
            transactionType = Constants.nonCdmMode
            if (binding.accountNumberSpinner.validate()) {
                if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.federalBankName)) {
                    binding.layoutFifth.visibility = View.GONE
                    binding.editThird.visibility = View.GONE
                    binding.cardFirst.visibility = View.GONE
                    binding.labelFifth.visibility = View.GONE
                }
                if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.axisBankCode)) {
                    binding.dateLayout.visibility = View.GONE
                    binding.layoutFifth.visibility = View.GONE
                    binding.editFifth.visibility = View.GONE
                    binding.layoutFirst.visibility = View.GONE
                    binding.labelFifth.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Bound to buttonFourth. It submits only when NetworkUtils reports a connection and otherwise
     * opens the base network dialog without submitting anything.
     */
    private fun onProceedClicked(view: View) {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            submitRequest()
        } else {
            showNetworkConnectionDialog(false)
        }
    }

    /**
     * Inner class so each error dialog gets a listener holding that same dialog. onDismiss closes
     * exactly the dialog it was created with.
     */
    private inner class LoadRequestDialogCallback constructor(private val dialog: InfoDialogFragment) :
        ErrorDialogListener {
        override fun onDismiss() {
            dialog.dismiss()
        }
    }


    /**
     * Adds the dialog through a fragment transaction tagged "Errordialog". commit schedules the
     * add, so the dialog appears after the current call returns.
     */
    private fun showErrorDialog(title: String, desc: String) {
        val dialog = InfoDialogFragment.factory.create(
            title,
            desc
        )
        dialog.setButtonListeners(this.LoadRequestDialogCallback(dialog))
        this.supportFragmentManager.beginTransaction().add(dialog, "Errordialog")
            .commit()
    }

    /**
     * ErrorOnlyView callback. Any failure text arrives here and is shown under the fixed title
     * "Failure".
     */
    override fun showFailure(failureMessage: String) {
        showErrorDialog("Failure", failureMessage)
    }

    /**
     * The order matters. The layout binding must exist before any helper runs, and disableInputs
     * locks the mode buttons and radios until an account is picked. The listeners are attached
     * before the spinner callback, which performs all later per-account setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_wallet_load)
        this.setupInputLayouts()
        this.disableInputs()
        initPresenter()
        setCheckedListeners()
        readInputs()
        setClickListeners()
        // Runs on every account selection. It stores the code and value, then calls enableInputs,
        // which enables but hides all four mode buttons, and enableSubmitButtons, which enables
        // the radios. Next it re-shows only the modes listed for this account and finally applies
        // per-bank field rules.
        binding.accountNumberSpinner.setOnSpinnerItemChanged(object : AlternateSpinner.OnSpinnerItemChanged {
            override fun onItemChanged(position: Int, value: String, code: String) {
                depositAccountNumber = binding.accountNumberSpinner.selectedItem.code
                depositAccountValue = binding.accountNumberSpinner.selectedItem.value
                enableInputs()
                enableSubmitButtons()
                // Show only the deposit modes configured for the selected account
                val masterDataList = MasterDataDao.getMasterDataBySubType(depositAccountNumber)
                // For each master-data entry, the when checks cash, then IMPS, then RTGS, then
                // NEFT, and only the first substring found counts. The last matching entry decides
                // whether labelFirst and radioGroup stay visible. For example, a
                // Constants.cashMode entry followed by a Constants.neftMode entry shows
                // buttonFirst and buttonThird but ends with the radio group hidden.
                for (i in masterDataList.indices) {
                    val depMode = masterDataList[i].value
                    when {
                        depMode.contains(Constants.cashMode) -> {
                            binding.buttonFirst.visibility = View.VISIBLE
                            binding.labelFirst.visibility = View.VISIBLE
                            binding.radioGroup.visibility = View.VISIBLE
                        }
                        depMode.contains(Constants.impsMode) -> {
                            binding.buttonSecond.visibility = View.VISIBLE
                            binding.radioGroup.visibility = View.GONE
                            binding.labelFirst.visibility = View.GONE
                        }
                        depMode.contains(Constants.rtgsMode) -> {
                            binding.buttonFifth.visibility = View.VISIBLE
                            binding.labelFirst.visibility = View.GONE
                            binding.radioGroup.visibility = View.GONE
                        }
                        depMode.contains(Constants.neftMode) -> {
                            binding.buttonThird.visibility = View.VISIBLE
                            binding.labelFirst.visibility = View.GONE
                            binding.radioGroup.visibility = View.GONE
                        }
                    }
                }
                // Per-bank overrides are checked in order: axis, federal, sib or andhra, then all
                // others. Only the first match applies. Most branches clear the amount, reference,
                // transaction fields and scanned documents, so nothing entered for the previous
                // account carries over.
                if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.axisBankCode)) {
                    binding.labelFirst.visibility = View.VISIBLE
                    binding.radioGroup.visibility = View.VISIBLE
                    binding.editSecond.setText("")
                    binding.photoControl.clearDocuments()
                    binding.editFifth.setText("")
                    binding.editFourth.setText("")
                    binding.editFirst.setText("")
                    // transactionType is not cleared on an account change. If CDM was chosen
                    // earlier, the axis terminal and transaction fields reappear immediately.
                    if (transactionType == Constants.cdmMode) {
                        binding.layoutFirst.visibility = View.VISIBLE
                        binding.layoutFifth.visibility = View.VISIBLE
                        binding.labelFifth.visibility = View.VISIBLE
                    } else {
                        binding.labelFifth.visibility = View.GONE
                        binding.layoutFirst.visibility = View.GONE
                        binding.layoutFifth.visibility = View.GONE
                    }
                    binding.labelFirst.visibility = View.VISIBLE
                    binding.cardFirst.visibility = View.GONE
                    binding.layoutFourth.visibility = View.GONE
                    binding.dateLayout.visibility = View.GONE
                } else if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.federalBankName)) {
                    binding.labelFirst.visibility = View.VISIBLE
                    binding.radioGroup.visibility = View.VISIBLE
                    binding.editSecond.setText("")
                    binding.photoControl.clearDocuments()
                    binding.editFifth.setText("")
                    binding.editFourth.setText("")
                    if (transactionType == Constants.cdmMode) {
                        binding.layoutFifth.visibility = View.VISIBLE
                        binding.cardFirst.visibility = View.VISIBLE
                        binding.labelFifth.visibility = View.VISIBLE
                    } else {
                        binding.layoutFifth.visibility = View.GONE
                        binding.cardFirst.visibility = View.GONE
                        binding.labelFifth.visibility = View.GONE
                    }
                    binding.layoutFirst.visibility = View.GONE
                    binding.dateLayout.visibility = View.GONE
                    binding.layoutFourth.visibility = View.GONE
                } else if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.sibBankCode) || binding.accountNumberSpinner.selectedItem.value.contains(
                        Constants.andhraBankCode
                    )
                ) {
                    // sib and andhra accounts hide every CDM-specific field and dateLayout.
                    // labelFirst and radioGroup keep whatever the master-data loop left.
                    binding.editSecond.setText("")
                    binding.photoControl.clearDocuments()
                    binding.editFifth.setText("")
                    binding.dateLayout.visibility = View.GONE
                    binding.editFirst.setText("")
                    binding.editFourth.setText("")
                    binding.layoutFirst.visibility = View.GONE
                    binding.layoutFifth.visibility = View.GONE
                    binding.cardFirst.visibility = View.GONE
                    binding.labelFifth.visibility = View.GONE
                } else {
                    binding.layoutFourth.visibility = View.GONE
                    binding.layoutFirst.visibility = View.GONE
                    binding.editSecond.setText("")
                    binding.photoControl.clearDocuments()
                    binding.editFifth.setText("")
                    binding.editFirst.setText("")
                    binding.editFourth.setText("")
                    // Accounts other than sbi and rbl always get the deposit-type choice. For sbi
                    // and rbl, the choice depends on the remembered paymentMode. Null or "Cash
                    // Deposit" shows the radio group, while "NEFT", "RTGS" or "IMPS" hides it and
                    // shows the reference field in dateLayout.
                    if (!binding.accountNumberSpinner.selectedItem.value.contains(Constants.sbiBankCode) && !binding.accountNumberSpinner.selectedItem.value.contains(
                            Constants.rblBankCode
                        )
                    ) {
                        binding.labelFirst.visibility = View.VISIBLE
                        binding.radioGroup.visibility = View.VISIBLE
                    } else if (paymentMode == null) {
                        binding.radioGroup.visibility = View.VISIBLE
                        binding.labelFirst.visibility = View.VISIBLE
                    } else if ("NEFT" == paymentMode || "RTGS" == paymentMode || "IMPS" == paymentMode) {
                        binding.radioGroup.visibility = View.GONE
                        binding.labelFirst.visibility = View.GONE
                        binding.dateLayout.visibility = View.VISIBLE
                    } else if ("Cash Deposit" == paymentMode) {
                        binding.dateLayout.visibility = View.GONE
                        binding.labelFirst.visibility = View.VISIBLE
                        binding.radioGroup.visibility = View.VISIBLE
                    }
                    binding.labelFifth.visibility = View.GONE
                    binding.cardFirst.visibility = View.GONE
                    binding.layoutFifth.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Disables the two radios and the four mode buttons. buttonFourth (proceed) is not touched
     * here, so submitRequest relies on accountNumberSpinner.validate() before an account is
     * chosen.
     */
    fun disableInputs() {
        binding.radioSecond.isEnabled = false
        binding.radioFirst.isEnabled = false
        binding.buttonThird.isEnabled = false
        binding.buttonFirst.isEnabled = false
        binding.buttonFifth.isEnabled = false
        binding.buttonSecond.isEnabled = false
    }

    /**
     * Enables the four mode buttons but hides them at the same time. The spinner listener then
     * makes visible only those backed by a master-data entry, so an unconfigured mode cannot be
     * clicked.
     */
    fun enableInputs() {
        binding.buttonFirst.isEnabled = true
        binding.buttonThird.isEnabled = true
        binding.buttonFifth.isEnabled = true
        binding.buttonSecond.isEnabled = true
        binding.buttonFirst.visibility = View.GONE
        binding.buttonThird.visibility = View.GONE
        binding.buttonFifth.visibility = View.GONE
        binding.buttonSecond.visibility = View.GONE
    }

    /**
     * Copies the current texts into fields. It is called once from onCreate, so the values reflect
     * the freshly inflated views, not later typing.
     */
    fun readInputs() {
        amount = binding.editSecond.text.toString()
        depositDate = binding.datePicker.text.toString()
        referenceNumber = binding.editFifth.text.toString()
        purpose = binding.editThird.text.toString()
        bankName = binding.editFourth.text.toString()
        dateText = binding.datePicker.text.toString()
    }

    /**
     * labelFifth opens the bank info dialog and iconView acts as back. buttonFifth is routed to
     * onFourthModeClicked.
     */
    fun setClickListeners() {
        binding.labelFifth.setOnClickListener { showBankInfoDialog(it) }
        binding.buttonFirst.setOnClickListener { onFirstModeClicked(it) }
        binding.buttonSecond.setOnClickListener { onSecondModeClicked(it) }
        binding.buttonThird.setOnClickListener { onThirdModeClicked(it) }
        binding.buttonFifth.setOnClickListener { onFourthModeClicked(it) }
        binding.iconView.setOnClickListener { onBackClicked(it) }
    }

    /**
     * Besides the radio listener, this also wires buttonFourth to the network-checked submit path.
     */
    fun setCheckedListeners() {
        binding.radioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int -> onDepositTypeChecked(group, checkedId) }
        binding.buttonFourth.setOnClickListener { onProceedClicked(it) }
    }

    /**
     * Enables only radioFirst and radioSecond, the two deposit-type options.
     */
    fun enableSubmitButtons() {
        binding.radioSecond.isEnabled = true
        binding.radioFirst.isEnabled = true
    }

    /**
     * Pairs each input with a layout, and several names do not line up. editThird goes with
     * layoutFourth, editFourth with layoutFifth, editFifth with dateLayout, and datePicker with
     * layoutThird. The visibility code toggles layouts by name, so these pairings show which field
     * each toggle concerns.
     */
    fun setupInputLayouts() {
        binding.editSecond.setTextInputLayout(binding.layoutSecond)
        binding.editThird.setTextInputLayout(binding.layoutFourth)
        binding.editFourth.setTextInputLayout(binding.layoutFifth)
        binding.editFifth.setTextInputLayout(binding.dateLayout)
        binding.datePicker.setTextInputLayout(binding.layoutThird)
        binding.editFirst.setTextInputLayout(binding.layoutFirst)
        // Sets a range of 100.0 to 2,000,000.0 on the amount field editSecond, the field every
        // validator checks with validateAmount.
        binding.editSecond.setMaxAmount(2000000.0)
        binding.editSecond.setMinAmount(100.0)
    }

    /**
     * Chooses a validator by substring of the account value. The rbl, sbi, sib, kvb, andhra and
     * hdfc codes use validateTransferFields, federal uses validateChequeDepositFields and axis
     * uses validateCashDepositFields. An account matching none of these does nothing. Each path
     * also needs photoControl.validate() and then sends the first scanned document's URL. The
     * result screen receives WALLET_TO_WALLET=false plus the amount, the formatted date, the mode,
     * the account and the deposit type.
     */
    fun submitRequest() {
        if (binding.accountNumberSpinner.validate()) {
            val intent = Intent(getContext(), WalletTransactionResultActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("WALLET_TO_WALLET", false)
            if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.rblBankCode) || binding.accountNumberSpinner.selectedItem.value.contains(
                    Constants.sbiBankCode
                ) || binding.accountNumberSpinner.selectedItem.value.contains(Constants.sibBankCode) || binding.accountNumberSpinner.selectedItem.value.contains(
                    Constants.kvbBankCode
                ) || binding.accountNumberSpinner.selectedItem.value.contains(Constants.andhraBankCode) || binding.accountNumberSpinner.selectedItem.value.contains(
                    Constants.hdfcBankCode
                )
            ) {
                if (validateTransferFields()) {
                    if (binding.photoControl.validate()) {
                        // utrNumberKey is filled from editFifth for every mode in this group,
                        // including Cash Deposit, where the field is hidden and cleared.
                        bundle.putString(Constants.utrNumberKey, binding.editFifth.text.toString())
                        val mediaList = binding.photoControl.scannedDocuments
                        bundle.putString(
                            Constants.depositDateKey,
                            AmountFormatter2.formatDate(binding.datePicker.text.toString()).toString()
                        )
                        bundle.putString(
                            Constants.transactionAmountKey,
                            binding.editSecond.text.toString()
                        )
                        bundle.putString(Constants.incodedDocumentKey, mediaList[0].docUrl)
                        bundle.putString(Constants.depositModeKey, paymentMode)
                        bundle.putString(Constants.accountNumberKey, depositAccountNumber)
                        bundle.putString(Constants.cashDepositModeKey, transactionType)
                        bundle.putString(Constants.accountSpinnerKey, depositAccountValue)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        // This toast covers only a failed document check. A failed validator
                        // reports through its own toast or field error and adds nothing here.
                        Toast.makeText(getContext(), getString(R.string.please_fix_the_error), Toast.LENGTH_SHORT).show()
                    }
                }
            } else if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.federalBankName)) {
                if (validateChequeDepositFields()) {
                    // branchNameKey and txnNumberKey are added only when radioSecond is checked,
                    // matching the extra fields validateChequeDepositFields demands in that case.
                    if (binding.radioSecond.isChecked) {
                        bundle.putString(
                            Constants.branchNameKey,
                            binding.spinnerSecondary.selectedItem.value
                        )
                        bundle.putString(Constants.txnNumberKey, binding.editFourth.text.toString())
                    }
                    if (binding.photoControl.validate()) {
                        val mediaList = binding.photoControl.scannedDocuments
                        bundle.putString(Constants.incodedDocumentKey, mediaList[0].docUrl)
                        bundle.putString(
                            Constants.transactionAmountKey,
                            binding.editSecond.text.toString()
                        )
                        bundle.putString(
                            Constants.depositDateKey,
                            AmountFormatter2.formatDate(binding.datePicker.text.toString()).toString()
                        )
                        bundle.putString(Constants.depositModeKey, paymentMode)
                        bundle.putString(Constants.accountNumberKey, depositAccountNumber)
                        bundle.putString(Constants.cashDepositModeKey, transactionType)
                        bundle.putString(Constants.accountSpinnerKey, depositAccountValue)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        Toast.makeText(getContext(), getString(R.string.please_fix_the_error), Toast.LENGTH_SHORT).show()
                    }
                }
            } else if (binding.accountNumberSpinner.selectedItem.value.contains(Constants.axisBankCode)) {
                if (validateCashDepositFields()) {
                    // For axis accounts with radioSecond checked, the terminal number from
                    // editFirst and the transaction number from editFourth are sent.
                    // validateCashDepositFields has already required both to be non-empty.
                    if (binding.radioSecond.isChecked) {
                        bundle.putString(Constants.termNumberKey, binding.editFirst.text.toString())
                        bundle.putString(Constants.txnNumberKey, binding.editFourth.text.toString())
                    }
                    if (binding.photoControl.validate()) {
                        val mediaList = binding.photoControl.scannedDocuments
                        bundle.putString(Constants.depositModeKey, paymentMode)
                        bundle.putString(
                            Constants.depositDateKey,
                            AmountFormatter2.formatDate(binding.datePicker.text.toString()).toString()
                        )
                        bundle.putString(Constants.accountSpinnerKey, depositAccountValue)
                        bundle.putString(Constants.cashDepositModeKey, transactionType)
                        bundle.putString(
                            Constants.transactionAmountKey,
                            binding.editSecond.text.toString()
                        )
                        bundle.putString(Constants.accountNumberKey, depositAccountNumber)
                        bundle.putString(Constants.incodedDocumentKey, mediaList[0].docUrl)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        Toast.makeText(getContext(), getString(R.string.please_fix_the_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Passes only when paymentMode is exactly "Cash Deposit". Any other chosen mode, such as
     * "NEFT", gets the payment-mode toast and returns false. With radioSecond, editFirst is
     * checked before editFourth and only the first empty one gets an error. The && chains stop at
     * the first failure, so an invalid date leaves the amount unchecked.
     */
    fun validateCashDepositFields(): Boolean {
        amountValid = false
        if (paymentMode != null) {
            if (paymentMode == "Cash Deposit") {
                if (binding.radioSecond.isChecked) {
                    if (binding.editFirst.text.toString() == "") {
                        binding.editFirst.showError(getString(com.lanravio.R.string.required_field))
                    } else if (binding.editFourth.text.toString() == "") {
                        binding.editFourth.showError(getString(com.lanravio.R.string.required_field))
                    } else {
                        amountValid = binding.datePicker.validateDateEditText() && binding.editSecond.validateAmount()
                    }
                } else if (binding.radioFirst.isChecked) {
                    amountValid = binding.datePicker.validateDateEditText() && binding.editSecond.validateAmount()
                } else {
                    Toast.makeText(getContext(), getString(R.string.deposit_type_not_selected), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.payment_mode_not_selected), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.payment_mode_not_selected), Toast.LENGTH_SHORT).show()
        }
        return amountValid
    }

    /**
     * Same structure as validateCashDepositFields, except radioSecond requires editFourth plus a
     * valid spinnerSecondary before the date and amount checks. With radioFirst, only the date and
     * amount are checked.
     */
    fun validateChequeDepositFields(): Boolean {
        amountValid = false
        if (paymentMode != null) {
            if (paymentMode == "Cash Deposit") {
                if (binding.radioSecond.isChecked) {
                    if (binding.editFourth.text.toString() == "") {
                        binding.editFourth.showError(getString(com.lanravio.R.string.required_field))
                    } else {
                        amountValid = binding.spinnerSecondary.validate() && binding.datePicker.validateDateEditText() && binding.editSecond.validateAmount()
                    }
                } else if (binding.radioFirst.isChecked) {
                    amountValid = binding.datePicker.validateDateEditText() && binding.editSecond.validateAmount()
                } else {
                    Toast.makeText(getContext(), getString(R.string.deposit_type_not_selected), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.payment_mode_not_selected), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.payment_mode_not_selected), Toast.LENGTH_SHORT).show()
        }
        return amountValid
    }

    /**
     * Splits on whether the account is sib or andhra. Other accounts compare paymentMode with the
     * localized R.string.cash_deposit. Cash needs a checked radio, then the account, date and
     * amount checks. Any other mode needs a non-empty editFifth, then date and amount. For
     * example, "NEFT" with an empty editFifth marks that field required and returns false.
     */
    fun validateTransferFields(): Boolean {
        amountValid = false
        if (!(binding.accountNumberSpinner.selectedItem.value.contains(Constants.sibBankCode) || binding.accountNumberSpinner.selectedItem.value.contains(
                Constants.andhraBankCode
            ))
        ) {
            if (paymentMode != null) {
                if (paymentMode == getString(R.string.cash_deposit)) {
                    if (binding.radioSecond.isChecked || binding.radioFirst.isChecked) {
                        amountValid = binding.accountNumberSpinner.validate() && binding.datePicker.validateDateEditText() && binding.editSecond.validateAmount()
                    } else {
                        Toast.makeText(getContext(), getString(R.string.deposit_type_not_selected), Toast.LENGTH_SHORT).show()
                    }
                } else if (binding.editFifth.text.toString() == "") {
                    binding.editFifth.showError(getString(com.lanravio.R.string.required_field))
                } else {
                    amountValid = binding.datePicker.validateDateEditText() && binding.editSecond.validateAmount()
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.payment_mode_not_selected), Toast.LENGTH_SHORT).show()
            }
        } else if (paymentMode != null) {
            // For sib and andhra accounts only cash deposits can pass. Any other mode gets the
            // payment-mode toast and returns false.
            if (paymentMode == "Cash Deposit") {
                if (paymentMode == getString(R.string.cash_deposit)) {
                    if (binding.radioSecond.isChecked || binding.radioFirst.isChecked) {
                        amountValid = binding.accountNumberSpinner.validate() && binding.datePicker.validateDateEditText() && binding.editSecond.validateAmount()
                    } else {
                        Toast.makeText(getContext(), getString(R.string.deposit_type_not_selected), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.payment_mode_not_selected), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.payment_mode_not_selected), Toast.LENGTH_SHORT).show()
        }
        return amountValid
    }
}
