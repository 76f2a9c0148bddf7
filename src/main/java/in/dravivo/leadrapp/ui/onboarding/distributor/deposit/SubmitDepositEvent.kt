/*
 * Wraps one completed DistributorSecurityDeposit so it can travel as a submit event.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit

data class SubmitDepositEvent(val securityDeposit: DistributorSecurityDeposit)
