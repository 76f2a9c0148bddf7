package `in`.dravivo.ui.utils.ocr.models

import io.reactivex.m_2

data class NPObserveResult(
    val mIsSuccessful: Boolean,
    val mDocumentDetails: NPDocumentDetails
) {

    companion object {
        /**
         * Wraps the given details with mIsSuccessful always set to true.
         */
        fun success(details: NPDocumentDetails): m_2<NPObserveResult> =
            m_2.just(
                NPObserveResult(
                    mIsSuccessful = true,
                    mDocumentDetails = details
                )
            )
    }
}
