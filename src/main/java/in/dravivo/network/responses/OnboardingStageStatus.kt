/*
 * One onboarding stage's code, label and status, all plain strings.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class OnboardingStageStatus(
        val code: String,
        val label: String,
        val status: String
) : Serializable
