/*
 * Callbacks that show either a parsed state list or a failure message.
 */
package app.bank

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetStateListResponse

interface StateListView: BaseContract.BaseView {
    fun showError(failureMessage: String)
    fun showStateList(gettStateListResponse: GetStateListResponse)
}
