package `in`.dravivo.leadrapp.services.masterdata

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.base.BaseService
import `in`.dravivo.util.appinforesponse.AppInfoResponse
import `in`.dravivo.util.database.daos.AppInfoDao

/**
 * Downloads the info of the companion apps (RD services, peripherals): master data of type APP_INFO,
 * one code value per package whose value is the app's AppInfoResponse JSON, and replaces the
 * AppInfoDao table with it.
 */
class AppInfoDownloadService : BaseService("AppInfoDownloadService") {

    override fun onHandleIntent(intent: Intent?) {
        super.onHandleIntent(intent)
        try {
            val response = MasterDataService.fetch(this, apiService, gson, arrayListOf("APP_INFO"))
            val apps = ArrayList<AppInfoResponse>()
            response.codeMasterList?.forEach { group ->
                group.codevalues?.forEach { apps.add(Gson().fromJson(it.value, AppInfoResponse::class.java)) }
            }
            AppInfoDao.saveAll(apps)
        } catch (e: Exception) {
            // a failed download keeps the stored app info
        }
    }

    override fun getContext(): Context = this
    override fun hideProgress() {}
    override fun showMessage(type: Int, message: String?) {}
    override fun initPresenter() {}
    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startService(Intent(context, AppInfoDownloadService::class.java))
        }
    }
}
