/*
 * Body of the encryption-key call; its nested request carries only a key type.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class GetEncryptionKeyRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var keyType: String? = null
    }
}
