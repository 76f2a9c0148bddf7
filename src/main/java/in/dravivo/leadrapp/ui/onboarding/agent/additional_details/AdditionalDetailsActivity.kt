/*
 * Collects an agent's optional additional details (course, alternate occupation, highest
 * qualification, connectivity type and provider, marital status and marriage date), runs an
 * Aadhaar e-KYC flow, and returns the details to the launching activity. Form widgets forward
 * every change to AgentOnboardingPresenter, and the presenter calls back the OnboardingView
 * methods here to fill widgets, report e-KYC steps and deliver the finished details. The
 * fingerprint e-KYC path runs: confirm dialog, demo-auth status request, fingerprint dialog,
 * submitEkyc, then a success or failure dialog. A browser path opens a URL from
 * showInitiateKycResult and, when the activity resumes, asks for demo-auth status again using the
 * stored reference number. Save is refused while the form is valid but the completed-e-KYC layout
 * is still hidden.
 */
package `in`.dravivo.leadrapp.ui.onboarding.agent.additional_details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.AgentAdditionalDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.leadrapp.ui.onboarding.dialog.KycResultDialog
import `in`.dravivo.leadrapp.ui.onboarding.dialog.DialogButtonClickListener
import `in`.dravivo.network.responses.AepsEkycDemoAuthStatusResponse
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import `in`.dravivo.network.responses.RblAepsEKycResponse
import `in`.dravivo.ui.biometric.component.FingerPrintScannerControl
import `in`.dravivo.ui.core.AlternateRadioButtonList
import `in`.dravivo.ui.core.AlternateSpinner
import `in`.dravivo.ui.core.DatePickerView
import `in`.dravivo.ui.core.MaterialEditText
import `in`.dravivo.ui.utils.SnackBarUtil
import java.util.Date
import app.databinding.ActivityAdditionalDetailsBinding
import weblaunch.CustomTabsLauncher
import weblaunch.UrlLaunchFallback
import urloptions.UrlLaunchOptions
import util.PreferenceUtil
import app.events.AgentOnboardingPresenter
import app.events.InstituteNameAction
import app.events.MaritalStatusAction
import app.events.DescriptionEvent
import app.events.OccupationTypeAction
import app.events.ProviderAction
import app.events.OnboardingView
import app.events.CodeMasterRequestEvent
import app.events.SubmitAction
import app.events.ToggleAlternateOccupation
import app.events.ToggleBusinessCourse
import app.events.ConnectivityAction
import app.events.CourseEvent
import app.events.UpdateDateOfMarriageEvent
import app.events.UpdateDateOfPassingEvent
import app.events.HighestQualificationAction

class AdditionalDetailsActivity : BaseActivity(), OnboardingView {

    /**
     * Assigned in onCreate; every listener and view callback reads widgets through it, so none may
     * run before setContentView.
     */
    private lateinit var binding: ActivityAdditionalDetailsBinding
    /**
     * Points at the control inside the most recently inflated Aadhaar dialog. isValid and the
     * dialog buttons dereference it with !!, so they only work after showAadhaarAuthDialog has
     * run.
     */
    private var customerAadhaarControl: FingerPrintScannerControl? = null
    /**
     * Root of the latest dialog layout; registerFingerPrintControl searches for ids inside it.
     */
    private var dialogView: View? = null
    /**
     * Keyed by each control's own control id. onActivityResult uses the request code as the lookup
     * key, so a result returns to the control whose id matches. Each dialog inflation adds
     * entries, and a repeated id replaces the earlier control.
     */
    private val fingerprintControls: MutableMap<Int, FingerPrintScannerControl?> = HashMap()
    /**
     * Set after the e-KYC URL is opened; onResume clears it before polling, so the status check
     * runs once per launch of the URL.
     */
    private var ekycInProgress = false
    /**
     * Raw code of the chosen connectivity radio item. Null means nothing is chosen, which fails
     * validation; "MOB" also makes the provider spinner mandatory.
     */
    private var connectivityCode: String? = null
    /**
     * Retries used after e-KYC failures; showRblEkycError reads and updates it.
     */
    private var retryCount = 0

