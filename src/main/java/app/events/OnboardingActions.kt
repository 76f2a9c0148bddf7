/*
 * The events that carry a payload are data classes, so two events with equal items compare equal.
 * The two object events carry nothing and exist once each, so receivers match them by identity.
 */
package app.events

import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem

/** Events the additional-details screen hands to AgentOnboardingPresenter. */
data class OccupationTypeAction(val occupationType: MasterDataItem)

data class ProviderAction(val provider: MasterDataItem)

data class ConnectivityAction(val connectivityType: MasterDataItem)

data class CourseEvent(val course: MasterDataItem)

data class HighestQualificationAction(val highestQualification: MasterDataItem)

data class MaritalStatusAction(val maritalStatus: MasterDataItem)

data class InstituteNameAction(val name: String)

data class DescriptionEvent(val description: String)

object CodeMasterRequestEvent

object SubmitAction
