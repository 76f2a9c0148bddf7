/*
 * Pairs a success flag with document details; success() wraps them in an Observable that emits
 * once.
 */
package `in`.dravivo.ui.utils.ocr.models

import io.reactivex.Observable

data class NPObserveResult(
    val mIsSuccessful: Boolean,
    val mDocumentDetails: NPDocumentDetails
) {

    companion object {
        fun success(details: NPDocumentDetails): Observable<NPObserveResult> =
            Observable.just(
                NPObserveResult(
                    mIsSuccessful = true,
                    mDocumentDetails = details
                )
            )
    }
}
