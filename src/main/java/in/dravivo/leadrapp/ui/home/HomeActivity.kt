/*
 * Hosts the four-page home pager with its tab strip and runs the startup checks. onCreate builds
 * the pager, asks the presenter for the agent profile, and wires up the CleverTap inbox and the
 * Play in-app update manager. Presenter callbacks do the rest: onTermsStatus stores any prompt
 * code and requests permissions and the day sequence, and onHomeReady either checks terms and
 * minimum version from cached master data or starts a master-data sync. BulkCodeMasterEvent
 * results reach onMessageEvent for the same checks, and they arrive only while the EventBus
 * registration made in onStart is active. The notification badge adds unseen GCM records to unread
 * inbox messages and is recomputed on resume and on page changes.
 */
package `in`.dravivo.leadrapp.ui.home

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CTInboxListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.services.masterdata.AppInfoDownloadService
import `in`.dravivo.leadrapp.services.masterdata.MasterDataService
import `in`.dravivo.leadrapp.ui.notification.NotificationActivity
import `in`.dravivo.leadrapp.ui.support.master.SupportMasterDataScheduler
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.ui.utils.Log
import `in`.dravivo.util.database.daos.GcmDataDao
import `in`.dravivo.util.database.daos.MasterDataDao
import `in`.dravivo.util.database.daos.PermissionDao
import `in`.dravivo.util.database.tables.MasterDataModel

import util.PreferenceUtil

import app.analytics.AnalyticsTracker
import app.databinding.MainTabsBinding
import app.dialog.ConfirmDialog
import app.presenters.AgentSessionPresenter
import app.ui.adapters.HomePagerAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import events.BulkCodeMasterEvent

import reports.AgentSessionPresenterContract
import reports.AgentSessionViewContract

class HomeActivity : BaseActivity(), AgentSessionViewContract, CTInboxListener {
    /**
     * Last computed badge total; it is set only by updateNotificationBadge, and onPageSelected
     * reads it to decide whether the badge is shown.
     */
    private var notificationCount: Int = 0
    private lateinit var binding: MainTabsBinding
    /**
     * Created on first use by getPresenter and reused afterwards.
     */
    private var presenter: AgentSessionPresenter? = null

    private lateinit var homePagerAdapter: HomePagerAdapter
    private lateinit var locationClient: FusedLocationProviderClient
    private var cleverTapApi: CleverTapAPI? = null
    private lateinit var updateManager: AppUpdateManager

    /**
     * Terms code reported by onTermsStatus. It keeps its previous value when the reported code is
     * null or empty. It is matched against TNC codes in cached master data and in sync events,
     * then passed on to the terms screen.
     */
    private var promptTerms: String = ""
    /**
     * Request code given to startUpdateFlowForResult; onActivityResult matches it to reopen the
     * update dialog.
     */
    private val updateRequestCode = 10

    /**
     * One hour in milliseconds (60 × 60 × 1000); master data synced more recently than this is
     * read from the cache instead of being synced again.
     */
    private val syncIntervalMillis: Long = 3600000

    override fun getContext(): Context = this

    override fun onCountUpdated(count: Int) { }

    /**
     * Required by CTInboxListener; the badge reads the unread inbox count directly in
     * updateNotificationBadge instead.
     */
    override fun inboxDidInitialize() {}
    override fun inboxMessagesDidUpdate() {}

