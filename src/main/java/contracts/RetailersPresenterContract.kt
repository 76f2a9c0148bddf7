/*
 * Presenter contract with one request: load the retailers near a Google Maps LatLng location.
 */
package contracts

import com.google.android.gms.maps.model.LatLng
import `in`.dravivo.leadrapp.base.BaseContract

interface RetailersPresenterContract : BaseContract.BasePresenter {
    fun loadNearbyRetailers(location: LatLng)
}
