/*
 * Runs the first onboarding step for a retailer or a distributor, using the launching intent's
 * action to pick the mode, title and next screens. Taps and pin-code edits go to the presenter.
 * The presenter answers through the view callbacks here, which store the mobile number, name parts
 * and cluster in fields. proceedToKYC packs those fields, with the typed pin code and the terms
 * checkbox, into one ProceedClickedEvent. Results from the OTP and full-name screens return
 * through onActivityResult to the presenter. Creation success or failure is then handled in
 * onRetailerCreated, retailerCreationFailed and onResume.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.otp

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import app.common.setAllEditTextsFocusable
import databinding.ActivityMobileVerificationHomeBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.DistributorType
import `in`.dravivo.leadrapp.ui.onboarding.common.OnboardingVerification
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.onboarding.common.kyc.KycActivity
import `in`.dravivo.leadrapp.ui.onboarding.retailer.UpgradeRetailerActivity
import `in`.dravivo.ui.core.MaterialEditText
import utils.NetworkUtils
import java.util.Objects

class VerificationHomeActivity : BaseActivity(), VerificationHomeContract.View {

    companion object {

        /**
         * The screen is started by action string, not by class. onCreate and the full-name click
         * listener compare intent.action with these values, so an intent with any other action
         * gets neither mode.
         */
        private const val INTENT_VERIFY_DISTRIBUTOR =
                "in.dravivo.leadrapp.ONBOARDING_DISTRIBUTOR_VERIFICATION"
        private const val INTENT_VERIFY_RETAILER =
                "in.dravivo.leadrapp.ONBOARDING_RETAILER_VERIFICATION"
        const val DIST_TYPE = "type"
        const val SUPER_DIST_ID = "superDistId"
        /**
         * These codes go to OtpActivity and OnboardingFullNameActivity. The matching results come
         * back in onActivityResult, which passes them on to the presenter unchanged.
         */
        @JvmStatic
        val REQUEST_CODE_OTP_VERIFICATION = 0
        @JvmStatic
        val REQUEST_CODE_FULL_NAME = 1

        /**
         * Both extras are read back later: DIST_TYPE picks the toolbar title, and both values are
         * sent on to KYC in onDistributorDataSubmitted.
         */
        fun startDistributorOnboarding(context: Context, type: String, superDistId: String) =
                with(Intent(INTENT_VERIFY_DISTRIBUTOR)) {
                    putExtra(DIST_TYPE, type)
                    putExtra(SUPER_DIST_ID, superDistId)
                    context.startActivity(this)
                }

        fun startRetailerOnboarding(context: Context) =
                context.startActivity(Intent(INTENT_VERIFY_RETAILER))
    }

    /**
     * These fields stay null until the presenter calls back with values. The clear-number button
     * resets all of them except cluster.
     */
    private var mobileNumber: String? = null
    private var firstName: String? = null
    private var middleName: String? = null
    private var lastName: String? = null
    private var pincode: String? = null
    private var cluster: String? = null
    /**
     * An empty string means nothing is pending; onResume acts only when error or agentId is
     * non-empty.
     */
    private var error: String = ""
    private var agentId: String = ""
    /**
     * The presenter is built on first use from the base activity's apiService, with this activity
     * as its view.
     */
    private val presenter: VerificationHomePresenter by lazy {
        VerificationHomePresenter(apiService, this)
    }
    private lateinit var binding: ActivityMobileVerificationHomeBinding
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog.create(getString(R.string.creating_account))
    }

    override fun askUserToAcceptTermsAndConditions() {
        Toast.makeText(context, getString(R.string.please_accept_terms_and_conditions), Toast.LENGTH_SHORT).show()
    }

    override fun creatingRetailer() {
        progressDialog.show(supportFragmentManager, ProgressDialog::class.java.simpleName)
    }

    /**
     * Empty name parts are dropped before joining, so first "A", middle "" and last "B" show as "A
     * B" with a single space.
     */
    override fun fullNameReceived(firstName: String, middleName: String, lastName: String) {
        this.firstName = firstName
        this.middleName = middleName
        this.lastName = lastName

        findViewById<MaterialEditText>(R.id.full_name_edit_text)!!.apply {
            listOf(firstName, middleName, lastName)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
                .let(this::setText)
        }
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return presenter
    }

    override fun getContext(): Context {
        return this
    }

    override fun getTransactionKeys(): List<String> = emptyList()

    override fun initPresenter() {}

    override fun invalidCluster(message: String) {
        showError(message)
    }

    /**
     * The name and pin-code rows, and their click handlers, appear only once a verified number
     * arrives. The full-name screen receives the current name parts so it can open prefilled. Its
     * title comes from the intent action, and an unknown action makes the tap do nothing.
     */
    override fun mobileNumberVerificationDone(mobileNumber: String) {
        this.mobileNumber = mobileNumber
        findViewById<MaterialEditText>(R.id.mobile_number_edit_text)!!.setText(mobileNumber)
        findViewById<TextInputLayout>(R.id.full_name_input_layout)!!.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.validity_check)!!.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.clear_mobile_number)!!.visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.pin_code_input_layout)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.pin_code_zone_text)!!.visibility = View.VISIBLE

        findViewById<MaterialEditText>(R.id.full_name_edit_text)!!.setOnClickListener {
            when (intent.action) {
                INTENT_VERIFY_RETAILER -> {
                    OnboardingFullNameActivity.start(
                        this,
                        REQUEST_CODE_FULL_NAME,
                        R.string.retailer_onboarding,
                        firstName, middleName, lastName
                    )
                }
                INTENT_VERIFY_DISTRIBUTOR -> {
                    OnboardingFullNameActivity.start(
                        this,
                        REQUEST_CODE_FULL_NAME,
                        R.string.distributor_onboarding,
                        firstName, middleName, lastName
                    )
                }
            }
        }

        // Clearing the number puts the screen back into its state before verification: it hides
        // the extra rows, empties the inputs and nulls the stored values.
        findViewById<ImageView>(R.id.clear_mobile_number)!!.setOnClickListener {
            findViewById<TextInputLayout>(R.id.full_name_input_layout)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.validity_check)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.clear_mobile_number)!!.visibility = View.GONE
            findViewById<TextInputLayout>(R.id.pin_code_input_layout)!!.visibility = View.GONE
            findViewById<TextView>(R.id.pin_code_zone_text)!!.visibility = View.GONE
            findViewById<MaterialEditText>(R.id.mobile_number_edit_text)!!.setText(null)
            findViewById<MaterialEditText>(R.id.full_name_edit_text)!!.setText(null)
            findViewById<MaterialEditText>(R.id.pin_code_edit_text)!!.setText(null)
            this.mobileNumber = null
            this.firstName = null
            this.middleName = null
            this.lastName = null
            this.pincode = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * binding must be assigned here before anything reads it. proceedToKYC and onCreate's retailer
     * branch both use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_verification_home)
        with(binding) {
            secondInput.setTextInputLayout(secondInputLayout)
            thirdInput.setTextInputLayout(thirdInputLayout)
            firstInput.setTextInputLayout(firstInputLayout)
            // The mobile-number and full-name inputs act as buttons that open other screens, so
            // they are kept from taking focus and from being typed into.
            listOf(secondInput, firstInput).setAllEditTextsFocusable(false)
            footerText.setOnClickListener {
                presenter.termsAndConditionsClicked()
            }
            secondInput.setOnClickListener {
                presenter.mobileNumberClicked()
            }
            // Every pin-code edit is sent for validation; a null Editable is passed as null.
            thirdInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.validatePinCode(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // View.focusable with NOT_FOCUSABLE exists only from API 26, so older devices rely on
            // the call above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                secondInput.focusable = View.NOT_FOCUSABLE
                firstInput.focusable = View.NOT_FOCUSABLE
            }

            thirdInput.setTextInputLayout(thirdInputLayout)
            // proceedToKYC runs only when a network is available; otherwise the connection dialog
            // is shown and nothing is submitted.
            actionButton.setOnClickListener {
                if (NetworkUtils.isNetworkAvailable(this@VerificationHomeActivity))
                    proceedToKYC()
                else
                    showNetworkConnectionDialog(false)
            }
        }

        when (intent.action) {
            INTENT_VERIFY_DISTRIBUTOR -> {
                val distributorRole = intent.getStringExtra(DIST_TYPE)
                // A missing or unmatched DIST_TYPE falls through to the same "Onboard Distributor"
                // title as a plain distributor.
                val distributorTypeTitle =
                    if (distributorRole == DistributorType.DISTRIBUTOR.value)
                        "Onboard Distributor"
                    else if (distributorRole == DistributorType.SUB_DISTRIBUTOR.value)
                        "Onboard Sub-Distributor"
                    else if (distributorRole == DistributorType.SUPER_DISTRIBUTOR.value)
                        "Onboard Super-Distributor"
                    else
                        "Onboard Distributor"
                findViewById<TextView>(R.id.txn_app_bar_title)!!.setText(distributorTypeTitle)
                setSupportActionBar(findViewById<Toolbar>(com.lanravio.R.id.txn_toolbar))
                Objects.requireNonNull(supportActionBar)!!.setDisplayHomeAsUpEnabled(true)
                Objects.requireNonNull(supportActionBar)!!.setDisplayShowHomeEnabled(true)
                presenter.updateOnboardingType(VerificationHomeContract.OnboardingType.DISTRIBUTOR)
            }
            INTENT_VERIFY_RETAILER -> {
                setupToolbar(R.string.onboard_retailer)
                // The second row is made visible only in retailer mode.
                binding.secondRow.visibility = View.VISIBLE
                // The onboarding type is reported last, after the toolbar and rows are set up for
                // that mode.
                presenter.updateOnboardingType(VerificationHomeContract.OnboardingType.RETAILER)
            }
        }
    }

    /**
     * Missing extras are sent to KYC as empty strings, never as null.
     */
    override fun onDistributorDataSubmitted(data: OnboardingVerification) {
        val distributorRole = intent.getStringExtra(DIST_TYPE) ?: ""
        val superDistId = intent.getStringExtra(SUPER_DIST_ID) ?: ""
        KycActivity.startDistributorKYC(this, data, distributorRole, superDistId)
    }

    /**
     * A non-empty agentId dismisses the dialog, opens the upgrade screen, clears the id and closes
     * this screen. A non-empty error is shown once and then cleared so the next resume does not
     * repeat it.
     */
    override fun onResume() {
        super.onResume()
        if (agentId != "") {
            progressDialog.dismiss()
            UpgradeRetailerActivity.start(this, agentId)
            agentId = ""
            finish()
        }
        if (error != "") {
            progressDialog.dismiss()
            showError(error)
            error = ""
        }
    }

    /**
     * The id is stored before navigating, so onResume also sees a non-empty agentId if it runs
     * before this activity is gone.
     */
    override fun onRetailerCreated(agentId: String) {
        this.agentId = agentId
        progressDialog.dismiss()
        UpgradeRetailerActivity.start(this, agentId)
        finish()
    }

    override fun proceedToDistributorOtpVerification() {
        OtpActivity.startDistributorMobileGet(this, REQUEST_CODE_OTP_VERIFICATION)
    }

    /**
     * All three validate calls run while the list is built, before all() checks it. Every invalid
     * field therefore gets a chance to report itself instead of stopping at the first failure.
     */
    override fun proceedToKYC() {
        val isFormValid = listOf(
                binding.thirdInput.validate(),
                binding.secondInput.validate(),
                binding.firstInput.validate()
        ).all { it }
        if (isFormValid) {
            // The pin code is read from the view at submit time, while the other values come from
            // fields set by presenter callbacks.
            val entered = findViewById<MaterialEditText>(R.id.pin_code_edit_text)!!.enteredValue
            val isTermsAndConditionsAccepted = findViewById<CheckBox>(R.id.terms_and_conditions_checkbox)!!.isChecked
            // The terms flag is passed on as read; acceptance is checked by the presenter, which
            // can call askUserToAcceptTermsAndConditions.
            presenter.proceedClicked(VerificationHomeContract.ProceedClickedEvent(
                this.mobileNumber,
                this.firstName,
                this.middleName,
                this.lastName,
                entered,
                this.cluster,
                isTermsAndConditionsAccepted
            ))
        }
    }

    override fun proceedToRetailerOtpVerification() {
        OtpActivity.startRetailerMobileGet(this, REQUEST_CODE_OTP_VERIFICATION)
    }

    /**
     * The message is shown now and also kept in error, so the next onResume shows it once more and
     * then clears it.
     */
    override fun retailerCreationFailed(message: String) {
        error = message
        progressDialog.dismiss()
        showError(message)
    }

    override fun showFullNameAndPinCode() {
        findViewById<TextInputLayout>(R.id.pin_code_input_layout)!!.visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.full_name_input_layout)!!.visibility = View.VISIBLE
    }

    /**
     * The cluster text may be null. It is both displayed under the pin code and stored for the
     * next ProceedClickedEvent.
     */
    override fun updateCluster(cluster: String?) {
        findViewById<TextView>(R.id.pin_code_zone_text)!!.text = cluster
        this.cluster = cluster
    }

}
