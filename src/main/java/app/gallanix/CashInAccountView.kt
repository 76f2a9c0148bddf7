/*
 * Another cash-in view contract with the same details, failure and loading callbacks.
 */
package app.gallanix

import `in`.dravivo.leadrapp.base.BaseContract.BaseView
import `in`.dravivo.network.responses.GetCashInAccountDetailsResponse

interface CashInAccountView : BaseView {

    fun showCashInAccountDetails(getCashInAccountDetailsResponse: GetCashInAccountDetailsResponse)

    fun showFailure(failureMessage : String)

    /**
     * Both loading hooks are overrides, so their signatures must match BaseView's.
     */
    override fun hideLoading()

    override fun showLoading()
}
