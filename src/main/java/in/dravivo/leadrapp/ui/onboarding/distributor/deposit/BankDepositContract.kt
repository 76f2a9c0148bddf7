/*
 * Callbacks through which BankDepositActivity shows form values, master data for the payment mode
 * buttons, and the saved deposit, whose arrival ends the screen.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem

interface BankDepositContract {

    interface View : BaseContract.BaseView {

        fun onDepositSaved(data: DistributorSecurityDeposit)

        fun onPaymentModeUpdated(value: MasterDataItem?)

        fun showReferences(references: List<String>)

        fun showBankName(name: String?)

        fun showMasterData(mode: List<MasterDataItem>, bank: List<MasterDataItem>)

        fun showAmount(amount: String?)

        fun showDepositDate(value: Long?)
    }
}
