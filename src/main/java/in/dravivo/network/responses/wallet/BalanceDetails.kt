/*
 * Carries one wallet's balance after a transaction, with its credit or debit indicator.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable so instances can be written with Java serialization.
 */
data class BalanceDetails(
    @SerializedName("actor_type")
    val actorType: String,
    @SerializedName("wallet_type")
    val walletType: String,
    @SerializedName("balance_after_transaction")
    val balanceAfterTransaction: Double,
    @SerializedName("cr_dr_indicator")
    val crDrIndicator: String): Serializable
