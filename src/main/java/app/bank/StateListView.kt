/*
 * Callbacks a screen implements to receive the state list or a failure message.
 */
package app.bank

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetStateListResponse

interface StateListView: BaseContract.BaseView {
  fun showStateList(stateList: GetStateListResponse)
  fun showFailure(failureMessage: String?)
}
