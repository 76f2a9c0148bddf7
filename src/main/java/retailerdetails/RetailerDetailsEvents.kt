package retailerdetails

import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import java.io.File

/** Events the retailer profile screen hands to RetailerDetailsPresenter. */
data class EmailChanged(val email: String)

data class LanguageSelected(val language: MasterDataItem)

data class PhotoFileSelected(val file: File)

object ScreenLoad

object SubmitEvent

/** Whose profile is edited: an agent being onboarded, or a remedial task's. */
sealed class LoadRequest {
    data class AgentLoadRequest(val agentId: String) : LoadRequest()
    data class TaskLoadRequest(val taskId: String) : LoadRequest()
}
