/*
 * Transfers onboarding stock to the agent passed in the "agent" extra. onCreate binds the agent
 * and asks the presenter for the balance, which comes back in onBalanceLoaded and is kept in
 * stockBalance. The submit button works in two steps: the first validates the quantity and enters
 * confirm mode, and the second starts EnterMpinActivity. onActivityResult encrypts the returned
 * MPIN and asks the presenter to transfer. Success opens StockTransactionResultActivity, and
 * errors show a dialog. The confirming flag is shared by the submit button, enterConfirmMode and
 * onBackPressed, so back leaves confirm mode before it leaves the screen.
 */
package `in`.dravivo.leadrapp.ui.id

import `in`.dravivo.leadrapp.ui.wallet.activity.EnterMpinActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.databinding.LeadFormBinding
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import contract.TransferStockView
import com.google.gson.Gson
import presentation.TransferStockPresenter
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.DistributorType
import `in`.dravivo.network.responses.AgentDesc
import `in`.dravivo.network.responses.TransferOnboardingStockResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse

class TransferStockActivity : BaseActivity(), TransferStockView {

    lateinit var transferStockBinding: LeadFormBinding

    lateinit var agentDesc: AgentDesc

    val presenter: TransferStockPresenter by lazy {
        TransferStockPresenter(apiService, this)
    }

    /**
     * Holds the whole-number part of the onboarding stock balance. It stays empty until the
     * balance loads, and the quantity check then counts it as 0.
     */
    private var stockBalance = ""

    /**
     * This request code is matched in onActivityResult to recognise the MPIN screen's result.
     */
    private val mpinRequestCode = 12