    /*
   if master data was synced within the interval, this method
   opens the terms and conditions screen and checks
   the min app version, otherwise it starts a master data sync
    */
    private fun checkMasterDataSync() {
        // A stored value of -1 forces the sync branch below, whatever time has elapsed.
        val sinceTime = PreferenceUtil.getLong(this, "MASTER_DATA_SYNC_LAST_TIME_STAMP")
        Log.d("sinceTime",sinceTime.toString())
        Log.d("sinceTimeDiff",(System.currentTimeMillis() - sinceTime).toString())
        Log.d("sinceTimeDiffCheck",(System.currentTimeMillis() - sinceTime > syncIntervalMillis).toString())

        // Example: a sync 20 minutes ago gives 1,200,000 ms, which is within 3,600,000, so cached
        // data is checked; after 61 minutes the else branch syncs again.
        if (sinceTime.toString() != "-1" && System.currentTimeMillis() - sinceTime <= syncIntervalMillis) {
            val roleDetail = PermissionDao.findRoleDetail()
            // The subtype joins the prefix with the role code; a null role detail gives the
            // subtype "TNC_null" through string concatenation.
            val masterDataModel = MasterDataDao.findByTypeSubTypeCode("TNC", "TNC_"+roleDetail?.getRole_code(), promptTerms)
            Log.d("MasterDataModel:${masterDataModel}")

            // Terms already accepted leave no prompt code and so no matching entry: no terms screen.
            if (masterDataModel != null) {
                val myIntent = Intent(this, TermsAndConditionsActivity::class.java)
                myIntent.putExtra("tnc_url", masterDataModel.value) //Optional parameters
                myIntent.putExtra("prompt_terms", promptTerms) //Optional parameters
                startActivity(myIntent)
            }

            // Only the first MIN_APP_VERSION entry is used below.
            val htmlAgreementList : MutableList<MasterDataModel> = MasterDataDao.findByType("MIN_APP_VERSION")
            Log.d("MasterDataModel2:${htmlAgreementList}")

            // A missing entry gives 0, so no dialog appears; a value such as "115" exceeds 111 and
            // opens the update dialog, while a non-numeric value makes toInt throw.
            val minAppVersion = htmlAgreementList.firstOrNull()?.value?.toInt() ?: 0
            if (minAppVersion > 111) {
                showUpdateDialog()
            }
        } else {
            // Sync path: no terms or version check happens here; it requests the BEFORE-LOGIN
            // block and schedules the support master-data job.
            val masterDataBlockList: MutableList<String> = ArrayList()
            masterDataBlockList.add("BEFORE-LOGIN")
            MasterDataService.start(this, false, masterDataBlockList)
            SupportMasterDataScheduler.schedule()
        }
    }

    /**
     * Builds the presenter with this activity as its view on the first call and returns that same
     * instance on later calls.
     */
    private fun getPresenter(): AgentSessionPresenterContract? {
        if (this.presenter == null)
            this.presenter = AgentSessionPresenter(this.getApiService(), this)

        return this.presenter
    }

    private fun updateNotificationBadge() {

        // Counts GCM notifications newer than the last time the user checked, then adds unread
        // CleverTap inbox messages, or 0 when there is no inbox API instance.
        val lastSeenValue = PreferenceUtil.getLong(this, "LAST_NOTIFICATION_CHECKED_TIME")
        notificationCount = GcmDataDao.countSince(lastSeenValue)  + (cleverTapApi?.inboxMessageUnreadCount ?: 0)

        // Page index 3 hides the badge, as onPageSelected does; elsewhere, 2 new records plus 1
        // unread message show "3".
        if(binding.viewPager.currentItem == 3 || notificationCount <= 0){
            binding.titleText.visibility = View.GONE
        }else{
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = notificationCount.toString()
        }

    }

