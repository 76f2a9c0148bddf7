/*
 * Retrofit endpoints for creating support tickets, either as a request body converted by the
 * client's Gson converter or as a multipart form made of prebuilt parts.
 */
package app.support

import `in`.dravivo.network.requests.SupportCreateTicketRequest
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SupportApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/api/v2/tickets/")
    fun createTicket(@Body request: SupportCreateTicketRequest)
            : Observable<Response<ResponseBody>>

    @Multipart
    @POST("/api/v2/tickets/")
    fun createTicketWithAttachments(
            @Part files: List<MultipartBody.Part>
    ): Observable<Response<ResponseBody>>
}
