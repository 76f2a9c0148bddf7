/*
 * Models create-or-upgrade agent results as a sealed set of BaseResponse subtypes, so a when over
 * them needs no else branch.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

sealed class CreateOrUpgradeAgentResponse : BaseResponse() {

    /**
     * The OTP steps carry no data, so each is a singleton.
     */
    object GenerateOTP : CreateOrUpgradeAgentResponse()

    object ValidateOTP : CreateOrUpgradeAgentResponse()

    data class L1(val agentId: String) : CreateOrUpgradeAgentResponse()

    data class L2(val status: String) : CreateOrUpgradeAgentResponse()

    data class L3(val status: String) : CreateOrUpgradeAgentResponse()

    data class L4(val status: String) : CreateOrUpgradeAgentResponse()
}
