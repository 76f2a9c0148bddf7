/*
 * Declares the callbacks that drive the distributor onboarding screen, extending the shared base
 * view. The caller pushes profile, experience lists and single field values into the view. It
 * supplies the selectable option lists in one setMasterData call. Image uploads are reported
 * through the file, a start signal and a completion with an optional error message.
 */
package app.onboarding.events

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.DisExperience
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorProfile
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import java.io.File

interface DistributorOnboardingView : BaseContract.BaseView {
    fun showProfile(profile: DistributorProfile)
    fun showExperience(experience: List<DisExperience>)
    fun showOtherExperience(experience: List<DisExperience>)
    fun setEmail(email: String?)
    fun setQualification(qualification: MasterDataItem?)
    /**
     * Supplies all five option lists at once, so the view gets every selectable set together.
     */
    fun setMasterData(
        qualifications: List<MasterDataItem>, usageMode: List<MasterDataItem>,
        languages: List<MasterDataItem>, turnOver: List<MasterDataItem>,
        industry: List<MasterDataItem>
    )

    fun setMode(mode: MasterDataItem?)
    fun setLanguage(lang: MasterDataItem?)
    fun setAlternateNumber(alternateNumber: String?)
    fun setDocumentType(type: String)
    fun setAddressType(type: String)
    fun showUpdatedProfile(profile: DistributorProfile)
    fun onImageUploaded(file: File)
    /**
     * Signals that an upload has started, ahead of uploadingComplete.
     */
    fun uploading()
    fun uploadingComplete(errorMessage: String?)
}
