/*
 * Packs a handle value and type into a Request payload built once at construction.
 */
package `in`.dravivo.network.requests.wallet

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class ActorAccountTxnBalanceRequest(
        context: Context,
        handleValue: String,
        handleType: String

) : BaseRequest(context) {
    val request = Request(handleValue, handleType)

    /**
     * The fields are nullable, though this class's constructor always supplies non-null strings.
     */
    data class Request(
            val handleValue: String?,
            val handleType: String?
    )
}
