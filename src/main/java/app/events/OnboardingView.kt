/*
 * Contract the presenter drives. The single-value show methods echo one field change each, and
 * showMasterData delivers the six option lists at once. onDetailsReady receives details only after
 * validation passes. The remaining methods report the results or error messages of the three e-KYC
 * calls, and the presenter calls them on the main thread.
 */
package app.events

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.AgentAdditionalDetails
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.network.responses.AepsEkycDemoAuthStatusResponse
import `in`.dravivo.network.responses.AepsInitiateEkycResponse
import `in`.dravivo.network.responses.RblAepsEKycResponse
import java.util.Date

interface OnboardingView : BaseContract.BaseView {
    fun showName(name: String?)
    fun showHighestQualification(highestQualification: MasterDataItem?)
    fun showCourse(course: MasterDataItem?)
    fun showProvider(provider: MasterDataItem?)
    fun showConnectivityType(connectivityType: MasterDataItem?)
    fun showMaritalStatus(maritalStatus: MasterDataItem?)
    fun showOccupationType(occupationType: MasterDataItem?)
    fun showOccupationDescription(occupationDescription: String?)
    fun showDate(date: Date?)
    fun showMarriageDate(marriageDate: Date?)
    /**
     * The presenter passes these lists by name, so their order here need not match the order of
     * the call.
     */
    fun showMasterData(
        courseType: List<MasterDataItem>,
        occupationType: List<MasterDataItem>,
        highestQualification: List<MasterDataItem>,
        provider: List<MasterDataItem>,
        connectivityType: List<MasterDataItem>,
        maritalStatus: List<MasterDataItem>
    )
    fun onDetailsReady(data: AgentAdditionalDetails)

    fun showDemoAuthStatus(aepsEkycDemoAuthStatusResponse: AepsEkycDemoAuthStatusResponse)
    fun showInitiateKycResult(aepsInitiateEkycResponse: AepsInitiateEkycResponse)
    fun showRblEkycResult(aepsEKycResponse: RblAepsEKycResponse)
    /**
     * Unlike the other two error callbacks, this one receives no message text.
     */
    fun onDemoAuthError()
    fun showInitiateKycError(desc: String)
    fun showRblEkycError(desc: String)
}
