/*
 * Callbacks for a count, home readiness, the terms prompt and e-sign status.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract

interface AgentSessionViewContract : BaseContract.BaseView {
    fun onCountUpdated(count: Int)
    /** Permissions are stored. */
    fun onHomeReady()
    fun onTermsStatus(promptTerms: String?)
    fun onESignStatus(eSign: Boolean)
}
