/*
 * Runs the KYC screen where a user attaches PAN and Aadhaar images, confirms the extracted details
 * and submits them through KycPresenter, which reports back through the KycContract.View callbacks
 * implemented here. The action the screen was launched with picks one of four flows: retailer
 * onboarding, distributor onboarding, a proof-of-identity task or a proof-of-address task. That
 * flow decides which cards are visible and which flow type the presenter gets. Tapping a card sets
 * option, which asks the presenter to add or update that document. Camera, gallery and
 * confirm-screen results come back through onActivityResult, which routes them by request code
 * into submit events. Results that arrive while the screen is paused are held in errorMesage and
 * L2Status and replayed in onResume.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.PanAadhaarVerificationBindingBase
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.home.HomeActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.AadhaarDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.Address
import `in`.dravivo.leadrapp.ui.onboarding.common.OnboardingVerification
import `in`.dravivo.leadrapp.ui.onboarding.common.PanDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.onboarding.distributor.home.DistributorDetailsActivity
import `in`.dravivo.leadrapp.ui.onboarding.retailer.UpgradeRetailerActivity
import `in`.dravivo.leadrapp.ui.photoadvice.PhotoAdviceActivity
import `in`.dravivo.leadrapp.utils.WebViewActivity
import `in`.dravivo.ui.utils.ToastUtil
import `in`.dravivo.util.database.daos.MasterDataDao
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Implements KycContract.View; the presenter drives every dialog, card summary and navigation
 * method below.
 */
class KycActivity : BaseActivity(), KycContract.View {

   /**
    * onActivityResult and setUpOnboardingType switch on the values here, so each request code must
    * stay distinct from the others and from 1001.
    */
   companion object {
        private const val OCR_DISABLE_KEY = "NO"
        private const val OCR_ENABLE_KEY = "YES"

        private val GET_AADHAAR_IMAGE_FRONT_CAMERA = 90
        private val GET_AADHAAR_IMAGE_BACK_CAMERA = 91
        private val GET_AADHAAR_IMAGE_FRONT_GALLERY = 92
        private val GET_AADHAAR_IMAGE_BACK_GALLERY = 93
        private val CONFIRM_AADHAAR_DETAIl = 94
        private val UPDATE_AADHAAR_DETAIl = 95
        private val GET_PAN_IMAGE = 100
        private val CONFIRM_PAN_DETAIl = 111
        private val UPDATE_PAN_DETAIl = 96

        @JvmStatic
        val BUNDLE_DOCUMENT_INFO_KEY = "bundle_document_info_key"
        @JvmStatic
        val BUNDLE_CAN_PERFORM_OCR_KEY = "bundle_can_perform_key"
        /**
         * These four strings are launched as implicit intent actions. setUpOnboardingType later
         * reads the action the screen was started with to choose the flow.
         */
        private val INTENT_KYC_DISTRIBUTOR = "in.dravivo.leadrapp.ONBOARDING_DISTRIBUTOR_KYC"
        private val INTENT_KYC_RETAILER = "in.dravivo.leadrapp.ONBOARDING_RETAILER_KYC"
        private val AGENT = "agentId"

        private val INTENT_POI_TASK = "in.dravivo.leadrapp.TASK_KYC_POI"
        private val INTENT_POA_TASK = "in.dravivo.leadrapp.TASK_KYC_POA"
        private val TASK = "task"
        /**
         * POI and POA are request codes passed to the caller's startActivityForResult, so the
         * calling activity gets this screen's result under 45 or 65.
         */
        private const val POI = 45
        private const val POA = 65


        /**
         * Starts the distributor onboarding flow. The verification, type and superDistId extras
         * are read back only in proceed, when handing off to DistributorDetailsActivity.
         */
        fun startDistributorKYC(
            context: Context,
            onboardingVerification: OnboardingVerification,
            type: String,
            superDistId: String
        ) {
            val intent = Intent(INTENT_KYC_DISTRIBUTOR)
            intent.putExtra("verification", onboardingVerification)
            intent.putExtra("type", type)
            intent.putExtra("superDistId", superDistId)
            context.startActivity(intent)
        }

        /**
         * Starts the retailer flow; the agent id reaches the presenter inside FlowType.Retailer.
         */
        fun startRetailerKYC(context: Context, agentId: String) {
            val intent = Intent(INTENT_KYC_RETAILER)
            intent.putExtra(AGENT, agentId)
            context.startActivity(intent)
        }

        /**
         * Starts the proof-of-identity task, which shows only the PAN card; the task id reaches
         * the presenter through FlowType.POIRemedialFlow.
         */
        fun startPOITask(activity: Activity, taskId: String) {
            val intent = Intent(INTENT_POI_TASK)
            intent.putExtra(TASK, taskId)
            activity.startActivityForResult(intent, POI)
        }

        /**
         * Starts the proof-of-address task, which shows only the Aadhaar card.
         */
        fun startPOATask(activity: Activity, taskId: String) {
            val intent = Intent(INTENT_POA_TASK)
            intent.putExtra(TASK, taskId)
            activity.startActivityForResult(intent, POA)
        }

    }

