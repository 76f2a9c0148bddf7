/*
 * View callback that receives loaded master data, which may be null, or a failure message.
 */
package masterdata.view

import `in`.dravivo.util.database.tables.MasterDataModel
import `in`.dravivo.leadrapp.base.BaseContract.BaseView

interface MasterDataView : BaseView {

    fun onMasterDataLoaded(masterDataModels: List<MasterDataModel>?)
    fun showError(failureMessage: String)

}
