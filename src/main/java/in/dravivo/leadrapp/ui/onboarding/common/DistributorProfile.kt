/*
 * Gathers a distributor's profile details, such as photo, qualification, contact, usage mode,
 * language and past experience, into one Serializable value.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

/**
 * Only email and alternateNumber may be null, and both experience lists must be passed. Java
 * serialization also needs each DisExperience element to be Serializable, or writing fails with
 * NotSerializableException.
 */
data class DistributorProfile(val imageCode: String, val imageFilePath: String,
                              val qualification: String,
                              val qualificationValue: String,
                              val email: String?,
                              val alternateNumber: String?,
                              val preferredUsageMode: String,
                              val preferredLanguage: String,
                              val preferredLanguageValue: String,
                              val distributionExperiences: List<DisExperience>,
                              val otherBusExperiences: List<DisExperience>): Serializable
