/*
 * Screen callbacks for the consent submission: a success notice or an error text.
 */
package app.onboarding.agent

import `in`.dravivo.leadrapp.base.BaseContract

interface AgentConsentView : BaseContract.BaseView {

    fun onConsentSubmitted()

    fun showError(message: String)
}
