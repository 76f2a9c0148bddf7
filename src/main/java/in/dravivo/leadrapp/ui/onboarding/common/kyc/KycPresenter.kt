/*
 * Collects the Aadhaar and PAN details entered during onboarding and, depending on the flow type,
 * passes them on. A flow ends in one of three ways: the details go back to the view, a retailer is
 * upgraded on the server, or a remedial task is submitted. The view sends submit events for each
 * document, which upload the images and store the details together with the code the server
 * returns. A later call to submit checks that the flow has the documents it needs and then
 * dispatches them. The three fields flowType, aadhaarDetail and panDetail are shared by every
 * method, so updateFlowType has to be called before submit does anything.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.kyc

import io.reactivex.functions.Consumer
import android.annotation.SuppressLint
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.ui.onboarding.common.AadhaarDetail
import `in`.dravivo.leadrapp.ui.onboarding.common.PanDetail
import `in`.dravivo.leadrapp.ui.onboarding.remedial.RemedialActionService
import `in`.dravivo.network.core.APIService
import `in`.dravivo.network.requests.CreateOrUpgradeAgent
import `in`.dravivo.network.requests.CreateOrUpgradeAgentRequest
import `in`.dravivo.network.requests.UploadDocumentRequest
import `in`.dravivo.network.responses.CreateOrUpgradeAgentResponse
import `in`.dravivo.network.responses.GetParentHierarchyListResponse
import `in`.dravivo.network.responses.GetTaskDetailsResponse
import `in`.dravivo.network.responses.TaskUpdateResponse
import `in`.dravivo.network.responses.UploadDocumentResponse
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.network.utils.APIError
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/**
 * Presenter for the KYC screen; all view callbacks from uploads and the upgrade request are
 * delivered on the Android main thread.
 */
class KycPresenter(apiService: APIService, val view : KycContract.View) : BaseApiHandler(apiService), KycContract.Presenter {
    /**
     * Null until updateFlowType runs; while it is null, submit neither validates nor dispatches
     * anything.
     */
    private var flowType: KycContract.FlowType? = null
    /**
     * Set after a successful upload, after a same-image resubmit, or when a POA remedial task is
     * loaded; null means no Aadhaar has been captured yet.
     */
    private var aadhaarDetail: AadhaarDetail? = null
    /**
     * Same lifecycle as aadhaarDetail, filled by PAN uploads or a POI remedial task.
     */
    private var panDetail: PanDetail? = null

    /**
     * Built while the presenter is being constructed, so view.gson and view.context must already
     * be usable at that point.
     */
    private val remedialActon = RemedialActionService(
        apiService,
        view.gson,
        view.context.applicationContext,
        apiResponseTransformer(view.gson, GetTaskDetailsResponse::class.java),
        apiResponseTransformer(view.gson, GetParentHierarchyListResponse::class.java),
        apiResponseTransformer(view.gson, TaskUpdateResponse::class.java)
    )

    /**
     * Opens the add screen when no Aadhaar is held, otherwise the update screen; the boolean
     * passed is true only in the POA remedial flow.
     */
    override fun requestAddOrUpdateAadhaarDetail() {
        if (flowType is KycContract.FlowType.POARemedialFlow) {
            if (aadhaarDetail == null) {
                view.openAddAadhaarView()
            } else {
                view.openUpdateAadhaarView(aadhaarDetail!!, true)
            }
        } else {
            if (aadhaarDetail == null) {
                view.openAddAadhaarView()
            } else {
                view.openUpdateAadhaarView(aadhaarDetail!!,false)
            }
        }
    }

    /**
     * Same add-or-update choice for PAN, with no flow-specific flag.
     */
    override fun requestAddOrUpdatePanDetail() {
        if (panDetail == null) {
            view.openAddPANView()
        } else {
            view.openUpdatePANView(panDetail!!)
        }
    }

