/*
 * Deposit date in epoch milliseconds, sent on picker change and on submit.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

data class UpdateDepositDateEvent(val date: Long)
