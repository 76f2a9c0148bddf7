/*
 * Shows an image in a crop view, lets the user rotate and crop it, writes the result as a JPEG and
 * hands the file path back as the activity result. A caller starts it through cropWithResult with
 * an image URI and an OCR flag. onCreate decodes that URI into the shared bitmap field or finishes
 * at once. cropImage either saves and returns straight away, or subscribes to the subject and then
 * runs NPExtractor, whose listener pushes the document details into the subject so the saved path
 * and those details go back together.
 */
package `in`.dravivo.ui.photo_control

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import `in`.dravivo.ui.R
import `in`.dravivo.ui.utils.ToastUtil
import `in`.dravivo.ui.utils.decodeBitmapFromURI
import `in`.dravivo.ui.utils.detector.CropImageView
import `in`.dravivo.ui.utils.ocr.NPExtractor
import `in`.dravivo.ui.utils.ocr.helpers.DocumentType
import `in`.dravivo.ui.utils.ocr.helpers.PerformType
import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails
import `in`.dravivo.ui.utils.ocr.models.NPExtractorResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import logging.AppLogger
import util.StorageUtils

class PanCropImageActivity : AppCompatActivity() {

    /**
     * Read from the launching intent in onCreate; when false, cropImage skips OCR and returns only
     * the file path.
     */
    private  var canPeformOCR = false
    /**
     * Assigned in onCreate only after the image decodes, then replaced by the cropped image in
     * cropImage before saving or OCR.
     */
    private lateinit var bitmap : Bitmap
    /**
     * Bridges the NPExtractor callback into the Rx chain built in cropImage; it emits only to
     * observers already subscribed.
     */
    private  val mPublishSubject : PublishSubject<NPDocumentDetails> =  PublishSubject.create()

    /**
     * Any exception from dismissing is swallowed, so a dialog failure never stops the result from
     * being sent.
     */
    private fun hideDialog(dialog: ProgressDialog) {
        kotlin.runCatching {
            dialog.dismiss()
        }
    }

    private fun showDialog(dialog: ProgressDialog) {
        kotlin.runCatching {
            dialog.show()
        }
    }

    /**
     * The activity finishes whether or not building the result succeeds. The file path may be null
     * if the crop directory could not be created or the image could not be written.
     */
    private fun readAndSendFiles(context: Activity, file: String?, documentInfo : NPDocumentDetails? = null) {
        // The path goes in under BUNDLE_FILE_KEY even when null, and the details key is added only
        // when details exist.
        try {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString(BUNDLE_FILE_KEY, file)
            if (documentInfo != null) {
                bundle.putSerializable(BUNDLE_DOCUMENT_INFO_KEY, documentInfo)
            }
            intent.putExtras(bundle)
            context.setResult(Activity.RESULT_OK, intent)
        } catch (ex: Exception) {
            // On failure no result is set before finish, so the caller receives RESULT_CANCELED.
            ToastUtil.showToast(context, "Something went wrong, Please check storage permission!")
        } finally {
            // Finishing in finally means every call ends the activity, whatever happened above.
            context.finish()
        }
    }

    private fun errorInLoadingImage() {
        this.finish()
    }

    /**
     * The status flag is ignored; a null result or null details become NPDocumentDetails.DEFAULT,
     * so each callback emits one item.
     */
    private val onDetectionListener: (Boolean, NPExtractorResult?) -> Unit = { status: Boolean, result: NPExtractorResult? ->
        mPublishSubject.onNext((result?.mDocumentInfo ?: NPDocumentDetails.DEFAULT))
    }

    private fun initiateOCR() {
        // Runs PAN card extraction using QR code plus OCR on the current bitmap; results arrive
        // through onDetectionListener.
        NPExtractor.Builder(bitmap)
            .setDocumentType(DocumentType.PAN_CARD)
            .setPerformType(PerformType.QR_CODE_WITH_OCR)
            .enableLogs()
            .enableErrorToast()
            .setListener(onDetectionListener)
            .initialize(this)
    }

    private fun saveBitmapOnFile(bitmap: Bitmap): String? {
        // create a File object for the parent directory
        var timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name is "JPEG_" followed by the formatted time; createTempFile then adds generated
        // characters and ".jpg".
        var imageFileName = "JPEG_" + timeStamp
        // If this returns null, createTempFile below falls back to the system temporary directory.
        var fileDirectory = StorageUtils.getDirectory(this, "Dravivo/Crop")
        // have the object build the directory structure, if needed.
        if (fileDirectory != null) {
            if (!fileDirectory!!.exists()) {
                // If the directory cannot be created, no file is written and null is returned.
                if (!fileDirectory!!.mkdirs()) {
                    AppLogger.log(Log.ERROR, null, "failed to create directory")
                    return null
                }
            }
        }

        val file = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            fileDirectory,  /* directory */
        )

