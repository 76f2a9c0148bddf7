/*
 * Requests for nearby agent details at a position and for a user's document download.
 */
package reports

import com.google.android.gms.maps.model.LatLng
import `in`.dravivo.leadrapp.base.BaseContract

interface AgentDetailsPresenterContract : BaseContract.BasePresenter {
    fun fetchNearbyAgentDetails(location: LatLng)
    fun downloadDocument(userId: String)
}
