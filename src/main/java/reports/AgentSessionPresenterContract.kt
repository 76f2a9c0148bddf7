/*
 * Requests for the day sequence, the permissions and the agent profile.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract

interface AgentSessionPresenterContract : BaseContract.BasePresenter {
    fun loadDaySequence()
    fun fetchPermissions()
    fun fetchAgentProfile()
}
