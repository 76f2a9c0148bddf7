/*
 * View contract for van loading: it receives van details as three nullable strings, master data
 * rows from local database tables, the actor's GallaNix balance, the load requests, a van status
 * string and an optional PermissionX, plus failures and loading toggles.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.responses.wallet.GallaNixRequestsResponse
import `in`.dravivo.util.database.tables.MasterDataModel
import `in`.dravivo.util.database.tables.permissionmodel.PermissionX

interface VanLoadView : BaseContract.BaseView {
    fun showVanDetails(van: String?, name: String?, code: String?)
    fun showMasterData(masterDataModel: List<MasterDataModel>)
    fun showBalance(response: ActorGallaNixBalanceResponse)
    fun showFailure(failureMessage: String)
    fun showLoadRequests(walletRequestResponse: GallaNixRequestsResponse)
    fun showVanStatus(van: String)
    fun showPermission(permissionX: PermissionX?)

    override fun showLoading()
    override fun hideLoading()
}
