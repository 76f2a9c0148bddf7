/*
 * Runs a one-shot OCR extraction of an identity document from a bitmap and reports the outcome
 * through one completion callback. Builder checks the document type, side and perform type;
 * constructing NPExtractor then picks a Scannable for the type and starts detection from init. The
 * QR path runs barcode detection and the Scannable's QR extractor, and can fall back to text
 * detection. The text path computes the scannable area and can re-run text detection on a
 * recomputed bitmap. Results reach the caller through handleSuccessResults or
 * notifyListenersOnExceptions, both of which clear the class-level Aadhaar cache for front-side
 * scans.
 */
package `in`.dravivo.ui.utils.ocr

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionText

import `in`.dravivo.ui.R
import `in`.dravivo.ui.utils.ocr.extractors.NPAadhaarCardExtractor
import `in`.dravivo.ui.utils.ocr.extractors.NPPanCardExtractor
import `in`.dravivo.ui.utils.ocr.helpers.BaseException
import `in`.dravivo.ui.utils.ocr.helpers.CommonDetectionFailedException
import `in`.dravivo.ui.utils.ocr.helpers.DocumentSide
import `in`.dravivo.ui.utils.ocr.helpers.DocumentType
import `in`.dravivo.ui.utils.ocr.helpers.IllegalTypeException
import `in`.dravivo.ui.utils.ocr.helpers.MismatchIDException
import `in`.dravivo.ui.utils.ocr.helpers.NPError
import `in`.dravivo.ui.utils.ocr.helpers.getEmptyIfNull
import `in`.dravivo.ui.utils.ocr.helpers.getValue
import `in`.dravivo.ui.utils.ocr.helpers.getVisionImage
import `in`.dravivo.ui.utils.ocr.helpers.isFinish
import `in`.dravivo.ui.utils.ocr.helpers.PerformType
import `in`.dravivo.ui.utils.ocr.helpers.QRCodeExtractorFailedException
import `in`.dravivo.ui.utils.ocr.helpers.ReInitiateTextDetectorException
import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails
import `in`.dravivo.ui.utils.ocr.models.NPExtractorResult
import `in`.dravivo.ui.utils.ocr.models.Scannable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The private constructor forces creation through Builder, whose checks run before the init block
 * starts detection.
 */
