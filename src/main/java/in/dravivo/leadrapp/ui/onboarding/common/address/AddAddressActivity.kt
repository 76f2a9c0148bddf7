/*
 * Collects a postal address with a map point and returns it to the caller as an activity result.
 * Three text fields hold the pin code and two address lines, and four cascading spinners pick
 * state, district, sub-district and village. Each spinner change is passed to the presenter, which
 * answers through the on…ListUpdated callbacks. The point can come from an address passed in, from
 * the device's fused location, or from AddLocationActivity; every source writes currentLatLong,
 * whose observer redraws the marker once the map is ready. A valid submit hands the fields to the
 * presenter, and onSubmit sets the Address as the result and finishes.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.address

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.lanravio.R
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import app.databinding.FormSpinnersBinding
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.Address
import `in`.dravivo.leadrapp.ui.onboarding.common.Coordinates

import kotlin.properties.Delegates

class AddAddressActivity : BaseActivity(), OnMapReadyCallback, AddAddressContract.View {


    companion object {
        private const val PERMISSIONS_REQUEST_LOCATION = 100
        private const val PERMISSIONS_REQUEST_LOCATION_LAT_LNG = 100

        private const val ADDRESS = "address"


        /**
         * Starts for a result. A non-null address pre-fills the fields and preselects matching
         * spinner entries; with null the form starts empty.
         */
        fun start(activity: Activity, requestCode: Int, address: Address? = null) {
            val intent = Intent(activity, AddAddressActivity::class.java)
            intent.putExtra(ADDRESS, address)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as the Activity overload, but the result is delivered to the fragment.
         */
        fun start(fragment: Fragment, requestCode: Int, address: Address? = null) {
            val intent = Intent(fragment.requireContext(), AddAddressActivity::class.java)
            intent.putExtra(ADDRESS, address)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var binding: FormSpinnersBinding
    private val fusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * When non-null, pre-fills the text fields and the point, and is matched by name against each
     * spinner list as it arrives.
     */
    private var existingAddress: Address? = null

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    /**
     * Handles the return from AddLocationActivity, opened by a map tap; the picked point replaces
     * currentLatLong, and the observer moves the marker and camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == PERMISSIONS_REQUEST_LOCATION_LAT_LNG) {
            currentLatLong = data?.getParcelableExtra("latlng")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address)
        setupToolbar(R.string.add_address, R.drawable.ic_close)
        // Read before the map and spinners are set up, since updateFieldFromExistingAddress and
        // the list callbacks depend on it; a missing or non-Address extra gives null.
        existingAddress = intent.getSerializableExtra(ADDRESS) as? Address
        (supportFragmentManager.findFragmentById(`in`.dravivo.leadrapp.R.id.mapFragment) as? SupportMapFragment)?.getMapAsync(
            this
        )

        binding.confirmAccountNumberEdit.setTextInputLayout(binding.confirmAccountNumberLayout)
        binding.accountNameEdit.setTextInputLayout(binding.accountNameLayout)
        binding.accountNumberEdit.setTextInputLayout(binding.accountNumberLayout)
        // Runs before the map is ready, so the observer only stores the point here and onMapReady
        // draws it.
        updateFieldFromExistingAddress()

        binding.submitButton.setOnClickListener {
            validateAndSubmit()
        }

        // Spinner choices reach the presenter only through these change listeners, since submit
        // receives just the text fields and coordinates.
        binding.secondSpinner.setOnSpinnerItemChanged { _, _, _ ->
            presenter.submitState(binding.secondSpinner.selectedItem as AddAddressContract.LocationEntry)
        }

        binding.firstSpinner.setOnSpinnerItemChanged { _, _, _ ->
            presenter.submitDistrict(binding.firstSpinner.selectedItem as AddAddressContract.LocationEntry)
        }

        binding.thirdSpinner.setOnSpinnerItemChanged { _, _, _ ->
            presenter.submitSubDistrict(binding.thirdSpinner.selectedItem as AddAddressContract.LocationEntry)
        }

        binding.fourthSpinner.setOnSpinnerItemChanged { _, _, _ ->
            presenter.submitVillage(binding.fourthSpinner.selectedItem as AddAddressContract.LocationEntry)
        }

        // Called after every listener is attached, so the presenter's responses find the spinners
        // ready.
        presenter.loadState()
    }

    /**
     * Replaces the district choices. When editing, the entry whose value equals the stored
     * district name is selected by its code; with no match nothing is selected.
     */
    override fun onDistrictListUpdated(district: List<AddAddressContract.LocationEntry>) {
        binding.firstSpinner.setDataSource(district)

        existingAddress?.let { existing ->
            district.find { it.value == existing.district }?.let {
                binding.firstSpinner.setItemByCode(it.code)
            }
        }
    }

    var googleMap: GoogleMap? = null
    var marker: Marker? = null

    /**
     * Makes the map a static preview with scroll, rotate and zoom controls off; a tap opens
     * AddLocationActivity seeded with the current point so a new one can be picked.
     */
    override fun onMapReady(map: GoogleMap) {

        map.apply {
            uiSettings.apply {
                setScrollGesturesEnabled(false)
                setRotateGesturesEnabled(false)
                setZoomControlsEnabled(false)
                isMapToolbarEnabled = false
            }

            //set type
            mapType = GoogleMap.MAP_TYPE_NORMAL
            setOnMapClickListener {
                println("Location clicled")
                AddLocationActivity.start(
                    this@AddAddressActivity,
                    PERMISSIONS_REQUEST_LOCATION_LAT_LNG,
                    currentLatLong
                )
            }
        }


        // Must be set before the reassignment below, because the observer draws only through
        // googleMap.
        googleMap = map
        // Re-assign so the observer places the marker on the now ready map
        currentLatLong = currentLatLong
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is requested, so only the first grant result is checked; an empty
        // array counts as a denial.
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted, you can access location here
                fetchLastLocation()
            } else {
                // Permission was denied
                Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Requesting on every start pairs with removeLocationUpdates in onStop, so updates run only
     * while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        requestPermissionsAndFetchLocation()
    }

    /**
     * Only the first location in each batch is used. A fix fills currentLatLong only while no
     * point has been set by any source.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(location: LocationResult?) {
            location?.locations?.firstOrNull()?.let {
                println("Fetched $it")

                if (currentLatLong == null) currentLatLong = LatLng(it.latitude, it.longitude)
            }
        }
    }

    /**
     * Despite the name, this asks for continuing updates rather than a single last fix. They are
     * delivered on the main looper so the callback can touch the map, and callers reach it only
     * after the permission check or below API 23.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {

        println("Requesting location")

        val locationRequest = LocationRequest()

        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper()
        )
    }

    private fun requestPermissionsAndFetchLocation() {
        // Below API 23, location permission is granted at install, so updates start directly;
        // otherwise a missing grant is routed through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fetchLastLocation()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    listOf(Manifest.permission.ACCESS_FINE_LOCATION).toTypedArray(),
                    PERMISSIONS_REQUEST_LOCATION
                )
            }
        } else {
            fetchLastLocation()
        }
    }

    /**
     * Uses the same matching as the district list, against the stored state name.
     */
    override fun onStateListUpdated(state: List<AddAddressContract.LocationEntry>) {
        println("State $state")


        binding.secondSpinner.setDataSource(state)

        existingAddress?.let { existing ->
            state.find { it.value == existing.state }?.let {
                binding.secondSpinner.setItemByCode(it.code)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Returns the Address under the same key that is used to pass one in.
     */
    override fun onSubmit(address: Address) {
        val responseIntent = Intent()
        responseIntent.putExtra(ADDRESS, address)
        setResult(Activity.RESULT_OK, responseIntent)
        finish()
    }

    /**
     * Sub-district and village lists follow the same pattern, matching the stored names.
     */
    override fun onSubDistrictListUpdated(subDistrict: List<AddAddressContract.LocationEntry>) {
        binding.thirdSpinner.setDataSource(subDistrict)

        existingAddress?.let { existing ->
            subDistrict.find { it.value == existing.subDistrict }?.let {
                binding.thirdSpinner.setItemByCode(it.code)
            }
        }
    }

    override fun onVillageListUpdated(villages: List<AddAddressContract.LocationEntry>) {
        binding.fourthSpinner.setDataSource(villages)

        existingAddress?.let { existing ->
            villages.find { it.value == existing.village }?.let {
                binding.fourthSpinner.setItemByCode(it.code)
            }
        }
    }

    /**
     * The three bound fields carry the pin code and the first and second address lines, in that
     * order. Stored coordinates are floats widened to Double; with no address every value is null,
     * leaving the fields empty and the point unset.
     */
    private fun updateFieldFromExistingAddress() {
        binding.confirmAccountNumberEdit.setText(existingAddress?.pinCode)
        binding.accountNameEdit.setText(existingAddress?.address1)
        binding.accountNumberEdit.setText(existingAddress?.address2)
        val latlng =
            existingAddress?.coordinates?.let { LatLng(it.lat.toDouble(), it.long.toDouble()) }
        currentLatLong = latlng
    }

    /**
     * Each non-null assignment, even of the same value, removes the old marker, animates to zoom
     * 15 on the point and adds a new marker. While googleMap is null nothing is drawn and marker
     * stays null, and assigning null leaves the map untouched.
     */
    private var currentLatLong: LatLng? by Delegates.observable(null) { _, old, new ->
        new?.let {
            println("Udpated ${googleMap == null}")

            marker?.remove()
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(it, 15f)
            )
            val cameraPinIcon = googleMap?.let { BitmapDescriptorFactory.fromResource(R.drawable.ic_camera) }
            marker = googleMap?.addMarker(MarkerOptions().position(it))

        }
    }

    private fun validateAndSubmit() {
        // listOf evaluates every element before all() checks them, so every invalid field shows
        // its error at once instead of stopping at the first.
        val isValid = listOf(
            binding.confirmAccountNumberEdit.validate(),
            binding.accountNameEdit.validate(),
            binding.accountNumberEdit.validate(),
            binding.secondSpinner.validate(),
            binding.firstSpinner.validate(),
            binding.thirdSpinner.validate(),
            binding.fourthSpinner.validate(),
            validateCoordinates(),
        ).all { it }
        if (isValid) {
            // Coordinates are narrowed to Float, which keeps about seven significant digits, so a
            // longitude of 77.5945627 keeps only about five decimals.
            val coordinates =
                currentLatLong?.let { Coordinates(it.latitude.toFloat(), it.longitude.toFloat()) }
            presenter.submit(
                binding.confirmAccountNumberEdit.getEnteredValue(),
                binding.accountNameEdit.getEnteredValue(),
                binding.accountNumberEdit.getEnteredValue(),
                coordinates
            )
        }
    }

    /**
     * With no point yet, this shows an error whose action opens the system location settings, and
     * it starts another permission check and location request so a later submit may succeed.
     */
    private fun validateCoordinates(): Boolean {
        currentLatLong?.let {
            return true
        } ?: run {
            showError(getString(R.string.location_permission_denied)) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            requestPermissionsAndFetchLocation()
            return false
        }
    }

    /**
     * Created on its first use, which is loadState in onCreate; it is held here because
     * getBasePresenter returns null.
     */
    private val presenter by lazy {
        AddAddressPresenter(apiService, this)
    }

    override fun getBasePresenter(): Nothing? = null
    override fun getContext(): android.content.Context = this

    override fun initPresenter() {}
}
