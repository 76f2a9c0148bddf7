/*
 * Wraps a task create-or-update payload and always sets the inherited headers to DEFAULT and
 * UPDATE, whatever the payload's subtype.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class CreateOrUpdateTask<T: CreateOrUpdateTaskRequest>(
        context: Context,
        val request: T): BaseRequest(context) {

    init {
        headers.apply {
            functionCode = "DEFAULT"
            functionSubCode = "UPDATE"
        }
    }
}