        // write the bytes in file
        try {
            FileOutputStream(file).use { fos ->
                check(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos))
                fos.flush()
            }
        } catch (x: Exception) {
            // A failed write is logged, the partial file is removed and no path is returned.
            AppLogger.logException(Log.ERROR, null, "", x)
            file.delete()
            return null
        }
        // Logged at error level on success as well.
        AppLogger.log(Log.ERROR, null, file.absolutePath)
        return file.absolutePath
    }

    /**
     * Takes a View, and saves and returns the cropped image, with OCR details when the OCR flag is
     * set.
     */
    fun cropImage(v: View) {
        val cropImageView = findViewById<CropImageView>(R.id.cropImageView)
        val croppedBitmap = cropImageView?.croppedBitmap
        // Falls back to the full uncropped image when the view is absent or gives no cropped
        // bitmap.
        bitmap = croppedBitmap ?: bitmap
        val context: Activity = this
        if(canPeformOCR) {
            val mProgressDialog = ProgressDialog(context)
            mProgressDialog.setMessage("Processing...")
            mProgressDialog.setCancelable(false)

            // OCR is started once subscribe has returned, so it begins only once this chain is
            // subscribed; a PublishSubject passes on only items emitted after an observer is attached.
            mPublishSubject.subscribeOn(io.reactivex.schedulers.Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showDialog(mProgressDialog)
                }.doOnNext {
                    // The first emitted item dismisses the dialog, saves the image and finishes
                    // with the details attached.
                    hideDialog(mProgressDialog)
                    readAndSendFiles(
                        context,
                        saveBitmapOnFile(bitmap),
                        it
                    )
                }.onErrorReturn {
                    hideDialog(mProgressDialog)
                    readAndSendFiles(
                        context,
                        saveBitmapOnFile(bitmap),
                        null
                    )
                    NPDocumentDetails.DEFAULT
                }.doOnError {
                    hideDialog(mProgressDialog)
                    readAndSendFiles(
                        context,
                        saveBitmapOnFile(bitmap),
                        null
                    )
                }
                .subscribe()
            initiateOCR()
        } else {
            // Without OCR the image is saved and returned at once, with no dialog.
            readAndSendFiles(
                context,
                saveBitmapOnFile(bitmap),
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pan_crop_image)
        try {
            // A missing intent or a missing extra both give false.
            canPeformOCR = this.intent?.getBooleanExtra(BUNDLE_CAN_PERFORM_OCR_KEY, false) ?: false
            val cropImageView = findViewById<CropImageView>(R.id.cropImageView)
            cropImageView?.cropMode = CropImageView.CropMode.RATIO_FREE
            // run with return leaves onCreate after finishing, so a missing or undecodable image
            // never reaches the crop view.
            val imageUri = this.intent.data ?: run {
                errorInLoadingImage()
                return
            }
            val image = decodeBitmapFromURI(this@PanCropImageActivity, imageUri) ?: run {
                errorInLoadingImage()
                return
            }
            bitmap = image
            cropImageView?.setImageBitmap(bitmap)
        } catch (ignored: Throwable) {
            // Any throwable during setup also finishes the activity with no result set.
            errorInLoadingImage()
        }

    }

    fun rotateImageLeft(view: View) {
        val cropImageView = findViewById<CropImageView>(R.id.cropImageView)
        // A 270-degree turn is a quarter-turn anticlockwise.
        cropImageView?.rotateImage(CropImageView.RotateDegrees.ROTATE_270D)
    }

    fun rotateImageRight(view: View) {
        val cropImageView = findViewById<CropImageView>(R.id.cropImageView)
        cropImageView?.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
    }

    companion object {
        fun cropWithResult(
            activity: Activity,
            contentUri: Uri?,
            requestCode: Int,
            canPerformOcr : Boolean = false
        ) {
            val intent = Intent(
                activity, PanCropImageActivity::class.java
            )
            intent.setDataAndType(contentUri, "image/*")
            intent.putExtra(BUNDLE_CAN_PERFORM_OCR_KEY, canPerformOcr)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Keys shared by the launcher, onCreate and readAndSendFiles for intent and result extras.
         */
        private const val BUNDLE_FILE_KEY = "filePath"
        private const val BUNDLE_CAN_PERFORM_OCR_KEY = "bundle_can_perform_key"
        private const val BUNDLE_DOCUMENT_INFO_KEY = "bundle_document_info_key"
    }
}
