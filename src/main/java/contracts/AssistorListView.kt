/*
 * Presenter contract, extending BaseContract.BasePresenter, that pages through an assistor's
 * retailers and submits a batch of phone numbers.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract
import java.util.ArrayList

interface AssistorListView : BaseContract.BasePresenter {
    fun loadAssistorRetailers(assistorId: String, pageSize: String, offset: String)
    fun submitPhoneNumbers(phoneNumbers: ArrayList<String>)

}
