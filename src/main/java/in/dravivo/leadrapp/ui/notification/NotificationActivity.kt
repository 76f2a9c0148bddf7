/*
 * Shows a two-tab notification screen. The first tab lists alerts that a lazily created presenter
 * fetches into a RecyclerView, and the second opens the CleverTap app inbox with a fixed style.
 * onCreate binds the layout, checks authorisation, starts the fetch and records the time of this
 * visit in preferences. It then initialises the inbox before wiring the tabs and the back button.
 * The presenter reports back through showLoading, hideLoading and onNotificationsLoaded, and back
 * handling finishes the screen and, for launches from a push message, either logs out or restarts
 * the home screen.
 */
package `in`.dravivo.leadrapp.ui.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.SessionUtils
import app.databinding.ActivityNotificationBinding
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.tabs.TabLayout
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.home.HomeActivity
import messages.ListItem
import messages.MessageAdapter
import contract.NotificationPresenter
import contract.NotificationView
import util.PreferenceUtil
import presenters.NotificationPresenterImpl

class NotificationActivity : BaseActivity(), NotificationView {
    lateinit var binding: ActivityNotificationBinding
    lateinit var notificationAdapter: MessageAdapter
    /**
     * Stays null until getPresenter first builds it, which onCreate triggers when it starts the
     * fetch.
     */
    private var presenter: NotificationPresenter? = null
    private var cleverTapAPI: CleverTapAPI? = null

    /**
     * Indexed by tab position in createTabView, so the layout must not have more tabs than this
     * list has entries.
     */
    private val tabTitles =
            listOf("My Alerts", "Promos & Offers")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        SessionUtils.checkAuthorisation(this)
        notificationAdapter = MessageAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = notificationAdapter
        // Results come back through onNotificationsLoaded, which fills notificationAdapter, so the
        // adapter is attached to the list before this call.
        getPresenter()?.fetchNotifications()
        // Stamps the moment this screen was opened, in milliseconds since the epoch.
        PreferenceUtil.putLong(this, "LAST_NOTIFICATION_CHECKED_TIME", System.currentTimeMillis())
        cleverTapAPI = CleverTapAPI.getDefaultInstance(this)
        // The inbox is initialised here, before createTabView reads its unread count and before
        // the second tab can open it.
        cleverTapAPI?.initializeInbox()
        binding.backButton.setOnClickListener { handleBackClick() }

        // Replaces each tab's view with the custom layout holding its title and, for the second
        // tab, an unread badge.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            val tabView = createTabView(i)
            tab?.customView = tabView
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 shows the alerts list; any other position opens the CleverTap inbox
                // screen instead of changing the list.
                if (tab?.position == 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    setupInboxStyle()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Selecting the first tab on every resume means that coming back from the inbox lands on
        // the alerts list; if it is already selected, the empty onTabReselected runs instead.
        val tab = binding.tabLayout.getTabAt(0)
        tab?.select()
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Sets the inbox colours and title and opens it; nothing opens if the CleverTap instance is
     * null.
     */
    private fun setupInboxStyle() {
        val styleConfig = CTInboxStyleConfig()
        styleConfig.setBackButtonColor("#FFFFFF")
        styleConfig.setNavBarTitleColor("#FFFFFF")
        styleConfig.setNavBarTitle("Promos & Offers")
        styleConfig.setNavBarColor("#0096c5")
        styleConfig.setInboxBackgroundColor("#FFFFFF")
        cleverTapAPI?.showAppInbox(styleConfig)
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    override fun getTransactionKeys() = arrayListOf<String>()

    override fun getBasePresenter() = null

    /**
     * Builds the presenter once with the base activity's apiService and this activity as its view,
     * then returns the same instance on later calls.
     */
    private fun getPresenter(): NotificationPresenter? {
        if (presenter == null) {
            presenter = NotificationPresenterImpl(apiService, this)
        }
        return presenter
    }

    override fun onNotificationsLoaded(notifications: ArrayList<ListItem>) {
        // An empty list only reveals the empty view; the adapter keeps whatever it already held.
        if (notifications.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            notificationAdapter.setItems(notifications)
        }
    }

    override fun onBackPressed() {
        // super runs first, so the screen is already finishing when the push-message check decides
        // where to go next.
        super.onBackPressed()
        // For launches flagged IS_FROM_FCM, an expired session logs out; otherwise home starts in
        // a new task with the old stack cleared.
        if (intent.getBooleanExtra("IS_FROM_FCM", false)) {
            if (PreferenceUtil.isSessionExpired(this)) {
                SessionUtils.logout()
            } else {
                startActivity(Intent(this, HomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }
        }
    }


    private fun handleBackClick() {
        onBackPressed()
    }

    private fun createTabView(position: Int): View {
        // Inflated without a parent because the TabLayout attaches it once it becomes the tab's
        // custom view.
        val customView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)

        val textView = customView.findViewById<TextView>(R.id.name2)
        val countView = customView.findViewById<TextView>(R.id.count)

        if (position == 0) {
            countView.visibility = View.GONE
        } else {
            val cleverTapAPI = CleverTapAPI.getDefaultInstance(this)
            // A null CleverTap instance counts as zero unread, which hides the badge; for example,
            // 3 unread messages show "3".
            val messageCount = cleverTapAPI?.inboxMessageUnreadCount ?: 0
            if (messageCount > 0) {
                countView.text = messageCount.toString()
                countView.visibility = View.VISIBLE
            } else {
                countView.visibility = View.GONE
            }
        }

        textView.text = tabTitles[position]

        // Only the first tab's title is coloured, matching the tab that onResume selects.
        if (position == 0) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.primary_blue))
        }

        return customView
    }



}