    /**
     * Records which document card was tapped; captureImage and pickImage branch on it.
     */
    enum class ImageSelectionOption {
        PAN,
        AADHAAR
    }

    /**
     * A camera capture writes to a URI handed out before the capture starts, so these fields keep
     * that target until the result returns. The front URI is cleared after each back-image result.
     */
    private var aadhaarBackImageUri: Uri? = null
    private var aadhaarFrontImageUri: Uri? = null
    private lateinit var binding: PanAadhaarVerificationBindingBase
    /**
     * Stays false unless both the master-data flag and an onboarding action allow OCR.
     */
    private var canPerformOCR = false
    /**
     * Set in onResume and cleared in onPause; callbacks that show dialogs or start screens check
     * it first.
     */
    private var isActivityForeground = false
    private var panImageUri: Uri? = null
    private var agentId = ""
    /**
     * errorMesage and L2Status hold a pending submit result or retailer-upgrade outcome; an empty
     * string means nothing is pending.
     */
    private var errorMesage: String? = ""
    private var L2Status = ""

    /**
     * Built on first use, which is the presenter call in setUpOnboardingType during onCreate.
     */
    val presenter by lazy { KycPresenter(apiService, this) }

    // Selecting a document asks the presenter whether to add or update it
    private var option: ImageSelectionOption? by Delegates.observable<ImageSelectionOption?>(null) { _, _, newValue ->
        when (newValue) {
            // Delegates.observable runs this handler on every assignment, even when the value is
            // unchanged, so tapping the same card twice asks the presenter twice. A null value
            // does nothing.
            ImageSelectionOption.PAN -> presenter.requestAddOrUpdatePanDetail()
            ImageSelectionOption.AADHAAR -> presenter.requestAddOrUpdateAadhaarDetail()
            else -> {}
        }
    }

    /**
     * Each dialog is created once on first use and reused by every show and dismiss pair below.
     */
    private val uploadingProgress by lazy { ProgressDialog.create(getString(2131887316)) }
    private val loadingTaskProgress by lazy { ProgressDialog.create(getString(2131886708)) }
    private val submittingTaskProgress by lazy { ProgressDialog.create(getString(2131887192)) }

    /**
     * Launches the camera for the chosen document and keeps the returned URI for the result
     * handler. For Aadhaar this captures the front side first, and the back capture follows in
     * onAadhaarFrontCameraCapture.
     */
    private fun captureImage() {
        when (option) {
            ImageSelectionOption.PAN -> {
                ToastUtil.showToast(this, getString(2131886992))
                panImageUri = KycIntentUtil.startCameraImageCaptureActivity(this, GET_PAN_IMAGE)
            }
            ImageSelectionOption.AADHAAR -> {
                ToastUtil.showToast(this, getString(2131886991))
                aadhaarFrontImageUri =
                    KycIntentUtil.startCameraImageCaptureActivity(this, GET_AADHAAR_IMAGE_FRONT_CAMERA)
            }
            else -> {}
        }
    }

    /**
     * Last step of the camera path: both sides now exist, so the confirm screen gets the front and
     * back URIs. Nothing opens if the front URI is already null.
     */
    private fun onAadhaarBackCameraCapture() {
        aadhaarFrontImageUri?.let {
            ConfirmAadhaarActivity.confirm(this, it, aadhaarBackImageUri!!, CONFIRM_AADHAAR_DETAIl, canPerformOCR)
        }
    }

