package app.fragments

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.databinding.FragmentProfileBinding
import app.dialogs.ErrorDialogListener
import app.dialogs.GenericErrorDialog
import app.presenters.AgentDetailsPresenter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.leadrapp.ui.home.ContactSupportDetailsActivity
import `in`.dravivo.leadrapp.ui.home.cert_download.BCCertDownloadActivity
import `in`.dravivo.leadrapp.ui.home.my_earnings.EarningReportsActivity
import `in`.dravivo.leadrapp.ui.login.LoginActivity
import `in`.dravivo.leadrapp.ui.qr.MyQrCodeActivity
import `in`.dravivo.leadrapp.ui.settings.SettingsActivity
import `in`.dravivo.leadrapp.ui.support.SupportActivity
import `in`.dravivo.leadrapp.utils.WebViewActivity
import `in`.dravivo.network.requests.AgentDetailsResponse
import `in`.dravivo.network.responses.DownloadDocumentResponse
import `in`.dravivo.util.database.daos.PermissionDao
import reports.AgentDetailsPresenterContract
import reports.AgentDetailsViewContract
import media.ImageUtils
import util.PreferenceUtil

/**
 * Profile screen that also acts as the agent-details view, so the presenter reports back through
 * showAgentDetails, showDownloadedImage, showFailure, showLoading and hideLoading.
 */
class ProfileFragment() : BaseFragment(), AgentDetailsViewContract {
    /**
     * Assigned in onCreateView, and every later binding access depends on that having run first,
     * because reading a lateinit property before assignment throws.
     */
    private lateinit var binding: FragmentProfileBinding
    private lateinit var fusedLocationClient : FusedLocationProviderClient
    /**
     * Backing field for presenter1. It stays null until presenter1 is first read, and after that
     * the same instance is returned on every read.
     */
    private var presenter: AgentDetailsPresenter? = null

    // Created lazily on first use
    private val presenter1: AgentDetailsPresenterContract
        get() = presenter?.let { it } ?: AgentDetailsPresenter(getApiService(), this).also { presenter = it }

    /**
     * The base class gets null here, and the agent-details presenter is reached only through
     * presenter1.
     */
    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    /**
     * The dialog is only shown while the fragment is added, because childFragmentManager needs an
     * attached fragment. commitAllowingStateLoss still lets it be added after state has been
     * saved.
     */
    private fun showErrorDialog(title: String, desc: String) {
        if (isAdded) {
            val myfragment = GenericErrorDialog.newInstance(title, desc)
            // The listener dismisses the same dialog instance it was built from.
            myfragment.setButtonListeners(object: ErrorDialogListener {
                override fun onDismiss() {
                    myfragment.dismiss()
                }
            })
            childFragmentManager.beginTransaction().add(myfragment, "Errordialog").commitAllowingStateLoss()
        }
    }

    /**
     * Opens an in-app web page whose query string ends with the value stored under "VAN". That
     * value is read twice, once for the log line and once for the page address.
     */
    private fun openGallaNixInfo(view: View?) {
        Log.i("TAG", "onClick: https://portal.example/wallet-load-info/distributor/?van="+ PreferenceUtil.getString(context, "VAN"))
        WebViewActivity.start(requireContext(),
            getString(R.string.wallet_load_info),
            "https://portal.example/wallet-load-info/distributor/?van="+ PreferenceUtil.getString(context, "VAN"),
            false)
    }

    /**
     * Only the positive button leads to logout. The negative button has no listener and just
     * closes the dialog.
     */
    private fun confirmLogout(view: View?) {
        AlertDialog.Builder(context!!)
            .setTitle(R.string.logout)
            .setMessage(R.string.are_you_sure_logout)
            .setNegativeButton("CANCEL", null)
            .setPositiveButton("LOGOUT") { di: DialogInterface?, i: Int -> logout(di, i) }
            .create()
            .show()
    }

    /**
     * Steps run in this order: the logout event is sent, all stored preferences are cleared, the
     * login screen is started, and the hosting activity is finished.
     */
    private fun logout(di: DialogInterface?, i: Int) {
        AnalyticsTracker.sendLoginEvent("Logout")
        PreferenceUtil.clearAll(activity)
        startActivity(Intent(context, LoginActivity::class.java))
        activity!!.finish()
    }

    override fun onResume() {
        super.onResume()
        // Sends index 3 to the tracker on every resume, so each return to this screen is tracked
        // again.
        AnalyticsTracker.trackBottomNavigation(3)
    }

    private fun openSettings(view: View?) {
        startActivity(Intent(context, SettingsActivity::class.java))
    }

    /**
     * All three values are read from preferences at tap time, so they reflect whatever is stored
     * at that moment.
     */
    private fun openQrCode(view: View?) {
        MyQrCodeActivity.launch(
            requireContext(),
            PreferenceUtil.getString(requireContext(), "VAN"),
            PreferenceUtil.getString(requireContext(), "CORPORATE_NAME"),
            PreferenceUtil.getString(requireContext(), "CORPORATE_CODE")
        )
    }

    private fun openCertDownload(view: View?) {
        startActivity(Intent(context, BCCertDownloadActivity::class.java))
    }

    private fun openContactSupport(view: View?) {
        ContactSupportDetailsActivity.launch(requireContext())
    }
    private fun openFaq(view: View?) {
        WebViewActivity.start(requireContext(),
            getString(R.string.faq_text),
            "https://portal.example/faqs/faq_distributor.html",
            false)
    }

