/*
 * Collects a retailer's profile details (photo, full name, email and preferred language) and hands
 * each user action to a presenter as an event, while the presenter drives the screen back through
 * the view callbacks for progress, data and results. The intent action picks which load request
 * the presenter gets, and it must be set before ScreenLoad is sent. A photo goes from a capture or
 * gallery result through the crop screen and then reaches the presenter as a file. Submit results
 * that arrive while the screen is paused are held and replayed in onResume.
 */
package `in`.dravivo.leadrapp.ui.onboarding.retailer.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.common.setEditTextFocusable
import `in`.dravivo.leadrapp.base.BaseContract
import app.databinding.ActivityRetailerDetailsBinding
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.home.HomeActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.onboarding.common.RetailerProfile
import `in`.dravivo.leadrapp.ui.onboarding.common.kyc.KycIntentUtil
import `in`.dravivo.leadrapp.ui.onboarding.common.otp.OnboardingFullNameActivity
import `in`.dravivo.leadrapp.ui.onboarding.retailer.shop.ShopDetailsActivity
import `in`.dravivo.leadrapp.ui.photoadvice.PhotoAdviceActivity
import `in`.dravivo.ui.photo_control.CropImageActivity
import retailerdetails.EmailChanged
import retailerdetails.LanguageSelected
import retailerdetails.LoadRequest
import retailerdetails.PhotoFileSelected
import retailerdetails.RetailerDetailsView
import retailerdetails.ScreenLoad
import retailerdetails.SubmitEvent
import java.io.File

class RetailerDetailsActivity : BaseActivity(), RetailerDetailsView {
    /**
     * Each dialog is created on first use and then reused, so every later show and dismiss acts on
     * the same instance.
     */
    private val uploadingProgress by lazy { ProgressDialog.create(getString(R.string.uploading)) }
    private val loadingTaskProgress by lazy { ProgressDialog.create(getString(R.string.loading)) }
    private val submittingTaskProgress by lazy { ProgressDialog.create(getString(R.string.submitting)) }

    private lateinit var binding: ActivityRetailerDetailsBinding
    /**
     * Set when a camera capture starts, because a capture result may carry no data URI, and
     * cleared at the end of every onActivityResult.
     */
    private var cameraImageUri: Uri? = null
    /**
     * The name parts are kept so that reopening the full-name screen prefills them; they change
     * only from a REQUEST_FULL_NAME result.
     */
    private var firstName: String? = null
    private var middleName: String? = null
    private var lastName: String? = null

    private val presenter: RetailerDetailsPresenter by lazy {
        RetailerDetailsPresenter(apiService, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_retailer_details)

        setupToolbar(R.string.title_retailer_details)

        // A missing id extra becomes an empty string; any other action sets no load request before
        // ScreenLoad is sent.
        when(intent.action) {
            ONBOARDING_FLOW_ACTION -> presenter.setActionType(LoadRequest.AgentLoadRequest(intent.getStringExtra(KEY_AGENT_ID) ?: ""))
            REMEDIAL_FLOW_ACTION -> {
                binding.addShopDetailsButton.text = "Submit"
                presenter.setActionType(LoadRequest.TaskLoadRequest(intent.getStringExtra(KEY_TASK_ID) ?: ""))
            }
        }

        presenter.onEvent(ScreenLoad)


        binding.cameraButton.setOnClickListener {
            PhotoAdviceActivity.launchFromActivity(this, PhotoAdviceActivity.Type.RetailerPhoto)
        }

        // Typing into the full-name field is blocked, so a name only arrives through the full-name
        // screen opened by the click listener.
        binding.etFullName.setEditTextFocusable(false)
        binding.etFullName.setTextInputLayout(binding.fullNameInputLayout)
        binding.dobEdittext.setTextInputLayout(binding.dobInputLayout)
        binding.etFullName.setOnClickListener {
            OnboardingFullNameActivity.start(this, REQUEST_FULL_NAME, R.string.full_name, firstName, middleName, lastName)
        }
        
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.etFullName.focusable = View.NOT_FOCUSABLE
        }
        
