/*
 * Runs the home screen: it asks the presenter which features the user may see, shows a menu grid
 * and a short list of nearby agents, and starts the onboarding flows. Location updates come from
 * the network provider into onLocationChanged, which stores the coordinates in preferences and
 * asks the presenter for nearby agents, and the presenter answers through showAgents. Permission
 * results come back through onPermissionUpdated, which adds menu items or shows views. The
 * presenter is created lazily by ensurePresenter, and onCreateView must run before onViewCreated
 * because the binding and both adapters are created there.
 */
package app.fragments

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import app.analytics.AnalyticsTracker
import app.databinding.FragmentHomeBinding
import app.dialog.StockBalanceDialog
import app.dialogs.ConfirmDialogListener2
import app.dialogs.DialogButtonListener
import app.dialogs.ErrorDialogListener
import app.dialogs.GenericErrorDialog
import app.presenters.TaskMapPresenter
import reports.HomePresenter
import app.ui.adapters.AgentAdapter
import app.ui.adapters.MenuAdapter
import app.ui.sheets.ActionSheetFragment
import utils.NetworkUtils
import util.PreferenceUtil
import agent.details.AgentDetailsDialog
import reports.HomeView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.leadrapp.ui.home.HomeActivity
import `in`.dravivo.leadrapp.ui.id.DistributorListActivity
import `in`.dravivo.leadrapp.ui.id.OnboardingStockActivity
import `in`.dravivo.leadrapp.ui.leads.LeadsActivity
import `in`.dravivo.leadrapp.ui.nearbyretailers.RetailersNearbyActivity
import `in`.dravivo.leadrapp.ui.onboarding.DistributorType
import `in`.dravivo.leadrapp.ui.onboarding.common.otp.VerificationHomeActivity
import `in`.dravivo.leadrapp.ui.onboarding.remedial.PendingTasksActivity
import `in`.dravivo.leadrapp.ui.retailer360.RetailerOnboardedActivity
import `in`.dravivo.leadrapp.ui.wallet.activity.GallaNixHomeActivity
import `in`.dravivo.network.requests.Agent
import `in`.dravivo.network.responses.AgentDesc
import `in`.dravivo.network.responses.ResponseStatus
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.util.database.daos.PermissionDao
import `in`.dravivo.util.database.tables.permissionmodel.PermissionX

/**
 * Implements HomeView so the presenter can call back into the UI, and LocationListener so this
 * instance can itself be registered for location updates.
 */
class HomeFragment : BaseFragment(), HomeView, LocationListener {

    /**
     * Whether the nearby-agents section is open. It starts collapsed and changes only in
     * onToggleExpandClicked.
     */
    private var expanded: Boolean = false

    private lateinit var fragmentHomeBinding: FragmentHomeBinding
    /**
     * Stays null until ensurePresenter creates it. logViewEvents calls ensurePresenter during
     * onCreateView, so the field is set before any menu click reaches onRetailerSelected.
     */
    private var presenter: HomePresenter? = null

    private lateinit var itemsAdapter: MenuAdapter
    private lateinit var retailersAdapter: AgentAdapter
    /**
     * Holds the full list from the last showAgents call, even though the adapter gets at most
     * three items; onToggleExpandClicked reads it to decide whether to show the shimmer.
     */
    private var agentList = listOf<Agent>()

    /**
     * Matched in onRequestPermissionsResult to pick out the fine-location request made in
     * checkLocationPermission.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 2
    private var locationManager: LocationManager? = null
    /**
     * Role codes that, on the sub-distributor choice, send the user to pick a super distributor
     * first instead of onboarding straight away.
     */
    val allowedRoles = listOf("RBH","CBM","TBM","ZBH")
    /**
     * Used by both startActivityForResult calls and checked in onActivityResult to route the
     * picked distributor to the confirmation dialog.
     */
    val distributorRequestCode = 10
    /**
     * Replaced each time showErrorDialog builds a new dialog, so the dismiss listener closes the
     * one most recently shown.
     */
    lateinit var genericErrorDialog : GenericErrorDialog

    /**
     * Returns a new empty list on every call.
     */
    override fun getTransactionKeys(): MutableList<String> {
        return ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated and before any presenter or location
        // callback touches the views.
        fragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)

        itemsAdapter = MenuAdapter()

