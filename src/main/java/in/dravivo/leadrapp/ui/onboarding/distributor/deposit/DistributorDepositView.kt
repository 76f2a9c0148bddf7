package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.network.responses.BuyOnboardingDetailsResponse
import `in`.dravivo.network.responses.SendPaymentsLinkResponse

/**
 * Every method here returns nothing. Onboarding details arrive as the whole response, while errors
 * arrive only as a description string.
 */
interface DistributorDepositView: BaseContract.BaseView {
    fun showOnboardingDetails(buyOnboardingDetailsResponse: BuyOnboardingDetailsResponse)
    fun showOnboardingDetailsSummary(buyOnboardingDetailsResponse: BuyOnboardingDetailsResponse)
    fun showPriceDetails(stockPrice: List<MasterDataItem>, matmPrice: List<MasterDataItem>, minAmount: List<MasterDataItem>)
    fun showPaymentsLinkSent(sendPaymentsLinkResponse: SendPaymentsLinkResponse)
    fun onPaymentsLinkCompleted()
    fun onError(desc: String)
}
