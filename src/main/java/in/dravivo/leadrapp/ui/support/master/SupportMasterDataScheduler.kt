/*
 * Enqueues the support master data worker as named unique periodic work that runs every 24 hours.
 */
package `in`.dravivo.leadrapp.ui.support.master

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object SupportMasterDataScheduler {
    fun schedule() {
        // Build a periodic work request that runs every 24 hours
        val request = PeriodicWorkRequest
            .Builder(SupportMasterDataAutoSyncWorker::class.java, 24, TimeUnit.HOURS)
            .build()

        // REPLACE swaps any schedule under this name for the new request, so repeated calls keep a
        // single job.
        WorkManager.getInstance().enqueueUniquePeriodicWork(
            "SupportMasterDataAutoSyncWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
    }
}
