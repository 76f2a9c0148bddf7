/*
 * Connects a CardStatusView to the API layer by passing the shared APIService to BaseApiHandler;
 * it sends no request of its own, and its success callback does nothing with the reply.
 */
package cardactivation.presenters

import cardactivation.views.CardStatusView
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.utils.APICompletionObject

class CardStatusPresenter(
    apiService: APIService,
    private val view: CardStatusView
) : BaseApiHandler(apiService) {

    companion object {
    }

    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
    }
    
    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        TODO("not implemented")
    }
}