    /**
     * Last step of the gallery path: the back image comes from the picker result, and the front
     * URI was stored earlier by onAadhaarFrontImagePick.
     */
    private fun onAadhaarBackLoaded(data: Intent?) {
        if (data?.data != null) {
            aadhaarFrontImageUri?.let {
                ConfirmAadhaarActivity.confirm(this, it, data.data!!, CONFIRM_AADHAAR_DETAIl, canPerformOCR)
            }
        }
    }

    /**
     * Builds a SubmitAadhaarEvent from the fields the confirm or update screen returned. Absent
     * text fields become empty strings, an absent dob becomes 0, and middleName stays null when it
     * is absent.
     */
    private fun onAadhaarConfirm(data: Intent?) {
        if (data != null) {
            val frontImage = File(data.getStringExtra("frontImagePath")!!)
            val backImage = File(data.getStringExtra("backImagePath")!!)
            val address = data.getSerializableExtra("address") as Address
            val aadhaar = data.getStringExtra("aadhaar") ?: ""
            val dob = data.getLongExtra("dob", 0L)
            val firstName = data.getStringExtra("firstName") ?: ""
            val middleName = data.getStringExtra("middleName")
            val lastName = data.getStringExtra("lastName") ?: ""
            val gender = data.getStringExtra("gender") ?: ""
            val event = SubmitAadhaarEvent(
                frontImage, backImage, aadhaar, firstName, middleName, lastName, dob, gender, address
            )
            presenter.submitAadhaarDetail(event)
        }
    }

    /**
     * The front capture is done, so this starts the back capture into a new URI; the flow
     * continues under GET_AADHAAR_IMAGE_BACK_CAMERA.
     */
    private fun onAadhaarFrontCameraCapture() {
        ToastUtil.showToast(this, getString(2131886990))
        aadhaarBackImageUri = KycIntentUtil.startCameraImageCaptureActivity(this, GET_AADHAAR_IMAGE_BACK_CAMERA)
    }

    /**
     * Keeps the picked front image and opens the picker again for the back side. A result without
     * a URI stops the flow here.
     */
    private fun onAadhaarFrontImagePick(data: Intent?) {
        data?.data?.let {
            aadhaarFrontImageUri = it
            ToastUtil.showToast(this, getString(2131886306))
            KycIntentUtil.startGalleryImagePickActivity(this, GET_AADHAAR_IMAGE_BACK_GALLERY)
        }
    }

    // A gallery pick returns the image in the intent; a camera capture writes to panImageUri
    private fun onPANImageLoaded(data: Intent?) {
        val imageUri = data?.data ?: panImageUri
        if (imageUri != null) {
            ConfirmPanActivity.confirm(this, imageUri, CONFIRM_PAN_DETAIl, canPerformOCR)
        }
    }

    /**
     * Works like onAadhaarConfirm but for the PAN confirm or update screen, and ends in
     * presenter.submitPanDetails.
     */
    private fun onPanConfirm(data: Intent?) {
        if (data != null) {
            val image = File(data.getStringExtra("imagePath")!!)
            val dob = data.getLongExtra("dob", 0L)
            val pan = data.getStringExtra("pan") ?: ""
            val firstName = data.getStringExtra("firstName") ?: ""
            val middleName = data.getStringExtra("middleName")
            val lastName = data.getStringExtra("lastName") ?: ""
            val fatherName = data.getStringExtra("fatherName") ?: ""
            val event = SubmitPanEvent(image, firstName, middleName, lastName, fatherName, pan, dob)
            presenter.submitPanDetails(event)
        }
    }

    /**
     * Gallery counterpart of captureImage. A PAN pick returns straight to GET_PAN_IMAGE, while an
     * Aadhaar pick starts with the front side.
     */
    private fun pickImage() {
        val requestCode = when (option) {
            ImageSelectionOption.PAN -> {
                ToastUtil.showToast(this, getString(2131886312))
                GET_PAN_IMAGE
            }
            ImageSelectionOption.AADHAAR -> {
                ToastUtil.showToast(this, getString(2131886307))
                GET_AADHAAR_IMAGE_FRONT_GALLERY
            }
            else -> null
        }
        // Nothing is launched when no document has been chosen.
        requestCode?.let { KycIntentUtil.startGalleryImagePickActivity(this, it) }
    }

