/*
 * Sealed payload for onboarding-details lookups; Default is its only variant and carries one id.
 */
package `in`.dravivo.network.requests

sealed class GetAgentOnboardingDetailsRequest {
    data class Default(
        val id: String
    ) : GetAgentOnboardingDetailsRequest()
}
