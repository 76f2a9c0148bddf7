/*
 * Wallet account statement: one response status and a list of transaction details; Serializable.
 */
package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.responses.ResponseStatus

import java.io.Serializable

data class AccountStatementResponse(
    val response_status: ResponseStatus,

    val wallet_transaction_details: List<WalletTransactionDetail>
) : Serializable
