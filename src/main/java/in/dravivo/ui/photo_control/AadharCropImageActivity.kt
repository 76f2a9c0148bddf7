/*
 * Lets the user crop a photo of one side of an Aadhaar card, hides the card number, and returns
 * the saved JPEG path to the calling activity. Optionally it also returns document details read by
 * OCR. All flow runs through a small state machine: `currentPoint` holds the current `SavePoints`
 * step, and `setCurrentPoint` stores a step and runs that step's UI and work. The button handlers
 * only pick the next step. Cropping leads to text detection, which either succeeds and returns, or
 * falls back to manual masking with a black frame before returning. The shared `bitmap` field is
 * replaced at each stage and is what finally gets saved.
 */
package `in`.dravivo.ui.photo_control

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import `in`.dravivo.ui.R
import `in`.dravivo.ui.utils.ToastUtil
import `in`.dravivo.ui.utils.decodeBitmapFromURI
import `in`.dravivo.ui.utils.detector.CropImageView
import `in`.dravivo.ui.utils.detector.OnTextDetectionListener
import `in`.dravivo.ui.utils.detector.TextDetector
import `in`.dravivo.ui.utils.ocr.NPExtractor
import `in`.dravivo.ui.utils.ocr.helpers.DocumentSide
import `in`.dravivo.ui.utils.ocr.helpers.DocumentType
import `in`.dravivo.ui.utils.ocr.helpers.PerformType
import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails
import `in`.dravivo.ui.utils.ocr.models.NPExtractorResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.AppLogger
import util.StorageUtils

class AadharCropImageActivity : AppCompatActivity() {

    /**
     * The starting value is always overwritten in onCreate. Change this only through
     * setCurrentPoint so the instruction text and views stay in step with it.
     */
    private var currentPoint = SavePoints.CROP_FRONT_INITIATED
    /**
     * True only when the caller asked for OCR and the flow starts at the front crop; computed in
     * onCreate after the first step has run.
     */
    private var canInitiateOCR = false

    /**
     * The working image: first the decoded picture, then the cropped result, then either the
     * detector's output or the user-masked image. Whatever it holds at the end is written to disk.
     */
    private lateinit var bitmap: Bitmap
    /**
     * An immutable ARGB_8888 copy of the crop, taken before detection replaces `bitmap`, so OCR
     * reads the unmasked card.
     */
    private lateinit var mOcrBitmap: Bitmap

    /**
     * Carries the OCR listener's result to the subscription made in sendCroppedImageInResult.
     */
    private val mPublishSubject = PublishSubject.create<NPDocumentDetails>()

    private enum class SavePoints {
        CROP_FRONT_INITIATED, CROP_FRONT_COMPLETED, CROP_BACK_INITIATED, CROP_BACK_COMPLETED,
        AUTO_DETECTION_SUCCESSFUL, AUTO_DETECTION_FAILED, MANUAL_HIDE_ENABLED, MANUAL_HIDE_INITIATED,
        MANUAL_HIDE_CLEAR, MANUAL_HIDE_RETRY, MANUAL_HIDE_DONE, MANUAL_HIDE_COMPLETED, SCAN_AGAIN_INITIATED;

        // Steps not listed here (the COMPLETED crop steps and SCAN_AGAIN_INITIATED) show an empty
        // instruction.
        fun getInstructionText(): String {
            return when (this) {
                MANUAL_HIDE_ENABLED, AUTO_DETECTION_FAILED -> "If the image contains Aadhaar number, click on HIDE MANUALLY or SCAN AGAIN to take images again.\n\nIf Aadhaar number is not present, click on DONE"
                CROP_FRONT_INITIATED -> "Crop the front side of card"
                CROP_BACK_INITIATED -> "Crop the back side of card"
                MANUAL_HIDE_INITIATED, 
                MANUAL_HIDE_RETRY, 
                MANUAL_HIDE_CLEAR,
                MANUAL_HIDE_DONE -> "Hide first 8 digits of Aadhaar number"
                AUTO_DETECTION_SUCCESSFUL, MANUAL_HIDE_COMPLETED -> "Processing..."
                else -> ""
            }
        }

        // Only the two steps that ask the user to act after detection fails get the failure
        // colour.
        fun getInstructionColor(): Int {
            return when (this) {
                MANUAL_HIDE_ENABLED, AUTO_DETECTION_FAILED -> R.color.color_fail
                else -> R.color.color_text_dark_87
            }
        }
    }

