/*
 * Wraps a GetTaskDetailsRequest payload and, once BaseRequest's constructor has run, sets both
 * function header codes to DEFAULT.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class GetTaskDetail<T : GetTaskDetailsRequest>(
    context: Context,
    val request: T
) : BaseRequest(context) {
    init {
        headers.apply {
            functionCode = "DEFAULT"
            functionSubCode = "DEFAULT"
        }
    }
}
