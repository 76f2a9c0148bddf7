/*
 * Collects an agent's retailer-onboarding consents and submits them only when all six consent
 * checkboxes are ticked. start puts the agent id, the phone number and the onboarding details into
 * the launching intent. Tapping proceed reads the id and the phone back from that intent and hands
 * them to the presenter. The presenter reports back through showLoading, hideLoading, showError
 * and onConsentSubmitted, and the last of these closes the screen.
 */
package `in`.dravivo.leadrapp.ui.onboarding.retailer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import app.onboarding.agent.AgentConsentPresenter
import app.onboarding.agent.AgentConsentView
import app.databinding.TermsCheckboxBindingBase

import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse

class ConsentActivity : BaseActivity(), AgentConsentView {

    private lateinit var binding: TermsCheckboxBindingBase

    /**
     * Created lazily with the base class's apiService. getBasePresenter returns it too, so
     * whichever of the two uses it first creates it.
     */
    private val presenter: AgentConsentPresenter by lazy {
        AgentConsentPresenter(apiService, this)
    }

    companion object {
        // Implicit Intent Action
        private const val CONSENT_ACTION = "in.dravivo.leadrapp.ONBOARDING_RETAILER_CONSENT_CHECK_LIST_ONBOARING_FLOW"

        // Input data keys
        private const val AGENT_KEY = "agent"
        private const val AGENT_PHONE_NO_KEY = "agent_phone_no"
        private const val AGENT_ONBOARDING_DETAILS_KEY = "agent_onboarding_details"

        /**
         * The activity is passed in explicitly because this is a companion function. If any box is
         * unchecked, the user gets a message and nothing is sent. When all six are checked, the
         * submission still needs both the agent and the phone extras to be non-null. So a start
         * call with a null agentPhoneNo makes the tap do nothing, and no message is shown.
         */
        private fun checkConsentsAndSubmit(binding: TermsCheckboxBindingBase, activity: ConsentActivity, view: View?) {

            with(binding) {
                if (consentCheckbox1.isChecked && consentCheckbox2.isChecked && consentCheckbox3.isChecked
                        && consentCheckbox4.isChecked && consentCheckbox5.isChecked && consentCheckbox6.isChecked) {
                    activity.intent.getStringExtra(AGENT_KEY)?.let { agentId ->
                        activity.intent.getStringExtra(AGENT_PHONE_NO_KEY)?.let { phone ->
                            activity.presenter.submitConsent(agentId, phone)
                        }
                    }
                } else {
                    activity.showMessage(-1, "Please agree to all the consents to proceed")
                }
            }
        }

        fun start(activity: Activity, agentId: String, agentPhoneNo: String?, agentOnboardingDetails: GetAgentOnboardingDetailsResponse.Default?) {
            // Started by the CONSENT_ACTION filter declared in this app; the package keeps the agent's
            // details inside the app, so another app's filter for the action can't receive them.
            val intent = Intent(CONSENT_ACTION).apply {
                setPackage(activity.packageName)
                putExtra(AGENT_KEY, agentId)
                putExtra(AGENT_PHONE_NO_KEY, agentPhoneNo)
                putExtra(AGENT_ONBOARDING_DETAILS_KEY, agentOnboardingDetails)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * The presenter and anything else asking this view get the application context, not the
     * activity.
     */
    override fun getContext(): Context = applicationContext

    override fun getBasePresenter(): BaseContract.BasePresenter {
        return presenter
    }

    override fun getTransactionKeys() = emptyList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consent)

        setupToolbar(R.string.consent, com.lanravio.R.drawable.ic_close)
        // The click hands this binding and this activity to the companion helper. The clicked view
        // is passed as well.
        with(binding) { proceedButton.setOnClickListener { checkConsentsAndSubmit(binding, this@ConsentActivity, it) } }

    }

    /**
     * Closes the screen once the presenter reports success. No result is set for the caller.
     */
    override fun onConsentSubmitted() = finish()

    override fun showLoading() {
        super.showLoading()
        // The layout's own progress bar is shown together with the base class's loading state.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Errors go through the same showMessage call as the unchecked-consent message. Unlike in
     * PendingTasksActivity, they leave the screen open.
     */
    override fun showError(message: String) = showMessage(-1, message)
}