    private fun checkForAppUpdate() {

        // The listener runs only after the Play update info resolves, and only an available update
        // that allows the immediate type starts the flow; its result comes back to
        // onActivityResult with updateRequestCode.
        updateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            updateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                updateRequestCode
                            )

                        } catch (e: IntentSender.SendIntentException) {
                        }
                    }
                }
            }.addOnFailureListener { e ->
                Log.d("test","$e")
            }
    }

    private fun setupTabs() {

        // Replaces each tab's default view with the adapter's custom view. It must run after
        // setupWithViewPager has created the tabs, because the listeners below look up the name
        // TextView inside these custom views.
        for (i in 0 until (binding.tabLayout.tabCount)) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = homePagerAdapter.createTabView(i)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // customView is non-null here only because the loop above gave every existing tab
                // one.
                val view = tab.customView!!
                val tabTextView = view.findViewById<View>(R.id.name) as TextView
                tabTextView.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity,
                        R.color.colorPrimary
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView!!
                val tabTextView = view.findViewById<View>(R.id.name) as TextView
                tabTextView.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity,
                        R.color.navigation_text_inactive
                    )
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The badge decision uses the count just recomputed by updateNotificationBadge.
            override fun onPageSelected(position: Int) {
                // the notification icon and badge are hidden on the 4th tab
                if (position == 3) {
                    binding.iconRight.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                } else {
                    updateNotificationBadge()
                    binding.iconRight.visibility = View.VISIBLE
                    if(notificationCount == 0){
                        binding.titleText.visibility = View.GONE
                    }else{
                        binding.titleText.visibility = View.VISIBLE

                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Each call creates a new ConfirmDialog; confirming starts the Play update check rather than
     * updating directly.
     */
    private fun showUpdateDialog() {
        val myDialog = ConfirmDialog()
        myDialog.dialogButtonClickListeners = (object:
            ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                checkForAppUpdate()
            }
        })
        myDialog.show(getSupportFragmentManager(), "Update Dialog")
    }

    /**
     * Marks the pager data as fetched, then takes either the cached-data path or the sync path.
     */
    override fun onHomeReady() {
        homePagerAdapter.onDataFetched(true)
        checkMasterDataSync()
    }

    override fun onTermsStatus(promptTerms : String?) {
        Log.d("checkTAndCAcceptedOrNot", promptTerms.toString())
        if (!promptTerms.isNullOrEmpty()) {
            this.promptTerms = promptTerms
        }
        // Both requests go through the same presenter instance created by getPresenter.
        getPresenter()?.fetchPermissions()
        getPresenter()?.loadDaySequence()
    }

    override fun getTransactionKeys(): MutableList<String> = mutableListOf()

    /**
     * Opens the e-sign screen only when the reported status is false.
     */
    override fun onESignStatus(eSign: Boolean) {
        if(!eSign) {
            startActivity(Intent(this, ESignActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for the update request, whether accepted or cancelled, shows the update
        // dialog again.
        if (requestCode == updateRequestCode) {
            showUpdateDialog()
        }
    }

    override fun onBackPressed() {
        // Back from any other page returns to the first page; only page 0 closes the activity.
        if (binding.viewPager.currentItem == 0) {
            finish()
        } else {
            binding.viewPager.currentItem = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen)
        getPresenter()?.fetchAgentProfile()

        // Four pages, so index 3 checked elsewhere is the last page.
        homePagerAdapter = HomePagerAdapter(this, supportFragmentManager, 4)
        cleverTapApi = CleverTapAPI.getDefaultInstance(this)
        // Sends the stored FCM token to CleverTap before the inbox is initialised and this
        // activity is set as its listener.
        cleverTapApi?.pushFcmRegistrationId(PreferenceUtil.getString(this, "FCM_TOKEN"), true)
        cleverTapApi?.initializeInbox()
        cleverTapApi?.setCTNotificationInboxListener(this)
        updateManager = AppUpdateManagerFactory.create(context)

        binding.viewPager.adapter = homePagerAdapter

        // setupWithViewPager creates one tab per adapter page, and setupTabs then customises those
        // tabs, so this call must come first.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        locationClient = LocationServices.getFusedLocationProviderClient(this)

        setupTabs()

        AppInfoDownloadService.start(this)

        binding.iconRight.setOnClickListener {
            AnalyticsTracker.trackHomeIconClick(iconName = "Notifications")
            startActivity(Intent(this, NotificationActivity::class.java))
        }
    }
    override fun onDestroy() {

        // Removes the registration made in onStart.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread for each bulk code master event. Each MIN_APP_VERSION list
     * contributes its first value, and a later list of that type overwrites an earlier one. Each
     * TNC value whose code equals promptTerms opens a terms screen, so several matches open
     * several screens. The version check runs once after the scan, with 0 when there is no version
     * entry or the event is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BulkCodeMasterEvent?) {
        var minAppVersion = 0
        event?.response?.codeMasterList?.forEach paramData@{
            if (it.dataType == "MIN_APP_VERSION"){
                minAppVersion = it.codevalues[0].value.toInt()
            }

            if (it.dataType == "TNC"){
                it.codevalues.forEach codeValuesPara@{ codeValues: GetBulkCodeMasterResponse.CodeValues ->
                    if (codeValues.code == promptTerms){
                        val myIntent = Intent(this, TermsAndConditionsActivity::class.java)
                        myIntent.putExtra("tnc_url", codeValues.value) //Optional parameters
                        myIntent.putExtra("prompt_terms", promptTerms)
                        startActivity(myIntent)
                    }
                }
            }
        }
        if(minAppVersion > 111){
            showUpdateDialog()
        }
    }

    override fun onResume() {
        super.onResume()

        // Resumes an immediate update that is already in progress, so the user is returned to the
        // update flow; a failure to send the intent is shown as a toast.
        updateManager.getAppUpdateInfo().addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    updateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,

                        // The current activity making the update request.
                        this,

                        // Include a request code to later monitor this update request.
                        updateRequestCode
                    )
                } catch (e: IntentSender.SendIntentException) {

                    Toast.makeText(this,"$e",Toast.LENGTH_LONG).show()
                }
            }

        }
        // Recomputes the badge each time the activity comes back to the foreground, for example
        // after the notification screen.
        updateNotificationBadge()
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun onStart() {
        super.onStart()
        // The guard prevents a second registration when onStart runs again while still registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

    }
}
