/*
 * Carries the entered bank text, which may be null, to onUpdateBank.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

data class UpdateBankEvent(val bank: String?)
