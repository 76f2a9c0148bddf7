package reports

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.requests.Agent
import `in`.dravivo.network.responses.ResponseStatus
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.util.database.tables.permissionmodel.PermissionX

/**
 * The home tab's callbacks for the badge count, a permission, nearby agents, a response error and
 * the wallet balance. The permission and the balance may arrive as null.
 */
interface HomeView : BaseContract.BaseView {
    fun updateBadgeCount(pendingCount: Int)
    fun onPermissionUpdated(permission: PermissionX?)
    /**
     * A null list can arrive when a reply carried no agents.
     */
    fun showAgents(list: List<Agent>?)
    fun showResponseError(responseStatus: ResponseStatus)
    fun showWalletBalance(actorGallaNixBalanceResponse: ActorGallaNixBalanceResponse?)
}
