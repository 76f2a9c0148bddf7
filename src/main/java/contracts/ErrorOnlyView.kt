/*
 * Minimal view contract for screens that only report failure text and hide loading.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract

interface ErrorOnlyView : BaseContract.BaseView {
    fun showFailure(failureMessage: String)
    override fun hideLoading()
}