    private fun openSupport(view: View?) {
        SupportActivity.start(requireContext())
    }
    private fun openEarningReports(view: View?) {
        startActivity(Intent(context, EarningReportsActivity::class.java))
    }
    /**
     * Touches were disabled before the fetch began, so they are re-enabled before the error dialog
     * appears.
     */
    override fun showFailure(failureMessage: String) {
        (activity as BaseActivity).setWindowTouchable(true)
        showErrorDialog("Failure", failureMessage)
    }
    /**
     * Runs the base loading behaviour first, then shows this screen's own progress bar.
     */
    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        // Hides this screen's progress bar after the base class has handled its own loading state.
        binding.progressBar.visibility = View.GONE
    }

    override fun getTransactionKeys(): List<String> {
        // Returns a new empty list on each call.
        return ArrayList()
    }
    /**
     * Touches are re-enabled here as well, since a successful fetch ends the blocked state just as
     * a failure does.
     */
    override fun showAgentDetails(agentDetailsResponse: AgentDetailsResponse) {
        (activity as BaseActivity).setWindowTouchable(true)
        // The text is the stored mobile number, a bullet, then the email, or " - " when the email
        // is null. For example, mobile "M" with no email gives "M •  - ".
        binding.mobileEmailText.setText(
            PreferenceUtil.getString(context, "MOBILE_NUMBER") + " \u2022 " + (agentDetailsResponse.agent_details
                    .email ?: " - ")
        )
        // A photo is only requested when a URN is present, and the image arrives later through
        // showDownloadedImage.
        if (agentDetailsResponse.agent_details.photo_urn != null)
            presenter1.downloadDocument(agentDetailsResponse.agent_details.photo_urn.toString())
        // Any exception from saving the email is swallowed, so the text already set above is kept.
        runCatching {
            PreferenceUtil.putString(context, "EMAIL", agentDetailsResponse.agent_details.email)
        }
    }


    override fun showDownloadedImage(downloadDocumentResponse: DownloadDocumentResponse) {
        // Decodes the base64 string from the response into a bitmap and places it in the profile
        // image view.
        val decodedByte = ImageUtils.getImageFromBase64(downloadDocumentResponse.encoded_image)
        binding.profileImage.setImageBitmap(decodedByte)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        binding.supportLayout.setOnClickListener { view: View? -> openSupport(view) }
        binding.faqLayout.setOnClickListener { view: View? -> openFaq(view) }
        binding.gallaNixInfoLayout.setOnClickListener { view: View? -> openGallaNixInfo(view) }
        binding.certDownloadLayout.setOnClickListener { view: View? -> openCertDownload(view) }
        binding.contactSupportLayout.setOnClickListener { view: View? -> openContactSupport(view) }
        binding.qrCodeLayout.setOnClickListener { view: View? -> openQrCode(view) }
        // The earning reports entry is shown when any one of the three permission codes is found.
        // If none is found, no listener is set and the visibility stays as the layout defines it.
        val earningReport = PermissionDao.findPermissionByCode("EARNING_REPORT")
        val retailerEarningReport = PermissionDao.findPermissionByCode("RETAILER_EARNING_REPORT")
        val distributorEarningReport = PermissionDao.findPermissionByCode("DISTRIBUTOR_EARNING_REPORT")
        if (distributorEarningReport != null || retailerEarningReport != null || earningReport != null) {
            binding.earningReportsLayout.setOnClickListener { view: View? -> openEarningReports(view) }
            binding.earningReportsLayout.visibility = View.VISIBLE
        }
        binding.logoutLayout.setOnClickListener { view: View? -> confirmLogout(view) }
        // Uses activity!!, so this throws if the fragment has no activity at this point.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
        // Joins the stored first and last name with a single space.
        binding.nameText.text = PreferenceUtil.getString(context, "FIRST_NAME") + " " + PreferenceUtil.getString(context, "LAST_NAME")
        (activity as BaseActivity).setWindowTouchable(false)
        // Load agent details right away; reloaded with the real position once the last location is known
        presenter1.fetchNearbyAgentDetails(LatLng(0.0,0.0))
        binding.settingsLayout.setOnClickListener {view: View? -> openSettings(view)}
        // Both fine and coarse location must already be granted. If either is missing, only the
        // request with zero coordinates is made.
        if (ContextCompat.checkSelfPermission(context!!,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context!!,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The last-location callback can arrive after the fragment has been detached, and the
            // isAdded check skips the update in that case.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location : Location? ->
                    if (isAdded) updateLocation(location)
                }
        }
        return binding.root
    }

    /**
     * A null location means there was no last known fix, so the first result stays. Otherwise
     * touches are blocked again and a second fetch is made with the real latitude and longitude.
     */
    private fun updateLocation(location: Location?) {
        if(location != null) {
            (activity as BaseActivity).setWindowTouchable(false)
            presenter1.fetchNearbyAgentDetails(LatLng(location!!.latitude, location!!.longitude))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility of the certificate download entry depends on the CERT_DOWNLOAD permission,
        // while its click listener is set in onCreateView either way.
        val certDownload = PermissionDao.findPermissionByCode("CERT_DOWNLOAD")
        if (certDownload != null)
            binding.certDownloadLayout.visibility = View.VISIBLE
        else
            binding.certDownloadLayout.visibility = View.GONE
    }
}
