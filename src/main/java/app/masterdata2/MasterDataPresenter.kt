/*
 * Loads the distributor support categories stored through MasterDataDao and hands them to a
 * MasterDataView. If nothing is stored yet, it starts a sync. loadMasterData shows loading, then
 * either shows the stored rows at once or calls performSync with the worker's sync request. When
 * that sync succeeds, the base handler runs first. After that the rows are read again from the DAO
 * and shown. An error hides loading and shows the failure message, or "Unknown error" when there
 * is none.
 */
package app.masterdata2

import `in`.dravivo.leadrapp.ui.support.master.SupportMasterDataAutoSyncWorker
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.util.database.daos.MasterDataDao
import `in`.dravivo.util.database.tables.MasterDataModel
import masterdata.view.MasterDataView
import app.base.BaseApiPresenter

class MasterDataPresenter(apiService: APIService, private val view:MasterDataView) : BaseApiPresenter(apiService,view){
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {
        super.onSuccessResponse(apiCompletionObject)
        // The stored rows are re-read instead of parsing the reply, so the view gets whatever the
        // DAO holds after the base handler finishes.
        showMasterData(getMasterDataList())
    }

    private fun showMasterData(masterDataList: List<MasterDataModel>) {
        view.hideLoading()
        view.onMasterDataLoaded(masterDataList)
    }

    fun loadMasterData() {
        view.showLoading()
        val masterDataList = getMasterDataList()
        // Only an empty result triggers a network sync. Any stored rows are shown without
        // contacting the server.
        if (masterDataList.isNotEmpty()) {
            showMasterData(masterDataList)
        } else {
            performSync(SupportMasterDataAutoSyncWorker.syncRequest())
        }
    }

    fun getMasterDataList(): List<MasterDataModel> {
        return  MasterDataDao.findByType("SUPPORT_CATEGORY_DISTRIBUTOR")
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        super.onErrorResponse(apiCompletionObject)
        view.hideLoading()
        view.showError(apiCompletionObject?.failureMsg ?: "Unknown error")
    }

    companion object
}
