/*
 * The payload events are data classes compared by value; LoadMasterDataRequest is a single object
 * with no payload.
 */
package app.onboarding.events

import `in`.dravivo.leadrapp.ui.onboarding.common.DisExperience
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem

/** Events the distributor profile screen hands to DistributorPresenter. */
data class LanguageSelected(val language: MasterDataItem)

data class QualificationSelected(val qualification: MasterDataItem)

data class UsageModeSelected(val usageMode: MasterDataItem)

data class SetMobileRequest(val alternateNumber: String)

data class ValidateEmailAction(val email: String)

object LoadMasterDataRequest

/**
 * It has the same payload type as RemoveOtherExp; only the class tells a receiver which list to
 * remove from.
 */
data class RemoveDistributionExp(val experience: DisExperience)

data class RemoveOtherExp(val experience: DisExperience)