        retailersAdapter = AgentAdapter()
        // Tapping an agent row opens the nearby-retailers screen and passes that agent under the
        // "Agent" extra.
        retailersAdapter.registerListener(object : AgentAdapter.OnAgentClickListener {
            override fun onAgentClicked(agent: Agent, position: Int) {
                AnalyticsTracker.trackHomeIconClick(iconName = "Retailers Nearby")
                val intent = Intent(activity, RetailersNearbyActivity::class.java).putExtra("Agent", agent)
                startActivity(intent)
            }
        })

        // Kept in the field so the permission-result and settings paths can register updates
        // later; checkLocationPermission also reassigns it.
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val firstName = PreferenceUtil.getString(context, "FIRST_NAME")
        fragmentHomeBinding.greeting.text = "Kudos " + firstName + "!"
        // Updates are registered here only if permission is already granted. Otherwise
        // checkLocationPermission returns false after starting a request, and the grant branch of
        // onRequestPermissionsResult registers them. The arguments ask for updates from the
        // network provider at most every 400 ms and only after the device moves 1000 m.
        if (checkLocationPermission()) {
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                400, 1000f, this
            )
        }

        // Runs before the GPS prompt, so the permission checks go out even if the user is then
        // sent to settings.
        logViewEvents()
        checkGpsAndPrompt()
        AnalyticsTracker.trackAppOpened()
        return fragmentHomeBinding.root
    }

    /**
     * Menu position 0 is added without waiting for a presenter answer. Every other item, and the
     * pending-tasks view, appears only when the presenter answers the matching check through
     * onPermissionUpdated. onDataRefreshed calls this again after clearing the menu.
     */
    private fun logViewEvents() {
        ensurePresenter().checkPermission("AGNT-VIEW-NRBY")
        setItemSelected(0, true)

        ensurePresenter().checkPermission("AGNT-ONBD-VIEW")
        ensurePresenter().checkPermission("ACNT-BALC-SMRY")
        ensurePresenter().checkPermission("ONBD-STCK-BALC")
        ensurePresenter().checkPermission("AGNT-SOBD-LEAD")
        ensurePresenter().checkPermission("TASK-MGMT-VIEW-TASK")
    }

    /**
     * Checks only the GPS provider, although updates are requested from the network provider, so
     * the prompt can appear while network updates still arrive.
     */
    private fun checkGpsAndPrompt() {
        if (!isGpsEnabled()) {
            showLocationServicesDialog()
        }
    }

    /**
     * Looks up a fresh LocationManager instead of using the field, so it does not depend on the
     * field having been set.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    /**
     * Returns true only when fine location is already granted. Otherwise it returns false at once
     * while a dialog or the system request is still open, and the outcome comes later. For
     * example, on a first launch with no rationale flag, it calls requestPermissions and returns
     * false.
     */
    private fun checkLocationPermission(): Boolean {
        var granted = false
        val ctx = requireContext()
        if (PermissionChecker.checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The rationale flag is set after an earlier denial. In that case the user is sent to
            // the app settings page instead of being asked again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                AlertDialog.Builder(ctx)
                    .setTitle(R.string.location_permission_title)
                    .setMessage(R.string.location_permission_message)
                    .setNegativeButton("Exit", null)
                    .setPositiveButton("Go to Settings") { dialog, which ->
                        openAppSettings(dialog, which)
                    }
                    .create().show()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            }
        } else {
            granted = true
            locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        return granted
    }

    /**
     * Opens this app's system details page, built from the package-name URI; the dialog and index
     * arguments are not read.
     */
    private fun openAppSettings(dialog: DialogInterface, i: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }


    /**
     * Only the location request code is handled. Other codes fall through without action, and this
     * method does not call super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array comes from an interrupted request and is handled like a
            // denial, which shows the settings dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val ctx = requireContext()
                // Checks the grant again right before requestLocationUpdates, because that call
                // needs the permission to be held at that moment.
                if (ActivityCompat.checkSelfPermission(
                        ctx,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationManager?.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 400, 1000f, this
                    )
                }
            } else {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.location_permission_title)
                    .setMessage(R.string.location_permission_message)
                    .setNegativeButton("Exit", null)
                    .setPositiveButton("Go to Settings") { dialog, which ->
                        openAppSettingsFromPermission(dialog, which)
                    }
                    .create().show()
            }
        }
    }

    private fun openAppSettingsFromPermission(dialog: DialogInterface, i: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * The dialog cannot be cancelled, so the user has to tap Yes or No; No does nothing.
     */
    private fun showLocationServicesDialog() {
        val ctx = requireContext()
        val alertDialogBuilder = AlertDialog.Builder(ctx)
        alertDialogBuilder.setMessage("Your Location Services seems to be disabled, do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                onLocationSettingsConfirmed(dialog, id)
            }
            .setNegativeButton("No") { dialog, id -> onNoOpClick(dialog, id) }

        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * Starts the settings screen and then checks the permission at once, without waiting for the
     * user to return. Registration therefore depends on the permission, not on whether GPS was
     * turned on.
     */
    private fun onLocationSettingsConfirmed(dialogInterface: DialogInterface, i: Int) {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        val ctx = requireContext()
        if (ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 400, 1000f, this
            )
        }
    }

    private fun onNoOpClick(dialogInterface: DialogInterface, i: Int) {}

    /**
     * An update is dropped, not queued, when the fragment is detached or the device is offline.
     * Otherwise the coordinates are stored as strings under LATITUDE and LONGITUDE before the
     * nearby fetch.
     */
    override fun onLocationChanged(location: Location) {
        if (context == null) return
        if (!NetworkUtils.isNetworkAvailable(context))return
        AnalyticsTracker.trackLocation(location)
        val latLng = LatLng(location.latitude, location.longitude)
        val longitude = location.longitude.toString()
        val latitude = location.latitude.toString()
        PreferenceUtil.putString(context, "LATITUDE", latitude)
        PreferenceUtil.putString(context, "LONGITUDE", longitude)

        ensurePresenter().fetchNearbyAgents(latLng)
        // The token is registered on every location update until the FCM_TOKEN_SYNCED_NEW
        // preference reads true.
        val fcmTokenSynced = PreferenceUtil.getBoolean(activity, "FCM_TOKEN_SYNCED_NEW")
        if (!fcmTokenSynced) {
            ensurePresenter().registerFcmToken(LatLng(location.latitude, location.longitude))
        }
    }

    /**
     * Left empty; only location changes are handled.
     */
    override fun onStatusChanged(s: String?, i: Int, bundle: Bundle?) {}

    override fun onProviderEnabled(s: String) {}

    override fun onProviderDisabled(s: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHomeBinding.listMenu.adapter = itemsAdapter
        fragmentHomeBinding.recyclerNearbyRetailers.adapter = retailersAdapter
        fragmentHomeBinding.recyclerNearbyRetailers.layoutManager = LinearLayoutManager(activity)
        // A three-column grid for the permission-gated menu items.
        fragmentHomeBinding.listMenu.layoutManager = GridLayoutManager(activity, 3)
        fragmentHomeBinding.pendingtasks.setOnClickListener { onPendingTasksClicked(it) }
        setupClickListeners()
    }

    /**
     * The clicked view is not used.
     */
    private fun onPendingTasksClicked(it: View?) {
        PendingTasksActivity.start(requireContext())
        AnalyticsTracker.trackHomeIconClick(iconName = "Pending Tasks")


    }

    private fun setupClickListeners() {
        itemsAdapter.setOnItemDeleteListener(object : MenuAdapter.OnMenuItemClickListener {
            // Receives the label of the tapped item, and the when block matches exact label
            // strings, so these must match the text MenuAdapter supplies. When offline, no label
            // is handled and the host's network dialog is shown instead.
            override fun onItemClicked(data: String, positon: Int) {
                val isOnline = NetworkUtils.isNetworkAvailable(context)
                if (isOnline) {
                    // A label not listed here does nothing.
                    when (data) {
                        "Wallet" -> {
                            val intent = Intent(context,GallaNixHomeActivity::class.java)
                            startActivity(intent)
                        }

                        "Onboarding Stock" -> {
                            val intent = Intent(context,OnboardingStockActivity::class.java)
                            startActivity(intent)
                        }

                        "Retailer 360°" -> {
                            AnalyticsTracker.trackHomeIconClick(iconName = "Retailer 360 degree")
                            val intent = Intent(context,RetailerOnboardedActivity::class.java)
                            startActivity(intent)
                        }

                        "Leads" -> {
                            LeadsActivity.start(requireContext())

                        }

                        "Onboarding" -> {
                            // A bottom sheet that offers onboarding types. Each choice starts its
                            // own flow and logs which type was picked, except the CBM choice,
                            // which does nothing.
                            val onBoardingBottomSheetFragemnt = ActionSheetFragment(object : ActionSheetFragment.ActionListener {
                                override fun onCbmSelected() {

                                }

                                override fun onSubDistributorSelected() {
                                    // When no role detail is found, or the role is not in
                                    // allowedRoles, sub-distributor onboarding starts directly
                                    // with the stored USER_ID. Otherwise the distributor picker
                                    // opens, and its result continues in onActivityResult.
                                    val roleDetail = PermissionDao.findRoleDetail()
                                    Log.i("TAG", "onSubDistClicked: ")
                                    if (roleDetail != null && allowedRoles.contains(roleDetail.getRole_code())) {
                                        startActivityForResult(
                                            Intent(
                                                requireContext(),
                                                DistributorListActivity::class.java
                                            )
                                                .putExtra(
                                                    "DISTRIBUTOR_TYPE",
                                                    DistributorType.SUPER_DISTRIBUTOR.value
                                                ),
                                            distributorRequestCode
                                        )
                                    } else {
                                        VerificationHomeActivity.startDistributorOnboarding(
                                            requireActivity(), DistributorType.SUB_DISTRIBUTOR.value, PreferenceUtil.getString(
                                                requireContext(), "USER_ID"))
                                    }
                                    AnalyticsTracker.trackOnboardingIconClick(
                                        "Onboarding Type","Sub Distributor")
                                }

                                override fun onSuperDistributorSelected() {
                                    // Passes an empty string as the third argument, where the
                                    // sub-distributor path passes a user or agent id.
                                    VerificationHomeActivity.startDistributorOnboarding(
                                        requireActivity(),
                                        DistributorType.SUPER_DISTRIBUTOR.value,
                                        ""
                                    )
                                    AnalyticsTracker.trackOnboardingIconClick(
                                        "Onboarding Type","Super Distributor")

                                }

                                override fun onRetailerSelected() {
                                    // The progress bar stays visible until showWalletBalance hides
                                    // it, and that method also decides whether onboarding can
                                    // start.
                                    fragmentHomeBinding.stockProgressBar.visibility = View.VISIBLE
                                    presenter?.fetchWalletBalance()
                                    AnalyticsTracker.trackOnboardingIconClick(
                                        "Onboarding Type","Retailer")

                                }

                                override fun onDistributorSelected() {
                                    VerificationHomeActivity.startDistributorOnboarding(
                                        requireActivity(),
                                        DistributorType.DISTRIBUTOR.value,
                                        ""
                                    )
                                    AnalyticsTracker.trackOnboardingIconClick(
                                        "Onboarding Type","Distributor")
                                }

                            })
                            // The non-null assertion throws if the fragment is no longer attached
                            // to a fragment manager when the item is tapped.
                            onBoardingBottomSheetFragemnt.show(fragmentManager!!, "onBoardingBottomSheetFragemnt")
                        }
                    }
                } else {
                    (activity as HomeActivity).showNetworkConnectionDialog(false)
                }
            }
        })


        fragmentHomeBinding.layoutTxtviewNearby.setOnClickListener { onNearbyRetailersClicked(it) }
        fragmentHomeBinding.imgExpand.setOnClickListener { onToggleExpandClicked(it) }
    }

    /**
     * Opens the nearby screen only when the device is online, fine location is granted and GPS is
     * on. Otherwise the GPS prompt takes priority over the permission request.
     */
    private fun onNearbyRetailersClicked(v: View) {
        AnalyticsTracker.trackHomeIconClick(iconName = "Retailers Nearby")
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            val ctx = requireContext()
            if (PermissionChecker.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                isGpsEnabled()
            ) {
                startActivity(Intent(activity, RetailersNearbyActivity::class.java))
            } else {
                if (!NetworkUtils.isNetworkAvailable(ctx)) {
                    (activity as HomeActivity).showNetworkConnectionDialog(false)
                } else if (!isGpsEnabled()) {
                    showLocationServicesDialog()
                } else {
                    checkLocationPermission()
                }
            }
        } else {
            (activity as HomeActivity).showNetworkConnectionDialog(false)
        }
    }

    /**
     * Expanding shows the list and its header, swaps the icon to "less" and shows the shimmer
     * while no agents have arrived yet. Collapsing reverses this and always hides the shimmer.
     */
    private fun onToggleExpandClicked(view: View) {
        if (!expanded) {
            setViewVisible(fragmentHomeBinding.recyclerNearbyRetailers, true)
            setViewVisible(fragmentHomeBinding.layoutTxtviewNearby, true)
            expanded = !expanded
            fragmentHomeBinding.imgExpand.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_expand_less
                )
            )
            if(agentList.isEmpty()) {
                fragmentHomeBinding.shimmerLayoutAgents.visibility = View.VISIBLE
            }
        } else {
            fragmentHomeBinding.imgExpand.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_expand_more
                )
            )
            setViewVisible(fragmentHomeBinding.recyclerNearbyRetailers, false)
            setViewVisible(fragmentHomeBinding.layoutTxtviewNearby, false)
            expanded = !expanded
            fragmentHomeBinding.shimmerLayoutAgents.visibility = View.GONE
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    private fun setViewVisible(v: View, isVisible: Boolean) {
        if (isVisible) v.visibility = View.VISIBLE else v.visibility = View.GONE
    }

    /**
     * A null list throws at the non-null assertion. An empty list stores nothing in the adapter
     * and shows a "No Data Found" error. For example, five agents put indices 0 to 2 in the
     * adapter, while two agents are passed through unchanged.
     */
    override fun showAgents(list: List<Agent>?) {
        agentList = list!!
        if (list.isEmpty()) {
            showErrorDialog("Error","No Data Found")
        } else {
            val numOfAgents = list.size
            if (numOfAgents < 3) {
                retailersAdapter.replaceAgents(list)
            } else {
                val sublist =
                    list.subList(0, 3)
                retailersAdapter.replaceAgents(sublist)
            }
        }
    }



    /**
     * Creates the TaskMapPresenter once, using the base fragment's apiService, and returns it cast
     * to HomePresenter.
     */
    private fun ensurePresenter(): HomePresenter {
        if (presenter == null) presenter =
            TaskMapPresenter(apiService, this)
        return presenter as HomePresenter
    }

    override fun onResume() {
        super.onResume()
        // Checks the task permission again on every resume, so the pending-tasks view can reappear
        // after returning to this screen.
        ensurePresenter().checkPermission("TASK-MGMT-VIEW-TASK")

    }

    /**
     * Adds this screen's stock progress bar to whatever loading indicator the base class shows.
     */
    override fun showLoading() {
        super.showLoading()
        fragmentHomeBinding.stockProgressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        fragmentHomeBinding.stockProgressBar.visibility = View.GONE

    }


    /**
     * Messages that arrive while the fragment is not added and resumed are dropped. The tag lookup
     * stops a second error dialog from stacking on one that is still shown.
     */
    private fun showErrorDialog(title: String,desc : String?) {
        if (isAdded && isResumed) {
            val fragment: Fragment? = childFragmentManager.findFragmentByTag("Errordialog")
            if (fragment == null || !fragment.isAdded) {
                genericErrorDialog = GenericErrorDialog.newInstance(title, desc)
                genericErrorDialog.setButtonListeners(object : ErrorDialogListener {
                    override fun onDismiss() {
                        genericErrorDialog.dismiss()
                    }
                })
                childFragmentManager.beginTransaction()
                    .add(genericErrorDialog, "Errordialog").commit()
            }
        }
    }

    /**
     * Gives the base class no presenter; this fragment keeps its own through ensurePresenter.
     */
    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    /**
     * A count of zero or less hides the pending-tasks view, but the text is updated either way.
     * onPermissionUpdated can also show the same view, so the last call wins.
     */
    override fun updateBadgeCount(pendingCount: Int) {
        val isVisible: Boolean = pendingCount > 0
        fragmentHomeBinding.pendingtasks.visibility = if (isVisible) View.VISIBLE else View.GONE
        fragmentHomeBinding.badgeCount.text = pendingCount.toString()
    }

    /**
     * Maps a permission value to its UI. The views are shown directly, and menu items are added at
     * positions 1 (onboarding), 2 (balance summary), 3 (stock) and 4 (leads). A null or unknown
     * value changes nothing, but the analytics event is still sent on every call.
     */
    override fun onPermissionUpdated(permission: PermissionX?) {

      when(permission?.getValue()){
          "AGNT-VIEW-NRBY" -> setViewVisible(fragmentHomeBinding.retailersNearby,true)
          "TASK-MGMT-VIEW-TASK" -> setViewVisible(fragmentHomeBinding.pendingtasks,true)
          "AGNT-ONBD-VIEW" -> setItemSelected(1,true)
          "ONBD-STCK-BALC" -> setItemSelected(3,true)
          "ACNT-BALC-SMRY" -> setItemSelected(2,true)
          "AGNT-SOBD-LEAD" -> setItemSelected(4,true)
      }
        AnalyticsTracker.trackBottomNavigation(0)


    }

    /**
     * The flag argument is not read. The menu is cleared and then rebuilt through the same
     * permission checks used at start-up.
     */
    fun onDataRefreshed(withLocationUpdate: Boolean) {
        itemsAdapter.clearItems()
        logViewEvents()
        AnalyticsTracker.trackUserRole()
    }

    /**
     * Adds or removes the menu entry at the given position in MenuAdapter; every call in this
     * class passes true, so items are only added.
     */
    private fun setItemSelected(position: Int, isVisible: Boolean) {
        if(!isVisible) {
            itemsAdapter.removeItem(position)
        }else{
            itemsAdapter.addItem(position)
        }
    }

    override fun showResponseError(responseStatus: ResponseStatus) {
        showErrorDialog("Error",responseStatus.message)
    }

    /**
     * Picks the balance of the ONBOARDING_STOCK_WALLET entry, and the last match wins if there are
     * several. The integer part decides the route: "12.50" gives 12, which is above 5, so retailer
     * onboarding starts; "3.00" gives 3, so the stock dialog opens. If no entry matches, the
     * string stays empty and toInt throws NumberFormatException.
     */
    override fun showWalletBalance(actorGallaNixBalanceResponse: ActorGallaNixBalanceResponse?) {
        fragmentHomeBinding.stockProgressBar.visibility = View.GONE
        var stockBalance  = ""
        val balanceSummary = actorGallaNixBalanceResponse?.balance_summary
        if (balanceSummary != null) {
            for (result in balanceSummary) {
                if (result.wallet_identifier == "ONBOARDING_STOCK_WALLET") {
                    stockBalance = result.balance!!

                }
            }
        }
        if (stockBalance.substringBefore(".").toInt() > 5) {
            VerificationHomeActivity.startRetailerOnboarding(requireActivity())

        } else {
            showStockConfirmationDialog(stockBalance)
        }
    }

    /**
     * The positive button opens the onboarding-stock screen. The negative button only closes the
     * dialog when the integer part is 0, for example "0.75", and otherwise continues to retailer
     * onboarding, for example with "4.00". The value is passed as a serializable String under
     * "stockValue".
     */
    private fun showStockConfirmationDialog(stockValue: String) {
        val dialog = StockBalanceDialog()
        val args = Bundle()
        args.putSerializable("stockValue",stockValue)
        dialog.arguments = args
        dialog.dialogButtonClickListeners = object : DialogButtonListener {
            override fun onPositiveClick() {
                val intent = Intent(context, OnboardingStockActivity::class.java)
                startActivity(intent)
            }
            override fun onNegativeClick() {
                if(stockValue.substringBefore(".").toInt() == 0){
                    dialog.dismiss()
                }else {
                    VerificationHomeActivity.startRetailerOnboarding(
                        requireActivity()
                    )
                }
            }
        }
        dialog.show(childFragmentManager, "StockConfirmationDialog")
    }

    /**
     * Confirming starts sub-distributor onboarding under the chosen agent's id. Cancelling opens
     * the distributor picker again, which leads back here through onActivityResult.
     */
    private fun showAgentConfirmationDialog(body: AgentDesc) {
        val dialog = AgentDetailsDialog()

        val args = Bundle()
        args.putSerializable("agent",body)
        dialog.arguments = args
        dialog.dialogButtonClickListeners = object : ConfirmDialogListener2 {
            override fun onConfirm() {
                VerificationHomeActivity.startDistributorOnboarding(
                    requireActivity(), DistributorType.SUB_DISTRIBUTOR.value, body.agent_id.toString())
                dialog.dismiss()
            }

            override fun onCancel() {
                startActivityForResult(
                    Intent(
                        requireContext(),
                        DistributorListActivity::class.java
                    )
                        .putExtra(
                            "DISTRIBUTOR_TYPE",
                            DistributorType.SUPER_DISTRIBUTOR.value
                        ),
                    distributorRequestCode
                )
                dialog.dismiss()

            }

        }
        dialog.show(childFragmentManager, "ConfirmationDialog")
    }

    /**
     * The result code is not checked; any result with data counts. The cast is non-nullable, so
     * data without an "agent" extra throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == distributorRequestCode && data != null) {
            val selectedDistributor = data.getSerializableExtra("agent") as AgentDesc
            showAgentConfirmationDialog(selectedDistributor)

        }
    }


}
