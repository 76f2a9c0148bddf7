/*
 * Screen callbacks that receive a leads list response, flagged as a search result or not, or a
 * failure message.
 */
package app.leads.view

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.LeadsListResponse

interface LeadsListView : BaseContract.BaseView {

    fun showLeads(leadsListResponse: LeadsListResponse, isSearch: Boolean)

    fun showErrorMessage(failureMessage: String)

}
