/*
 * Lets the user confirm or edit Aadhaar card details (two card images, number, full name, date of
 * birth, gender and address) and hands them back to the caller as result extras. Opened through
 * confirm with front and back image URIs, it crops the front and then the back, and with OCR
 * enabled fills the form from the details the crops return. Opened through update, it fills the
 * form from an existing AadhaarDetail and skips cropping. Re-taking images runs front capture or
 * pick, then the back, then both crops, each launched from the result of the step before. Image
 * paths and address are observable properties whose setters refresh views, so binding must exist
 * before they are set.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.AppUtils
import app.common.setEditTextFocusable
import app.databinding.BaseDocumentBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.AadhaarDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.Address
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.leadrapp.ui.onboarding.common.address.AddAddressActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.otp.OnboardingFullNameActivity
import `in`.dravivo.ui.photo_control.AadharCropImageActivity
import `in`.dravivo.ui.photo_control.DocumentChooserBottomSheet
import `in`.dravivo.ui.photo_control.DocumentChooserInterface
import `in`.dravivo.ui.utils.ToastUtil
import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails
import java.io.File
import java.security.MessageDigest
import java.util.Date
import kotlin.properties.Delegates

class ConfirmAadhaarActivity : BaseActivity() {

	/**
	 * The screen has no presenter and no transaction keys, so these overrides return empty values.
	 */
	override fun getBasePresenter() = null

	override fun getContext(): Context = applicationContext

	override fun getTransactionKeys() = emptyList<String>()

	override fun initPresenter() = Unit

	private lateinit var binding: BaseDocumentBinding

	/**
	 * These hold the name parts from OCR, the full-name screen or an existing detail, and submit
	 * and validateFullNameField read them, not the text field.
	 */
	private var firstName: String? = null
	private var middleName: String? = null
	private var lastName: String? = null

	/**
	 * A URI is set before its crop is launched, and the chained crop handlers force-unwrap the
	 * back URI.
	 */
	private var aadhaarFrontImageUri: Uri? = null
	private var aadhaarBackImageUri: Uri? = null

	private var documentDetails: NPDocumentDetails? = null
	/**
	 * Setting a path loads that file into the front image view; setting null leaves the shown
	 * image unchanged.
	 */
	private var croppedFrontImagePath: String? by Delegates.observable(null, { p, o, n ->
		if (n != null) {
			picasso.load(File(n)).into(binding.ivFrontImage)
		}
	})

	private var croppedBackImagePath: String? by Delegates.observable(null, { p, o, n ->
		if (n != null) {
			picasso.load(File(n)).into(binding.ivBackImage)
		}
	})

	/**
	 * Every assignment, null included, calls onAddressLoaded, so assigning is how the address
	 * section is shown or hidden.
	 */
	private var address: Address? by Delegates.observable(null, { p, old, new ->
		onAddressLoaded(new)
	})

	/**
	 * This becomes true once the number field gains focus in task flow, and it makes submit
	 * validate and hash a newly entered number.
	 */
	private var isFocused = false

	private var isTaskFlow = false

	private var existingAadhaarDetail: AadhaarDetail? = null
	private var canPerformOcr = false

	/**
	 * Request codes are dispatched here; each image step launches the next, and a crop that ends
	 * in RESULT_FIRST_USER reopens the chooser.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				CROP_AADHAAR_FRONT -> onAadhaarFrontCrop(data)
				CROP_AADHAAR_FRONT_AGAIN -> onAadhaarFrontCropAgain(data)
				CROP_AADHAAR_BACK, CROP_AADHAAR_BACK_AGAIN -> onAadhaarBackCrop(data)
				GET_AADHAAR_IMAGE_FRONT_CAMERA -> onAadhaarFrontCameraCapture(data)
				GET_AADHAAR_IMAGE_FRONT_GALLERY -> onAadhaarFrontImagePick(data)
				GET_AADHAAR_IMAGE_BACK_CAMERA, GET_AADHAAR_IMAGE_BACK_GALLERY -> onAadhaarBackLoaded(data)
				GET_ADDRESS -> address = data?.getSerializableExtra("address") as? Address
				GET_FULL_NAME -> {
					firstName = data?.getStringExtra("key_first_name")
					middleName = data?.getStringExtra("key_middle_name")
					lastName = data?.getStringExtra("key_last_name")
					binding.aadharDetails.etFullName.setText(
							listOfNotNull(
									firstName,
									middleName,
									lastName
							).joinToString(" ")
					)
				}
			}
		} else if (resultCode == RESULT_FIRST_USER) {
			if (requestCode in AADHAR_REQUEST_CODES) {
				documentChooser.show(
						supportFragmentManager,
						"AADHAAR"
				)
			}
		} else if (requestCode == CROP_AADHAAR_FRONT || requestCode == CROP_AADHAAR_BACK) {
			finish()
		}
	}

	/**
	 * The back crop starts as soon as the front path is stored, so the user goes straight from one
	 * crop to the next.
	 */
	private fun onAadhaarFrontCrop(data: Intent?) {
		data?.getStringExtra("filePath")?.let { croppedFrontImagePath = it }
		AadharCropImageActivity.cropWithResult(
				this@ConfirmAadhaarActivity,
				aadhaarBackImageUri!!,
				CROP_AADHAAR_BACK,
				canPerformOcr
		)
		readOCRDocumentDetails(data)
	}
	private fun onAadhaarFrontCropAgain(data: Intent?) {
		data?.getStringExtra("filePath")?.let { croppedFrontImagePath = it }
		AadharCropImageActivity.cropWithResult(
				this@ConfirmAadhaarActivity,
				aadhaarBackImageUri!!,
				CROP_AADHAAR_BACK_AGAIN,
				canPerformOcr
		)
		readOCRDocumentDetails(data)
	}

	private fun onAadhaarBackCrop(data: Intent?) {
		// When the last crop finishes, OCR details read from the front crop result, if any, are
		// applied to the form.
		data?.getStringExtra("filePath")?.let { croppedBackImagePath = it }
		autoPopulateDetectedInfo()
	}

	private fun onAadhaarFrontImagePick(data: Intent?) {
		// After a gallery pick of the front, the gallery opens again for the back with its own
		// request code.
		data?.data?.let {
			aadhaarFrontImageUri = it
			ToastUtil.showToast(this, getString(R.string.select_aadhar_back_side_message))
			KycIntentUtil.startGalleryImagePickActivity(this, GET_AADHAAR_IMAGE_BACK_GALLERY)
		}
		readOCRDocumentDetails(data)
	}

	private fun onAadhaarBackLoaded(data: Intent?) {
		// A camera result may carry no data, in which case the back URI set by
		// onAadhaarFrontCameraCapture is kept.
		data?.data?.let { aadhaarBackImageUri = it }
		aadhaarFrontImageUri?.let { AadharCropImageActivity.cropWithResult(this, it, CROP_AADHAAR_FRONT_AGAIN, canPerformOcr) }
	}

	private fun onAadhaarFrontCameraCapture(data: Intent?) {
		ToastUtil.showToast(this@ConfirmAadhaarActivity, getString(R.string.capture_aadhar_back_side_message))
		// The camera helper returns the target URI before capture, so the URI is stored now and
		// read when the result arrives.
		aadhaarBackImageUri = KycIntentUtil.startCameraImageCaptureActivity(this@ConfirmAadhaarActivity, GET_AADHAAR_IMAGE_BACK_CAMERA)
	}

	fun captureImage() {
		documentChooser.dismiss()
		ToastUtil.showToast(this@ConfirmAadhaarActivity, getString(R.string.capture_aadhar_front_side_message))
		aadhaarFrontImageUri = KycIntentUtil.startCameraImageCaptureActivity(this@ConfirmAadhaarActivity, GET_AADHAAR_IMAGE_FRONT_CAMERA)
	}

	fun pickImage() {
		documentChooser.dismiss()
		KycIntentUtil.startGalleryImagePickActivity(this@ConfirmAadhaarActivity, GET_AADHAAR_IMAGE_FRONT_GALLERY)
	}

	private fun onAddressLoaded(address: Address?) {
		if (address == null) {
			// With no address, the filled form is hidden and only the footer prompt shows.
			binding.aadharDetails.formContainer.visibility = View.GONE
			binding.aadharDetails.footerText.visibility = View.VISIBLE
		} else {
			binding.aadharDetails.footerText.visibility = View.GONE
			// The edit button is rebound on each load so that it opens the current address.
			binding.aadharDetails.firstButton.setOnClickListener { AddAddressActivity.start(this, GET_ADDRESS, address) }
			binding.aadharDetails.titleText.text = address.toString()
			binding.aadharDetails.formContainer.visibility = View.VISIBLE
		}
	}

	companion object {
		/**
		 * All request codes must differ because onActivityResult dispatches on them alone; they
		 * are 104 to 107, 90 to 93, 10 and 95.
		 */
		private const val CROP_AADHAAR_FRONT = 104
		private const val CROP_AADHAAR_BACK = 105
		private const val CROP_AADHAAR_FRONT_AGAIN = 106
		private const val CROP_AADHAAR_BACK_AGAIN = 107

		private const val BACK_IMAGE_URI = "backImageUri"
		private const val FRONT_IMAGE_URI = "frontImageUri"
		private const val EXISTING_AADHAAR_DETAIL = "existingAadhaar"
		private const val IS_TASK_FLOW = "isTaskFlow"

		private const val GET_AADHAAR_IMAGE_FRONT_CAMERA = 0x5A
		private const val GET_AADHAAR_IMAGE_BACK_CAMERA = 0x5B

		private const val GET_AADHAAR_IMAGE_FRONT_GALLERY = 0x5C
		private const val GET_AADHAAR_IMAGE_BACK_GALLERY = 0x5D

		private const val GET_FULL_NAME = 0xA

		private const val GET_ADDRESS = 0x5F

		/**
		 * Only the crop request codes reopen the chooser when the result is RESULT_FIRST_USER.
		 */
		private val AADHAR_REQUEST_CODES = listOf(CROP_AADHAAR_FRONT, CROP_AADHAAR_FRONT_AGAIN, CROP_AADHAAR_BACK, CROP_AADHAAR_BACK_AGAIN)

		/**
		 * Both URIs are required; onCreate finishes at once if either is missing from the intent.
		 */
		fun confirm(activity: Activity, frontImageUri: Uri, backImageUri: Uri, requestCode: Int, canPerformOcr:Boolean = false) {
			activity.startActivityForResult(Intent(activity, ConfirmAadhaarActivity::class.java).apply {
				putExtra(FRONT_IMAGE_URI, frontImageUri)
				putExtra(BACK_IMAGE_URI, backImageUri)
				putExtra(KycActivity.BUNDLE_CAN_PERFORM_OCR_KEY,canPerformOcr)
			}, requestCode)
		}

		/**
		 * No image URIs are passed here, so no crop runs and the form is filled from the given
		 * detail.
		 */
		fun update(activity: Activity, aadhaarDetail: AadhaarDetail, requestCode: Int, isTaskFlow: Boolean, canPerformOcr: Boolean= false) {
			activity.startActivityForResult(Intent(activity, ConfirmAadhaarActivity::class.java).apply {
				putExtra(EXISTING_AADHAAR_DETAIL, aadhaarDetail)
				putExtra(IS_TASK_FLOW, isTaskFlow)
				putExtra(KycActivity.BUNDLE_CAN_PERFORM_OCR_KEY,canPerformOcr)
			}, requestCode)
		}
	}

	/**
	 * Codes are what the spinner selects by, and values are what the screen stores and returns, so
	 * an existing gender is matched by value.
	 */
	private val genderMasterData = listOf(
			MasterDataItem("MALE", "Male"),
			MasterDataItem("FEMALE", "Female"),
			MasterDataItem("TRANSGENDER", "Transgender")
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		existingAadhaarDetail = intent.getSerializableExtra(EXISTING_AADHAAR_DETAIL) as? AadhaarDetail
		isTaskFlow = intent.getBooleanExtra(IS_TASK_FLOW, false)
		canPerformOcr = intent.getBooleanExtra(KycActivity.BUNDLE_CAN_PERFORM_OCR_KEY,false)


		// This returns early only when the activity has finished; otherwise the first crop is
		// already launched and the layout is still set up underneath it.
		if (startCropActivityIfOpenedForConfirmation(existingAadhaarDetail)) return
		binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_aadhaar_detail)
		setupToolbar(R.string.screen_title_verify_details)

		binding.ivFrontImage.clipToOutline = true
		binding.ivBackImage.clipToOutline = true


		binding.btnSubmit.setOnClickListener { submit() }
		binding.btnChangeImages.setOnClickListener { documentChooser.show(supportFragmentManager, "AADHAAR") }
		with(binding.aadharDetails) {
			etFullName.setEditTextFocusable(false)
			// In task flow, focusing the number field clears the stored number so that a full one
			// is typed and validated again.
			if(isTaskFlow) {
				firstInput.setOnFocusChangeListener { _, hasFocus ->
					if (hasFocus) {
						firstInput.setText("")
						isFocused = true
					}
				}
			}
		}
		// Inside this block, this is the image view, which is why listeners name the activity
		// explicitly.
		with(binding.ivFrontImage) {
			binding.aadharDetails.firstInput.setTextInputLayout(binding.aadharDetails.firstInputLayout)
			binding.aadharDetails.etFullName.setTextInputLayout(binding.aadharDetails.thirdInputLayout)
			binding.aadharDetails.etDateOfBirth.setTextInputLayout(binding.aadharDetails.secondInputLayout)
			binding.aadharDetails.spinnerInput.setDataSource(genderMasterData)

			// Tapping the frame adds an address only when none exists; editing goes through the
			// first button.
			binding.aadharDetails.frameContainer.setOnClickListener { if (address == null) AddAddressActivity.start(this@ConfirmAadhaarActivity, GET_ADDRESS) }
			binding.aadharDetails.firstButton.setOnClickListener { address?.let { AddAddressActivity.start(this@ConfirmAadhaarActivity, GET_ADDRESS, it) } }
			binding.aadharDetails.etFullName.setOnClickListener {
				OnboardingFullNameActivity.start(
						this@ConfirmAadhaarActivity,
						GET_FULL_NAME,
						com.lanravio.R.string.full_name,
						firstName,
						middleName,
						lastName
				)
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// The value 0 is View.NOT_FOCUSABLE, so taps open the full-name screen instead of
				// the keyboard.
				binding.aadharDetails.etFullName.focusable=  0
			}
			binding.aadharDetails.secondButton.setOnClickListener { address = null }

			existingAadhaarDetail?.let {
				// This keeps the last 12 characters of the stored number; a shorter string makes
				// substring throw.
				binding.aadharDetails.firstInput.setText(it.aadhaarNumber.substring(it.aadhaarNumber.length - 12))
				firstName = it.firstName
				middleName = it.middleName
				lastName = it.lastName
				binding.aadharDetails.etFullName.setText(
					listOfNotNull(
						it.firstName,
						it.middleName,
						it.lastName
					).joinToString(" ")
				)
				// dob is read as epoch milliseconds, the same form submit returns.
				binding.aadharDetails.etDateOfBirth.setDate(Date(it.dob))
				// Images are restored only when at least two paths exist, the first being the
				// front.
				if (it.imagesPath.size >= 2) {
					croppedFrontImagePath = it.imagesPath.first()
					croppedBackImagePath = it.imagesPath[1]
				}
				address = it.address
				binding.aadharDetails.spinnerInput.setItemByCode(genderMasterData.find { gmd -> gmd.value == it.gender }?.code)
			}
		}
	}

	private fun autoPopulateDetectedInfo() {

		// Nothing changes unless OCR is enabled and the details carry document info.
		documentDetails?.let { detail ->
			if (detail.hasDocumentInfo && canPerformOcr) {
				showAlertDialog(
						"IMPORTANT",
						"We have auto-detected the document details. Please verify information once before clicking Done.",
						null
				)
				with(binding.aadharDetails) {
					// Fields are cleared first so that a value OCR did not detect is not left over
					// from before.
					firstInput.setText("")
					etFullName.setText("")
					etDateOfBirth.setText("")
					spinnerInput.setItemByCode("")
					// The number is trimmed and then cut to its last 12 characters.
					detail.mUid?.trim()?.let { mUid -> firstInput.setText(mUid.takeLast(12)) }
					firstName = detail.mFirstName?.trim()
					middleName = detail.mMiddleName?.trim()
					// lastName defaults to an empty string, so first "Ravi" with no middle or last
					// name shows as "Ravi " and still fails the last-name check.
					lastName = detail.mLastName?.trim() ?: ""
					etFullName.setText(listOfNotNull(firstName, middleName, lastName).joinToString(" "))
					detail.mDateOfBirth?.let { mDateOfBirth -> etDateOfBirth.setDate(Date(mDateOfBirth.toLong())) }
					// The QR code gives the gender as its first letter ("M", "F"), the card text as "Male", "Female".
					spinnerInput.setItemByCode(genderMasterData.find { gmd -> gmd.value == detail.mGender || gmd.code.take(1) == detail.mGender }?.code)

				}
			}
		}

	}

	private fun readOCRDocumentDetails(data: Intent?) {
		//only for ocr use case
		if(!canPerformOcr) return
		// A crop result without document details leaves the earlier details in place.
		val document = data?.getSerializableExtra(KycActivity.BUNDLE_DOCUMENT_INFO_KEY) as? NPDocumentDetails

		if (document == null) {
			return
		} else {
			documentDetails = document
		}
	}

	/**
	 * The sheet is built on first use, and its camera and gallery choices route to captureImage
	 * and pickImage.
	 */
	private val documentChooser by lazy {
		DocumentChooserBottomSheet().apply {
			setDocumentChooserInterface(object : DocumentChooserInterface {
				override fun onCameraChosen() = captureImage()

				override fun onGalleryChosen() = pickImage()
			})
		}
	}

	private fun startCropActivityIfOpenedForConfirmation(existingAadharDetail: AadhaarDetail?): Boolean {
		if (existingAadharDetail == null) {
			aadhaarFrontImageUri = intent.getParcelableExtra(FRONT_IMAGE_URI)
			aadhaarBackImageUri = intent.getParcelableExtra(BACK_IMAGE_URI)

			if (aadhaarBackImageUri == null || aadhaarFrontImageUri == null) {
				finish()
				return true
			}

			AadharCropImageActivity.cropWithResult(this, aadhaarFrontImageUri!!, CROP_AADHAAR_FRONT, canPerformOcr)
		}

		return false
	}

	private fun submit() {
		// An existing number is returned unchanged only in task flow when the number field was
		// never focused; every other case validates and hashes the typed number.
		if (isTaskFlow && existingAadhaarDetail != null && !isFocused) {
			// All checks are built into the list before all runs, so every field shows its error
			// at once.
			if ((listOf(
					validateFullNameField(),
					binding.aadharDetails.etDateOfBirth.validate(),
					binding.aadharDetails.spinnerInput.validate(),
					validateAddress(),
					croppedBackImagePath != null,
					croppedFrontImagePath != null
			)).all { it }) {
				// The block returns the Intent through its final this, so setResult gets the
				// filled intent.
				setResult(Activity.RESULT_OK, with(Intent()) {
					putExtra("frontImagePath", croppedFrontImagePath)
					putExtra("backImagePath", croppedBackImagePath)
					putExtra("aadhaar",	existingAadhaarDetail?.aadhaarNumber)
					putExtra("firstName", firstName?.trim())
					putExtra("middleName", middleName?.trim())
					putExtra("lastName", lastName?.trim())
					putExtra("dob", binding.aadharDetails.etDateOfBirth.ms.toLong())
					putExtra("address", address)
					putExtra("gender", binding.aadharDetails.spinnerInput.selectedItem.value)
					this
				})
				finish()
			}
		} else {
			if ((listOf(
					binding.aadharDetails.firstInput.validate(),
					validateFullNameField(),
					binding.aadharDetails.etDateOfBirth.validate(),
					binding.aadharDetails.spinnerInput.validate(),
					validateAddress(),
					croppedBackImagePath != null,
					croppedFrontImagePath != null
			)).all { it }) {
				setResult(Activity.RESULT_OK, with(Intent()) {
					putExtra("frontImagePath", croppedFrontImagePath)
					putExtra("backImagePath", croppedBackImagePath)
					// The extra is the SHA-256 of the typed number, spaces removed, passed through
					// AppUtils.bytesToHex, followed by the masked number.
					putExtra("aadhaar", "${AppUtils.bytesToHex(generateSha256Hash(
							binding.aadharDetails.firstInput.enteredValue.toString().replace(" ","").toByteArray()))}" + "${maskAadharNo(binding.aadharDetails.firstInput.enteredValue.toString())}")
					putExtra("firstName", firstName?.trim())
					putExtra("middleName", middleName?.trim())
					putExtra("lastName", lastName?.trim())
					putExtra("dob", binding.aadharDetails.etDateOfBirth.ms.toLong())
					putExtra("address", address)
					putExtra("gender", binding.aadharDetails.spinnerInput.selectedItem.value)
					this
				})
				finish()
			}
		}
	}

	/**
	 * A missing address is reported as a message, not as a field error.
	 */
	private fun validateAddress() = if (address == null) {
		showMessage(-1, getString(R.string.please_add_address))
		false
	} else true

	/**
	 * Checks run in order: both parts blank gives the required-field error; first "Ravi" with a
	 * blank last name gives last_name_required; only then does the field's own validation run.
	 */
	private fun validateFullNameField(): Boolean =
			if (firstName.isNullOrBlank() && lastName.isNullOrBlank()) {
				binding.aadharDetails.etFullName.showError(getString(com.lanravio.R.string.required_field))
				false
			} else if (lastName.isNullOrBlank()) {
				binding.aadharDetails.etFullName.showError(getString(R.string.last_name_required))
				false
			} else if (firstName.isNullOrBlank()) {
				binding.aadharDetails.etFullName.showError(
						getString(R.string.first_name_required)
				)
				false
			}
			else binding.aadharDetails.etFullName.validate()

	/**
	 * If SHA-256 cannot be obtained, an empty array is returned, so the hash part of the returned
	 * number carries no digest.
	 */
	private fun generateSha256Hash(data: ByteArray): ByteArray {
		return try {
			val digest = MessageDigest.getInstance("SHA-256")
			digest.update(data)
			digest.digest()
		} catch (e: Exception) {
			ByteArray(0)
		}
	}

	/**
	 * Every character with at least four after it becomes an asterisk, so "1234 5678 9012" becomes
	 * "********9012".
	 */
	private fun maskAadharNo(aadharNo: String): String =
			aadharNo.replace(" ", "").replace(".(?=.{4})".toRegex(), "*")

}
