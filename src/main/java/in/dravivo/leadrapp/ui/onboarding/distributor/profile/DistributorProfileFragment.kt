/*
 * Drives the distributor profile form in onboarding: it builds the views, passes user input to
 * DistributorPresenter as event objects, and fills the form back through the
 * DistributorOnboardingView callbacks. Master data is requested once the view exists, and it fills
 * the spinners, the usage-mode radio buttons and the lists later handed to the experience editor.
 * Alternate-number and email verification use an OTP dialog. A field counts as verified only once
 * setDocumentType has disabled it. Photo and experience editing run through other activities, and
 * onActivityResult sends their results back by request code. Final validation runs every field
 * check before the profile data goes to the presenter.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.button.MaterialButton

import app.common.andIfTrue
import app.common.hideKeyboard
import app.databinding.DistributorProfileBinding
import app.onboarding.events.AddDistExpEvent
import app.onboarding.events.AddOtherExpEvent
import app.onboarding.events.DistributorOnboardingView
import app.onboarding.events.DistributorPresenter
import app.onboarding.events.EmptyEvent
import app.onboarding.events.ImageUploadEvent
import app.onboarding.events.LanguageSelected
import app.onboarding.events.LoadMasterDataRequest
import app.onboarding.events.QualificationSelected
import app.onboarding.events.RemoveDistributionExp
import app.onboarding.events.RemoveOtherExp
import app.onboarding.events.SetMobileRequest
import app.onboarding.events.UsageModeSelected
import app.onboarding.events.ValidateEmailAction

import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.leadrapp.ui.onboarding.AddExperience
import `in`.dravivo.leadrapp.ui.onboarding.common.DisExperience
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorProfile
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.leadrapp.ui.onboarding.common.OnboardingVerification
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.onboarding.common.kyc.KycIntentUtil
import `in`.dravivo.leadrapp.ui.photoadvice.PhotoAdviceActivity
import `in`.dravivo.ui.core.MaterialEditText
import `in`.dravivo.ui.photo_control.CropImageActivity
import onboarding.tasks.OnboardingTaskView

import java.io.File

class DistributorProfileFragment : BaseFragment(), DistributorOnboardingView {

    companion object {
        /**
         * Each request code has a different value, so onActivityResult can tell which launched
         * activity is returning; 1001 is matched as a literal there instead of here.
         */
        private val pickRequestCode = 97
        private val cropRequestCode = 99
        private val distributionExpRequestCode = 98
        private val otherExpRequestCode = 100
    }

    /**
     * Lazy, so the presenter is built on first use with the base fragment's apiService and this
     * fragment as its view.
     */
    private val presenter by lazy {
        DistributorPresenter(apiService, this)
    }

    override fun showUpdatedProfile(profile: DistributorProfile) {
        (activity as? OnboardingTaskView)?.updateDistributorProfile(profile)
    }


    /**
     * Both lists stay empty until setMasterData runs, so an experience editor opened before then
     * receives empty industry and turnover lists.
     */
    private var industries: List<MasterDataItem> = emptyList()
    private var turnOvers: List<MasterDataItem> = emptyList()
    /**
     * Rebuilt on every setMasterData call; setMode looks up the selection here by button text.
     */
    private var radioButtons: List<RadioButton> = emptyList()
    /**
     * Assigned in onCreateView; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DistributorProfileBinding
    /**
     * Each dialog is created once per fragment instance and reused for every show and dismiss.
     */
    private val uploadingProgress by lazy { ProgressDialog.create(getString(R.string.uploading)) }
    private val loadingProgress by lazy { ProgressDialog.create(getString(R.string.loading)) }
    /**
     * Holds the camera output URI so a pick result with no data URI can still be cropped.
     */
    private var captureUri: Uri? = null

    fun updateProfile(distributorProfile: DistributorProfile?) {
        presenter.populateProfile(distributorProfile)
    }

    fun updateTaskReason(message: String) {
        // Reveals the hidden reason block; requires binding, so this only works after
        // onCreateView.
        binding.taskReasonLayout.visibility=View.VISIBLE;
        binding.taskReason.text=message;
    }


    override fun showLoading() {
        // Without a fragment manager the method returns and nothing is shown.
        loadingProgress.show(fragmentManager?:return,"loading")
    }



    override fun hideLoading() {
        loadingProgress.dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        println("ONCreate View")
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_distributor_detail, container, false)
        // Links the email field to its layout so validateVerifications can set the error through
        // textInputLayout.
        binding.email.setTextInputLayout(binding.emailLayout)
        binding.uploadPhoto.setOnClickListener {
            PhotoAdviceActivity.launchFromFragment(
                this,
                PhotoAdviceActivity.Type.RetailerPhoto
            )
        }
        // Each experience checkbox only shows or hides its add button; showExperience and
        // showOtherExperience also set these checkboxes, which fires the same listeners.
        binding.hasDistributionExperience.setOnCheckedChangeListener { _, isChecked ->
            binding.addDistributionExperience.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.hasOtherExperience.setOnCheckedChangeListener { _, isChecked ->
            binding.addOtherExperience.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // Passing null as the experience opens the editor to add a new entry; replies arrive under
        // distributionExpRequestCode.
        binding.addDistributionExperience.setOnClickListener {
            AddExperience.start(
                this,
                AddExperience.EXP_TYPE.DISTRIBUTION,
                null,
                distributionExpRequestCode,
                industries,
                turnOvers
            )
        }

        binding.addOtherExperience.setOnClickListener {
            AddExperience.start(
                this,
                AddExperience.EXP_TYPE.OTHER,
                null,
                otherExpRequestCode,
                industries,
                turnOvers
            )
        }

        // The callback arguments are ignored; the selection is read from selectedItem and cast to
        // MasterDataItem, so the data source must hold MasterDataItem objects.
        binding.qualificationSpinner.setOnSpinnerItemChanged { position: Int, item: String, value: String ->
            val data = binding.qualificationSpinner.selectedItem as MasterDataItem
            presenter.onQualificationSelected(QualificationSelected(data))
        }
        binding.languageSpinner.setOnSpinnerItemChanged { position: Int, item: String, value: String ->
            val data = binding.languageSpinner.selectedItem as MasterDataItem
            presenter.onLanguageSelected(LanguageSelected(data))
        }

        binding.verifyButton.setOnClickListener {
           activity?.let{activity->
               activity.hideKeyboard(binding.verifyButton)
           }

            // Checks run in order and stop at the first failure: empty, then format, then equal to
            // the registered mobile. If verification is null, the non-empty entry never equals it.
            if(binding.mobileNumberEditText.enteredValue.isNullOrEmpty())
            {
                showMessage(-1,"Alternate Number is required")
                return@setOnClickListener
            }

            if(binding.mobileNumberEditText.validate().not())
            {
                showMessage(-1,"Invalid Mobile Number")
                return@setOnClickListener
            }

            if(binding.mobileNumberEditText.enteredValue==verification?.mobile)
            {
                showMessage(-1,"Alternate mobile number cannot be same as primary/registered mobile number.")
                return@setOnClickListener
            }


            // Ignore repeated taps within two seconds
            if(System.currentTimeMillis()-lastClickTime>2000) {
                // lastClickTime is shared with the email button and showOtpDialog, so a tap within
                // 2000 ms of any of them sends no OTP.
                lastClickTime = System.currentTimeMillis();
                presenter.generateAlternateOtp(binding.mobileNumberEditText.enteredValue)
            }
        }

        binding.verifyEmailButton.setOnClickListener{
            // validate() runs first and shows its own error. Only a valid email gets past the 2000
            // ms throttle check.
            if(binding.email.validate()&&System.currentTimeMillis()-lastClickTime>2000) {
                lastClickTime = System.currentTimeMillis();
                presenter.sendEmailOtp(binding.email.enteredValue)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested here because setMasterData writes into views that exist only after
        // onCreateView.
        presenter.fetchCodeMasters(LoadMasterDataRequest)
    }

    override fun setMasterData(
        qualifications: List<MasterDataItem>,
        usageMode: List<MasterDataItem>,
        languages: List<MasterDataItem>,
        turnOver: List<MasterDataItem>,
        industry: List<MasterDataItem>
    ) {
        binding.qualificationSpinner.setDataSource(qualifications)
        // One radio button per usage mode, in the list's order; old buttons are dropped from the
        // group before the new set is added.
        radioButtons = usageMode.map { item -> createRadioButton(item) }
        binding.usageModeGroup.removeAllViews()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        radioButtons.forEach {
            binding.usageModeGroup.addView(it, params)
        }
        binding.languageSpinner.setDataSource(languages)
        turnOvers = turnOver
        industries = industry
    }

    fun setVerification(verification: OnboardingVerification?) {
        println("verification==${verification}")
        println("verification==${verification?.mobile}")
        // Stored so the verify button can refuse an alternate number equal to the registered
        // mobile.
        this.verification=verification;
    }

    private var verification: OnboardingVerification?=null;
    private var lastClickTime: Long=0;



    override fun setEmail(email: String?) {
        // Text is set only when it differs from the shown value, so echoing the same value back
        // does not rewrite the field.
        if (binding.email.enteredValue != email)
            binding.email.setText(email)
    }

    override fun setAlternateNumber(alternateNumber: String?) {
        if (binding.mobileNumberEditText.enteredValue != alternateNumber)
            binding.mobileNumberEditText.setText(alternateNumber)
    }


    override fun setMode(mode: MasterDataItem?) {
        print("sfs ${radioButtons.map { it.text }}")
        // Matched by button text against mode.value. Checking a button fires its listener, which
        // sends UsageModeSelected back to the presenter. An unmatched or null mode changes
        // nothing.
        radioButtons.firstOrNull { it.text == mode?.value }?.run {
            if (isChecked.not()) {
                isChecked = true
            }
        }
    }
    override fun setLanguage(lang: MasterDataItem?) {
        // A null language is ignored. Otherwise the spinner is moved by code only when it does not
        // already hold an equal item.
        if (lang != null && binding.languageSpinner.selectedItem != lang) {
            binding.languageSpinner.setItemByCode(lang.code)
        }
    }
    override fun setQualification(qualification: MasterDataItem?) {
        if (qualification != null && binding.qualificationSpinner.selectedItem != qualification) {
            binding.qualificationSpinner.setItemByCode(qualification.code)
        }
    }

    override fun getBasePresenter(): BaseContract.BasePresenter = presenter

    override fun getTransactionKeys(): List<String> = emptyList()

    /**
     * "email" locks the email field and shows a check icon. Any other value locks the mobile field
     * instead. A disabled field is what validateVerifications treats as verified, so this call is
     * the only thing here that marks a field verified.
     */
    override fun setDocumentType(type: String) {
        if (type == "email") {
            binding.verifyEmailButton.visibility = View.GONE
            binding.email.isEnabled = false
            binding.email.setCompoundDrawablesWithIntrinsicBounds(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_email) },null,activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_check_white_24dp) },null)
        } else {
            binding.verifyButton.visibility = View.GONE
            binding.mobileNumberEditText.isEnabled = false;
            binding.mobileNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null,null,activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_check_white_24dp) },null)
        }
    }

    override fun showProfile(profile: DistributorProfile) {
        (activity as? OnboardingTaskView)?.showDistributorProfile(profile)
    }

    override fun setAddressType(type: String) {
        // The address type picks what the OTP dialog verifies: "email" checks the email field,
        // anything else the alternate number.
        showOtpDialog(type)
    }


    override fun showExperience(experience: List<DisExperience>) {
        // Rows are rebuilt from scratch on each call. Each row's edit opens the editor with that
        // item, and its delete sends RemoveDistributionExp for it.
        binding.hasDistributionExperience.isChecked = experience.isNotEmpty()
        binding.experienceSpace.removeAllViews()
        experience.forEach { item ->
            addExperienceRow(binding.experienceSpace,item , {
                AddExperience.start(
                    this,
                    AddExperience.EXP_TYPE.DISTRIBUTION,
                    item,
                    distributionExpRequestCode,
                    industries,
                    turnOvers
                )
            }) {
                presenter.removeDistributionExperience(RemoveDistributionExp(item))
            }
        }
    }

    override fun showOtherExperience(experience: List<DisExperience>) {
        binding.hasOtherExperience.isChecked = experience.isNotEmpty()
        binding.otherExperienceSpace.removeAllViews()
        experience.forEach { item ->
            addExperienceRow(binding.otherExperienceSpace,item, {
                AddExperience.start(
                    this,
                    AddExperience.EXP_TYPE.OTHER,
                    item,
                    otherExpRequestCode,
                    industries,
                    turnOvers
                )
            }) {
                presenter.removeOtherBusExperience(RemoveOtherExp(item))
            }
        }
    }

    override fun onImageUploaded(file: File) {
        picasso.load(file).into(binding.profileImage)
    }

    override fun uploading() {
        // Without a fragment manager the method returns before showing the dialog.
        uploadingProgress.show(fragmentManager?:return,"Uploading")
    }

    override fun uploadingComplete(errorMessage: String?) {
        uploadingProgress.dismiss()
        // The message goes to showError even when it is null.
        showError(errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for every request code, so a cancelled pick,
        // crop or edit leaves state unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == pickRequestCode) {
            activity?.run {
                // Uses the returned data URI when there is one, otherwise the captureUri saved by
                // captureImage.
                CropImageActivity.cropWithResult(
                    this@DistributorProfileFragment,
                    data?.data ?: captureUri,
                    cropRequestCode
                )
            }
        } else if (requestCode == cropRequestCode) {
            // The crop result carries a file path in the "filePath" extra; with no path, nothing
            // is uploaded.
            data?.getStringExtra("filePath")?.run {
                presenter.uploadProfileImage(ImageUploadEvent(File(this)))
            }
        } else if (requestCode == distributionExpRequestCode) {
            (data?.getSerializableExtra("exp") as? DisExperience)?.run {
                // "exp" is the edited result and "existingExp" the entry that was edited; the
                // latter is null when the editor was opened to add.
                val exp = data?.getSerializableExtra("existingExp") as? DisExperience
                presenter.addDistributionExperience(AddDistExpEvent(this, exp))
            }
        } else if (requestCode == otherExpRequestCode) {
            (data?.getSerializableExtra("exp") as? DisExperience)?.run {
            val exp = data?.getSerializableExtra("existingExp") as? DisExperience
                presenter.addOtherBusExperience(AddOtherExpEvent(this, exp))
            }
        }else if (requestCode == 1001) {
            data?.run {
                // selected_option equal to 1 starts the camera. Any other value, including a
                // missing extra (default 0), opens the gallery.
                if (getIntExtra("selected_option", 0) == 1) {
                    captureImage()
                } else {
                    pickImage()
                }
            }

        }
    }

    private fun captureImage() {
        // Both camera and gallery reply under pickRequestCode; the returned URI is kept for the
        // crop step.
        captureUri = KycIntentUtil.startCameraImageCaptureActivity(this, pickRequestCode)
    }

    private fun pickImage() {
        KycIntentUtil.startGalleryImagePickActivity(this, pickRequestCode)
    }


    @SuppressLint("SetTextI18n")
    private fun addExperienceRow(
        vg: ViewGroup,
        exp: DisExperience,
        onEdit: () -> Unit,
        onRemove: () -> Unit
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.experiance_row, vg, false).apply {
            findViewById<MaterialButton>(R.id.btn_edit).setOnClickListener {
                onEdit()
            }
            findViewById<MaterialButton>(R.id.btn_delete).setOnClickListener {
                onRemove()
            }
            // row1 appears only for a non-blank totalExperience, e.g. "12" shows "12 Months". row2
            // and row3 are always made visible.
            if (exp.totalExperience.isNullOrBlank().not()) {
                findViewById<TextView>(R.id.row1).apply {
                    text = "${exp.totalExperience} Months"
                    visibility = View.VISIBLE
                }
            }
            findViewById<TextView>(R.id.row2).apply {
                // Null parts are dropped before joining, e.g. industry "Retail" with a null
                // companyName shows just "Retail".
                text = listOfNotNull(exp.industry, exp.companyName).joinToString("\t\u2022\t")
                visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.row3).apply {
                text = exp.annualTurnover
                visibility = View.VISIBLE
            }
        }
        vg.addView(view)
    }

    private fun createRadioButton(item: MasterDataItem) = AppCompatRadioButton(context).apply {
        text = item.value
        // Only checking a button sends an event; unchecking sends nothing.
        setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                presenter.onUsageModeSelected(UsageModeSelected(item))
            }
        }
    }

    private fun showOtpDialog(type: String) {
        // Starting the shared throttle clock here makes verify taps within 2000 ms of opening the
        // dialog send no new OTP.
        lastClickTime = System.currentTimeMillis();
        val dialog = Dialog(activity ?: return)
        dialog.setContentView(R.layout.dialog_otp)
        val submitButton = dialog.findViewById<Button>(R.id.submit_button)
        val cancelButton = dialog.findViewById<Button>(R.id.cancel_button)
        // This ID comes from another package's R class, unlike the other dialog views.
        val otpEditText = dialog.findViewById<MaterialEditText>(com.lanravio.R.id.otp_edit_text)

        val title = dialog.findViewById<TextView>(R.id.text)
        if (type == "email") {
            title.text = "Verify Email"
        }

        submitButton.setOnClickListener {
            when {
                otpEditText.enteredValue.isNullOrEmpty() -> {
                    otpEditText.setErrorMsg("This field is required")
                }
                // A non-empty code shorter than six characters is rejected, e.g. "12345"; length
                // six or more passes this check.
                otpEditText.enteredValue.length < 6 -> {
                    otpEditText.setErrorMsg("Invalid OTP")
                }
                else -> {
                    if (type == "email")
                        // Reads the current field value at submit time, not the value that was
                        // sent for the OTP.
                        presenter.validateEmailOtp(binding.email.enteredValue, otpEditText.enteredValue)
                    else
                        presenter.validateAlternateOtp(binding.mobileNumberEditText.enteredValue, otpEditText.enteredValue)
                    // The dialog closes as soon as the request is sent; the outcome arrives later
                    // through setDocumentType or other presenter callbacks.
                    dialog.dismiss()
                }
            }
        }

        otpEditText.addTextChangedListener(OtpTextWatcher(submitButton))

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)

        if (!dialog.isShowing) {
            dialog.show()
        }
    }


    private fun validateOtherExperience() = when {
        // An unchecked checkbox passes whatever rows exist; checked with zero rows fails with a
        // message.
        binding.hasOtherExperience.isChecked && binding.otherExperienceSpace.childCount == 0 -> {
            showMessage(-1, getString(R.string.add_exp_error))
            false
        }
        else -> true
    }

    private fun validateDistributionExperience() = when {
        binding.hasDistributionExperience.isChecked && binding.experienceSpace.childCount == 0 -> {
            showMessage(-1, getString(R.string.add_dis_exp_error))
            false
        }
        else -> true
    }

    fun validate(): Boolean {
        // arrayOf evaluates all four field checks before all, so each invalid field shows its
        // error at once. The later checks short-circuit and stop at the first failure.
        return (arrayOf(validateAlternateNumber(), binding.email.validate(), binding.qualificationSpinner.validate(), binding.languageSpinner.validate()).all { it }
                        && validateOtherExperience() && validateDistributionExperience() && validateVerifications()
        ).andIfTrue {
            // The block given to andIfTrue pushes the final email and alternate number before
            // asking the presenter to validate submit data.
            presenter.onEmailChanged(ValidateEmailAction(binding.email.enteredValue))
            presenter.onAlternateNumberChanged(SetMobileRequest(binding.mobileNumberEditText.enteredValue))
            presenter.validateOnSubmitData()
        }
    }

    fun validateVerifications(): Boolean{
        // An enabled field means setDocumentType has not yet locked it. The mobile check comes
        // first, so an unverified email is reported only after the number is verified.
        if(binding.mobileNumberEditText.isEnabled){
            showMessage(-1, "Alternate Number not verified")
            return false
        }
        if(binding.email.isEnabled){
            binding.email.setErrorMsg("Email not verified")
            binding.email.textInputLayout?.isErrorEnabled=true
            binding.email.textInputLayout?.error="Email not verified"

            return false
        }
        return true

    }

    fun validateAlternateNumber(): Boolean{
        // Also run from validate, so it hides the keyboard and may show a message even when
        // reached from a submit path.
        activity?.let { activity->
            activity.hideKeyboard(binding.verifyButton)
        }

        if(binding.mobileNumberEditText.enteredValue.isNullOrEmpty())
        {
            showMessage(-1,"Alternate Number is required")
            return false
        }

        if(binding.mobileNumberEditText.validate().not())
        {
            showMessage(-1,"Invalid Mobile Number")
            return false
        }
        return true

    }
    fun validateAndSubmit()
    {
        // Runs the same checks as validate, but on success asks the presenter to submit the
        // profile instead of validating the data.
        if ((arrayOf(validateAlternateNumber(), binding.email.validate(), binding.qualificationSpinner.validate(), binding.languageSpinner.validate()).all { it }
                        && validateOtherExperience() && validateDistributionExperience() && validateVerifications())
        ) {
            presenter.onEmailChanged(ValidateEmailAction(binding.email.enteredValue))
            presenter.onAlternateNumberChanged(SetMobileRequest(binding.mobileNumberEditText.enteredValue))
            presenter.submitProfile(EmptyEvent)
        }
    }

    // Keeps the OTP submit button enabled only while some text is entered
    private class OtpTextWatcher(private val submitButton: Button) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Re-checked after every edit, so clearing the field disables the button again.
         */
        override fun afterTextChanged(s: Editable?) {
            submitButton.isEnabled = !s.isNullOrEmpty()
        }
    }


}
