/*
 * Lets the user pick one point on a Google map and hands it back to the caller. start() opens the
 * screen for a result with a starting point. Once the map is ready, onCreate shows that point and
 * moves the marker on each tap. Done returns the last point under the same extra key, or null if
 * none was given or tapped.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract

/**
 * Picks the shop location on a map: a tap moves the marker, Done returns it as the "latlng"
 * extra (started with the current point, which may be null).
 */
class AddLocationActivity : BaseActivity() {

    companion object {
        private const val LAT_LNG = "latlng"

        /**
         * The caller reads the reply in onActivityResult under the request code it passes here; a
         * null latLng opens the map with no marker.
         */
        fun start(activity: Activity, requestCode: Int, latLng: LatLng?) {
            activity.startActivityForResult(Intent(activity, AddLocationActivity::class.java).putExtra(LAT_LNG, latLng), requestCode)
        }
    }

    private var selected: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_location)
        setupToolbar(R.string.add_location_title)
        selected = intent.getParcelableExtra(LAT_LNG)
        // Reuses a map fragment already in the container, as after recreation, and only otherwise
        // adds one; commitNow attaches it at once, so getMapAsync below runs on an attached
        // fragment.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.location_container) as? SupportMapFragment
            ?: SupportMapFragment().also { supportFragmentManager.beginTransaction().replace(R.id.location_container, it).commitNow() }
        mapFragment.getMapAsync { map ->
            selected?.let { showPoint(map, it) }
            map.setOnMapClickListener { point ->
                selected = point
                showPoint(map, point)
            }
        }
        findViewById<View>(R.id.btn_done).setOnClickListener {
            // Sends selected as it stands, so the caller must handle a null point.
            setResult(RESULT_OK, Intent().putExtra(LAT_LNG, selected))
            finish()
        }
    }

    private fun showPoint(map: GoogleMap, point: LatLng) {
        // Clearing first keeps a single marker on the map; the camera centres on the point at zoom
        // level 16.
        map.clear()
        map.addMarker(MarkerOptions().position(point))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16f))
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun getTransactionKeys(): List<String> = emptyList()
}
