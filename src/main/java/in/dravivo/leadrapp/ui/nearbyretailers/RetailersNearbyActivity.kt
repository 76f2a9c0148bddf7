/*
 * Shows a map around the device's network location with markers for nearby retailers, or a single
 * retailer when the launching intent carries an "Agent" extra. onCreate asks for fine-location
 * permission, starts location updates and requests the map asynchronously; onMapReady sets up the
 * map and places the passed-in Agent's marker. The first location fix after the map is ready
 * centres the camera, draws a circle, stops updates and, with no Agent extra, asks the presenter
 * for retailers, which return through showAgents as markers. Tapping a marker opens a bottom sheet
 * with that Agent's details, and presenter errors appear in an info dialog.
 */
package `in`.dravivo.leadrapp.ui.nearbyretailers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.requests.Agent
import `in`.dravivo.network.responses.ResponseStatus
import bottomsheets.RetailersDetailsBottomSheet
import contracts.RetailersPresenterContract
import contracts.RetailersView
import app.databinding.ProgressLoaderBinding as ActivityRetailersNearbyBinding
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import presenters.RetailersPresenter

class RetailersNearbyActivity : BaseActivity(), OnMapReadyCallback, LocationListener, RetailersView,
    GoogleMap.OnMarkerClickListener {

    private lateinit var binding: ActivityRetailersNearbyBinding
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Created on the first getPresenter call with BaseActivity's apiService and this activity as
     * the view, then reused by later calls.
     */
    private var presenter: RetailersPresenter? = null
    private var locationManager: LocationManager? = null
    private lateinit var googleMap: GoogleMap
    /**
     * Filled by showAgents; onMarkerClick looks up the tapped marker's title among these names.
     */
    private var agents: MutableList<Agent> = mutableListOf()

    private fun getPresenter(): RetailersPresenterContract {
        if (presenter == null) {
            presenter = RetailersPresenter(apiService, this)
        }
        return presenter!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityRetailersNearbyBinding>(this, R.layout.activity_retailers_nearby)

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        mapFragment.getMapAsync(this)
        // "location" is the value of Context.LOCATION_SERVICE.
        locationManager = getSystemService("location") as LocationManager

        // Updates start here only if permission is already held; otherwise the prompt runs, and
        // onRequestPermissionsResult starts them after a grant.
        if (checkLocationPermission()){
            // Network provider, with at least 400 ms and 1000 m between updates.
            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000F,
                this
            )
        }

        binding.logo.setOnClickListener(this::handleBackClick)

        // The details sheet opens at once, but the marker waits for onMapReady because googleMap
        // is not set yet.
        if(intent.hasExtra("Agent")) {
            val agent = intent.getSerializableExtra("Agent") as Agent
            showRetailerDetails(agent)
        }
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    override fun onMapReady(map: GoogleMap?) {
        googleMap=map!!
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        googleMap.uiSettings.apply {
            isZoomGesturesEnabled = true
            isRotateGesturesEnabled = true
        }

        // The blue my-location layer stays off unless fine-location permission is held below, and
        // its button stays hidden either way.
        googleMap.isMyLocationEnabled =false
        googleMap.uiSettings.isMyLocationButtonEnabled=false
        googleMap.setOnMarkerClickListener(this)

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000F,
                this
            )
            googleMap.isMyLocationEnabled=true
        }

        if(intent.hasExtra("Agent")) {
            val agent = intent.getSerializableExtra("Agent") as Agent
            addRetailerMarker(agent.latitude.toDouble(), agent.longitude.toDouble(), agent.name)
        }
    }

    override fun onLocationChanged(loc: Location) {
        // Fixes that arrive before onMapReady are dropped, and updates keep running so a later fix
        // can be used.
        if (!::googleMap.isInitialized) return
        val latlng = LatLng(loc.latitude, loc.longitude)
        // Zoom 12 with a 4000 m radius draws a 4 km circle around the fix.
        val zoomLevel = 12.0f
        val circleRadius = 4000.0

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latlng, zoomLevel)
        googleMap.animateCamera(cameraUpdate)
        // Updates stop after the first handled fix, so the camera move, circle and retailer load
        // happen once.
        locationManager?.removeUpdates(this)

        googleMap.addCircle(
            CircleOptions()
            .center(latlng)
            .radius(circleRadius)
            .strokeColor(ContextCompat.getColor(this, R.color.blue_257CFF_25))
            .fillColor(ContextCompat.getColor(this, R.color.map_circle_colour))
        )

        // In single-retailer mode the map shows only the passed-in Agent's marker.
        if(!intent.hasExtra("Agent")) {
            getPresenter().loadNearbyRetailers(latlng)
        }
    }

    /**
     * Left empty; older LocationListener versions require this method.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

    // Returns true only if the location permission is already granted; otherwise asks for it
    private fun checkLocationPermission(): Boolean {
        // Becomes false whenever the permission is missing, whether the rationale dialog or the
        // system prompt is shown.
        var isAccess = true

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // True when the user has denied the permission before, so the user is sent to the
            // app's settings page instead of the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.permission_required)
                    .setMessage(R.string.location_permission)
                    .setNegativeButton("Exit", null)
                    .setPositiveButton("Go to Settings") { _, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // A "package:" URI opens the details page of this app in system settings.
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }.create().show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    permissionRequestCode)
            }
            isAccess = false
        }
        return isAccess
    }

    /**
     * Links the request made in checkLocationPermission to the result handled in
     * onRequestPermissionsResult.
     */
    private val permissionRequestCode=2


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // Only one permission was requested, so index 0 is its result; an empty array means
            // the request was cancelled.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // requestLocationUpdates needs the permission held, so it is checked again before
                // the call.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000F,
                        this
                    )
                }
            } else {
                // On denial, the same dialog as in checkLocationPermission points the user to
                // settings.
                AlertDialog.Builder(this)
                    .setTitle(R.string.permission_required)
                    .setMessage(R.string.location_permission)
                    .setNegativeButton("Exit", null)
                    .setPositiveButton("Go to Settings") { _, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }.create().show()
            }
        }
    }

    /**
     * Anchor (0.5, 0.5) centres the icon on the coordinate. The name becomes the title that
     * onMarkerClick matches against agents.
     */
    private fun addRetailerMarker(lat: Double, lng: Double, name: String) : Marker? {
        return googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(lat, lng))
                .anchor(0.5f, 0.5f)
                .title(name)
                .icon(createMarkerIcon(this, R.drawable.ic_store))
        )
    }

    /**
     * Returning true consumes the click, so the map neither shows its own info window nor moves
     * the camera.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // Check if BottomSheetDialogFragment is already open
        val existingSheet =
            supportFragmentManager.findFragmentByTag("RetailersDetailsBottomSheetDialogFragment") as RetailersDetailsBottomSheet?
        if (existingSheet == null || !existingSheet.isVisible) {
            if(intent.hasExtra("Agent")) {
                val agent = intent.getSerializableExtra("Agent") as Agent
                showRetailerDetails(agent)
            }
            else {
                // Starts from the first agent; the loop keeps the last agent whose name equals the
                // title. Duplicate names resolve to the later entry, and no match leaves
                // agents[0].
                var selectedAgent = agents[0]

                for (agent in agents) {
                    if (marker!!.title == agent.name) {
                        selectedAgent = agent
                    }
                }
                showRetailerDetails(selectedAgent)
            }
        }
        return true
    }

    /**
     * Passes the Agent to the sheet under the "agent" key and shows it with the tag that
     * onMarkerClick checks.
     */
    private fun showRetailerDetails(agent: Agent) {
        val bottomSheet = RetailersDetailsBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("agent", agent)

        bottomSheet.arguments=bundle

        bottomSheet.show(supportFragmentManager, "RetailersDetailsBottomSheetDialogFragment")
    }

    /**
     * Closes the whole activity on dismiss when the status code is "NR-220124", and otherwise
     * closes only the dialog.
     */
    class ErrorDialogCallback(private val status: ResponseStatus, private val activity: RetailersNearbyActivity,
                              private val dialog: InfoDialogFragment
    ) : ErrorDialogListener {
        override fun onDismiss() {
            if(status.code == "NR-220124")
                activity.finish()
            else
                dialog.dismiss()
        }
    }

    private fun showErrorDialog(title: String, reponsestatus: ResponseStatus) {
        val dialog = InfoDialogFragment.newInstance(title, reponsestatus.message)

        dialog.setButtonListeners(ErrorDialogCallback(reponsestatus, this, dialog))

        // commitAllowingStateLoss lets the dialog be added even after the activity's state has
        // been saved.
        supportFragmentManager.beginTransaction()
            .add(dialog, "Errordialog")
            .commitAllowingStateLoss()
    }

    /**
     * Layers the given icon over the marker shape in one bitmap the size of the shape. Returns
     * null if either drawable cannot be loaded.
     */
    private fun createMarkerIcon(context: Context, vectorDrawableResourceId: Int): BitmapDescriptor? {
        // Retrieve the vector drawable for the marker shape
        val markerShape = ContextCompat.getDrawable(context, R.drawable.ic_marker_shape)
            ?: return null

        markerShape.setBounds(0, 0, markerShape.intrinsicWidth, markerShape.intrinsicHeight)

        // Retrieve the vector drawable for the inner icon
        val innerIcon = ContextCompat.getDrawable(context, vectorDrawableResourceId) ?: return null
        // The icon is inset and shrunk by 8 px in each axis: a 24x24 icon spans 16 to 32, a 16 px
        // square.
        innerIcon.setBounds(
            16,
            16,
            innerIcon.intrinsicWidth + 8,
            innerIcon.intrinsicHeight + 8
        )

        // Create a bitmap for the marker with the desired size
        val width = markerShape.intrinsicWidth
        val height = markerShape.intrinsicHeight
        // ARGB_8888 keeps the area outside the shape transparent.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Draw the marker shape and inner icon onto the canvas
        val canvas = Canvas(bitmap)

        // The shape is drawn first so the icon paints on top of it.
        markerShape.draw(canvas)
        innerIcon.draw(canvas)

        // Create a bitmap descriptor from the bitmap
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onDestroy() {
        // Stops updates so the location manager no longer calls back into a destroyed activity.
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    /**
     * BaseActivity gets no presenter from here; this screen's presenter is kept separately in
     * presenter.
     */
    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun showError(reponsestatus: ResponseStatus) {
        showErrorDialog("Failure", reponsestatus)
    }

    override fun showLoading() {
        super.showLoading()
        // The layout's own progressBar is shown in addition to whatever the base class displays.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    override fun getContext(): Context = this

    /**
     * Replaces the stored list and adds one marker per agent; markers from an earlier call stay on
     * the map.
     */
    override fun showAgents(agents: MutableList<Agent>?) {
        this.agents = agents!!
        for(t in agents) {
            addRetailerMarker(t.latitude.toDouble(), t.longitude.toDouble(), t.name)
        }
    }

    override fun getTransactionKeys(): MutableList<String> {
        return mutableListOf()
    }
}
