/*
 * Collects a retailer's shop details and sends them either as an L3 create-or-upgrade agent
 * request or as a remedial task submission, depending on the submission type set earlier.
 * setSubmissionType should be called before submitBusiness; for a task it also loads the task's
 * details and shows any business they hold. For onboarding, setRetailerProfile must supply a
 * profile first, or the upgrade does nothing. Progress, results and failures all go back through
 * the BusinessResultListener view's callbacks.
 */
package `in`.dravivo.leadrapp.ui.onboarding.retailer.shop

import android.annotation.SuppressLint
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.Business
import `in`.dravivo.leadrapp.ui.onboarding.common.RetailerProfile
import `in`.dravivo.leadrapp.ui.onboarding.remedial.RemedialActionService
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CreateOrUpgradeAgent
import `in`.dravivo.network.requests.CreateOrUpgradeAgentRequest
import `in`.dravivo.network.responses.CreateOrUpgradeAgentResponse
import `in`.dravivo.network.responses.GetParentHierarchyListResponse
import `in`.dravivo.network.responses.GetTaskDetailsResponse
import `in`.dravivo.network.responses.TaskUpdateResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import io.reactivex.android.schedulers.AndroidSchedulers
import contract.BusinessResultListener
import contract.SubmissionType
import io.reactivex.disposables.Disposable

class ShopDetailsPresenter(apiService: APIService, private val view: BusinessResultListener) : BaseApiHandler(apiService) {

	/**
	 * Built with response transformers for task details, parent hierarchy and task updates, which
	 * are the responses this service parses.
	 */
	private val remedialActionService = RemedialActionService(apiService, view.gson, view.context.applicationContext,
			apiResponseTransformer(view.gson, GetTaskDetailsResponse::class.java),
			apiResponseTransformer(view.gson, GetParentHierarchyListResponse::class.java),
			apiResponseTransformer(view.gson, TaskUpdateResponse::class.java))
	/**
	 * Shared state that setBusiness, submitBusiness and setRetailerProfile fill in and
	 * upgradeRetailer and submitTask read; each stays null until set.
	 */
	private var business: Business? = null
	private var retailerProfile: RetailerProfile? = null
	private var submissionType: SubmissionType? = null

	/**
	 * Combines the profile and business into a single L3 request with one address entry of type
	 * OFFICE.
	 */
	private fun buildUpgradeAgent(agentId: String, profile: RetailerProfile, business: Business): CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L3> {

		val agentDetails = CreateOrUpgradeAgentRequest.L3.AgentDetails(agentId, profile.email, profile.preferredLanguage,
				profile.preferredLanguageValue, profile.imageCode)

		// The open and close times are turned into strings through interpolation.
		val shopDetails = CreateOrUpgradeAgentRequest.L3.ShopDetail(business.businessName, business.shopSize, business.shopSizeValue,
				business.turnOver, business.turnOverValue, business.businessType, business.businessTypeValue,
				"${business.openTime}", "${business.closeTime}", business.closedOn, business.shopImageCode)

		val address = business.address
		// Coordinates are joined as "lat,long", so lat 12.9 and long 77.6 become "12.9,77.6".
		val addressDetailList = listOf(CreateOrUpgradeAgentRequest.L3.AddressDetail("OFFICE", address.address1,
				address.address2, "", "",
				address.vtcId, listOf(address.coordinates.lat, address.coordinates.long).joinToString(","), address.pinCode))

		val agentRequest = CreateOrUpgradeAgentRequest.L3(agentDetails, addressDetailList, shopDetails)
		return CreateOrUpgradeAgent(view.context.applicationContext, agentRequest)
	}

	private fun onUpgradeError(throwable: Throwable) {
		// An APIError passes its failure message to the view; any other error passes its own message.
		if (throwable is APIError) {
			view.upgradationFailed(throwable.apiCompletionObject.failureMsg)
		} else {
			view.upgradationFailed(throwable.message.orEmpty())
		}
	}

	/**
	 * The response body is ignored; only the agent id goes to the view.
	 */
	private fun onUpgradeSuccess(agentId: String, response: CreateOrUpgradeAgentResponse.L3) {
		view.onRetailerUpgraded(agentId)
	}

	private fun onUpgradeStarted(disposable: Disposable) {
		view.upgradingRetailer()
	}

	/**
	 * Relies on business being non-null, which submitBusiness guarantees by setting it just before
	 * this call.
	 */
	private fun submitTask() {
		remedialActionService.submitShopDetails(business!!,
				onSuccess = { view.onTaskSubmitted(null) },
				onError = { view.onTaskSubmitted((it as? APIError)?.apiCompletionObject?.failureMsg ?: it.message) },
				onStart = { view.submittingTask() })
	}

	override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {

	}

	override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {

	}

	fun getView(): BusinessResultListener {
		return view
	}

	/**
	 * Only a Task type starts a load; the reason, any loaded Business and the end of loading are
	 * each passed to the view.
	 */
	fun setSubmissionType(type: SubmissionType) {
		submissionType = type
		if (type is SubmissionType.Task) {
			remedialActionService.loadTaskDetails(type.taskId, RemedialActionService.TASK.AGENT_SHOP,
					onReasonFound = { view.updateTaskReason(it) },
					onSuccess = { if (it is Business) view.showBusiness(it) },
					onEnd = { view.loadingTaskComplete(it) },
					onStart = { view.loadingTask() })
		}
	}

	@SuppressLint("CheckResult")
	fun upgradeRetailer(agentId: String) {
		// Upgrade only once both the profile and the shop details are known
		if (listOf(retailerProfile, business).all { it != null }) {
			// The view hears upgradingRetailer on subscribe, then exactly one of success or
			// failure, all on the main thread; the returned Disposable is not kept.
			apiService.createRetailerL3(buildUpgradeAgent(agentId, retailerProfile!!, business!!)).toObservable()
					.compose(apiResponseTransformer(view.gson, CreateOrUpgradeAgentResponse.L3::class.java))
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe { onUpgradeStarted(it) }
					.subscribe({ onUpgradeSuccess(agentId, it) }, { onUpgradeError(it) })
		}
	}

	/**
	 * Stores the business, then sends it according to the current submission type.
	 */
	fun submitBusiness(business: Business) {
		this.business = business
		// If no submission type has been set it is null, falls to the else branch, and nothing is
		// sent.
		submissionType.let {
			when (it) {
				is SubmissionType.Onboarding -> upgradeRetailer(it.agentId)
				is SubmissionType.Task -> submitTask()
				else -> {}
			}
		}
	}

	/**
	 * A null profile blocks any later onboarding upgrade until a non-null one is set.
	 */
	fun setRetailerProfile(profile: RetailerProfile?) {
		retailerProfile = profile
	}

	fun setBusiness(business: Business) {
		this.business = business
	}
}
