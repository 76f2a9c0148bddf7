/*
 * Callbacks reporting a GallaNix account upload: the add response, an error message or code, a
 * failure text, and upload start and finish signals.
 */
package app.gallanix

import `in`.dravivo.leadrapp.base.BaseContract.BaseView
import `in`.dravivo.network.responses.AddGallaNixAccountResponse

interface GallaNixAccountUploadView : BaseView {
    fun showGallaNixAccountResponse(addGallaNixAccountResponse: AddGallaNixAccountResponse)

    /**
     * Nullable, unlike the message in showFailure, so callers may pass no text at all.
     */
    fun showErrorMessage(message: String?)

    fun showErrorCode(code: String)

    fun showFailure(failureMessage: String)

    fun uploading()

    fun uploadingComplete(errorMessage: String?)
}
