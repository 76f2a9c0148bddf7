/*
 * Describes one wallet transaction in detail and implements Serializable, so it can be handed on
 * as one object.
 */
package `in`.dravivo.network.responses.wallet

import java.io.Serializable

/**
 * Only closing_balance is numeric; the amount, charges, commission and tds are Strings and must be
 * parsed before any arithmetic.
 */
data class WalletTransactionDetail(
	val charges: String,
	val closing_balance: Double,
	val commission: String,
	val narration: String,
	val remitter_mobile_number: String,
	val tds: String,
	val transaction_reference_number: String,
	val txn_amount: String,
	val txn_date: String,
	val txn_time: String,
	val wallet_reference_number: String
) : Serializable
