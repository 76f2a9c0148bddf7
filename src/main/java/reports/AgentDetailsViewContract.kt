/*
 * Callbacks for agent details, a downloaded document, or a failure message to show.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.requests.AgentDetailsResponse
import `in`.dravivo.network.responses.DownloadDocumentResponse

interface AgentDetailsViewContract : BaseContract.BaseView {
    fun showFailure(failureMessage: String)
    fun showDownloadedImage(downloadDocumentResponse: DownloadDocumentResponse)
    fun showAgentDetails(agentDetailsResponse: AgentDetailsResponse)
}