    /**
     * First checks, per flow, that the documents that flow needs are present: Retailer and
     * DISTRIBUTOR need both, POI remedial needs PAN and POA remedial needs Aadhaar. The !! uses
     * below depend on these early returns.
     */
    override fun submit(event: KYCProceedEvent) {
        if (flowType is KycContract.FlowType.Retailer || flowType is KycContract.FlowType.DISTRIBUTOR) {
            if (aadhaarDetail == null) {
                view.showMessage(-1, view.context.getString(R.string.add_aadhaar_details))
                return
            }

            if (panDetail == null) {
                view.showMessage(-1, view.context.getString(R.string.add_pan_details))
                return
            }
        } else if (flowType is KycContract.FlowType.POIRemedialFlow) {
            if (panDetail == null) {
                view.showMessage(-1, view.context.getString(R.string.add_pan_details))
                return
            }
        } else if (flowType is KycContract.FlowType.POARemedialFlow) {
            if (aadhaarDetail == null) {
                view.showMessage(-1, view.context.getString(R.string.add_aadhaar_details))
                return
            }
        }

        // DISTRIBUTOR hands both details back to the view; Retailer upgrades on the server; the
        // remedial flows submit only their own document.
        if (flowType is KycContract.FlowType.DISTRIBUTOR) {
            view.proceed(panDetail!!, aadhaarDetail!!)
        } else if (flowType is KycContract.FlowType.Retailer) {
            upgradeL2(panDetail!!, aadhaarDetail!!)
        } else if (flowType is KycContract.FlowType.POARemedialFlow) {
            remedialActon.submitAadhaarPoa(
                aadhaarDetail!!,
                { view.taskComplete("success") },
                {
                    // Prefers the server's failure message from an APIError and falls back to the
                    // throwable's own message.
                    val failureMsg: String? = (it as? APIError)?.apiCompletionObject?.failureMsg
                    view.taskComplete(failureMsg ?: it.message)
                },
                { view.submittingTask() }
            )
        } else if (flowType is KycContract.FlowType.POIRemedialFlow) {
            remedialActon.submitPanPoi(panDetail!!,
                { view.taskComplete("success") }, {
                // Same fallback as the POA branch: server failure message first, then the
                // throwable's message.
                val failureMsg: String? = (it as? APIError)?.apiCompletionObject?.failureMsg
                view.taskComplete(failureMsg ?: it.message)
            }, { view.submittingTask() })
        }
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    override fun submitAadhaarDetail(submitAadhaarDetailEvent: SubmitAadhaarEvent) {
        // Same images as already uploaded: keep the existing image code and skip the upload
        if (submitAadhaarDetailEvent.frontImage.absolutePath == aadhaarDetail?.imagesPath?.first() && submitAadhaarDetailEvent.backImage.absolutePath == aadhaarDetail?.imagesPath?.getOrNull(1)) {
            // copy keeps the imageCode from the earlier upload while replacing every text field
            // with the values the user just entered.
            aadhaarDetail = aadhaarDetail!!.copy(
                imagesPath = listOfNotNull(
                    submitAadhaarDetailEvent.frontImage.absolutePath,
                    submitAadhaarDetailEvent.backImage.absolutePath
                ),
                aadhaarNumber = submitAadhaarDetailEvent.aadhaarNumber,
                firstName = submitAadhaarDetailEvent.firstName,
                middleName = submitAadhaarDetailEvent.middleName,
                lastName = submitAadhaarDetailEvent.lastName,
                dob = submitAadhaarDetailEvent.dob,
                gender = submitAadhaarDetailEvent.gender,
                coordinates = submitAadhaarDetailEvent.address.coordinates,
                address = submitAadhaarDetailEvent.address
            )
            // Returns before any network call, so the view gets aadhaarSubmitted without going
            // through uploading and uploadingComplete.
            view.aadhaarSubmitted(aadhaarDetail!!)
            return
        }

        // Only the front image's file name is used in the request metadata, although both images
        // are sent; the last argument is 2 here and 1 for PAN.
        val request = UploadDocumentRequest(
            view.context,
            UploadDocumentRequest.Request(
                submitAadhaarDetailEvent.frontImage.name,
                "Aadhaar Card",
                "1",
                2
            )
        )

        // Destructuring binds by position through component1 and component2, not by property name.
        val (frontImage, backImage) = submitAadhaarDetailEvent
        apiService.uploadFile(
            request,
            listOf(frontImage, backImage),
            "image/jpeg"
        ).toObservable()
            .compose(apiResponseTransformer(view.gson, UploadDocumentResponse::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Lets the view show progress as soon as the upload subscription starts.
                view.uploading()
            }.subscribe(Consumer<UploadDocumentResponse> {
                // Replaces the stored detail completely, taking the new imageCode from the
                // response's code; this code later becomes the Aadhaar document's urn and code in
                // the upgrade request.
                aadhaarDetail = AadhaarDetail(
                    imageCode = it.code,
                    imagesPath = listOf(
                        submitAadhaarDetailEvent.frontImage.absolutePath,
                        submitAadhaarDetailEvent.backImage.absolutePath
                    ),
                    aadhaarNumber = submitAadhaarDetailEvent.aadhaarNumber,
                    firstName = submitAadhaarDetailEvent.firstName,
                    middleName = submitAadhaarDetailEvent.middleName,
                    lastName = submitAadhaarDetailEvent.lastName,
                    dob = submitAadhaarDetailEvent.dob,
                    gender = submitAadhaarDetailEvent.gender,
                    coordinates = submitAadhaarDetailEvent.address.coordinates,
                    address = submitAadhaarDetailEvent.address
                )
                view.aadhaarSubmitted(aadhaarDetail!!)
                // null tells the view that the upload finished without an error message.
                view.uploadingComplete(null)
            }, Consumer<Throwable> {
                // On failure the previous aadhaarDetail is kept; failureMsg is null when the
                // throwable is not an APIError or carries no message.
                val failureMsg: String? = (it as? APIError)?.apiCompletionObject?.failureMsg
                view.uploadingComplete(failureMsg)
                it.printStackTrace()
            })
    }

    /**
     * CheckResult is suppressed for the same reason as in the Aadhaar upload.
     */
    @SuppressLint("CheckResult")
    override fun submitPanDetails(submitPanDetailEvent: SubmitPanEvent) {
        // Same image as already uploaded: keep the existing image code and skip the upload
        if (submitPanDetailEvent.image.absolutePath == panDetail?.imagePath) {
            // Keeps the imageCode from the previous upload and overwrites the entered fields.
            panDetail = panDetail!!.copy(
                imagePath = submitPanDetailEvent.image.absolutePath,
                firstName = submitPanDetailEvent.firstName,
                middleName = submitPanDetailEvent.middleName,
                lastName = submitPanDetailEvent.lastName,
                panNumber = submitPanDetailEvent.panNumber,
                fatherName = submitPanDetailEvent.fatherName,
                dob = submitPanDetailEvent.dob
            )
            // Returns without showing upload progress, as in the Aadhaar shortcut.
            view.panSubmitted(panDetail!!)
            return
        }

        // Only the document label and the last argument differ from the Aadhaar request, and a
        // single image is sent.
        val request = UploadDocumentRequest(
            view.context,
            UploadDocumentRequest.Request(
                submitPanDetailEvent.image.name,
                "Pan Card",
                "1",
                1
            )
        )
        // The pipeline has the same shape as the Aadhaar upload: parse the response, switch to the
        // main thread, show progress on subscribe.
        apiService.uploadFile(request, listOf(submitPanDetailEvent.image), "image/jpeg").toObservable()
            .compose(apiResponseTransformer(view.gson, UploadDocumentResponse::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.uploading()
            }.subscribe(Consumer<UploadDocumentResponse> {
                // The response code becomes the PAN imageCode, which is reused as the PAN
                // document's urn and code when upgrading.
                panDetail = PanDetail(
                    imageCode = it.code,
                    imagePath = submitPanDetailEvent.image.absolutePath,
                    firstName = submitPanDetailEvent.firstName,
                    middleName = submitPanDetailEvent.middleName,
                    lastName = submitPanDetailEvent.lastName,
                    fatherName = submitPanDetailEvent.fatherName,
                    panNumber = submitPanDetailEvent.panNumber,
                    dob = submitPanDetailEvent.dob
                )

                view.panSubmitted(panDetail!!)
                // Called after panSubmitted, so the view already holds the new details when
                // progress ends.
                view.uploadingComplete(null)
            }, Consumer<Throwable> {
                // Leaves panDetail unchanged and reports the server message, or null when none is
                // available.
                val failureMsg: String? = (it as? APIError)?.apiCompletionObject?.failureMsg
                view.uploadingComplete(failureMsg)
                it.printStackTrace()
            })
    }

    /**
     * Stores the type before starting any load, so submit uses the new flow even while the task
     * details are still loading.
     */
    override fun updateFlowType(type: KycContract.FlowType) {
        flowType = type
        // Only the two remedial flows fetch task details; Retailer and DISTRIBUTOR just record the
        // type.
        if (type is KycContract.FlowType.POIRemedialFlow) {
            remedialActon.loadTaskDetails(type.taskId,
                RemedialActionService.TASK.DIST_POI,
                {
                    view.updateTaskReason(it)
                }, {
                    // The loaded detail is stored only when it is a PanDetail, so a mismatched
                    // result leaves panDetail untouched.
                    if (it is PanDetail) {
                        panDetail = it
                        view.panSubmitted(it)
                    }
                }, {
                    view.loadingTaskComplete(it)
                }, {
                    view.loadingTask()
                })
        } else if (type is KycContract.FlowType.POARemedialFlow) {
            remedialActon.loadTaskDetails(type.taskId,
                RemedialActionService.TASK.DIST_POA,
                {
                    view.updateTaskReason(it)
                }, {
                    // The same type guard applies for Aadhaar in the POA task.
                    if (it is AadhaarDetail) {
                        aadhaarDetail = it
                        view.aadhaarSubmitted(it)
                    }
                }, {
                    view.loadingTaskComplete(it)
                }, {
                    view.loadingTask()
                })
        }
    }

    /**
     * Sends both documents in one request that upgrades the retailer, reporting progress, success
     * or failure to the view.
     */
    @SuppressLint("CheckResult")
    private fun upgradeL2(panDetail: PanDetail, aadhaarDetail: AadhaarDetail) {
        // Falls back from the server failure message to the throwable's message and then to
        // toString, so the view always receives some text.
        val errConsumer = Consumer<Throwable> {
            val failureMsg: String? = (it as? APIError)?.apiCompletionObject?.failureMsg
            view.upgradationFailed(failureMsg ?: it.message ?: it.toString())
            it.printStackTrace()
        }

        // Empty when the flow is not Retailer; submit reaches this method only from the Retailer
        // branch.
        val agentId = (flowType as? KycContract.FlowType.Retailer)?.agentId ?: ""

        val successConsumer = Consumer<CreateOrUpgradeAgentResponse.L2> {
            view.onRetailerUpgraded(agentId)
        }

        // The request body is built before subscribing, and upgradingRetailer runs when the
        // subscription starts.
        apiService.createRetailerL2(createOrUpgradeAgentL2Request(agentId, aadhaarDetail, panDetail)).toObservable()
            .compose(apiResponseTransformer(view.gson, CreateOrUpgradeAgentResponse.L2::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.upgradingRetailer() }
            .subscribe(successConsumer, errConsumer)
    }

    /**
     * Names and father's name come from PAN, while date of birth, gender and the permanent address
     * come from Aadhaar. PAN is filed as the POI document and Aadhaar as the POA document.
     */
    private fun createOrUpgradeAgentL2Request(
        agentId: String,
        aadhaarDetail: AadhaarDetail,
        panDetail: PanDetail
    ): CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L2> {

        val agentDetail = CreateOrUpgradeAgentRequest.L2.AgentDetail(
            firstName = panDetail.firstName,
            middleName = panDetail.middleName,
            lastName = panDetail.lastName,
            officeId = "319",
            agentId = agentId,
            dob = aadhaarDetail.dob.toString(),
            fatherName = panDetail.fatherName,
            gender = aadhaarDetail.gender
        )

        // Coordinates are sent as their toString form, not as separate latitude and longitude
        // fields.
        val addressDetail = CreateOrUpgradeAgentRequest.L2.AddressDetail(
            type = "PERMANENT",
            address_line_1 = aadhaarDetail.address.address1,
            address_line_2 = aadhaarDetail.address.address2,
            geoHierarchyElementId = aadhaarDetail.address.vtcId,
            geocodedLatLong = aadhaarDetail.address.coordinates.toString(),
            pincode = aadhaarDetail.address.pinCode
        )

        // urn and code both carry the upload code stored with the PAN detail; a null middle name
        // is sent as an empty string.
        val documentDetail = CreateOrUpgradeAgentRequest.L2.DocumentDetail(
            type = "PAN",
            purpose = "POI",
            urn = panDetail.imageCode,
            code = panDetail.imageCode,
            identifier = panDetail.panNumber,

            documentAttributes = listOf(
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("first_name", panDetail.firstName),
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("middle_name", panDetail.middleName ?: ""),
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("last_name", panDetail.lastName),
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("fathers_name", panDetail.fatherName),
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("dob", panDetail.dob.toString()),
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("identifier", panDetail.panNumber)
            ),

            documentFiles = listOf(
                CreateOrUpgradeAgentRequest.L2.DocumentFile("1", File(panDetail.imagePath).name)
            )
        )

        // Aadhaar files are numbered from 1 in list order, for example front.jpg and back.jpg
        // become ("1", "front.jpg") and ("2", "back.jpg"); File(...).name sends only the last path
        // segment.
        val aadhaarDocumentDetail = CreateOrUpgradeAgentRequest.L2.DocumentDetail(
            type = "AADHAAR",
            purpose = "POA",
            urn = aadhaarDetail.imageCode,
            code = aadhaarDetail.imageCode,
            identifier = aadhaarDetail.aadhaarNumber,

            documentAttributes = listOf(
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("first_name", aadhaarDetail.firstName),
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("middle_name", aadhaarDetail.middleName ?: ""),
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("last_name", aadhaarDetail.lastName),
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("gender", aadhaarDetail.gender),
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("dob", aadhaarDetail.dob.toString()),
                CreateOrUpgradeAgentRequest.L2.DocumentAttribute("identifier", aadhaarDetail.aadhaarNumber)
            ),

            documentFiles = aadhaarDetail.imagesPath.mapIndexed { index, imagePath ->
                CreateOrUpgradeAgentRequest.L2.DocumentFile((index + 1).toString(), File(imagePath).name)
            }
        )

        // The PAN document is listed before the Aadhaar one, and the request carries exactly one
        // address.
        return CreateOrUpgradeAgent(
            view.context, CreateOrUpgradeAgentRequest.L2(
                agentDetail, listOf(addressDetail), listOf(
                    documentDetail, aadhaarDocumentDetail
                )
            )
        )
    }
    /**
     * Left empty; results of this presenter's calls are handled by the consumers and callbacks
     * passed at each call site.
     */
    override fun onSuccessResponse(apiCompletionObject: APICompletionObject?) {

    }

    /**
     * Left empty, as errors are reported through the per-call error consumers.
     */
    override fun onErrorResponse(apiCompletionObject: APICompletionObject?) {

    }

    /**
     * Left empty; progress is shown through doOnSubscribe in each pipeline.
     */
    override fun onSubscribe() {

    }
}
