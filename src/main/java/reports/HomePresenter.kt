/*
 * Home tab requests: token registration with a position, nearby agents, a permission check and the
 * wallet balance.
 */
package reports

import com.google.android.gms.maps.model.LatLng

/**
 * Home tab presenter (TaskMapPresenter).
 */
interface HomePresenter {
    fun registerFcmToken(location: LatLng)
    fun fetchNearbyAgents(location: LatLng)
    fun checkPermission(permission: String)
    fun fetchWalletBalance()
}
