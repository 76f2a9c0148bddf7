/*
 * Serializable bundle of mobile, PIN, full name and office ID; every field is non-null.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

data class OnboardingVerification(
    val mobile: String,
    val pin: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val officeId: String
) : Serializable
