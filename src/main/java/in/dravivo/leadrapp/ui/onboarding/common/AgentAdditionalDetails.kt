/*
 * Holds optional education, occupation, connectivity and marriage details for an agent, every
 * field nullable.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable
import java.util.Date

/**
 * Implementing Serializable lets instances go into a Bundle or Intent extra, since java.util.Date
 * is also Serializable.
 */
data class AgentAdditionalDetails(
    val courseType: String?,
    val institutionName: String?,
    val dataOfPassing: Date?,
    val occupationType: String?,
    val occupationDesc: String?,
    val highestQualification: String?,
    val connectivityType: String?,
    val provider: String?,
    val maritalStatus: String?,
    val dateOfMarriage: Date?
) : Serializable
