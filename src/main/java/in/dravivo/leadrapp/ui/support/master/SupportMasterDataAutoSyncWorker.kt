/*
 * A WorkManager worker that syncs the two support category master data types through
 * MasterDataService. It reports success or failure. Its companion also builds bulk code master
 * query lists for those same types.
 */
package `in`.dravivo.leadrapp.ui.support.master

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import `in`.dravivo.leadrapp.services.masterdata.MasterDataService
import `in`.dravivo.network.requests.GetBulkCodeMasterRequest

class SupportMasterDataAutoSyncWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            MasterDataService.syncMasterData(applicationContext, supportTypes)
            Result.success()
        } catch (e: Throwable) {
            Result.failure()
        }
    }

    companion object {
        private val supportTypes = arrayListOf(
            "SUPPORT_CATEGORY_DISTRIBUTOR",
            "SUPPORT_SUB_CATEGORY_DISTRIBUTOR"
        )

        /**
         * The query of the support sync; it holds the same types as supportTypes, so both must
         * change together.
         */
        fun syncRequest() = arrayListOf(
                GetBulkCodeMasterRequest.QueryList("SUPPORT_CATEGORY_DISTRIBUTOR"),
                GetBulkCodeMasterRequest.QueryList("SUPPORT_SUB_CATEGORY_DISTRIBUTOR")
            )

        // Builds one query entry per master data type
        fun buildQueryList(types: ArrayList<String>): ArrayList<GetBulkCodeMasterRequest.QueryList> {
            // Keeps the input order and makes one entry per type, duplicates included. An empty
            // list of types yields an empty list.
            val list = ArrayList<GetBulkCodeMasterRequest.QueryList>()
            for (type in types) {
                list.add(GetBulkCodeMasterRequest.QueryList(type))
            }
            return list
        }

    }
}
