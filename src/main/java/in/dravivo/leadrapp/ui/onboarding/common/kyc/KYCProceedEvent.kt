/*
 * Data-free marker object passed to the presenter's submit call.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.kyc

object KYCProceedEvent
