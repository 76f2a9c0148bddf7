/*
 * Callbacks a screen implements to receive a branch list, the details of one branch, or a failure
 * message, on top of the base view contract.
 */
package app.bank

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetBranchDetailsResponse
import `in`.dravivo.network.responses.GetBranchListDetailsResponse

interface BranchListView: BaseContract.BaseView {
    fun showBranchList(branchList: GetBranchListDetailsResponse)
    fun showBranchDetails(branchDetails: GetBranchDetailsResponse)
    fun showFailure(failureMessage: String?)
}
