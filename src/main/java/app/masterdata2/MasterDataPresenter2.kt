/*
 * Loads master data rows for one subtype from the local Realm store through MasterDataDao and
 * passes them to the view while the loading indicator is shown. No network call is made here. API
 * errors reported by the base presenter also hide the indicator.
 */
package app.masterdata2

import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.util.database.daos.MasterDataDao
import `in`.dravivo.util.database.tables.MasterDataModel
import io.realm.RealmResults
import masterdata.view.MasterDataListView
import app.base.BaseApiPresenter

class MasterDataPresenter2(apiService: APIService, private val view: MasterDataListView) : BaseApiPresenter(apiService, view) {

    companion object

    fun loadMasterDataBySubType(subType: String) {
        view.showLoading()
        // The query runs synchronously on the calling thread, so hideLoading follows straight
        // after delivery.
        val items: RealmResults<MasterDataModel> = MasterDataDao.getMasterDataBySubType(subType)
        view.onMasterDataRetrieved(items)
        view.hideLoading()
    }

    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {
        super.onErrorResponse(apiCompletionObject)
        view.hideLoading()

    }
}
