/*
 * Presenter contract for submitting a handle on its own, or a payment made of handle, auth value
 * and amount.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract

interface HandleTransferView : BaseContract.BasePresenter {
    fun submitHandle(handleValue: String)
    fun submitPayment(handleValue: String, authValue: String, amount: String)
}
