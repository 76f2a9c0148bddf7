/*
 * Drives a four-level address picker. loadState fetches the top list, and each submit call for a
 * level stores the pick, clears every deeper pick and fetches the next level's children from the
 * hierarchy service. Each fetch maps the first hierarchy group's elements into LocationEntry items
 * and pushes them to the view, with empty lists for deeper levels so stale choices disappear. The
 * four selection fields are the shared state. Loads must follow the order state, district,
 * sub-district, because each loader dereferences its parent pick with !!. submit then checks the
 * inputs in a fixed order and hands a built Address to the view.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.address

import functions.ResultConsumer

import android.annotation.SuppressLint

import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.Address
import `in`.dravivo.leadrapp.ui.onboarding.common.Coordinates
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.GetChildHierarchyElementRequest
import `in`.dravivo.network.responses.GetChildHierarchyElementResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

class AddAddressPresenter(
	apiService: APIService,
	val view: AddAddressContract.View
) :
	BaseApiHandler(apiService), AddAddressContract.Presenter {

	/**
	 * Current picks, one per level. A pick at any level nulls every deeper one, so a kept pick
	 * never belongs to a different parent.
	 */
	private var state: AddAddressContract.LocationEntry? = null
	private var district: AddAddressContract.LocationEntry? = null
	private var subDistrict: AddAddressContract.LocationEntry? = null
	private var village: AddAddressContract.LocationEntry? = null
	private var existingAddress: Address? = null

	/**
	 * Shared by all four loads. Only an APIError shows a message (its failure text, with code -1);
	 * every error is printed to the stack trace.
	 */
	private val onAddressElementLoadingError = ResultConsumer<Throwable> {
		if (it is APIError) {
			view.showMessage(-1, it.apiCompletionObject.failureMsg)
		}
		it.printStackTrace()
	}

	/**
	 * Asks for the children of the given parent, naming its level, its code and, when known, its
	 * element id. The reply goes through apiResponseTransformer into
	 * GetChildHierarchyElementResponse and is observed on the main thread, so the subscribers can
	 * call the view directly.
	 */
	private fun loadAddressElement(
		levelCode: String, elementCode: String,
		elementId: String? = null
	): Observable<GetChildHierarchyElementResponse> {
		return apiService
			.getChildHierarchyElements2(GetChildHierarchyElementRequest(view.context.applicationContext).apply {
				request = Request().apply {
					this.elementCode = elementCode
					this.levelCode = levelCode
					this.elementId = elementId
					this.templateCode = "GH-IN"
				}
			})

			.compose(apiResponseTransformer(view.gson, GetChildHierarchyElementResponse::class.java))
			.observeOn(AndroidSchedulers.mainThread())
	}

	/**
	 * Called only from submitState, after state has been set, so state!! holds.
	 */
	@SuppressLint("CheckResult")
	private fun loadDistrict() {
		System.out.println("Load district")
		loadAddressElement("STATE", state!!.code, state!!.elementId)
			.subscribe(ResultConsumer {
				// Only the first hierarchy group is read. If the response has no groups, or that
				// group has no elements, the view gets an empty district list.
				val districts = it.hierarchyElements
					.firstOrNull()
					?.elements ?: emptyList()
				System.out.println("Load district loaded "+districts)
				val items = ArrayList<AddAddressContract.LocationEntry>(10)
				districts.forEach { element ->
					items.add(
						AddAddressContract.LocationEntry(
							element.elementCode,
							element.elementName,
							element.elementId
						)
					)
				}
				view.onDistrictListUpdated(items)
				// The new state invalidates any earlier district, so both deeper lists are emptied
				// as well.
				view.onSubDistrictListUpdated(emptyList())
				view.onVillageListUpdated(emptyList())
			}, onAddressElementLoadingError)
	}

	/**
	 * Called only from submitDistrict after district is set. It empties the village list because
	 * the sub-district choices have changed.
	 */
	@SuppressLint("CheckResult")
	private fun loadSubDistrict() {
		loadAddressElement("DISTRICT", district!!.code, district!!.elementId)
			.subscribe(ResultConsumer {
				val districts = it.hierarchyElements
					.firstOrNull()
					?.elements ?: emptyList()
				val items = ArrayList<AddAddressContract.LocationEntry>(10)
				districts.forEach { element ->
					items.add(
						AddAddressContract.LocationEntry(
							element.elementCode,
							element.elementName,
							element.elementId
						)
					)
				}
				view.onSubDistrictListUpdated(items)
				view.onVillageListUpdated(emptyList())
			}, onAddressElementLoadingError)

	}

	@SuppressLint("CheckResult")
	private fun loadVillage() {
		// Village is the last level, so nothing below it needs clearing.
		loadAddressElement("SUB-DISTRICT", subDistrict!!.code, subDistrict!!.elementId)
			.subscribe(ResultConsumer {
				val districts = it.hierarchyElements
					.firstOrNull()
					?.elements ?: emptyList()
				val items = ArrayList<AddAddressContract.LocationEntry>(10)
				districts.forEach { element ->
					items.add(
						AddAddressContract.LocationEntry(
							element.elementCode,
							element.elementName,
							element.elementId
						)
					)
				}
				view.onVillageListUpdated(items)
			}, onAddressElementLoadingError)
	}

	@SuppressLint("CheckResult")
	override fun loadState() {
		// Top-level load with a fixed parent code and no element id. A fresh state list empties
		// all three deeper lists.
		this.loadAddressElement("COUNTRY", "356")
			.subscribe(ResultConsumer {
				val stateItems = it.hierarchyElements
					.firstOrNull()
					?.elements ?: emptyList()
				val items = ArrayList<AddAddressContract.LocationEntry>(20)
				stateItems.forEach { element ->
					items.add(
						AddAddressContract.LocationEntry(
							element.elementCode,
							element.elementName,
							element.elementId
						)
					)
				}
				view.onStateListUpdated(items)
				view.onDistrictListUpdated(emptyList())
				view.onSubDistrictListUpdated(emptyList())
				view.onVillageListUpdated(emptyList())
			}, onAddressElementLoadingError)
	}

	override fun preloadAddress(address: Address) {
		this.existingAddress = address
	}

	/**
	 * Checks run in order and stop at the first failure, so exactly one message is shown. For
	 * example, a blank pincode together with no state shows only the pincode error.
	 */
	override fun submit(
		pincode: String?,
		line1: String?,
		line2: String?,
		coordinates: Coordinates?
	) {
		if (pincode.isNullOrBlank()) {
			view.showMessage(-1, view.context.applicationContext.getString(R.string.error_invalid_pincode))
			return
		}


		if (line1.isNullOrBlank()) {
			view.showMessage(-1, view.context.applicationContext.getString(R.string.error_invalid_address))
			return
		}

		if (state == null) {
			view.showMessage(-1, view.context.applicationContext.getString(R.string.error_invalid_state))
			return
		}

		if (district == null) {
			view.showMessage(-1, view.context.applicationContext.getString(R.string.error_invalid_district))
			return
		}

		if (subDistrict == null) {
			view.showMessage(-1, view.context.applicationContext.getString(R.string.error_invalid_subdistrict))
			return
		}

		if (village == null) {
			view.showMessage(-1, view.context.applicationContext.getString(R.string.error_invalid_village))
			return
		}

		if (coordinates == null) {
			view.showMessage(-1, view.context.applicationContext.getString(R.string.error_location_unknown))
			return
		}

		// The Address gets the display values of the picks, not their codes, and a null line2
		// becomes "".
		view.onSubmit(
			Address(
				pincode,
				line1,
				line2 ?: "",
				state!!.value,
				district!!.value,
				subDistrict!!.value,
				village!!.value,
				coordinates,
				village!!.elementId!!
			)
		)
	}


	/**
	 * The equality check covers code, value and element id. Picking the same state again keeps the
	 * deeper picks and skips the refetch, while a different state triggers loadDistrict.
	 */
	override fun submitState(locationEntry: AddAddressContract.LocationEntry) {
		if (this.state != locationEntry) {
			this.state = locationEntry
			this.district = null
			this.subDistrict = null
			this.village = null
			loadDistrict()
		}
	}

	override fun submitDistrict(locationEntry: AddAddressContract.LocationEntry) {
		if (this.district != locationEntry) {
			this.district = locationEntry
			this.subDistrict = null
			this.village = null
			loadSubDistrict()
		}
	}

	override fun submitSubDistrict(locationEntry: AddAddressContract.LocationEntry) {
		if (this.subDistrict != locationEntry) {
			this.subDistrict = locationEntry
			this.village = null
			loadVillage()
		}
	}

	@SuppressLint("CheckResult")
	override fun submitVillage(locationEntry: AddAddressContract.LocationEntry) {
		if (this.village != locationEntry) {
			this.village = locationEntry
		}
	}

	/**
	 * Left empty; this presenter receives its results through its own subscribe callbacks instead.
	 */
	override fun onErrorResponse(apiCompletionObject: APICompletionObject) {}

	override fun onSubscribe() {}

	override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {}


}