class NPExtractor private constructor(
    var mDocumentSide: DocumentSide,
    private var mContext: Context?,
    private val mBitmap: Bitmap,
    private val mDocumentType: DocumentType,
    private val mPerformType: PerformType,
    private val mEnableLogs: Boolean,
    private val mEnableErrorToast: Boolean,
    private val mOnCompleteCallback: ((isSuccessfully: Boolean, result: NPExtractorResult?) -> Unit)
) {

    companion object {
        const val TAG = "NPExtractor"
        private const val QR_RESULT = "--------- QR Code Extractor Results ---------"
        private const val TEXT_RESULT = "--------- Text Extractor Results ---------"

        /**
         * Clears the Aadhaar extractor's class-level cache whatever the document type; called when
         * a front-side scan is built and when a front-side scan reports a result.
         */
        private fun commonClearCache() {
            NPAadhaarCardExtractor.clearCache()
        }
    }

    /**
     * Fixed at construction, so reassigning the public mDocumentSide later does not change cache
     * clearing. These three properties are declared above init, so they are set when init starts
     * extraction; moved below it they would still be false there.
     */
    private val mMarkIsCompleted: Boolean = mDocumentSide.isFront()
    private val mCanPerformQRCodeExtractor = mPerformType.canPerformQRCodeExtractor
    private val mCanPerformTextExtractor = mPerformType.canPerformTextExtractor

    private lateinit var mScannable: Scannable

    /**
     * The Scannable must exist first because initiateExtractionProcess queries it; an unsupported
     * document type throws here, out of the constructor.
     */
    init {
        initializeScannable()
        initiateExtractionProcess()
    }

    fun isBackType(): Boolean {
        return mDocumentSide.isBack()
    }

    fun isFrontBackType(): Boolean {
        return mDocumentSide.isFrontBack()
    }

    /**
     * True for the front side and also for any type that does not need both sides, whatever side
     * was set, so such a type built with DocumentSide.UNKNOWN still counts as front.
     */
    fun isFrontType(): Boolean {
        return mDocumentSide.isFront() || !mDocumentType.isBothSideRequire()
    }

    fun getBitmap(): Bitmap {
        return mBitmap
    }

    /**
     * First text pass: the Scannable locates the document area on an io thread and results come
     * back on the main thread. A ReInitiateTextDetectorException raised by the Scannable restarts
     * detection on a new bitmap through handleFlowOnExceptions.
     */
    private fun computeScannableAreaDetectionResults(results: FirebaseVisionText) {
        mScannable.computeScannableArea(results)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                if (it.mIsSuccessful) {
                    handleSuccessResults(TEXT_RESULT, it.mDocumentDetails)
                } else {
                    // Turning a failed result into an error keeps its partial details inside the
                    // exception for the failure callback.
                    Observable.error(
                        CommonDetectionFailedException(
                            "Failed to extract information.",
                            it.mDocumentDetails
                        )
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // Every upstream error becomes the Boolean from handleFlowOnExceptions, which
                // subscribe() then ignores.
                handleFlowOnExceptions(it)
            }.doOnError {
                // Since onErrorReturn already converts errors to a value, this only sees an error
                // thrown by handleFlowOnExceptions itself.
                notifyListenersOnExceptions(it)
            }.subscribe()
    }

    private fun getVisionImage(): FirebaseVisionImage {
        return mBitmap.getVisionImage()
    }

    // Falls back to (re)running text detection for recoverable failures, otherwise reports the error
    private fun handleFlowOnExceptions(exception: Throwable): Boolean {
        // notifyListenersOnExceptions always returns false, so false here means the failure was
        // reported, and true that work was handed on or a result was delivered.
        return when (exception) {
            is QRCodeExtractorFailedException -> {
                log(exception.message.getEmptyIfNull())
                // Text detection is tried first; notifyListenersOnExceptions runs only when
                // initiateTextDetection returns false because the perform type disallows text
                // extraction.
                return initiateTextDetection() || notifyListenersOnExceptions(exception)
            }
            is ReInitiateTextDetectorException -> {
                log(exception.message.getEmptyIfNull())
                // That second pass goes through handleTextDetectionResults, which has no fallback
                // of its own.
                return reInitiateTextDetector(exception.bitmap)
            }
            is MismatchIDException -> {
                showErrorToast(exception.message)
                // A mismatched ID still yields a success callback when partial details exist,
                // after the toast; the Observable returned by handleSuccessResults is dropped, as
                // the callback has already run inside it.
                if (exception.partialDocumentInfo.hasDocumentInfo) {
                    log(exception.message.getEmptyIfNull())
                    handleSuccessResults(
                        TEXT_RESULT,
                        exception.partialDocumentInfo
                    )
                    true
                } else {
                    notifyListenersOnExceptions(exception)
                }
            }
            else -> {
                notifyListenersOnExceptions(exception)
            }
        }
    }

    /**
     * QR path: barcode results pass through getValue into the Scannable's QR extractor on an io
     * thread; a QRCodeExtractorFailedException from it leads to text detection.
     */
    private fun handleQRCodeResults(results: List<FirebaseVisionBarcode>) {
        mScannable.initiateQRExtractor(results.getValue())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                if (it.mIsSuccessful) {
                    handleSuccessResults(QR_RESULT, it.mDocumentDetails)
                } else {
                    Observable.error(
                        CommonDetectionFailedException(
                            "Failed to extract information.",
                            it.mDocumentDetails
                        )
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                handleFlowOnExceptions(it)
            }.doOnError {
                notifyListenersOnExceptions(it)
            }.subscribe()
    }

    /**
     * Shared success exit: converts the details, logs them when enabled, invokes the callback with
     * true and clears the cache for front-side scans. Returning Observable.just(true) lets it
     * stand as a flatMap result.
     */
    private fun handleSuccessResults(
        logMessage: String,
        mDocumentDetails: NPDocumentDetails
    ): Observable<Boolean> {

        if (!mMarkIsCompleted && !mDocumentType.isBothSideRequire()) {
            mDocumentSide.isFront()
        }

        val npExtractorResult = mDocumentDetails.toResult()

        logger(logMessage, npExtractorResult.mDocumentInfo)

        // Runs synchronously, before the cache is cleared; when reached through the Rx chains this
        // is on the main thread.
        mOnCompleteCallback.invoke(true, npExtractorResult)

        markClearCache()

        return Observable.just(true)
    }

    /**
     * Second text pass, reached only after a ReInitiateTextDetectorException. Its errors go
     * straight to notifyListenersOnExceptions, so a further reinitiation or ID mismatch here is
     * neither retried nor shown as a toast.
     */
    private fun handleTextDetectionResults(results: FirebaseVisionText) {
        mScannable.initiateTextExtractor(results)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                if (it.mIsSuccessful) {
                    handleSuccessResults(TEXT_RESULT, it.mDocumentDetails)
                } else {
                    Observable.error(
                        CommonDetectionFailedException(
                            "Failed to extract information.",
                            it.mDocumentDetails
                        )
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                notifyListenersOnExceptions(it)
            }.doOnError {
                notifyListenersOnExceptions(it)
            }.subscribe()
    }

    /**
     * Only AADHAAR_CARD and PAN_CARD have extractors; each receives this instance while it is
     * still being constructed.
     */
    private fun initializeScannable() {
        mScannable = when (mDocumentType) {
            DocumentType.AADHAAR_CARD -> NPAadhaarCardExtractor(this)
            DocumentType.PAN_CARD -> NPPanCardExtractor(this)
            else -> {
                throw IllegalTypeException(NPError.Common.ERROR_DOCUMENT_TYPE_UNKNOWN)
            }
        }
    }

    private fun initiateExtractionProcess() {
        // A two-sided document whose Scannable reports a stored QR success is completed from that
        // result without running any detector.
        if (mDocumentType.isBothSideRequire() && mScannable.isQRCodeSucceed().first) {
            // Read a second time and forced non-null, relying on the Scannable returning details
            // whenever the flag is true.
            val documentInfo = mScannable.isQRCodeSucceed().second!!
            handleSuccessResults(QR_RESULT, documentInfo)
            return
        }
        // QR detection is preferred when allowed; text detection then runs only as its fallback.
        if (mCanPerformQRCodeExtractor) {
            initiateQRCodeDetection()
        } else {
            initiateTextDetection()
        }
    }

    private fun initiateQRCodeDetection() {
        // The detector depends on both document type and perform type; a detector failure is
        // reported directly, without trying text detection.
        mDocumentType.barcodeDetector(mPerformType)
            .detectInImage(
                getVisionImage()
            )
            .addOnSuccessListener {
                handleQRCodeResults(it)
            }
            .addOnFailureListener {
                notifyListenersOnExceptions(it)
            }
    }

    /**
     * Returns whether text detection was started, not whether it succeeded; results arrive later
     * through the listeners. With text extraction disallowed nothing runs and false is returned.
     */
    private fun initiateTextDetection(): Boolean {
        if (mCanPerformTextExtractor) {
            mDocumentType.getTextDetector()
                .processImage(getVisionImage())
                .addOnSuccessListener {
                    computeScannableAreaDetectionResults(it)
                }
                .addOnFailureListener {
                    notifyListenersOnExceptions(it)
                }
            return true
        }
        return false
    }

    private fun logger(
        message: String,
        mDocumentDetails: NPDocumentDetails
    ) {
        // Returning early skips building the string entirely when logs are off.
        if (!mEnableLogs) {
            return
        }
        val builder = SpannableStringBuilder()
        builder.append(message).appendLine()
        builder.append(" ----- ${mDocumentType.logMessage()} -----").appendLine()
        builder.append(mDocumentDetails.toString()).appendLine()

        log(builder.toString())
    }

    private fun markClearCache() {
        if (mMarkIsCompleted) {
            commonClearCache()
        }
    }

    /**
     * Failure exit. A BaseException reports success as hasDocumentInfo of its details, with those
     * details converted to a result, so an exception carrying usable details gives (true, result)
     * even though extraction failed. Any other throwable gives (false, null). The constant false
     * lets callers chain this with || and return it from handleFlowOnExceptions.
     */
    private fun notifyListenersOnExceptions(exception: Throwable): Boolean {
        log(exception.message.getEmptyIfNull())
        if (exception is BaseException) {
            mOnCompleteCallback.invoke(
                exception.mDocumentDetails?.hasDocumentInfo ?: false,
                exception.mDocumentDetails?.toResult()
            )
        } else {
            mOnCompleteCallback.invoke(false, null)
        }
        markClearCache()
        return false
    }

    /**
     * Like initiateTextDetection, but uses the recomputed bitmap and sends results to
     * handleTextDetectionResults rather than the area computation, so that pass does not loop back
     * here.
     */
    private fun reInitiateTextDetector(recomputedBitmap: Bitmap): Boolean {
        if (mCanPerformTextExtractor) {
            mDocumentType.getTextDetector()
                .processImage(recomputedBitmap.getVisionImage())
                .addOnSuccessListener {
                    handleTextDetectionResults(it)
                }
                .addOnFailureListener {
                    notifyListenersOnExceptions(it)
                }
            return true
        }
        return false
    }

    /**
     * runCatching swallows any exception, such as the cast in showToast failing for a null or
     * non-Activity context, so the extraction flow continues without a toast.
     */
    private fun showErrorToast(message: String?) {
        runCatching {
            // The toast needs all three: toasts enabled, mContext.isFinish() false and a message
            // with text.
            if (mEnableErrorToast && !mContext.isFinish() && !message.isNullOrBlank()) {
                showToast(mContext, message)
            }
        }
    }

    private fun showToast(context: Context?, message: String?) {
        // The context must be an Activity to supply a layoutInflater for the custom failuretoast
        // layout.
        val inflater = (context as Activity).layoutInflater
        val layout = inflater.inflate(R.layout.failuretoast, null)
        val text = layout.findViewById<View>(R.id.text) as TextView
        text.text = message
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Writes debug logs under TAG only when logs were enabled on the Builder.
     */
    fun log(message: String) {
        if (mEnableLogs)
            Log.d(TAG, message)
    }

    /**
     * Collects settings, validates them and creates the extractor, which starts working at once.
     * Document type and perform type are required; the side is required only for types needing
     * both sides.
     */
    internal class Builder(private val bitmap: Bitmap) {
        private var mDocumentType: DocumentType = DocumentType.UNKNOWN
        private var mDocumentSide: DocumentSide = DocumentSide.UNKNOWN
        private var mPerformType: PerformType = PerformType.UNKNOWN

        private var mEnableLogs: Boolean = false
        private var mEnableErrorToast: Boolean = false

        /**
         * setListener must be called before build or initialize; reading this unset lateinit
         * property throws UninitializedPropertyAccessException.
         */
        private lateinit var onCompleteCallback: ((isSuccessfully: Boolean, result: NPExtractorResult?) -> Unit)

        private fun preRequiredConditions() {
            if (mDocumentType.isUnknown()) {
                throw IllegalTypeException(NPError.Common.ERROR_DOCUMENT_TYPE_UNKNOWN)
            }

            if (mPerformType.isUnknown) {
                throw IllegalTypeException(
                    NPError.Common.ERROR_PERFORM_TYPE_UNKNOWN
                )
            }

            // Single-sided types may leave the side UNKNOWN; isFrontType treats them as front.
            if (mDocumentType.isBothSideRequire() && mDocumentSide.isUnknown()) {
                throw IllegalTypeException(NPError.Common.ERROR_DOCUMENT_SIDE_UNKNOWN)
            }
            // A front-side build clears the cache here, during validation, before the extractor
            // exists.
            if (mDocumentSide.isFront()) {
                commonClearCache()
            }
        }

        /**
         * Builds without a context, so error toasts never appear even when enabled; initialize
         * passes one.
         */
        fun build(): NPExtractor {
            preRequiredConditions()
            return NPExtractor(
                mDocumentSide,
                null,
                bitmap,
                mDocumentType,
                mPerformType,
                mEnableLogs,
                mEnableErrorToast,
                onCompleteCallback
            )
        }

        fun enableErrorToast(): Builder {
            this.mEnableErrorToast = true
            return this
        }

        fun enableLogs(): Builder {
            this.mEnableLogs = true
            return this
        }

        /**
         * Same as build but keeps the context, which must be an Activity for error toasts to
         * appear.
         */
        fun initialize(context: Context): NPExtractor {
            preRequiredConditions()
            return NPExtractor(
                mDocumentSide,
                context,
                bitmap,
                mDocumentType,
                mPerformType,
                mEnableLogs,
                mEnableErrorToast,
                onCompleteCallback
            )
        }

        fun setDocumentType(documentType: DocumentType): Builder {
            this.mDocumentType = documentType
            return this
        }

        /**
         * Also sets the side, needed for types that require both sides; the single-argument
         * overload leaves the side unchanged.
         */
        fun setDocumentType(documentType: DocumentType, documentSide: DocumentSide): Builder {
            this.mDocumentType = documentType
            this.mDocumentSide = documentSide
            return this
        }

        /**
         * The callback may receive true with a result even on some failures, as
         * notifyListenersOnExceptions reports partial details as success.
         */
        fun setListener(onCompleteCallback: ((isSuccessfully: Boolean, result: NPExtractorResult?) -> Unit)): Builder {
            this.onCompleteCallback = onCompleteCallback
            return this
        }

        fun setPerformType(performType: PerformType): Builder {
            this.mPerformType = performType
            return this
        }
    }

}
