/*
 * Serves screens that only need loading and error feedback. Both callbacks hide the loading
 * indicator; errors then show failureMsg, and nothing else is done with a successful response.
 */
package app.retailer

import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.utils.APICompletionObject
import contracts.ErrorOnlyView

class LoadingPresenter(apiService: APIService?, private val view: ErrorOnlyView) : BaseApiHandler(apiService) {

    override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
        view.showFailure(apiCompletionObject.failureMsg)
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
        view.hideLoading()
    }
}
