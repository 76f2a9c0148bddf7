package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem

/** Events the bank-deposit and security-deposit screens hand to their presenters. */
data class SelectPaymentModeEvent(val paymentMode: MasterDataItem)

data class UpdateReferencesEvent(val references: List<String>)

data class UpdateAmountEvent(val amount: String)

data class DepositRequest(val securityDeposit: DistributorSecurityDeposit)
