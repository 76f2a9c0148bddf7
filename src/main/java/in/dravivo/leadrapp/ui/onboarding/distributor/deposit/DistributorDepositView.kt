/*
 * Declares the callbacks a distributor deposit screen adds to BaseContract.BaseView. They cover
 * loaded onboarding details, price lists, a sent payment link, a request to submit the deposit,
 * and an error description.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.network.responses.BuyOnboardingDetailsResponse
import `in`.dravivo.network.responses.SendPaymentsLinkResponse

interface DistributorDepositView: BaseContract.BaseView {
    fun onIdDetailsLoaded(response: BuyOnboardingDetailsResponse)
    fun onMatmDetailsLoaded(response: BuyOnboardingDetailsResponse)
    fun onPricesLoaded(stockPrice: List<MasterDataItem>, matmPrice: List<MasterDataItem>, minAmount: List<MasterDataItem>)
    fun onPaymentLinkSent(response: SendPaymentsLinkResponse)
    fun submitDeposit()
    fun onError(desc: String)
}
