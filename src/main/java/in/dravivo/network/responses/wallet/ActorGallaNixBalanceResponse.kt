/*
 * Balance reply holding a list of per-wallet balance summaries.
 */
package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.base.BaseResponse

data class ActorGallaNixBalanceResponse(
    val balance_summary: List<BalanceSummary>
) : BaseResponse() {
    /**
     * Both fields are nullable and default to null.
     */
    data class BalanceSummary(
        val balance: String? = null,
        val wallet_identifier: String? = null
    )
}
