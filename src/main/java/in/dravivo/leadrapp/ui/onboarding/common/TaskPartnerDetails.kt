/*
 * Non-null txn_type plus a mutable attribute list; editing the list changes equality and hashCode.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskPartnerDetails(val txn_type :String, val  partner_attributes : MutableList<TaskPartnerAttribute>)
