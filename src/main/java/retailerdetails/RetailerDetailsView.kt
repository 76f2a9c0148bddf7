package retailerdetails

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.leadrapp.ui.onboarding.common.RetailerProfile
import java.io.File

/**
 * The retailer profile screen, as RetailerDetailsPresenter reports to it.
 */
interface RetailerDetailsView : BaseContract.BaseView {
    fun showLanguages(languages: List<MasterDataItem>)
    fun showSelectedLanguage(language: MasterDataItem?)
    fun showEmail(email: String?)
    fun showPhoto(file: File)
    fun updateTaskReason(reason: String)
    fun loadingTask()
    fun loadingTaskComplete(error: String?)
    fun submittingTask()
    fun submittingTaskComplete(message: String?)
    /** Onboarding flow: the profile is complete and goes back to the caller. */
    fun submitProfile(profile: RetailerProfile)
    fun uploading()
    fun uploadingComplete(error: String?)
}
