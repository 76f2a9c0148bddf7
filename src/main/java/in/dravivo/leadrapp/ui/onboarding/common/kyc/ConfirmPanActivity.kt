/*
 * Collects and confirms a user's PAN card details (number, full name, father's name, date of birth
 * and a cropped card image) and returns them to the caller as result extras. Callers start it with
 * either `confirm`, which passes a fresh image URI that is sent to the crop screen first, or
 * `update`, which passes an existing `PanDetail` to prefill the form. Crop results set
 * `croppedImagePath` and, when OCR is allowed, may carry detected details that overwrite the form
 * fields. The name parts are edited in a separate activity and kept in fields rather than the text
 * box, so they are saved and restored through the instance state bundle.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lanravio.R
import app.databinding.ToolbarButtonsBinding
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.PanDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.otp.OnboardingFullNameActivity
import `in`.dravivo.ui.photo_control.DocumentChooserBottomSheet
import `in`.dravivo.ui.photo_control.DocumentChooserInterface
import `in`.dravivo.ui.photo_control.PanCropImageActivity
import `in`.dravivo.ui.utils.ToastUtil
import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails
import app.common.setEditTextFocusable
import java.io.File
import java.util.Date
import kotlin.properties.Delegates

class ConfirmPanActivity : BaseActivity() {
    lateinit var binding: ToolbarButtonsBinding
    override fun getBasePresenter(): Nothing? = null
    override fun initPresenter() {
    }

    override fun getContext(): Context = applicationContext
    override fun getTransactionKeys(): List<String> = listOf()
    /**
     * Created on first use; both chooser callbacks dismiss the sheet before launching the camera
     * or gallery flow.
     */
    private val documentChooser by lazy {
        DocumentChooserBottomSheet().apply {
            setDocumentChooserInterface(object :
                DocumentChooserInterface {
                override fun onCameraChosen() = captureImage()
                override fun onGalleryChosen() = pickImage()
            })
        }
    }
    private var panImageUri: Uri? = null
    private var existingPanDetail: PanDetail? = null
    private var firstName: String? = null
    private var middleName: String? = null
    private var lastName: String? = null
    private var canPerformOcr: Boolean = false
    private var documentDetails: NPDocumentDetails? = null
    /**
     * Every non-null assignment loads the image into the preview, including values set from an
     * existing detail or a restored bundle; assigning null leaves the old image shown.
     */
    private var croppedImagePath: String? by Delegates.observable<String?>(null) { _, _, newPath ->
        if (newPath != null) {
            picasso.load(File(newPath))
                .into(binding.imageView)
        }
    }

    /**
     * Runs only when OCR is allowed and the crop result carried document info; fields are blanked
     * first so that a value OCR could not detect does not keep an older entry.
     */
    private fun autoPopulateDetectedInfo() {
        val detectedDetails = documentDetails ?: return
        if (!detectedDetails.hasDocumentInfo) return
        if (!canPerformOcr) return

        showAlertDialog(
            "IMPORTANT",
            "We have auto-detected the document details. Please verify information once before clicking Done.",
            null
        )

        binding.includedLayout.apply {
            etPanNumber.setText("")
            etFatherName.setText("")
            etFullName.setText("")
            etDateOfBirth.setText("")

            detectedDetails.mUid?.trim()?.let { etPanNumber.setText(it) }
            detectedDetails.mFatherName?.trim()?.let { etFatherName.setText(it) }
            firstName = detectedDetails.mFirstName?.trim()
            middleName = detectedDetails.mMiddleName?.trim()
            // The last name becomes "" rather than null when not detected, so validation still
            // rejects it through `isNullOrBlank`.
            lastName = detectedDetails.mLastName?.trim() ?: ""

            etFullName.setText(listOfNotNull(firstName, middleName, lastName).joinToString(" "))

            // The detected date is parsed to a Long and treated as epoch milliseconds by `Date`.
            detectedDetails.mDateOfBirth?.let { etDateOfBirth.setDate(Date(it.toLong())) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        existingPanDetail = intent.getSerializableExtra(EXISTING_PAN_DETAIL) as? PanDetail
        canPerformOcr = intent.getBooleanExtra(KycActivity.BUNDLE_CAN_PERFORM_OCR_KEY, false)
        // Only a fresh start launches the crop; after recreation the crop was already started, and
        // its result arrives through `onActivityResult`. A true return means no image was passed
        // and the activity is finishing.
        if (savedInstanceState == null && startCropActivityIfOpenedForConfirmation(existingPanDetail)) return
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_pan_details)

        setupToolbar(R.string.confirm_pan_details)
        binding.materialButton.setOnClickListener { submit() }
        binding.imageView.clipToOutline = true
        binding.button.setOnClickListener {
            documentChooser.show(
                supportFragmentManager,
                "PAN"
            )
        }

        with(binding.includedLayout) {
            etFullName.setEditTextFocusable(false)
            etFullName.setTextInputLayout(tilFullName)
            etDateOfBirth.setTextInputLayout(tilDateOfBirth)
            etPanNumber.setTextInputLayout(tilPanNumber)
            etFatherName.setTextInputLayout(tilFatherName)

            etFullName.setOnClickListener {
                OnboardingFullNameActivity.start(
                    this@ConfirmPanActivity,
                    GET_FULL_NAME,
                    R.string.full_name,
                    firstName,
                    middleName,
                    lastName
                )
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Sets the view to not focusable on API 26 and above, so a tap opens the name
                // editor instead of the keyboard.
                etFullName.focusable = 0
            }
            // In update mode the stored detail prefills every field, and its image path shows the
            // preview through the observable.
            existingPanDetail?.let { panDetail ->
                firstName = panDetail.firstName
                middleName = panDetail.middleName
                lastName = panDetail.lastName
                etFullName.setText(
                    listOfNotNull(panDetail.firstName, panDetail.middleName, panDetail.lastName).joinToString(" ")
                )
                etFatherName.setText(panDetail.fatherName)
                etDateOfBirth.setDate(Date(panDetail.dob))
                etPanNumber.setText(panDetail.panNumber)
                croppedImagePath = panDetail.imagePath
            }
        }
        // Applied after the intent prefill, so name parts and the image path saved before
        // recreation take precedence.
        savedInstanceState?.let { state ->
            firstName = state.getString("state_first_name")
            middleName = state.getString("state_middle_name")
            lastName = state.getString("state_last_name")
            croppedImagePath = state.getString("state_cropped_image_path")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("state_first_name", firstName)
        outState.putString("state_middle_name", middleName)
        outState.putString("state_last_name", lastName)
        outState.putString("state_cropped_image_path", croppedImagePath)
    }

    // Without an existing PAN detail, the passed image is cropped first; finishes when no image was passed.
    private fun startCropActivityIfOpenedForConfirmation(panDetail: PanDetail?): Boolean {
        if (panDetail != null) return false
        val uri = intent.getParcelableExtra<Uri?>(PAN_IMAGE) ?: run {
            finish()
            return true
        }
        PanCropImageActivity.cropWithResult(
            this,
            uri,
            CROP_PAN_IMAGE,
            canPerformOcr,
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_pan_details)
        return false
    }

    private fun submit() {
        // A list is used instead of `&&` so that every validator runs and each invalid field shows
        // its error at once.
        val isValid: List<Boolean> = listOf(
            validateFullNameField(),
            binding.includedLayout.etDateOfBirth.validate(),
            binding.includedLayout.etPanNumber.validate(),
            binding.includedLayout.etFatherName.validate(),
            croppedImagePath != null
        )

        if (isValid.all { it }) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("firstName", firstName?.trim())
                putExtra("middleName", middleName?.trim())
                putExtra("lastName", lastName?.trim())
                putExtra("dob", binding.includedLayout.etDateOfBirth.ms.toLong())
                putExtra("pan", binding.includedLayout.etPanNumber.enteredValue)
                // Non-null here, because the last entry of the validity list requires a cropped
                // path.
                putExtra("imagePath", croppedImagePath!!)
                putExtra("fatherName", binding.includedLayout.etFatherName.enteredValue)
            })
            finish()
        }
    }

    private fun validateFullNameField(): Boolean {
        // True when either part is non-blank. For example, first "Ravi" with last null passes this
        // check but then fails the last-name check below.
        val fullname = firstName?.isNotBlank() == true || lastName?.isBlank() == false
        if (!fullname) {
            binding.includedLayout.etFullName.showError(getString(R.string.required_field))
            return false
        }
        if (lastName.isNullOrBlank()) {
            binding.includedLayout.etFullName.showError(getString(R.string.last_name_required))
            return false
        }
        if (firstName.isNullOrBlank()) {
            binding.includedLayout.etFullName.showError(getString(R.string.first_name_required))
            return false
        }
        return binding.includedLayout.etFullName.validate()
    }

    internal fun pickImage() {
        documentChooser.dismiss()
        KycIntentUtil.startGalleryImagePickActivity(this, GET_PAN_IMAGE)
    }

    /**
     * The camera helper returns the URI it asked the camera to write to; it is kept because the
     * capture result may carry no data URI.
     */
    internal fun captureImage() {
        documentChooser.dismiss()
        ToastUtil.showToast(this, getString(R.string.proper_pan_capture_need_be_flat))
        panImageUri = KycIntentUtil.startCameraImageCaptureActivity(
            this,
            GET_PAN_IMAGE,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling the first crop finishes the screen, since a confirmation started without an
        // image has nothing to show. Other cancelled requests keep the current state.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == CROP_PAN_IMAGE) finish()
            return
        }
        when (requestCode) {
            GET_PAN_IMAGE -> onPANImageLoaded(data)
            // Both the initial crop and a re-crop after choosing a new image are handled the same
            // way.
            CROP_PAN_IMAGE, CROP_PAN_IMAGE_AGAIN -> onPANImageCropped(data)
            GET_FULL_NAME -> {
                // The name editor's answer replaces all three parts, so a missing extra clears
                // that part.
                firstName = data?.getStringExtra("key_first_name")
                middleName = data?.getStringExtra("key_middle_name")
                lastName = data?.getStringExtra("key_last_name")
                binding.includedLayout.etFullName.setText(
                    listOfNotNull(firstName, middleName, lastName).joinToString(" ")
                )
            }
        }
    }

    private fun onPANImageCropped(data: Intent?) {
        // The preview loads twice here, once through the observable and once directly.
        data?.getStringExtra("filePath")?.let { filePath ->
            croppedImagePath = filePath
            picasso.load(File(filePath)).into(binding.imageView)
        }
        // This runs even when no file path came back, so OCR details can still fill the form.
        readOCRDocumentDetails(data)
    }

    private fun readOCRDocumentDetails(data: Intent?) {
        if (!canPerformOcr) return

        // A missing extra or one of another type returns early and leaves any earlier
        // `documentDetails` unchanged.
        documentDetails = data?.getSerializableExtra(KycActivity.BUNDLE_DOCUMENT_INFO_KEY)
            ?.run { this as? NPDocumentDetails }
            ?: return

        autoPopulateDetectedInfo()
    }

    private fun onPANImageLoaded(data: Intent?) {
        // A gallery pick supplies its URI in `data.data`; otherwise the URI stored by
        // `captureImage` is cropped.
        data?.data?.let { panImageUri = it }
        PanCropImageActivity.cropWithResult(
            this,
            panImageUri,
            CROP_PAN_IMAGE_AGAIN,
            canPerformOcr,
        )
    }

    private fun clearAlreadyFilledPanData() {
        binding.includedLayout.apply {
            if (etPanNumber.text?.isNotEmpty() == true) etPanNumber.text?.clear()
            if (etFatherName.text?.isNotEmpty() == true) etFatherName.text?.clear()
            if (etDateOfBirth.text?.isNotEmpty() == true) etDateOfBirth.text?.clear()
            if (etFullName.text?.isNotEmpty() == true) etFullName.text?.clear()
        }
    }

    companion object {
        /**
         * These are distinct request codes that `onActivityResult` uses to route results.
         */
        private const val GET_PAN_IMAGE = 100
        private const val CROP_PAN_IMAGE = 200
        private const val CROP_PAN_IMAGE_AGAIN = 201
        private const val GET_FULL_NAME = 10
        private const val EXISTING_PAN_DETAIL = "existingPAN"
        private const val PAN_IMAGE = "panImage"

        /**
         * Starts the flow that crops a new image first; the caller receives the confirmed fields
         * under the extra keys used in `submit`.
         */
        fun confirm(
            activity: Activity,
            imageUri: Uri,
            requestCode: Int,
            canPerformOcr: Boolean = false,
        ) {
            val starter = Intent(activity, ConfirmPanActivity::class.java).apply {
                putExtra(PAN_IMAGE, imageUri)
                putExtra(KycActivity.BUNDLE_CAN_PERFORM_OCR_KEY, canPerformOcr)
            }
            activity.startActivityForResult(starter, requestCode)
        }

        /**
         * Opens the form prefilled from an existing detail without launching a crop.
         */
        fun update(
            activity: Activity,
            panDetail: PanDetail,
            requestCode: Int,
            canPerformOcr: Boolean = false,
        ) {
            val starter = Intent(activity, ConfirmPanActivity::class.java).apply {
                putExtra(EXISTING_PAN_DETAIL, panDetail)
                putExtra(KycActivity.BUNDLE_CAN_PERFORM_OCR_KEY, canPerformOcr)
            }
            activity.startActivityForResult(starter, requestCode)
        }
    }
}
