/*
 * Collects a transfer amount for a recipient whose details arrive as four string extras, then
 * hands everything to WalletToWalletConfirmDetailsActivity. onCreate inflates the layout, copies
 * the extras into fields and calls populateViews. populateViews sets the input's limits from the
 * stored role detail, builds the header text and wires the buttons. The proceed handler validates
 * the entered amount and forwards the four stored values plus the amount in the same keys.
 * Presenter failures are shown through an InfoDialogFragment that is dismissed by its own button.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanravio.R
import app.common.Constants
import contracts.AgentDetailsView
import app.databinding.FormFieldsBinding
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.GetAgentDetailsResponse
import `in`.dravivo.util.database.daos.PermissionDao
import `in`.dravivo.util.database.tables.permissionmodel.RoleDetail

class WalletTransferActivity : BaseActivity(), AgentDetailsView {
    override fun getTransactionKeys(): List<String> = TODO("not implemented")

    override fun getContext(): Context = this

    override fun getBasePresenter(): BaseContract.BasePresenter? = null
    /**
     * Set in onCreate before populateViews runs; every later access uses !!, so all view work
     * depends on that order.
     */
    private var binding: FormFieldsBinding? = null
    /**
     * These four values are filled from the launch extras and sent on unchanged to the confirm
     * screen under the same keys they were read from.
     */
    private var recipientName : String? = null
    private var recipientMobile : String? = null
    private var remarks  : String? = null
    private var headline : String? = null

    override fun showCashInResult(response: CashInResponse) {
    }

    override fun showCashInReceipt(response: CashInResponse) {
        TODO("Not yet implemented")
    }

    override fun showAgentDetails(response: GetAgentDetailsResponse) {
        TODO("not implemented")
    }

    override fun showAgentMessage(response: String) {
        TODO("not implemented")
    }

    override fun showFailure(failureMessage: String) {
        showErrorDialog("Failure", failureMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating first matters because populateViews dereferences binding immediately
        // afterwards.
        binding = DataBindingUtil.setContentView<FormFieldsBinding>(this, R.layout.wallet_transfer_ui)
        // With no extras the four fields stay null, and populateViews then fails on headline!!.
        intent.extras?.let {
            recipientName = it.getString(Constants.corporateNameKey)
            recipientMobile = it.getString(Constants.agentFirstNameKey)
            remarks = it.getString(Constants.agentLastNameKey)
            headline = it.getString(Constants.agentNumberKey)
        }
        populateViews()
    }

    private fun onCancelClicked(view: View) {
        finish()
    }


    private fun onCloseClicked(view: View) {
        finish()

    }

    private fun onProceedClicked(detail: RoleDetail?, view: View) {
        // An empty field gets the required-field error and no further checks run.
        if (binding!!.inputField.text.isNullOrEmpty()) {
            binding!!.inputField.showError(resources.getString(R.string.required_field));
        } else if (binding!!.inputField.validateAmount()) {
            // Reached only when validateAmount returns true.
            val intent = Intent(this, WalletToWalletConfirmDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString(Constants.corporateNameKey, this.recipientName)
            bundle.putString(Constants.agentFirstNameKey, this.recipientMobile)
            bundle.putString(Constants.agentLastNameKey, this.remarks)
            bundle.putString(Constants.agentNumberKey, this.headline)
            // The typed amount travels under walletBalanceKey, next to the four recipient values.
            bundle.putString(Constants.walletBalanceKey, binding!!.inputField.text.toString())

            intent.putExtras(bundle)
            startActivity(intent)
        } else if ((binding!!.inputField.text.toString().toDoubleOrNull() ?: 0.0) > 100000) {
            // The role match ignores case, so "super-distributor" also selects the larger limit
            // text.
            if (detail?.getRole_code().equals("SUPER-DISTRIBUTOR", true)) {
                binding!!.inputField.showError(
                    "The amount has to be less than or equal to 10,00,000"
                )
            } else {
                binding!!.inputField.showError(
                    "The amount has to be less than or equal to 3,00,000"
                )
            }
        } else if ((binding!!.inputField.text.toString().toDoubleOrNull() ?: 0.0) < 100) {
            // Values below 100, including text that fails to parse, get this message.
            binding!!.inputField.showError(
                "The minimum amount should be 100"
            )
        }


    }

    fun populateViews() {
        // The role is looked up once per populateViews call, and the click listener captures it,
        // so proceed uses this same lookup.
        val detail = PermissionDao.findRoleDetail()

        binding!!.inputField.setTextInputLayout(binding!!.inputLayout);
        binding!!.inputField.setMinAmount(100.0);
        // Limits applied to the field are a minimum of 100 and a maximum of 1000000 for
        // SUPER-DISTRIBUTOR or 300000 for any other role, including a null detail.
        if (detail?.getRole_code().equals("SUPER-DISTRIBUTOR", true)) {
            binding!!.inputField.setMaxAmount(1000000.0)
        } else {
            binding!!.inputField.setMaxAmount(300000.0)
        }
        // headline must be non-null here. For example, headline "Mr", recipientMobile "Ravi",
        // remarks "K" gives "Mr. Ravi K"; blank parts are skipped, but the ". " after headline is
        // always added.
        val agentNameBuilder = StringBuilder(headline!!)
        agentNameBuilder.append(". ")
        if (!recipientMobile.isNullOrBlank()) {
            agentNameBuilder.append(recipientMobile + " ")
        }

        if (!remarks.isNullOrBlank()) {
            agentNameBuilder.append(remarks)
        }
        binding!!.labelText.text = agentNameBuilder.toString()
        binding!!.subtitleText.text = recipientName
        binding!!.actionButton.setOnClickListener { onProceedClicked(detail, it) }
        binding!!.iconImage.setOnClickListener { onCancelClicked(it) }
        binding!!.helperText.setOnClickListener { onCloseClicked(it) }
    }

    private fun showErrorDialog(title: String, desc: String) {
        val errorDialog = InfoDialogFragment.newInstance(title, desc);
        errorDialog.setButtonListeners(DismissCallback(errorDialog))
        // Using commitAllowingStateLoss lets the dialog be added after the activity has saved its
        // state, where a plain commit would throw.
        supportFragmentManager.beginTransaction().add(errorDialog, "Errordialog").commitAllowingStateLoss();

    }

    /**
     * Holds the dialog it was created for, so the dialog's button closes that same instance.
     */
    class DismissCallback(private val dialog: InfoDialogFragment) : ErrorDialogListener {
        override fun onDismiss() {
            dialog.dismiss()
        }
    }
}
