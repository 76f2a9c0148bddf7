package `in`.dravivo.leadrapp.services.masterdata

import android.content.Context
import android.content.Intent
import app.injection.DaggerAppComponent
import com.google.gson.Gson
import events.BulkCodeMasterEvent
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.base.BaseService
import `in`.dravivo.leadrapp.ui.support.master.SupportMasterDataAutoSyncWorker
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.di.ContextModule
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.util.database.daos.MasterDataDao
import `in`.dravivo.util.database.tables.MasterDataModel
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import util.PreferenceUtil
import java.io.IOException

/**
 * Downloads the bulk code master of the given data types (or blocks such as BEFORE-LOGIN), stores it
 * through MasterDataDao, records the sync time read by HomeActivity and posts a BulkCodeMasterEvent.
 */
class MasterDataService : BaseService("MasterDataService") {

    override fun onHandleIntent(intent: Intent?) {
        super.onHandleIntent(intent)
        val types = intent?.getStringArrayListExtra(EXTRA_TYPES) ?: return
        try {
            sync(this, apiService, gson, types)
        } catch (e: Exception) {
            // a failed sync leaves the stored data and the sync time as they were
        }
    }

    override fun getContext(): Context = this
    override fun hideProgress() {}
    override fun showMessage(type: Int, message: String?) {}
    override fun initPresenter() {}
    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    companion object {
        private const val EXTRA_TYPES = "master_data_types"

        /** Syncs in the service. isForced is accepted for the callers; every start syncs. */
        @JvmStatic
        fun start(context: Context, isForced: Boolean, types: List<String>) {
            context.startService(Intent(context, MasterDataService::class.java)
                .putStringArrayListExtra(EXTRA_TYPES, ArrayList(types)))
        }

        /** Syncs on the calling thread (a worker's): blocks until stored, throws when the call fails. */
        @JvmStatic
        fun syncMasterData(context: Context, types: ArrayList<String>) {
            val service = MasterDataService()
            DaggerAppComponent.builder().contextModule(ContextModule(context)).build().injectService(service)
            sync(context, service.getApiService(), service.getGson(), types)
        }

        private fun sync(context: Context, apiService: APIService, gson: Gson, types: ArrayList<String>) {
            val response = fetch(context, apiService, gson, types)
            store(response)
            PreferenceUtil.putLong(context, "MASTER_DATA_SYNC_LAST_TIME_STAMP", System.currentTimeMillis())
            EventBus.getDefault().post(BulkCodeMasterEvent(response))
        }

        @JvmStatic
        fun fetch(context: Context, apiService: APIService, gson: Gson, types: ArrayList<String>): GetBulkCodeMasterResponse {
            val request = GetBulkCodeMasterRequest(context)
            request.request.codeMasterList = SupportMasterDataAutoSyncWorker.buildQueryList(types)
            val response = apiService.getBulkCodeMaster2(request).blockingFirst()
            val body = response.body()?.string() ?: throw IOException("Master data download failed: HTTP ${response.code()}")
            return gson.fromJson(body, GetBulkCodeMasterResponse::class.java)
        }

        /** Stores every code value, positioned in the order received within its type and sub-type. */
        @JvmStatic
        fun store(response: GetBulkCodeMasterResponse) {
            val models = RealmList<MasterDataModel>()
            response.codeMasterList?.forEach { group ->
                group.codevalues?.forEachIndexed { index, codeValue ->
                    models.add(MasterDataModel().apply {
                        type = group.dataType
                        subType = group.datasubtype
                        code = codeValue.code
                        value = codeValue.value
                        position = index
                        id = MasterDataModel.getPrimaryKey(subType, code)
                    })
                }
            }
            MasterDataDao.saveAndRecord(models)
        }
    }
}
