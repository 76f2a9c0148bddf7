/*
 * Generic BaseRequest carrying an onboarding-details payload; on construction, init sets both
 * function codes in the inherited headers to "DEFAULT".
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

class GetAgentOnboardingDetails<out T : GetAgentOnboardingDetailsRequest>(
    context: Context, val request: T
) : BaseRequest(context) {
    init {
        headers.apply {
            functionCode = "DEFAULT"
            functionSubCode = "DEFAULT"
        }
    }

}
