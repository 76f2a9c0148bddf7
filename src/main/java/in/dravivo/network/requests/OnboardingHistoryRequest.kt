package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

/** getAuditEsDataByUserStory: the onboarding events of one retailer. */
class OnboardingHistoryRequest(context: Context) : BaseRequest(context) {
    var request = Request()

    class Request {
        var corp_code: String? = null
    }
}
