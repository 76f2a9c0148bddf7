/*
 * Contract built on BasePresenter with one callback that takes a mobile number.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract

interface MobileNumberPromptView : BaseContract.BasePresenter {
    fun promptMobileNumber(mobileNumber: String)
}
