/*
 * Sends a support ticket through SupportApi, choosing the request form by whether the request has
 * files. When mFiles is empty, submitTicket sends only the ticket object as a plain body;
 * otherwise it flattens the ticket fields and every file into multipart parts. Both paths run the
 * network call on the io scheduler and deliver results to the given observer on the Android main
 * thread. The observer receives a Response for any HTTP status, while connection problems, such as
 * the interceptor's offline IOException, arrive through onError.
 */
package app.support

import android.webkit.MimeTypeMap
import `in`.dravivo.network.requests.SupportConsoleModel
import `in`.dravivo.network.requests.SupportCreateTicketRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observer
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class SupportTicketRepository (private val api: SupportApi) {

    private fun sendPlainTicket(newObserver: Observer<Response<ResponseBody>>,
                                supportRequest: SupportCreateTicketRequest) {

        api.createTicket(supportRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newObserver)
    }

    private fun sendTicketWithAttachments(newObserver: Observer<Response<ResponseBody>>,
                                          supportConsoleRequest: SupportConsoleModel) {
        val fileList = ArrayList<MultipartBody.Part>()
        // The ticket fields go in as plain text form parts, with status, priority and source
        // converted through toString.
        fileList.add(MultipartBody.Part.createFormData("email", supportConsoleRequest.mTicket.email))
        fileList.add(MultipartBody.Part.createFormData("subject", supportConsoleRequest.mTicket.subject))
        fileList.add(MultipartBody.Part.createFormData("description", supportConsoleRequest.mTicket.description))
        fileList.add(MultipartBody.Part.createFormData("status", supportConsoleRequest.mTicket.status.toString()))
        fileList.add(MultipartBody.Part.createFormData("priority", supportConsoleRequest.mTicket.priority.toString()))
        fileList.add(MultipartBody.Part.createFormData("source", supportConsoleRequest.mTicket.source.toString()))
        for (file in supportConsoleRequest.mFiles) {
            var type: String? = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(file.extension)
            // An extension the MIME map does not know falls back to image/jpg; for example,
            // photo.png still gets image/png from the map.
            if (type == null) {
                type = "image/jpg"
            }
            // The file itself is read only when OkHttp writes the request, on the io thread.
            val body = RequestBody.create(MediaType.parse(type), file)
            // Each file becomes a part named attachments[] that carries its own file name.
            fileList.add(MultipartBody.Part.createFormData("attachments[]", file.name, body))
        }
        api.createTicketWithAttachments(fileList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newObserver)
    }

    fun submitTicket(newObserver: Observer<Response<ResponseBody>>,
                     supportConsoleRequest: SupportConsoleModel) {
        if (supportConsoleRequest.mFiles.isNotEmpty()) sendTicketWithAttachments(newObserver, supportConsoleRequest)
        else sendPlainTicket(newObserver, supportConsoleRequest.mTicket)

    }

}
