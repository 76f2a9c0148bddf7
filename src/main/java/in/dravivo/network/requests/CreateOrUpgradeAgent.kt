/*
 * Wraps an agent create or upgrade payload in a BaseRequest. The header function code and sub code
 * are derived from the payload's concrete subtype. The constructor takes the payload, and init
 * picks the pair and writes it onto the inherited headers before the object is usable.
 */
package `in`.dravivo.network.requests

import android.content.Context
import `in`.dravivo.network.base.BaseRequest

class CreateOrUpgradeAgent<T : CreateOrUpgradeAgentRequest>(context: Context, val request: T) : BaseRequest(context) {

    init {
        // L1 through L4 map by subtype. For example, L4 yields UPGRADE with L3-PARTNER-DETAILS,
        // while L3 yields UPGRADE with L3-RETAILER-SHOP-DETAILS.
        val (functionCode, functionSubCode ) = when (request) {
            is CreateOrUpgradeAgentRequest.GenerateOTP -> {
                "CREATE" to "GENERATE-OTP"
            }
            is CreateOrUpgradeAgentRequest.ValidateOTP -> {
                "CREATE" to "VALIDATE-OTP"
            }
            is CreateOrUpgradeAgentRequest.L1 -> {
                "CREATE" to "L1"
            }
            is CreateOrUpgradeAgentRequest.L2 -> {
                "UPGRADE" to "L2"
            }
            is CreateOrUpgradeAgentRequest.L3 -> {
                "UPGRADE" to "L3-RETAILER-SHOP-DETAILS"
            }
            is CreateOrUpgradeAgentRequest.L4 -> {
                "UPGRADE" to "L3-PARTNER-DETAILS"
            }
            is CreateOrUpgradeAgentRequest.ConsentCheckList -> {
                "CREATE" to "CONSENT-CHECKLIST"
            }
            else -> {
                // Any other subtype fails construction, so no instance exists without both header
                // codes set.
                throw java.lang.IllegalStateException("Invalid Request")
            }
        }

        headers.functionCode = functionCode
        headers.functionSubCode = functionSubCode
    }
}
