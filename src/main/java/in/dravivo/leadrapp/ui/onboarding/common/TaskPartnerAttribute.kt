/*
 * Pairs one nullable key with one nullable value; equality compares both.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskPartnerAttribute(val attr_key: String?, val attr_value: String?)
