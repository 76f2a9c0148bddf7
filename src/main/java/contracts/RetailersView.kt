/*
 * View contract for the retailer list: the presenter hands it the loaded agents or the failed
 * call's status.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.requests.Agent
import `in`.dravivo.network.responses.ResponseStatus

interface RetailersView : BaseContract.BaseView {
    fun showAgents(agents: MutableList<Agent>?)
    fun showError(reponsestatus: ResponseStatus)
}