    /**
     * Builds default UrlLaunchOptions and hands the parsed URL to CustomTabsLauncher together with
     * a new UrlLaunchFallback.
     */
    private fun openEkycUrl(url: String?) {
        val options: UrlLaunchOptions = UrlLaunchOptions
            .Builder()
            .build()
        CustomTabsLauncher.launch(this, options, Uri.parse(url), UrlLaunchFallback())
    }

    /**
     * Looks only at the direct children of parent, not at nested groups, and registers each
     * FingerPrintScannerControl it finds by its view id.
     */
    @SuppressLint("WrongConstant")
    private fun registerFingerPrintControls(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val childAt = parent.getChildAt(i)
            if (childAt is FingerPrintScannerControl) {
                registerFingerPrintControl(childAt.getId())
            }
        }
    }

    /**
     * Looks the view up again inside dialogView, so dialogView must be set first. A control whose
     * control id is -1 halts registration with an UnsupportedOperationException.
     */
    private fun registerFingerPrintControl(@IdRes viewId: Int) {
        val viewById = dialogView!!.findViewById<View>(viewId) as FingerPrintScannerControl
        if (viewById.getControlId() != -1) {
            fingerprintControls[viewById.getControlId()] = viewById
        } else {
            throw UnsupportedOperationException("Please provide a control id to all your pin entry controls. Add following line to your view in the your layout.xml =>app:ppc_control_id=\"100\"")
        }
    }

    /**
     * Inflates a fresh layout on every call, so customerAadhaarControl and the fingerprint map
     * point at the new views. The buttons get null listeners at build time and real ones in
     * setOnShowListener, because getButton only returns them once the dialog is shown, and
     * listeners set directly on the buttons do not dismiss the dialog by themselves, which keeps
     * it open when validation fails.
     */
    @SuppressLint("WrongConstant")
    private fun showAadhaarAuthDialog() {
        dialogView = LayoutInflater.from(this)
            .inflate(R.layout.fingerprint_aeps_customer_dialog, null as ViewGroup?, false);

        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .setPositiveButton(getString(com.lanravio.R.string.proceed), null)
            .setNegativeButton(getString(com.lanravio.R.string.cancel), null)
            .create()
        customerAadhaarControl = dialogView!!.findViewById<View>(R.id.customer_aadhaar_auth) as FingerPrintScannerControl

        val fpsLayout = dialogView!!.findViewById<View>(R.id.fpsLayout) as LinearLayout

        // Registration happens before show so results coming back through onActivityResult find
        // their control.
        registerFingerPrintControls(fpsLayout)
        alertDialog.setOnShowListener {
            val okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

            okButton.setOnClickListener {
                // When validation fails nothing else happens and the dialog stays open for
                // correction.
                if (this.isValid()) {
                    // Progress stays visible and touches stay blocked until showRblEkycResult or
                    // showRblEkycError restores them.
                    binding.progressEkyc.visibility = View.VISIBLE
                    setWindowTouchable(false)
                    // Requires dravivoRefNumber, which is only set in showInitiateKycResult; the
                    // !! throws if it is still null.
                    val refNumber = dravivoRefNumber!!
                    val data = customerAadhaarControl!!.getAadhaarAuthData()
                    // A missing agent extra is sent as an empty string, while a missing phone
                    // extra throws.
                    val agentId = intent.getStringExtra(AGENT_KEY) ?: ""
                    val phoneNo = intent.getStringExtra(PHONE_KEY)!!
                    presenter.submitEkyc(refNumber, data, agentId, phoneNo)
                    // Captured data is cleared only after it has been read and passed to the
                    // presenter.
                    customerAadhaarControl!!.clearData()
                    alertDialog.dismiss()
                }
            }
            cancelButton.setOnClickListener {
                customerAadhaarControl!!.clearData()
                alertDialog.dismiss()
            }
        }
        alertDialog.show()
    }

    /**
     * Validity of the Aadhaar dialog depends solely on the fingerprint control's own validate().
     */
    private fun isValid(): Boolean {
        val isValid2 = customerAadhaarControl!!.validate()
        return isValid2
    }

    /**
     * Asks for confirmation before the demo-auth status check. Proceed blocks touches and shows
     * progress until showDemoAuthStatus or onDemoAuthError undoes it, and it requires the phone
     * extra.
     */
    private fun showEkycConfirmDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.label_ekyc))
        builder.setMessage(getString(R.string.msg_rbl_aeps_ekyc))
        builder.setPositiveButton(com.lanravio.R.string.proceed) { dialog, _ ->
            dialog.dismiss()
            setWindowTouchable(false)
            val phoneNo = intent.getStringExtra(PHONE_KEY)!!

            presenter.requestDemoAuthStatus(phoneNo)
            binding.progressDemoAuth.visibility = View.VISIBLE
        }.setNegativeButton(com.lanravio.R.string.cancel) { dialogInt, _ ->
            dialogInt.dismiss()
        }.setCancelable(true)
        builder.show()
    }

    /**
     * Undoes the lock set by the confirm dialog, so the form is usable again after a failed
     * demo-auth check.
     */
    override fun onDemoAuthError() {
        binding.progressDemoAuth.visibility = View.GONE
        setWindowTouchable(true)
        showToast("Please enter Aadhaar Details to complete E-KYC")
    }

    /**
     * Shows the message in a custom toast layout for Toast.LENGTH_LONG.
     */
    private fun showToast(s: String) {
        val layout: View = layoutInflater.inflate(R.layout.customtoas, null)
        val text = layout.findViewById<View>(R.id.text) as TextView
        text.text = s
        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Checks course fields only when the course box is ticked, occupation fields only when the
     * occupation box is ticked, and the provider only for code "MOB". Each list is built eagerly,
     * so every validate() runs and each bad field can show its error instead of stopping at the
     * first. Example: course unticked, occupation ticked with an empty description, code not
     * "MOB": isCourseValid and providerOk are true, isOccupationValid is false, so the result is
     * false.
     */
    private fun isFormValid(): Boolean {
        val isCourseValid = if (binding.cbCourse.isChecked)
            listOf(
                binding.asCourseType.validate(),
                binding.etInstituteName.validate(),
                binding.etDateOfPassing.validate()
            ).all { it }
        else true
        val isOccupationValid = if (binding.cbOccupation.isChecked)
            listOf(binding.asOccupationType.validate(), binding.etOccupationDesc.validate()).all { it }
        else true
        val highestQualOK = binding.asHighestOccupation.validate()
        // Both the widget's own check and a stored code are needed; when either fails a snackbar
        // asks for a connectivity type.
        val connectivityTypeOk = binding.connectivityTypeSelector.validate() && connectivityCode != null
        if (connectivityTypeOk == false)
            SnackBarUtil.showMessage(
                binding.root,
                -1,
                "Please select a Connectivity Type"
            )
        val providerOk = if (connectivityCode == "MOB") {
            binding.asProvider.validate()
        } else true
        return listOf(
            isCourseValid,
            isOccupationValid,
            providerOk,
            highestQualOK,
            connectivityTypeOk,
            binding.asMaritalStatusOptional.validate(),
            binding.etDateOfMarriage.validate()
        ).all { it }
    }

    /**
     * Called from Save. The same section checks as isFormValid are computed first, then the e-KYC
     * gate, then the combined check that decides whether to submit.
     */
    private fun validateAndSubmit() {
        val isCourseValid = if (binding.cbCourse.isChecked)
            listOf(
                binding.asCourseType.validate(),
                binding.etInstituteName.validate(),
                binding.etDateOfPassing.validate()
            ).all { it }
        else true
        val isOccupationValid = if (binding.cbOccupation.isChecked)
            listOf(binding.asOccupationType.validate(), binding.etOccupationDesc.validate()).all { it }
        else true
        val highestQualOK = binding.asHighestOccupation.validate()
        val providerOkay = if (connectivityCode == "MOB") {
            binding.asProvider.validate()
        } else true
        // The e-KYC gate only applies to a valid form. An invalid form skips it and reaches the
        // final check, which fails and submits nothing while the field errors stay visible.
        if (isFormValid()) {
            if (binding.ekycCompletedLayout.visibility != View.VISIBLE) {
                SnackBarUtil.showMessage(
                    binding.root,
                    -1,
                    "Please complete Ekyc flow"
                )
                return
            }
        }
        // Submits only when every section passes; this repeats the conditions of isFormValid using
        // the values computed above.
        if (listOf(
                isCourseValid,
                isOccupationValid,
                providerOkay,
                highestQualOK,
                binding.connectivityTypeSelector.validate() && connectivityCode != null,
                binding.asMaritalStatusOptional.validate(),
                binding.etDateOfMarriage.validate()
            ).all { it }
        ) {
            presenter.submitAgentDetails(SubmitAction)
        }
    }

    /**
     * Binds the layout, asks the presenter for the code master lists that come back through
     * showMasterData, and wires each widget to a listener that forwards changes to the presenter.
     */
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@AdditionalDetailsActivity, R.layout.activity_additional_details
        )
        presenter.fetchCodeMasters(CodeMasterRequestEvent)
        setupToolbar(R.string.additional_details, com.lanravio.R.drawable.ic_cross)
        binding.etInstituteName.setTextInputLayout(binding.tilInstituteName)
        binding.etOccupationDesc.setTextInputLayout(binding.tilOccupationDesc)
        binding.etDateOfMarriage.setTextInputLayout(binding.tilDateOfMarriage)
        binding.asHighestOccupation.isFocusable = false
        binding.cbCourse.setOnCheckedChangeListener(onCourseCheckChanged)
        binding.cbOccupation.setOnCheckedChangeListener(onOccupationCheckChanged)
        binding.asCourseType.setOnSpinnerItemChanged(onCourseSelected)
        binding.etDateOfPassing.setOnDateChangeListener(onPassingDateSelected)
        binding.asOccupationType.setOnSpinnerItemChanged(onOccupationSelected)
        binding.asHighestOccupation.setOnSpinnerItemChanged(onHighestQualificationSelected)
        binding.connectivityTypeSelector.setOnCheckChangeListener(onConnectivitySelected)
        binding.asProvider.setOnSpinnerItemChanged(onProviderSelected)
        binding.asMaritalStatusOptional.setOnSpinnerItemChanged(onMaritalStatusSelected)
        binding.etDateOfMarriage.setOnDateChangeListener(onMarriageDateSelected)
        binding.btnSave.setOnClickListener(onSaveClicked)
        binding.btnEkyc.setOnClickListener(onSubmitClicked)
        // When not opened from retailer home and the stored "RBL_EKYC" flag is true, the e-KYC
        // section is shown as done, so Save passes the e-KYC gate without a new run.
        // onDetailsReady writes that flag on this same non-retailer path.
        if (intent.getStringExtra("from") != "RetailerHome" && PreferenceUtil.getBoolean(
                this,
                "RBL_EKYC"
            )
        ) {
            binding.ekycPendingLayout.visibility = View.GONE
            binding.ekycCompletedLayout.visibility = View.VISIBLE
        }

    }

    /**
     * Keeps the presenter's course flag and the section's visibility in step with the checkbox.
     * validateAndSubmit skips the hidden fields because the box is unticked.
     */
    private val onCourseCheckChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        presenter.toggleBusinessCourse(ToggleBusinessCourse(isChecked))
        binding.llCourse.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Same pairing as for the course box, for the alternate occupation section.
     */
    private val onOccupationCheckChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        presenter.toggleAlternateOccupation(ToggleAlternateOccupation(isChecked))
        binding.llOccupation.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * The institute name and the occupation description have no change listeners here, so their
     * current text is pushed to the presenter before validation.
     */
    private val onSaveClicked = View.OnClickListener {
        presenter.onNameChanged(InstituteNameAction(binding.etInstituteName.enteredValue))
        presenter.onDescriptionChanged(DescriptionEvent(binding.etOccupationDesc.enteredValue))
        validateAndSubmit()
    }
    /**
     * The e-KYC confirm dialog only opens once the whole form validates.
     */
    private val onSubmitClicked = View.OnClickListener {
        if (isFormValid()) {
            showEkycConfirmDialog()
        }
    }
    /**
     * The spinners hold the MasterDataItem lists passed to setDataSource in showMasterData, which
     * the cast relies on.
     */
    private val onCourseSelected = AlternateSpinner.OnSpinnerItemChanged { _, _, _ ->
        val course = binding.asCourseType.selectedItem as MasterDataItem
        presenter.onCourseChanged(CourseEvent(course))
    }

    /**
     * The passing date is sent through onDateOfBirthChanged, wrapped in an
     * UpdateDateOfPassingEvent.
     */
    private val onPassingDateSelected = DatePickerView.OnDateChangeListener { date ->
        presenter.onDateOfBirthChanged(UpdateDateOfPassingEvent(date))
    }
    private val onOccupationSelected = AlternateSpinner.OnSpinnerItemChanged { _, _, _ ->
        val item = binding.asOccupationType.selectedItem as MasterDataItem
        presenter.onOccupationTypeChanged(OccupationTypeAction(item))
    }
    private val onHighestQualificationSelected = AlternateSpinner.OnSpinnerItemChanged { _, _, _ ->
        val item = binding.asHighestOccupation.selectedItem as MasterDataItem
        presenter.onHighestQualificationChanged(HighestQualificationAction(item))
    }
    /**
     * Keeps the raw code for local validation and sends the presenter a MasterDataItem built from
     * the code and the item label.
     */
    private val onConnectivitySelected =
        AlternateRadioButtonList.OnCheckChangeListener { _, item, code ->
            connectivityCode = code
            val masterDataItem = MasterDataItem(code, item);
            presenter.onConnectivityTypeChanged(ConnectivityAction(masterDataItem))
        }

    private val onProviderSelected = AlternateSpinner.OnSpinnerItemChanged { position, _, _ ->
        val item = binding.asProvider.selectedItem as MasterDataItem
        presenter.onProviderChanged(ProviderAction(item))

    }
    /**
     * "UNMRD" hides the date wrapper with INVISIBLE, which keeps its layout space, and clears the
     * date both in the presenter and in the field. Any other status shows it again. The presenter
     * learns the new status after the date is cleared.
     */
    private val onMaritalStatusSelected = AlternateSpinner.OnSpinnerItemChanged { position, _, _ ->
        val item = binding.asMaritalStatusOptional.selectedItem as MasterDataItem
        if (item.code == "UNMRD") {
            binding.tilDateOfMarriage.visibility = View.INVISIBLE
            presenter.onMarriageDateChanged(UpdateDateOfMarriageEvent(null))
            binding.etDateOfMarriage.setText(null)
        } else {
            binding.tilDateOfMarriage.visibility = View.VISIBLE
        }
        presenter.onMaritalStatusChanged(MaritalStatusAction(item))
    }
    private val onMarriageDateSelected = DatePickerView.OnDateChangeListener { date ->
        presenter.onMarriageDateChanged((UpdateDateOfMarriageEvent(date)))
    }

    /**
     * Runs on return from the e-KYC URL. The flag is cleared first so later resumes do not poll
     * again, and the call needs both dravivoRefNumber and the phone extra.
     */
    override fun onResume() {
        super.onResume()
        if (ekycInProgress) {
            ekycInProgress = false
            binding.progressDemoAuth.visibility = View.VISIBLE
            setWindowTouchable(false)
            presenter.onDemoAuthStatus(dravivoRefNumber!!, intent.getStringExtra(PHONE_KEY)!!)
        }

    }

    /**
     * Loads each lookup list into its widget, then prefills from the "details" extra if one was
     * passed. A section is filled only when it holds data: occupation when it has a type or a
     * non-empty description, course when it has any of type, institution name or passing date.
     * Prefilled checkbox states are also pushed to the presenter through the toggle events.
     */
    @SuppressLint("WrongConstant")
    override fun showMasterData(
        courseType: List<MasterDataItem>,
        occupationType: List<MasterDataItem>,
        highestQualification: List<MasterDataItem>,
        provider: List<MasterDataItem>,
        connectivityType: List<MasterDataItem>,
        maritalStatus: List<MasterDataItem>
    ) {
        binding.asCourseType.setDataSource(courseType)
        binding.asOccupationType.setDataSource(occupationType)
        binding.asHighestOccupation.setDataSource(highestQualification)
        binding.asProvider.setDataSource(provider)
        binding.asMaritalStatusOptional.setDataSource(maritalStatus)
        binding.connectivityTypeSelector.setDataSource(connectivityType)
        val prefData =
            intent.getSerializableExtra("details") as? AgentAdditionalDetails
        prefData?.let { details ->

            if (details.occupationType != null || !details.occupationDesc.isNullOrEmpty()) {
                binding.cbOccupation.isChecked = true
                binding.asOccupationType.setItemByCode(details.occupationType)
                binding.etOccupationDesc.setText(details.occupationDesc)
                binding.llOccupation.visibility = View.VISIBLE
                presenter.toggleAlternateOccupation(ToggleAlternateOccupation(binding.cbOccupation.isChecked))
            }
            if (details.courseType != null || details.institutionName.isNullOrEmpty().not() || details.dataOfPassing != null) {
                binding.cbCourse.isChecked = true
                binding.asCourseType.setItemByCode(details.courseType)
                binding.etInstituteName.setText(details.institutionName)
                binding.etDateOfPassing.setDate(details.dataOfPassing)
                // The prefilled passing date is also sent to the presenter, alongside setting it
                // on the widget.
                presenter.onDateOfBirthChanged(UpdateDateOfPassingEvent(details.dataOfPassing))
                binding.llCourse.visibility = View.VISIBLE
                presenter.toggleBusinessCourse(ToggleBusinessCourse(binding.cbCourse.isChecked))
            }
            // A saved "MOB" code reveals the provider spinner and selects the saved provider;
            // other codes leave the provider alone.
            details.connectivityType?.let {
                binding.connectivityTypeSelector.setItemByCode(it)
                if (it == "MOB") {
                    binding.asProvider.visibility = View.VISIBLE
                    binding.asProvider.setItemByCode(details.provider)
                }
            }
            // While pre-filling, an unmarried status hides the date field's wrapper with
            // INVISIBLE, as the selection handler does.
            details.maritalStatus?.apply {
                binding.asMaritalStatusOptional.setItemByCode(this)
                // While pre-filling, an unmarried status hides the date field's wrapper with
                // INVISIBLE, as the selection handler does.
                if (this == "UNMRD") {
                    binding.tilDateOfMarriage.visibility = View.INVISIBLE
                }
            }
            // The saved marriage date is shown and also sent to the presenter.
            details.dateOfMarriage?.apply {
                showMarriageDate(this)
                presenter.onMarriageDateChanged(UpdateDateOfMarriageEvent(this))
            }
            details.highestQualification?.apply {
                binding.asHighestOccupation.setItemByCode(this)
            }
        }

    }

    /**
     * Rewrites the field only when the text differs, so echoing the same value back leaves the
     * field untouched.
     */
    override fun showName(name: String?) {
        name?.apply {
            if (binding.etInstituteName.text.toString() != this) binding.etInstituteName.setText(this)
        }
    }

    /**
     * Same guard as showName, comparing against the entered value.
     */
    override fun showOccupationDescription(occupationDescription: String?) {
        val currentDescription = binding.etOccupationDesc.enteredValue
        if (currentDescription == occupationDescription) return
        binding.etOccupationDesc.setText(occupationDescription)
    }

    /**
     * Requires a non-null item; null throws at the !!.
     */
    override fun showOccupationType(occupationType: MasterDataItem?) {
        binding.asOccupationType.setItemByCode(occupationType!!.code)
    }

    /**
     * The != check compares MasterDataItem values through equals, so an equal item already
     * selected is not set again.
     */
    override fun showHighestQualification(highestQualification: MasterDataItem?) {
        highestQualification?.apply {
            if (binding.asHighestOccupation.selectedItem != this)
                binding.asHighestOccupation.setItemByCode(code)
        }
    }

    override fun showCourse(course: MasterDataItem?) {
        course?.apply {
            if (binding.asCourseType.selectedItem != this) binding.asCourseType.setItemByCode(code)
        }
    }

    override fun showDate(date: Date?) {
        binding.etDateOfPassing.setDate(date)
    }

    /**
     * Provider visibility follows the display value "Mobile", while validation and prefill use the
     * code "MOB". A null item throws.
     */
    override fun showConnectivityType(connectivityType: MasterDataItem?) {
        val isMobile = connectivityType!!.value == "Mobile"
        if (isMobile) {
            binding.asProvider.visibility = View.VISIBLE
        } else {
            binding.asProvider.visibility = View.GONE
        }

    }

    override fun showProvider(provider: MasterDataItem?) {
        provider?.apply {
            if (binding.asProvider.selectedItem != this) binding.asProvider.setItemByCode(code)
        }
    }

    override fun showMaritalStatus(maritalStatus: MasterDataItem?) {
        maritalStatus?.apply {
            if (binding.asMaritalStatusOptional.selectedItem != this) binding.asMaritalStatusOptional.setItemByCode(code)
        }
    }

    override fun showMarriageDate(marriageDate: Date?) {
        binding.etDateOfMarriage.setDate(marriageDate)
    }

    /**
     * Both branches return the details with RESULT_OK and finish. Only the non-retailer branch
     * also stores "RBL_EKYC" as true, which onCreate reads on later launches.
     */
    override fun onDetailsReady(details: AgentAdditionalDetails) {
        if (intent.getStringExtra("from") == "RetailerHome") {
            val data = Intent()
            data.putExtra("details", details)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            val data = Intent()
            data.putExtra("details", details)
            setResult(Activity.RESULT_OK, data)
            PreferenceUtil.putBoolean(this, "RBL_EKYC", true)
            finish()
        }
    }

    /**
     * Set by showInitiateKycResult and cleared in the retry handler's else branch; onResume and
     * the fingerprint submit read it.
     */
    private var dravivoRefNumber: String? = null

    /**
     * Takes the URL from the first metadata entry's data_value; null metadata gives a null URL.
     * ekycInProgress is set so the return to this activity triggers the status poll in onResume.
     */
    override fun showInitiateKycResult(aepsInitiateEkycResponses: AepsInitiateEkycResponse) {
        binding.progressDemoAuth.visibility = View.GONE
        setWindowTouchable(true)
        val url = aepsInitiateEkycResponses.metadata?.get(0)?.data_value
        openEkycUrl(url)
        ekycInProgress = true
        dravivoRefNumber = aepsInitiateEkycResponses.dravivoRefNumber
    }


    /**
     * The response content is not inspected; any status response opens the fingerprint dialog.
     */
    override fun showDemoAuthStatus(aepsEkycDemoAuthStatusResponse: AepsEkycDemoAuthStatusResponse) {
        binding.progressDemoAuth.visibility = View.GONE
        setWindowTouchable(true)

        showAadhaarAuthDialog()

    }

    /**
     * Shows a success dialog whose Continue hides the pending layout and shows the completed one,
     * which lets Save pass the e-KYC gate. The other callbacks do nothing.
     */
    override fun showRblEkycResult(rblAepsEKycResponse: RblAepsEKycResponse) {
        binding.progressEkyc.visibility = View.GONE
        setWindowTouchable(true)

        val statusDialog = KycResultDialog()
        val bundle = Bundle()
        bundle.putString("status", "success")
        statusDialog.arguments = bundle
        statusDialog.setListener(object : DialogButtonClickListener {
            override fun onRetry() {

            }

            override fun onClose() {

            }

            override fun onContinue() {
                binding.ekycPendingLayout.visibility = View.GONE
                binding.ekycCompletedLayout.visibility = View.VISIBLE
                statusDialog.dismiss()
            }

            override fun onCancel() {

            }
        })
        statusDialog.show(supportFragmentManager, "aeps ekyc status success")
    }

    /**
     * Shows a failure dialog with retry disabled once retryCount is 2. Trace: first failure, count
     * 0, retry enabled, pressing it sets 1 and reopens the fingerprint dialog. Second failure goes
     * from 1 to 2 the same way. The third failure shows retry disabled.
     */
    override fun showRblEkycError(desc: String) {
        binding.progressEkyc.visibility = View.GONE
        setWindowTouchable(true)

        val statusDialog = KycResultDialog()
        val bundle = Bundle()
        bundle.putString("status", "failure")
        bundle.putString("errordesc", desc)
        if (retryCount == 2) {
            bundle.putBoolean("retry_enabled", false)

        } else {
            bundle.putBoolean("retry_enabled", true)
        }
        statusDialog.arguments = bundle
        statusDialog.setListener(object : DialogButtonClickListener {
            override fun onContinue() {

            }

            // The else branch resets the count and drops dravivoRefNumber, so a new reference is
            // needed before another fingerprint submit.
            override fun onRetry() {
                if (retryCount <= 2) {
                    retryCount = retryCount + 1
                    showAadhaarAuthDialog()
                } else {
                    retryCount = 0
                    dravivoRefNumber = null
                }
                // dismissAllowingStateLoss avoids the exception that dismiss throws after the
                // activity's state has been saved.
                statusDialog.dismissAllowingStateLoss()
            }

            override fun onClose() {
                statusDialog.dismissAllowingStateLoss()
            }

            override fun onCancel() {

            }
        })
        statusDialog.show(supportFragmentManager, "aeps ekyc status failed")
    }

    /**
     * Undoes the progress and touch lock, then shows the message through the base error display.
     */
    override fun showInitiateKycError(desc: String) {
        binding.progressDemoAuth.visibility = View.GONE
        setWindowTouchable(true)
        super.showError(desc)
    }


    /**
     * Results whose request code matches a registered control id go to that control. Request 1010
     * with result 0 or 1111 clears the captured Aadhaar data. Anything else goes to the base
     * class, which is the only branch that calls super, hence the suppression.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (fingerprintControls.containsKey(requestCode)) {
            fingerprintControls[requestCode]!!.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == 1010 && (resultCode == 0 || resultCode == 1111)) {
            if (customerAadhaarControl != null) customerAadhaarControl!!.clearData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getTransactionKeys(): List<String> = listOf()

    /**
     * The application context, not this activity, is what the view hands out.
     */
    override fun getContext(): Context = applicationContext

    /**
     * Built on first access with the base activity's apiService and this activity as its view.
     */
    private val presenter: AgentOnboardingPresenter by lazy {
        AgentOnboardingPresenter(apiService, this)
    }

    override fun getBasePresenter(): BaseContract.BasePresenter = presenter

    companion object {
        /**
         * Passes the optional prefill details, phone and agent as extras and starts for a result
         * with the caller's request code. Without the phone extra, the e-KYC steps that read it
         * with !! throw.
         */
        fun start(
            activity: Activity, requestCode: Int,
            details: AgentAdditionalDetails?,
            phone: String?,
            agent: String?
        ) {
            val intent =
                Intent(activity, AdditionalDetailsActivity::class.java)
            details?.let {
                intent.putExtra("details", it)
            }
            phone?.let {
                intent.putExtra(PHONE_KEY, it)
            }
            agent?.let {
                intent.putExtra(AGENT_KEY, it)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Shared by the launch helpers and every read of these extras in the activity.
         */
        private const val PHONE_KEY = "agent_phone_no"
        private const val AGENT_KEY = "agent"
        /**
         * Marks the launch with "from" = "RetailerHome". That makes onCreate ignore the stored
         * e-KYC flag and makes onDetailsReady skip writing it. No prefill details are passed on
         * this path.
         */
        fun startFromRetailerHome(activity: Activity, phone: String?, agent: String?, code: Int) {
            val intent =
                Intent(activity, AdditionalDetailsActivity::class.java)
            phone?.let {
                intent.putExtra(PHONE_KEY, it)
            }
            agent?.let {
                intent.putExtra(AGENT_KEY, it)
            }
            intent.putExtra("from", "RetailerHome")
            activity.startActivityForResult(intent, code)
        }
    }
}
