/*
 * Defines what passes between an address screen with four dependent pick lists and the presenter
 * that fills them. The view receives the list for each level, any messages and the finished
 * Address. The presenter receives the user's pick at each level and the free-text fields.
 * LocationEntry carries a code, a display value and an optional element id between the two sides,
 * and is Serializable.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.address

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.Address
import `in`.dravivo.leadrapp.ui.onboarding.common.Coordinates
import `in`.dravivo.util.utils.MinimalElement

import java.io.Serializable

class AddAddressContract : BaseContract() {

	/**
	 * Each list callback replaces the whole list for its level; an empty list means that level has
	 * nothing to pick yet.
	 */
	interface View : BaseContract.BaseView {
		override fun showMessage(code: Int, message: String)

		fun showMessage(
			view: android.view.View,
			code: Int,
			message: String
		)

		fun onStateListUpdated(state: List<LocationEntry>)

		fun onDistrictListUpdated(district: List<LocationEntry>)

		fun onSubDistrictListUpdated(subDistrict: List<LocationEntry>)

		fun onVillageListUpdated(villages: List<LocationEntry>)

		fun onSubmit(address: Address)
	}

	interface Presenter : BaseContract.BasePresenter {

		fun clearSubscriptions()

		fun disposeSubscriptions()

		fun onSubscribe()

		fun loadState()

		fun preloadAddress(address: Address)

		fun submitState(locationEntry: LocationEntry)

		fun submitDistrict(locationEntry: LocationEntry)

		fun submitSubDistrict(locationEntry: LocationEntry)

		fun submitVillage(locationEntry: LocationEntry)

		fun submit(
			pincode: String?, line1: String?,
			line2: String?,
			coordinates: Coordinates?
		)
	}

	/**
	 * As a data class, equality compares code1, value1 and elementId together; the presenter
	 * relies on this to ignore a second pick of the same entry.
	 */
	data class LocationEntry(
		private val code1: String,
		private val value1: String,
		val elementId : String? = null
	) : Serializable,
		MinimalElement {

		override fun getCode(): String = code1

		override fun getValue(): String = value1
	}
}
