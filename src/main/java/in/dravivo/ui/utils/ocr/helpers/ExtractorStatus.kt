/*
 * Tracks an extraction as running, failed or completed; only Completed holds details, so
 * extractInfo returns NPDocumentDetails.DEFAULT in every other state.
 */
package `in`.dravivo.ui.utils.ocr.helpers

import `in`.dravivo.ui.utils.ocr.models.NPDocumentDetails

sealed class ExtractorStatus {

    data class Completed(val mDocumentDetails: NPDocumentDetails) : ExtractorStatus()
    object Failed : ExtractorStatus()
    object Running : ExtractorStatus()

    val extractInfo: NPDocumentDetails
        get() = if (this is Completed) {
            mDocumentDetails
        } else {
            NPDocumentDetails.DEFAULT
        }

    fun isCompleted() = this is Completed

    fun isFailed() = this is Failed

    fun isRunning() = this is Running

    /**
     * Any state that is neither Completed nor Running is named "Failed".
     */
    val mStatusName: String
        get() = if (this is Completed) "Completed" else if (this is Running) "Running" else "Failed"

}
