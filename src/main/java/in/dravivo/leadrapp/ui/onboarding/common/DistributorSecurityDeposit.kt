/*
 * Holds one security deposit record, with the amount kept as text and depositDate as a Long.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

data class DistributorSecurityDeposit(val paymentMode: String, val bank: String, val amount: String, val depositDate: Long, val references: List<String>): Serializable
