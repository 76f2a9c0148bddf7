/*
 * Takes a mobile number, checks it, and asks AgentCashInPresenter to look up the agent behind it,
 * with the search button disabled and a progress view shown while the lookup runs. On success,
 * showAgentDetails passes the corporate name, the agent's first and last names and the searched
 * number in a bundle to WalletTransferActivity. On an agent message or a failure, showErrorDialog
 * undoes the busy state and shows a dialog the user can dismiss. searchedNumber is stored before
 * the lookup is submitted, so the success callback can pass it on.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.Constants
import app.databinding.MobileNumberBinding
import app.dialogs.InfoDialogFragment
import app.retailer.AgentCashInPresenter
import contracts.AgentDetailsView
import contracts.HandleTransferView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.GetAgentDetailsResponse

class WalletToWalletSearchActivity : BaseActivity(), AgentDetailsView {
    private var agentCashInPresenter: AgentCashInPresenter? = null

    // Creates the presenter on first access
    private val presenter: HandleTransferView?
        get() {
            if (agentCashInPresenter == null) {
                agentCashInPresenter = AgentCashInPresenter(getApiService(), this)
            }
            return agentCashInPresenter
        }

    private lateinit var binding: MobileNumberBinding

    // Number sent with the most recent lookup
    private var searchedNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_to_wallet_search)
        // Ties the number field to its surrounding layout before onSearchClick calls validate on
        // it.
        binding.mobileNumberInput.setTextInputLayout(binding.inputLayout)

        binding.searchButton.setOnClickListener { onSearchClick(this) }
        binding.backButton.setOnClickListener { onBackClick(this) }
    }

    override fun onResume() {
        super.onResume()

        // A successful lookup leaves the button disabled, so it is turned back on here when the
        // user returns from WalletTransferActivity.
        binding.searchButton.isEnabled = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun showCashInResult(response: CashInResponse) {}

    override fun showCashInReceipt(response: CashInResponse) {
        TODO("Not yet implemented")
    }

    override fun showAgentDetails(response: GetAgentDetailsResponse) {
        // Only the progress view is hidden here; the search button stays disabled until onResume.
        binding.progressView.visibility = View.GONE

        val intent = Intent(this, WalletTransferActivity::class.java)
        val bundle = Bundle()

        bundle.putString(Constants.corporateNameKey, response.corporate_details.name)
        bundle.putString(Constants.agentFirstNameKey, response.agent_details.first_name)
        bundle.putString(Constants.agentLastNameKey, response.agent_details.last_name)
        // The number comes from searchedNumber, not from the response, so the next screen gets the
        // number as typed, with spaces removed.
        bundle.putString(
            Constants.agentNumberKey,
            searchedNumber
        )

        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun showAgentMessage(response: String) {
        showErrorDialog("Error", response)
    }

    override fun showFailure(failureMessage: String) {
        showErrorDialog("Failure", failureMessage)
    }

    override fun getTransactionKeys(): List<String> = TODO("not implemented")

    override fun initPresenter() {
        // Reading the property runs its getter, which builds the presenter with the API service
        // and this view the first time.
        presenter
        binding.progressView.visibility = View.VISIBLE
        // Spaces are stripped, so "98765 43210" is submitted as "9876543210".
        searchedNumber = binding.mobileNumberInput.text.toString().replace(" ", "")
        presenter!!.submitHandle(searchedNumber!!)
    }

    private fun onSearchClick(activity: WalletToWalletSearchActivity) {
        // On invalid input nothing happens and the button stays enabled, so the user can correct
        // the number and retry.
        if (binding.mobileNumberInput.validate()) {
            binding.searchButton.isEnabled = false
            activity.initPresenter()
        }
    }

    private fun onBackClick(activity: WalletToWalletSearchActivity) = activity.finish()

    private fun showErrorDialog(title: String, desc: String) {
        // Re-enabling the button undoes the disable from onSearchClick, so a new search can start
        // after an error.
        binding.searchButton.isEnabled = true
        binding.progressView.visibility = View.GONE

        val dialog = InfoDialogFragment.factory.create(title, desc)
        // The listener holds this same dialog, so the dialog's own button dismisses it.
        dialog.setButtonListeners(ErrorDialogDismissListener(dialog = dialog))
        supportFragmentManager.beginTransaction().add(dialog, "Errordialog").commit()
    }

    /**
     * The view contract's context is the activity itself.
     */
    override fun getContext(): Context {
        return this
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }
}