    companion object {
        /**
         * Request codes in this list start at the front crop; any other code starts at the back.
         * For example, 104 gives CROP_FRONT_INITIATED and 105 gives CROP_BACK_INITIATED.
         */
        private val AADHAR_FRONT_REQUEST_CODES = listOf(104, 106)

        private const val BUNDLE_FILE_KEY = "filePath"
        private const val BUNDLE_DOCUMENT_INFO_KEY = "bundle_document_info_key"

        private const val BUNDLE_STATE_KEY = "bundle_state_key"
        private const val BUNDLE_CAN_PERFORM_OCR_KEY = "bundle_can_perform_key"

        /**
         * The result comes back to the caller's onActivityResult under `requestCode`.
         * canPerformOcr has effect only for front-side request codes; see onCreate.
         */
        fun cropWithResult(activity: Activity, contentUri: Uri, requestCode: Int, canPerformOcr: Boolean = false) {
            val intent = Intent(activity, AadharCropImageActivity::class.java)
            intent.setDataAndType(contentUri, "image/*")

            val state = if (AADHAR_FRONT_REQUEST_CODES.contains(requestCode)) SavePoints.CROP_FRONT_INITIATED else SavePoints.CROP_BACK_INITIATED
            intent.putExtra(BUNDLE_STATE_KEY, state)
            intent.putExtra(BUNDLE_CAN_PERFORM_OCR_KEY, canPerformOcr)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Turns the crop view into a plain viewer with no overlay, frame, guides or handles, so the
     * image is shown but cannot be edited.
     */
    private fun disableCropFunctionality() {
        findViewById<CropImageView>(R.id.cropImageView)?.apply {
            overlayColor = 0
            frameColor = Color.TRANSPARENT
            cropEnabled = false
            guideShowMode = CropImageView.ShowMode.NOT_SHOW
            handleShowMode = CropImageView.ShowMode.NOT_SHOW
        }
    }

    /**
     * Reuses the crop frame as a movable black box for covering digits. It starts at 0.2 of the
     * image scale and cannot shrink below 20dp.
     */
    private fun enableMaskingFunctionality() {
        findViewById<CropImageView>(R.id.cropImageView)?.apply {
            cropEnabled = true
            guideShowMode = CropImageView.ShowMode.NOT_SHOW
            handleShowMode = CropImageView.ShowMode.NOT_SHOW
            minFrameSizeInDp = 20
            initialFrameScale = 0.2f
            overlayColor = 0
            frameColor = Color.BLACK
            cropMode = CropImageView.CropMode.RATIO_FREE_MASKING
        }
    }

    /**
     * Finishes without calling setResult, so the caller receives Android's default
     * RESULT_CANCELED.
     */
    private fun errorInLoadingImage() {
        finish()
    }

    /**
     * Updates the instruction first, then performs the step. Some branches call setCurrentPoint
     * again, which chains steps without any further user input.
     */
    private fun handleActionsBasedOnCurrentPoint() {
        findViewById<TextView>(R.id.tv_instruction)?.text = currentPoint.getInstructionText()
        findViewById<TextView>(R.id.tv_instruction)?.setTextColor(ContextCompat.getColor(this, currentPoint.getInstructionColor()))
        when (currentPoint) {
            SavePoints.MANUAL_HIDE_CLEAR -> {
                findViewById<Button>(R.id.skipButton)?.visibility = View.GONE
                findViewById<Button>(R.id.manualButton)?.text = "RETRY"
                disableCropFunctionality()
            }
            SavePoints.MANUAL_HIDE_RETRY -> {
                findViewById<Button>(R.id.skipButton)?.visibility = View.GONE
                findViewById<Button>(R.id.manualButton)?.text = getString(R.string.clear)
                enableMaskingFunctionality()
            }
            // markCompleteManualHidingProcess may already have called finish. The isFinishing
            // check stops a second attempt to save and return a result.
            SavePoints.MANUAL_HIDE_DONE -> {
                markCompleteManualHidingProcess()
                if (!isFinishing) setCurrentPoint(SavePoints.MANUAL_HIDE_COMPLETED)
            }
            SavePoints.MANUAL_HIDE_INITIATED -> {
                findViewById<Button>(R.id.skipButton)?.visibility = View.GONE
                findViewById<Button>(R.id.rescanButton)?.text = getString(R.string.done)
                findViewById<Button>(R.id.manualButton)?.text = getString(R.string.clear)
                enableMaskingFunctionality()
            }
            SavePoints.CROP_FRONT_COMPLETED, SavePoints.CROP_BACK_COMPLETED -> {
                runCatching {
                    // The `!!` throws if the view or its cropped bitmap is null; runCatching turns
                    // that into a plain finish.
                    bitmap = findViewById<CropImageView>(R.id.cropImageView)?.croppedBitmap!!
                }.onFailure {
                    errorInLoadingImage()
                }
                // Skipped when the crop failed, since `bitmap` would not have been assigned.
                if (!isFinishing) initiateAutoDetection()
            }
            SavePoints.CROP_FRONT_INITIATED, SavePoints.CROP_BACK_INITIATED -> initialSetUp()
            SavePoints.SCAN_AGAIN_INITIATED -> scanAgainInitiated()
            SavePoints.AUTO_DETECTION_SUCCESSFUL, SavePoints.MANUAL_HIDE_COMPLETED -> {
                sendCroppedImageInResult()
            }
            // Hides the normal bottom bar in favour of the hide-manually controls. It shows the
            // cropped image unchanged, because the failure callback never replaces `bitmap`.
            SavePoints.MANUAL_HIDE_ENABLED, SavePoints.AUTO_DETECTION_FAILED -> {
                findViewById<LinearLayout>(R.id.bottom_bar)?.visibility = View.INVISIBLE
                findViewById<View>(R.id.divider)?.visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.hide_manually_container)?.visibility = View.VISIBLE
                findViewById<CropImageView>(R.id.cropImageView)?.setImageBitmap(bitmap)
                disableCropFunctionality()
            }
        }
    }

    /**
     * Manual button: from a failed detection it starts masking. During masking it toggles between
     * CLEAR, which locks the view, and RETRY, which re-enables the mask frame.
     */
    private fun handleManualButtonActions() {
        val point = when (currentPoint) {
            SavePoints.MANUAL_HIDE_INITIATED -> SavePoints.MANUAL_HIDE_CLEAR
            SavePoints.MANUAL_HIDE_CLEAR -> SavePoints.MANUAL_HIDE_RETRY
            SavePoints.MANUAL_HIDE_RETRY -> SavePoints.MANUAL_HIDE_CLEAR
            SavePoints.MANUAL_HIDE_ENABLED, SavePoints.AUTO_DETECTION_FAILED -> SavePoints.MANUAL_HIDE_INITIATED
            else -> SavePoints.MANUAL_HIDE_INITIATED
        }
        setCurrentPoint(point)
    }

    private fun handleManualCase(exception: Exception) {
        Log.d("TextDetector", exception.message ?: "handleManualCase unknown error")
        setCurrentPoint(SavePoints.MANUAL_HIDE_ENABLED)
    }

    /**
     * While masking, this button is relabelled DONE (see MANUAL_HIDE_INITIATED) and completes the
     * mask. In every other step it asks the caller to rescan.
     */
    private fun handleRescanButtonActions() {
        val point = when (currentPoint) {
            SavePoints.MANUAL_HIDE_INITIATED -> SavePoints.MANUAL_HIDE_DONE
            SavePoints.MANUAL_HIDE_CLEAR -> SavePoints.MANUAL_HIDE_DONE
            SavePoints.MANUAL_HIDE_RETRY -> SavePoints.MANUAL_HIDE_DONE
            else -> SavePoints.SCAN_AGAIN_INITIATED
        }
        setCurrentPoint(point)
    }

    /**
     * Returns the current image as-is, without any masking.
     */
    private fun handleSkipButtonAction() {
        setCurrentPoint(SavePoints.MANUAL_HIDE_COMPLETED)
    }

    /**
     * OutOfMemoryError is an Error, not an Exception, so it needs its own catch to avoid crashing
     * on very large images. Every failure path finishes the activity.
     */
    private fun initialSetUp() {
        try {
            findViewById<CropImageView>(R.id.cropImageView)?.cropMode = CropImageView.CropMode.RATIO_FREE

            val selectedImage = intent.data
                ?: run {
                    errorInLoadingImage()
                    return
                }
            val bitmap = decodeBitmapFromURI(this, selectedImage)
                ?: run {
                    errorInLoadingImage()
                    return
                }

            this.bitmap = bitmap
            findViewById<CropImageView>(R.id.cropImageView)?.setImageBitmap(bitmap)
        } catch (e: Exception) {
            AppLogger.logException(Log.ERROR, null, "IOException", e)
            errorInLoadingImage()
        } catch (e: OutOfMemoryError) {
            AppLogger.logException(Log.ERROR, null, "OutOfMemoryError", e)
            errorInLoadingImage()
        }
    }

    private fun initiateAutoDetection() {
        // Copied before detection because a successful detection replaces `bitmap` with its
        // output.
        mOcrBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        TextDetector.detectAadharDetails(bitmap, object : OnTextDetectionListener {
            // The detector's returned bitmap becomes the image that is saved and returned.
            override fun onSuccess(bitmap: Bitmap) {
                this@AadharCropImageActivity.bitmap = bitmap
                setCurrentPoint(SavePoints.AUTO_DETECTION_SUCCESSFUL)
            }

            // The bitmap passed back on failure is ignored, and the user is sent to the
            // manual-hide prompt.
            override fun onFailed(bitmap: Bitmap, exception: java.lang.Exception) {
                handleManualCase(exception)
            }
        })
    }

    /**
     * A null result is mapped to DEFAULT, so the subscriber always gets an item and the activity
     * can finish. isSuccessful is not read.
     */
    private val onDetectionListener: (Boolean, NPExtractorResult?) -> Unit = { isSuccessful, result ->
        val details = result?.mDocumentInfo ?: NPDocumentDetails.DEFAULT
        mPublishSubject.onNext(details)
    }

    /**
     * Runs on the pre-detection copy and always treats it as the front side, reading both QR code
     * and text.
     */
    private fun initiateOCR() {
        NPExtractor.Builder(mOcrBitmap)
            .setDocumentType(DocumentType.AADHAAR_CARD, DocumentSide.FRONT)
            .setPerformType(PerformType.QR_CODE_WITH_OCR)
            .enableLogs()
            .enableErrorToast()
            .setListener(onDetectionListener)
            .initialize(this)
    }

    /**
     * Takes the image with the user's black box drawn in; any failure finishes the activity.
     */
    private fun markCompleteManualHidingProcess() {
        runCatching {
            bitmap = findViewById<CropImageView>(R.id.cropImageView)?.maskBitmap!!
        }.onFailure {
            errorInLoadingImage()
        }
    }

    /**
     * File names follow `JPEG_<yyyyMMdd_HHmmss>` plus the random suffix added by createTempFile,
     * so two saves in the same second do not collide. Returns null when the directory cannot be
     * made or the write fails, and that null path is passed on in the result.
     */
    private fun saveBitmapOnFile(bitmap: Bitmap): String? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val fileName = "JPEG_$timeStamp"
        val storageDir = StorageUtils.getStorageDir(this, "Dravivo/Crop")
        if (null != storageDir) {
            if (!storageDir.exists()) {
                if (!storageDir.mkdirs()) {
                    AppLogger.log(Log.ERROR, null, "failed to create directory")
                    return null
                }
            }
        }
        // If storageDir is null, createTempFile falls back to the system temp directory.
        val image = File.createTempFile(fileName, ".jpg", storageDir)
        var fileOutputStream: OutputStream? = null
        try {
            fileOutputStream = FileOutputStream(image)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: Exception) {
            AppLogger.logException(Log.ERROR, null, "", e)
            return null
        } finally {
            // Also closes the stream when compress throws; runCatching swallows the repeated close
            // on the success path.
            runCatching { fileOutputStream?.close() }
        }
        AppLogger.log(Log.ERROR, null, image.absolutePath)
        return image.absolutePath
    }