    private fun setUpOnboardingType() {
        // OCR is only offered in the onboarding flows and when enabled in the master data
        runCatching {
            // A first row valued "yes" or "YES" enables OCR, and a missing row falls back to
            // OCR_DISABLE_KEY. Any exception from the lookup is swallowed by runCatching and
            // leaves canPerformOCR false. The task flows never get OCR.
            val ocrMasterData = MasterDataDao.findByTypeAndKey("CONFIGURATION", "ENABLE_OCR")
            canPerformOCR = (ocrMasterData.firstOrNull()?.value ?: OCR_DISABLE_KEY).equals(OCR_ENABLE_KEY, true) &&
                    listOf(INTENT_KYC_RETAILER, INTENT_KYC_DISTRIBUTOR).any { it == intent?.action }
        }
        // Must run after binding is set in onCreate, because each branch changes views. An action
        // that matches none of the four closes the screen.
        when (intent.action) {
            INTENT_KYC_RETAILER -> {
                setupToolbar(2131886449)
                binding.kycHeader.visibility = View.VISIBLE
                presenter.updateFlowType(KycContract.FlowType.Retailer(intent.getStringExtra(AGENT) ?: ""))
            }
            INTENT_KYC_DISTRIBUTOR -> {
                binding.kycHeader.visibility = View.VISIBLE
                setupToolbar(2131886449)
                presenter.updateFlowType(KycContract.FlowType.DISTRIBUTOR)
            }
            // A task flow shows only the card for the document that the task asks for.
            INTENT_POA_TASK -> {
                setupToolbar(2131887107)
                binding.panTitle.visibility = View.GONE
                binding.panCard.visibility = View.GONE
                binding.aadhaarTitle.visibility = View.VISIBLE
                binding.aadhaarCard.visibility = View.VISIBLE
                presenter.updateFlowType(KycContract.FlowType.POARemedialFlow(intent.getStringExtra(TASK) ?: ""))
            }
            INTENT_POI_TASK -> {
                binding.aadhaarTitle.visibility = View.GONE
                binding.aadhaarCard.visibility = View.GONE
                binding.panTitle.visibility = View.VISIBLE
                binding.panCard.visibility = View.VISIBLE
                binding.maskingInstructions.visibility = View.INVISIBLE
                setupToolbar(2131887112)
                presenter.updateFlowType(KycContract.FlowType.POIRemedialFlow(intent.getStringExtra(TASK) ?: ""))
            }
            else -> finish()
        }
    }

    /**
     * Shows the last 12 characters of the stored number, with masking stars turned into bullets,
     * in groups of four; for example, "********5678" becomes "•••• •••• 5678". The images load
     * only when exactly two paths are present: the first is the front and the second is the back.
     */
    override fun aadhaarSubmitted(aadhaarDetail: AadhaarDetail) {
        with(binding) {
            aadhaarNumberText.text =
                aadhaarDetail.aadhaarNumber.substring(aadhaarDetail.aadhaarNumber.length - 12)
                    .replace("*", "\u2022")
                    .chunked(4)
                    .joinToString(" ")
            // listOfNotNull drops a null middle name, so first "A", middle null and last "B" give
            // "A B".
            val name = listOfNotNull(
                aadhaarDetail.firstName,
                aadhaarDetail.middleName,
                aadhaarDetail.lastName
            ).joinToString(" ")
            aadhaarDetailsText.text =
                listOf(name, aadhaarDetail.address.toString()).joinToString("\t\t\u2022\t\t")
            aadhaarFrontImage.clipToOutline = true
            aadhaarBackImage.clipToOutline = true
            if (aadhaarDetail.imagesPath.size == 2) {
                picasso.load(File(aadhaarDetail.imagesPath.first())).into(aadhaarFrontImage)
                picasso.load(File(aadhaarDetail.imagesPath[1])).into(aadhaarBackImage)
            }
            aadhaarDetailsLayout.visibility = View.VISIBLE
            aadhaarCard.background = ContextCompat.getDrawable(this@KycActivity, 2131231224)
            addAadhaarPrompt.visibility = View.GONE
        }
    }

    /**
     * Gives the presenter the application context rather than this activity.
     */
    override fun getContext(): Context {
        return this.applicationContext
    }

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    override fun loadingTask() {
        loadingTaskProgress.show(supportFragmentManager, "Loading")
    }