    private fun bindAgent(agentDesc: AgentDesc) {
        val binding = transferStockBinding
        // Builds the name from the first name, then the middle and last names when present, joined
        // by single spaces.
        var name = StringBuilder(agentDesc.first_name)
        agentDesc.middle_name?.let {
            name.append(" ")
            name.append(agentDesc.middle_name)
        }
        agentDesc.last_name?.let { name.append(" ").append(agentDesc.last_name) }

        binding.titleText.text = "${agentDesc.mobile_number} • " + name
        binding.errorText.text = agentDesc.shop_name

        // Leaves this screen for DistributorListActivity in sub-distributor mode, for example to
        // pick another agent.
        binding.subtitleText.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DistributorListActivity::class.java
                ).putExtra("DISTRIBUTOR_TYPE", DistributorType.SUB_DISTRIBUTOR.value)

            )
            finish()
        }

        binding.toolbar.setOnClickListener {
            onBackPressed()
        }


        // First tap validates the quantity and shows the summary, second tap asks for the MPIN
        binding.submitButton.setOnClickListener {
            if (!confirming) {
                // Rejects blank input and zero. toInt throws NumberFormatException on text that is
                // not a number or is beyond Int range.
                if (binding.inputField.text.isBlank() || binding.inputField.text?.length == 0 || binding.inputField.text.toString()
                        .toInt() == 0
                ) {
                    showToast("Invalid Quantity")
                    return@setOnClickListener
                }
                // With a balance of 50 and a quantity of 60, the result is -10 and the transfer is
                // refused. Before the balance loads, the balance counts as 0, so any positive
                // quantity is refused.
                if ((stockBalance.toIntOrNull() ?: 0) - binding.inputField.text.toString()
                        .toInt() < 0
                ) {
                    showToast("Insufficient Stock Balance")
                    return@setOnClickListener
                }
                confirming = true
                enterConfirmMode()
            } else
                startActivityForResult(Intent(this, EnterMpinActivity::class.java), mpinRequestCode)
        }
    }


    /**
     * Set to true only after validation passes. The next submit tap goes to MPIN entry instead of
     * validating again.
     */
    private var confirming = false
    private fun enterConfirmMode() {
        val binding = transferStockBinding
        binding.group.visibility = View.VISIBLE
        transferStockBinding.submitButton.text = "Confirm & Proceed"
        binding.inputField.isEnabled = false
        binding.inputField.isClickable = false
        // Shows the balance left after the transfer, for example 50 - 20 = 30. The input is locked
        // above so this figure stays in step with the quantity.
        binding.hintText.text =
            (stockBalance.toInt() - binding.inputField.text.toString().toInt()).toString()
    }

    private fun showErrorDialog(title: String, desc: String) {
        var dialogFragment = InfoDialogFragment.factory.create(
            title,
            desc.replace("&#8377;", "₹")
        )
        dialogFragment.setButtonListeners(object : ErrorDialogListener {
            override fun onDismiss() {
                dialogFragment.dismiss()
            }

        })
        // commitAllowingStateLoss lets the dialog be added even after the activity state is saved,
        // but the dialog may then be lost when the state is restored.
        supportFragmentManager.beginTransaction().add(dialogFragment, "Errordialog").commitAllowingStateLoss()
    }

    private fun showToast(message: String) {
        val inflater = layoutInflater
        // Inflates the custom toast layout with no parent. The message goes into its R.id.text
        // view.
        val layout = inflater.inflate(
            R.layout.customtoas,
            null
        )
        val text = layout.findViewById<View>(R.id.text) as TextView
        text.text = message
        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    override fun onTransferSuccess(response: TransferOnboardingStockResponse?) {
        // The divider is shown while the transfer request runs and is hidden on success or error.
        transferStockBinding.divider.visibility = View.GONE
        startActivity(
            Intent(this, StockTransactionResultActivity::class.java)
                .putExtra("type", "TRANSFER_ONBOARDING_STOCK")
                .putExtra("response", response)
        )
    }

    override fun onBalanceLoaded(response: ActorGallaNixBalanceResponse?) {
        transferStockBinding.progressBar.visibility = View.GONE
        var onboarding_stock_balance = ""
        // When several entries match, the last one wins. A matching entry with a null balance
        // throws. With no match the balance stays empty.
        response?.balance_summary?.forEach {
            if (it.wallet_identifier == "ONBOARDING_STOCK_WALLET")
                onboarding_stock_balance = it.balance!!
        }
        // Drops the fraction, so "120.50" becomes "120".
        stockBalance = onboarding_stock_balance.substringBefore(".")
        transferStockBinding.hintText.text = onboarding_stock_balance.substringBefore(".")
    }

    override fun onError(failureMessage: String) {
        transferStockBinding.divider.visibility = View.GONE
        showErrorDialog("Error", failureMessage)
    }

    override fun getGson(): Gson {
        return gson
    }

    override fun getTransactionKeys(): MutableList<String> {
        return ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transferStockBinding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_stock)
        agentDesc = intent.getSerializableExtra("agent") as AgentDesc
        transferStockBinding.submitButton.text = "Confirm"
        bindAgent(agentDesc)
        presenter.loadBalance()
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getContext(): Context {
        return this
    }

    override fun hideProgress() {
    }

    override fun showMessage(status: Int, message: String?) {
    }

    override fun showMessage(container: View?, status: Int, message: String?) {
    }

    override fun showProgress(message: String?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and non-null data are checked, not resultCode.
        if (requestCode == mpinRequestCode && data != null) {
            try {
                transferStockBinding.divider.visibility = View.VISIBLE
                val bundle = data.getBundleExtra("BUNDLE")
                // The MPIN comes as bytes inside the "BUNDLE" extra. A NullPointerException during
                // the transfer call is caught below, and the divider is hidden again.
                val mpin = bundle?.getByteArray("MPIN")
                presenter.transferStock(
                    agentDesc,
                    transferStockBinding.inputField.text.toString(),
                    presenter.encryptMpin(mpin)
                )
                AnalyticsTracker.trackStockTransferTime()
            } catch (e: NullPointerException) {
                transferStockBinding.divider.visibility = View.GONE
            }
        }
    }


    override fun onBackPressed() {
        // In confirm mode, back unlocks the input, hides the summary group and restores the full
        // balance in hintText instead of closing the screen.
        if (confirming) {
            val binding = transferStockBinding
            binding.group.visibility = View.GONE
            binding.submitButton.text = "Confirm "
            binding.inputField.isEnabled = true
            binding.inputField.isClickable = true
            binding.hintText.text = stockBalance
            confirming = false
        } else super.onBackPressed()
    }
}