    /**
     * Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller can tell a
     * rescan request apart. The finally block finishes the activity even if setResult throws.
     */
    private fun scanAgainInitiated() {
        try {
            setResult(1, Intent())
        } finally {
            finish()
        }
    }

    /**
     * With OCR enabled, the file is saved and returned only once OCR has emitted; without it, the
     * image is saved and returned at once.
     */
    private fun sendCroppedImageInResult() {
        if (canInitiateOCR) {
            val progressDialog = ProgressDialog(this).apply {
                setMessage("Processing...")
                setCancelable(false)
            }
            // A PublishSubject drops items emitted before anyone subscribes, so OCR is started
            // once subscribe has returned. This way the listener's onNext always has a subscriber.
            mPublishSubject
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    progressDialog.showProgressDialog()
                }
                .doOnNext {
                    progressDialog.hideProgressDialog()
                    readAndSendFiles(this@AadharCropImageActivity, saveBitmapOnFile(bitmap), it)
                }
                .onErrorReturn {
                    progressDialog.hideProgressDialog()
                    readAndSendFiles(this@AadharCropImageActivity, saveBitmapOnFile(bitmap))
                    NPDocumentDetails.DEFAULT
                }
                .doOnError {
                    progressDialog.hideProgressDialog()
                    readAndSendFiles(this@AadharCropImageActivity, saveBitmapOnFile(bitmap))
                }
                .subscribe()
            initiateOCR()
        } else {
            readAndSendFiles(this, saveBitmapOnFile(bitmap))
        }
    }

    /**
     * Both helpers swallow exceptions from show or dismiss, for example when the activity window
     * is already gone.
     */
    private fun ProgressDialog?.hideProgressDialog() {
        runCatching { this?.dismiss() }
    }

    private fun ProgressDialog?.showProgressDialog() {
        runCatching { this?.show() }
    }

    /**
     * `bitmap` here is the saved file path and may be null. Details are stored as a Serializable
     * only when present. The finally block always finishes the activity, even when building the
     * result fails.
     */
    private fun readAndSendFiles(activity: AadharCropImageActivity, bitmap: String?, details: NPDocumentDetails? = null) {
        try {
            val dataIntent = Intent()
            val bundle = Bundle()
            bundle.putString(BUNDLE_FILE_KEY, bitmap)

            details?.let {
                bundle.putSerializable(BUNDLE_DOCUMENT_INFO_KEY, it)
            }

            dataIntent.putExtras(bundle)
            activity.setResult(RESULT_OK, dataIntent)
        } catch (e: Exception) {
            ToastUtil.showToast(activity, "Something went wrong, Please check storage permission!")
        } finally {
            activity.finish()
        }
    }

    /**
     * The only place that changes the step. The value is assigned before dispatch so any nested
     * setCurrentPoint call sees the right step.
     */
    private fun setCurrentPoint(value: SavePoints) {
        this.currentPoint = value
        handleActionsBasedOnCurrentPoint()
    }

    private fun setUpListeners() {
        findViewById<Button>(R.id.manualButton)?.setOnClickListener { handleManualButtonActions() }

        findViewById<Button>(R.id.rescanButton)?.setOnClickListener { handleRescanButtonActions() }

        findViewById<Button>(R.id.skipButton)?.setOnClickListener { handleSkipButtonAction() }
    }

    /**
     * Acts only in the two INITIATED crop steps. Once a crop has moved on, further taps do
     * nothing, so detection is not started twice.
     */
    fun cropImage(v: View?) {
        when (currentPoint) {
            SavePoints.CROP_FRONT_INITIATED -> setCurrentPoint(SavePoints.CROP_FRONT_COMPLETED)
            SavePoints.CROP_BACK_INITIATED -> setCurrentPoint(SavePoints.CROP_BACK_COMPLETED)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aadhar_crop_image)

        // A missing or unreadable state extra falls back to the front crop.
        setCurrentPoint(
            (intent?.getSerializableExtra(BUNDLE_STATE_KEY) as? SavePoints)
                ?: SavePoints.CROP_FRONT_INITIATED
        )

        // Example: canPerformOcr = true with a request code outside the front list starts at
        // CROP_BACK_INITIATED, so this becomes false.
        canInitiateOCR = (intent?.getBooleanExtra(BUNDLE_CAN_PERFORM_OCR_KEY, false) ?: false)
                && currentPoint == SavePoints.CROP_FRONT_INITIATED
        setUpListeners()
    }

    /**
     * A 270° clockwise turn is the same as 90° to the left.
     */
    fun rotateImageLeft(v: View?) {
        findViewById<CropImageView>(R.id.cropImageView)?.rotateImage(CropImageView.RotateDegrees.ROTATE_270D)
    }

    fun rotateImageRight(v: View?) {
        findViewById<CropImageView>(R.id.cropImageView)?.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
    }
}
