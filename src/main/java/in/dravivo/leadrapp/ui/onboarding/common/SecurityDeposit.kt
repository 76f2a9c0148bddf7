/*
 * Security deposit record in which every field, amount and date included, is a non-null String.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class SecurityDeposit (
        val amount: String,
         val bank: String,
         val dateOfDeposit: String,
         val paymentMode: String,
         val referenceNumbers: String
)
