/*
 * Screen callbacks for the onboarding page: render the stage and the details from one response,
 * show an error, and show or hide progress for the details fetch.
 */
package app.onboarding.agent

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse

interface AgentOnboardingView : BaseContract.BaseView {

    fun showOnboardingStage(response: GetAgentOnboardingDetailsResponse.Default)

    fun showOnboardingDetails(getAgentOnboardingDetailsResponse: GetAgentOnboardingDetailsResponse.Default)

    fun showError(message: String)

    fun showDetailsProgress()

    fun hideDetailsProgress()
}
