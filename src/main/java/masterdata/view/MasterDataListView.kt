/*
 * View callback that receives the retrieved list of master data models.
 */
package masterdata.view

import `in`.dravivo.util.database.tables.MasterDataModel
import `in`.dravivo.leadrapp.base.BaseContract.BaseView

interface MasterDataListView : BaseView {

    fun onMasterDataRetrieved(masterDataModels: List<MasterDataModel>)

}