    /**
     * Dismisses the loading dialog and hands finish to showError as the follow-up action.
     */
    override fun loadingTaskComplete(errorMessage: String?) {
        loadingTaskProgress.dismissAllowingStateLoss()
        showError(errorMessage) { finish() }
    }

    /**
     * Only RESULT_OK results are routed, so a cancelled step ends its flow without another launch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GET_AADHAAR_IMAGE_FRONT_CAMERA -> onAadhaarFrontCameraCapture()
                GET_AADHAAR_IMAGE_FRONT_GALLERY -> onAadhaarFrontImagePick(data)
                GET_AADHAAR_IMAGE_BACK_CAMERA -> onAadhaarBackCameraCapture()
                GET_AADHAAR_IMAGE_BACK_GALLERY -> onAadhaarBackLoaded(data)
                UPDATE_AADHAAR_DETAIl, CONFIRM_AADHAAR_DETAIl -> onAadhaarConfirm(data)
                GET_PAN_IMAGE -> onPANImageLoaded(data)
                UPDATE_PAN_DETAIl, CONFIRM_PAN_DETAIl -> onPanConfirm(data)
                // Choice between camera (1) and gallery
                1001 -> if (data != null) {
                    if (data.getIntExtra("selected_option", 0) == 1) {
                        captureImage()
                    } else {
                        pickImage()
                    }
                }
            }
        }
        // This runs for every back-image result, cancelled ones too, and only after the routing
        // above, so the confirm screen has already received the front URI. The next Aadhaar
        // attempt then starts without an old front image.
        if (requestCode == GET_AADHAAR_IMAGE_BACK_CAMERA || requestCode == GET_AADHAAR_IMAGE_BACK_GALLERY) {
            aadhaarFrontImageUri = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setUpOnboardingType, which reads views through it.
        binding = DataBindingUtil.setContentView(this, 2131558466)
        setUpOnboardingType()
        binding.apply {
            panCard.setOnClickListener { option = ImageSelectionOption.PAN }
            aadhaarCard.setOnClickListener { option = ImageSelectionOption.AADHAAR }
            // The presenter decides what proceeding means for the flow type set in
            // setUpOnboardingType.
            proceedButton.setOnClickListener { presenter.submit(KYCProceedEvent) }
            maskingInstructions.setOnClickListener {
                WebViewActivity.start(
                    this@KycActivity,
                    "Masking Instructions",
                    "https://live.kyc-portal.example/aadhaar-masking/index.html"
                )
            }
        }
    }

    /**
     * Clearing pending results here means only results that arrive while paused are replayed by
     * the next onResume. It also keeps onResume from relaunching the upgrade screen that
     * onRetailerUpgraded already started in the foreground.
     */
    override fun onPause() {
        isActivityForeground = false
        super.onPause()
        errorMesage = ""
        L2Status = ""
    }

    // Results that arrived while in the background are shown on return
    override fun onResume() {
        // Replays a result that arrived while paused. taskComplete stores the message again, so
        // errorMesage is cleared only after that call returns.
        super.onResume()
        isActivityForeground = true
        if (errorMesage != "") {
            taskComplete(errorMesage)
            errorMesage = ""
        }
        if (L2Status != "") {
            // The literal "success" marks a completed upgrade; any other non-empty value is the
            // failure message.
            if (L2Status == "success") {
                UpgradeRetailerActivity.start(this, agentId)
            } else {
                showError(L2Status)
            }
            L2Status = ""
        }
    }

    /**
     * Records success and the agent id so that onResume can start the upgrade screen if this
     * arrives while paused.
     */
    override fun onRetailerUpgraded(agentId: String) {
        L2Status = "success"
        this.agentId = agentId
        if (isActivityForeground) {
            UpgradeRetailerActivity.start(this, agentId)
        }
    }

    override fun openAddAadhaarView() {
        PhotoAdviceActivity.launchFromActivity(this, PhotoAdviceActivity.Type.ScanAadhaarCard)
    }

    override fun openAddPANView() {
        PhotoAdviceActivity.launchFromActivity(this, PhotoAdviceActivity.Type.ScanPanCard)
    }