        // Every selection change sends the spinner's current item, cast to MasterDataItem, to the
        // presenter.
        binding.languageSpinner.setOnSpinnerItemChanged { _, _, _ ->
            presenter.onEvent(LanguageSelected(binding.languageSpinner.selectedItem as MasterDataItem))
        }
        binding.email.setTextInputLayout(binding.emailInputLayout)
        binding.addShopDetailsButton.setOnClickListener { validateAndSubmit() }
    }

    override fun getContext(): Context {
        return this@RetailerDetailsActivity
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results skip all routing but still clear cameraImageUri below.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_PICK) {
                // The gallery's data URI is preferred and the stored camera URI is the fallback;
                // if both are null, null is passed to the crop screen.
                CropImageActivity.cropWithResult(this, data?.data ?: cameraImageUri,
                        REQUEST_CROP_IMAGE
                )
            } else if (requestCode == REQUEST_CROP_IMAGE) {
                data?.getStringExtra("filePath")?.let {
                    presenter.onEvent(PhotoFileSelected(File(it)))
                }
            } else if (requestCode == REQUEST_FULL_NAME) {
                firstName = data?.getStringExtra("key_first_name")
                middleName = data?.getStringExtra("key_middle_name")
                lastName = data?.getStringExtra("key_last_name")
                // listOfNotNull drops missing parts, so "A", null, "C" gives "A C"; empty strings
                // are not dropped and would add extra spaces.
                binding.etFullName.setText(
                        listOfNotNull(firstName, middleName, lastName).joinToString(" ")
                )
            } else if (requestCode == 1001 && data != null) {
                // An option of 1 starts the camera; any other value, including a missing extra
                // that defaults to 0, opens the gallery.
                if (data.getIntExtra("selected_option", 0) == 1) {
                    captureImage()
                } else {
                    pickImage()
                }
            }
        }
        // This runs after every branch, so a URI kept for a pending capture must be stored after
        // this line has run.
        cameraImageUri = null
    }

    private fun captureImage() {
        binding.retailImage.post {
            cameraImageUri = KycIntentUtil.startCameraImageCaptureActivity(
                    this@RetailerDetailsActivity, REQUEST_IMAGE_PICK)
        }
    }

    private fun pickImage() {
        KycIntentUtil.startGalleryImagePickActivity(this@RetailerDetailsActivity, REQUEST_IMAGE_PICK)
    }

    private fun validateAndSubmit() {
        // listOf evaluates both validators before all is checked, so both fields show their errors
        // instead of the check stopping at the first failure.
        if(listOf(
            binding.email.validate(),binding.languageSpinner.validate()).all { it}) {

            with(binding) {

                // The email is sent first so the presenter holds the latest entered value when
                // SubmitEvent arrives.
                presenter.onEvent(EmailChanged(email.enteredValue))

                presenter.onEvent(SubmitEvent)
            }
        }
    }

    override fun loadingTask() {
        loadingTaskProgress.show(supportFragmentManager, "Loading")
    }

    override fun loadingTaskComplete(error: String?) {
        loadingTaskProgress.dismissAllowingStateLoss()
        // The callback passed here finishes the screen, so a load error closes it.
        showError(error) { finish() }
    }

    override fun submittingTask() {
        submittingTaskProgress.show(supportFragmentManager, "Submitting")
    }

    /**
     * An empty string means no result is waiting to be shown.
     */
    private var pendingMessage = ""
    private var isPaused = false

    override fun submittingTaskComplete(message: String?) {
        submittingTaskProgress.dismissAllowingStateLoss()
        if (isPaused) {
            // A null message is stored as an empty string, which onResume treats as nothing
            // pending.
            pendingMessage = message ?: ""
            return
        }
        // Only the exact string "success" shows the confirmation; every other message goes to
        // showError, whose callback finishes the screen.
        if (message == "success") {
            val dialog = AlertDialog.Builder(this)
            dialog.setTitle(R.string.details_submitted)
            dialog.setMessage(R.string.task_completion_confirmation)
            dialog.setPositiveButton(R.string.ok) { dialog, which ->
                dialog.dismiss()
                startActivity(Intent(this, HomeActivity::class.java))
                // Home is started before this screen is finished, so the user lands on Home and
                // cannot return to this screen.
                finish()
            }.setCancelable(false
            )
            dialog.show()
        } else {
            showError(message) { finish() }
        }
    }

    override fun onPause() {
        super.onPause()
        // Any result left over from an earlier pause is dropped here, so only a result that
        // arrives during this pause is replayed.
        pendingMessage = ""
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // Deliver a submit result that arrived while the screen was paused
        if (pendingMessage != "") {
            // This call runs after isPaused is reset to false, so it shows the dialog instead of
            // storing the message again.
            submittingTaskComplete(pendingMessage)
            pendingMessage = ""
        }
    }

    override fun submitProfile(profile: RetailerProfile) {
        print("sfdf")
        intent.getStringExtra(KEY_AGENT_ID)
        print("Got")
        // The shop-details screen opens only when an agent id extra is present, so a screen
        // started with only a task id moves nowhere here.
        intent.getStringExtra(KEY_AGENT_ID)?.let { ShopDetailsActivity.openWithProfile(this,it,profile) }
    }

    override fun showPhoto(file: File) {
        picasso
            .load(file)
            .into(binding.retailImage)
    }

    override fun updateTaskReason(reason: String) {
        binding.adviceContainer.visibility = View.VISIBLE
        binding.advice.text = reason
    }

    override fun showEmail(email: String?) {
        binding.email.setText(email)
    }

    override fun uploading() {
        uploadingProgress.show(supportFragmentManager, "Uploading")
    }

    override fun uploadingComplete(error: String?) {
        uploadingProgress.dismissAllowingStateLoss()
        // Upload errors are shown without a callback, so the screen stays open for another try.
        showError(error)
    }

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }


    override fun showLanguages(languages: List<MasterDataItem>) {
        binding.languageSpinner.setDataSource(languages)
    }

    /**
     * A null language leaves the current selection unchanged; the spinner is set by code only when
     * the item differs from the one already selected.
     */
    override fun showSelectedLanguage(language: MasterDataItem?) {
        language?.let {
            if (binding.languageSpinner.selectedItem != it)
                binding.languageSpinner.setItemByCode(language.code)
        }
    }

    companion object {
        /**
         * Request codes that route results in onActivityResult.
         */
        private const val REQUEST_IMAGE_PICK = 97
        private const val REQUEST_CROP_IMAGE = 98
        private const val REQUEST_FULL_NAME = 10
        private const val KEY_AGENT_ID = "agent"
        private const val KEY_TASK_ID = "task"
        private const val ONBOARDING_FLOW_ACTION = "in.dravivo.leadrapp.ONBOARDING_RETAILER_PROFILE_ONBOARDING_FLOW"
        private const val REMEDIAL_FLOW_ACTION = "in.dravivo.leadrapp.ONBOARDING_RETAILER_PROFILE_REMEDIAL_FLOW"

        fun startWithAgent(context: Context, agentId: String) {
            val intent = Intent(ONBOARDING_FLOW_ACTION)
            intent.putExtra(KEY_AGENT_ID, agentId)
            context.startActivity(intent)
        }

        fun startForTask(activity: Activity, taskId: String) {
            val intent = Intent(REMEDIAL_FLOW_ACTION)
            intent.putExtra(KEY_TASK_ID, taskId)
            // The result comes back to the calling activity under the fixed request code 45.
            activity.startActivityForResult(intent, 45)
        }
    }
}
