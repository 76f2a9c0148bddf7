package app.gallanix

import `in`.dravivo.leadrapp.base.BaseContract.BaseView
import `in`.dravivo.network.responses.AddGallaNixAccountResponse

/**
 * Every outcome callback takes the same AddGallaNixAccountResponse, so which method is called,
 * not the payload, tells the view which step finished.
 */
interface GallaNixAccountView : BaseView {
    fun showGallaNixAccountAdded(addGallaNixAccountResponse: AddGallaNixAccountResponse)

    fun showGallaNixAccountUpdated(addGallaNixAccountResponse: AddGallaNixAccountResponse)

    fun showErrorMessage(message: String?)

    fun showErrorCode(code: String)

    fun showGallaNixAccountVerified(addGallaNixAccountResponse: AddGallaNixAccountResponse)

    fun showGallaNixAccountCreated(addGallaNixAccountResponse: AddGallaNixAccountResponse)

    fun uploading()

    fun uploadingComplete(errorMessage: String?)
}