    /**
     * The confirm screen returns under UPDATE_AADHAAR_DETAIl and takes the same onAadhaarConfirm
     * path as a fresh capture.
     */
    override fun openUpdateAadhaarView(aadhaarDetail: AadhaarDetail, isTaskFlow: Boolean) {
        ConfirmAadhaarActivity.update(this, aadhaarDetail, UPDATE_AADHAAR_DETAIl, isTaskFlow, canPerformOCR)
    }

    override fun openUpdatePANView(panDetail: PanDetail) {
        ConfirmPanActivity.update(this, panDetail, UPDATE_PAN_DETAIl, canPerformOCR)
    }

    /**
     * Fills the PAN card summary with the name (a null middle name is dropped) and the dob as
     * day/month/four-digit year in English digits. The two are joined by the same tab-bullet-tab
     * separator used for Aadhaar.
     */
    override fun panSubmitted(panDetail: PanDetail) {
        with(binding) {
            panNumberText.text = panDetail.panNumber
            val dob = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(panDetail.dob).toString()
            val name = listOfNotNull(
                panDetail.firstName,
                panDetail.middleName,
                panDetail.lastName
            ).joinToString(" ")
            panDetailsText.text = listOf(name, dob).joinToString("\t\t\u2022\t\t")
            picasso.load(File(panDetail.imagePath)).into(panImage)
            panImage.clipToOutline = true
            panDetailsLayout.visibility = View.VISIBLE
            panCard.background = ContextCompat.getDrawable(this@KycActivity, 2131231224)
            addPanPrompt.visibility = View.GONE
        }
    }

    /**
     * Of the starters above, only startDistributorKYC puts the verification extra, so in the other
     * flows this callback starts nothing.
     */
    override fun proceed(panDetail: PanDetail, aadhaarDetail: AadhaarDetail) {
        val verification = intent.getSerializableExtra("verification") as? OnboardingVerification
        if (verification != null) {
            DistributorDetailsActivity.start(
                this,
                verification,
                panDetail,
                aadhaarDetail,
                intent.getStringExtra("type") ?: "",
                intent.getStringExtra("superDistId") ?: ""
            )
        }
    }

    override fun submittingTask() {
        submittingTaskProgress.show(supportFragmentManager, "Submitting")
    }

    /**
     * Stores the message before the foreground check, so a result that arrives in the background
     * is replayed by onResume. The string "success" means the submission went through; anything
     * else is shown as an error that closes the screen.
     */
    override fun taskComplete(errorMessage: String?) {
        errorMesage = errorMessage
        submittingTaskProgress.dismissAllowingStateLoss()
        if (!isActivityForeground) return
        if (errorMessage == "success") {
            AlertDialog.Builder(this).apply {
                setTitle(com.lanravio.R.string.details_submitted)
                setMessage(2131887237)
                setPositiveButton(com.lanravio.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    startActivity(Intent(this@KycActivity, HomeActivity::class.java))
                    // This screen is finished after the launch, so back from home cannot return
                    // to it.
                    finish()
                }.setCancelable(false)
                show()
            }
        } else {
            showError(errorMessage) { finish() }
        }
    }

    /**
     * Reveals the reason layout on each call and replaces its text.
     */
    override fun updateTaskReason(message: String) {
        binding.taskReasonLayout.visibility = View.VISIBLE
        binding.taskReasonText.text = message
    }

    override fun upgradationFailed(message: String) {
        // Kept so a failure that arrives in the background is shown on return.
        L2Status = message
        submittingTaskProgress.dismissAllowingStateLoss()
        if (isActivityForeground) showError(message)
    }

    /**
     * Reuses the submitting dialog, which upgradationFailed dismisses.
     */
    override fun upgradingRetailer() {
        submittingTaskProgress.show(supportFragmentManager, "Submitting")
    }

    override fun uploading() {
        uploadingProgress.show(supportFragmentManager, "Uploading")
    }

    /**
     * Unlike loadingTaskComplete and taskComplete, this passes no finish action, so the screen
     * stays open after an upload error.
     */
    override fun uploadingComplete(errorMessage: String?) {
        uploadingProgress.dismissAllowingStateLoss()
        showError(errorMessage)
    }

    override fun getBasePresenter(): KycPresenter {
        return presenter
    }

    /**
     * There is nothing to set up here, because presenter is created lazily on first access.
     */
    override fun initPresenter() {}

}
