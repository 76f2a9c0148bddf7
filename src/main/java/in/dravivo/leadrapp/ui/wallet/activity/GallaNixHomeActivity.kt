/*
 * Runs the wallet home screen: it shows the balance and pending load requests, opens QR, info,
 * transfer and history screens, and lets the user reject a request with a reason. onCreate binds
 * the layout, asks the presenter about three permission codes and wires click listeners, and every
 * onResume refreshes the data. The presenter reports back through the view callbacks; showBalance
 * and showLoadRequests both push the balance into the shared adapter. Balances live in the
 * companion so they outlast a single instance, and a successful rejection toasts and refreshes
 * again.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import app.analytics.AnalyticsTracker
import app.wallet.ui.WalletOptionsSheet
import app.databinding.ManageWalletBindingBase
import app.dialogs.ErrorDialogListener
import app.dialogs.GenericErrorDialog
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.qr.MyQrCodeActivity
import `in`.dravivo.leadrapp.ui.wallet.adapter.GallaNixRequestAdapter
import `in`.dravivo.leadrapp.utils.WebViewActivity
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.UpdateGallaNixRequestsResponse
import `in`.dravivo.network.responses.wallet.GallaNixRequest
import `in`.dravivo.network.responses.wallet.GallaNixRequestsResponse
import `in`.dravivo.ui.core.AlternateSpinner
import `in`.dravivo.ui.core.MaterialEditText
import `in`.dravivo.ui.utils.ToastUtil
import `in`.dravivo.util.database.daos.PermissionDao
import `in`.dravivo.util.database.tables.MasterDataModel
import `in`.dravivo.util.database.tables.permissionmodel.PermissionX
import java.lang.ref.WeakReference
import app.retailer.GallaNixPresenter2 as WalletLoadHomePresenter
import app.retailer.GallaNixPresenter
import utils.AmountFormatter
import util.PreferenceUtil
import contracts.VanLoadView
import contracts.GallaNixRequestView

/**
 * Screen that shows the wallet balance and pending load requests and lets the user reject a
 * request; it is the view for both VanLoadView and GallaNixRequestView.
 */
class GallaNixHomeActivity : BaseActivity(), VanLoadView, GallaNixRequestView {

    private lateinit var binding: ManageWalletBindingBase
    /**
     * Created on first use by presenter() and then reused.
     */
    private var presenter: WalletLoadHomePresenter? = null
    /**
     * Rejection reasons for the spinner; stays null until showMasterData is called.
     */
    private var masterDataList: List<MasterDataModel>? = null
    /**
     * Reason code that switches the reject dialog to a free-text reason.
     */
    private val othersCode: String = "OTHERS"
    /**
     * Built by the first non-empty showLoadRequests and updated in place afterwards, so null means
     * no requests have been shown yet.
     */
    private var adapter: GallaNixRequestAdapter? = null
    /**
     * A separate presenter used only to send rejections; lazy, so it is built on the first
     * rejection.
     */
    private val mUpdateWalletPresenter: GallaNixPresenter by lazy {
        GallaNixPresenter(apiService, this)
    }

    companion object {
        /**
         * Readable from anywhere but set only by showBalance; it keeps "0.00" until a balance
         * arrives.
         */
        var walletBalance: String = "0.00"
            private set
        /**
         * Both balances are filled by showBalance and sent to RetailerSelectionActivity on a
         * transfer click; without a balance response they stay "0.00".
         */
        private var agentWalletBalance: String = "0.00"
        private var otherWalletBalance: String = "0.00"
        private var WALLET_PULLBACK_KEY = "WALLET_PULLBACK"

        fun start(context: Context) {
            val intent = Intent(context, GallaNixHomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and clears
            // activities above it instead of stacking a new copy; onResume then refreshes the
            // data.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before initPresenter and bindClickListeners, which both reach views
        // through it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_wallet_load_home
        )

        val content = SpannableString("How to load money into my wallet?")
        // Indices 0 to 32 underline every character except the trailing question mark.
        content.setSpan(UnderlineSpan(), 0, 32, 31)
        binding.tvHowToLoad.setText(content)

        initPresenter()
        bindClickListeners()
    }


    private fun presenter(): WalletLoadHomePresenter {
        // Caches the new presenter in the field, so every call after the first returns the same
        // instance.
        return presenter ?: WalletLoadHomePresenter(getApiService(), this).also { presenter = it }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after showLoadRequestUpdate, so shown data
        // is refetched rather than kept.
        refreshWalletData()
    }

    private fun refreshWalletData() {
        presenter().openQrCode()
        presenter().openQrScanner()
        presenter().hideQrCode()
    }

    override fun initPresenter() {
        presenter()
        // These three codes are the ones showPermission matches to reveal the history icon, the
        // transfer button and the manage-wallet layout.
        presenter().onPermissionDenied("VIEW-DPST-HTRY")
        presenter().onPermissionDenied("WALT-TRFR")
        presenter().onPermissionDenied("SUBT-CASH-PROF")
    }


    override fun getTransactionKeys(): List<String> {
        TODO("not implemented")
    }

    override fun showCashInError(failureMessage: String) {

    }

    override fun showBalance(response: ActorGallaNixBalanceResponse) {
        binding.balanceProgress.visibility = View.GONE
        binding.tvWalletBalance.visibility = View.VISIBLE
        binding.tvWalletBalance.text = AmountFormatter.formatAmount(response.balance_summary[0].balance)
        // A null first balance is stored as "0.0", not as the "0.00" default.
        walletBalance = response.balance_summary[0].balance?.toString() ?: "0.0"
        // Entries tagged AGENT_WALLET go to the agent balance and every other entry overwrites the
        // other balance, so with two non-agent entries the later one wins. Example: AGENT_WALLET
        // 100 and one other at 20 give agent 100, other 20.
        for (i in response.balance_summary) {
            if (i.wallet_identifier.equals("AGENT_WALLET")) {
                agentWalletBalance = i.balance!!
            } else {
                otherWalletBalance = i.balance!!
            }
        }
        AnalyticsTracker.trackWalletIconClick(response.balance_summary[0].balance)
        AnalyticsTracker.trackWalletBalance(response.balance_summary[0].balance!!)
        // The adapter may not exist yet; showGallaNixRequests also pushes walletBalance, so the
        // adapter gets the balance whichever response comes first.
        adapter?.setWalletAmount(walletBalance)
    }

    override fun showCashInStatus(response: CashInResponse) {
    }

    override fun showLoadRequests(walletRequestResponse: GallaNixRequestsResponse) {
        binding.progressBar.visibility = View.GONE
        // A null or empty list hides the whole requests section and leaves any existing adapter
        // untouched.
        if (walletRequestResponse.wallet_load_request_list == null || walletRequestResponse.wallet_load_request_list!!.isEmpty()) {
            binding.gallaNixRequestsLayout.visibility = View.GONE
        } else {
            binding.gallaNixRequestsLayout.visibility = View.VISIBLE
            if (adapter == null) {
                adapter = GallaNixRequestAdapter(walletRequestResponse)
            } else {
                adapter?.setGallaNixRequests(walletRequestResponse)
            }
            // Passes the latest balance whether or not showBalance has run yet; before it runs
            // this is the "0.00" default.
            adapter?.setWalletAmount(walletBalance)
            // Held weakly so the adapter does not keep the activity alive
            val weakRef = WeakReference(this)
            adapter?.setOnItemClickListener { gallaNixRequest: GallaNixRequest ->
                weakRef.get()?.showLoadRequestDialog(gallaNixRequest)
            }
            // Layout manager and adapter are set again on each response, even when the adapter
            // object is reused.
            binding.rvGallaNixRequests.layoutManager = LinearLayoutManager(this)
            binding.rvGallaNixRequests.adapter = adapter
        }
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun getContext(): Context = this

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun showVanDetails(van: String?, name: String?, code: String?) {
        // Clears the spinner that onQrClick showed before asking the presenter for QR details.
        binding.progressBar.visibility = View.GONE
        MyQrCodeActivity.launch(
            this,
            van,
            name ?: "",
            code ?: ""
        )
    }

    override fun showVanStatus(van: String) {
        // Clears the spinner that onInfoClick showed before asking the presenter.
        binding.progressBar.visibility = View.GONE
        WebViewActivity.start(
            this,
            getString(R.string.wallet_load_info),
            "https://retailer.example/wallet-load-info/distributor/?van=" + van,
            false
        )
    }

    override fun showFailure(failureMessage: String) {
        binding.balanceProgress.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        // The dialog's dismiss listener finishes the activity, so any reported failure closes this
        // screen once dismissed.
        showErrorDialog("Failure", failureMessage)
    }

    override fun showPermission(permission: PermissionX?) {
        // A null permission or an unknown value matches no branch and changes nothing; this method
        // only ever makes views visible.
        when (permission?.getValue()) {
            "VIEW-DPST-HTRY" -> {
                setViewVisible(binding.imageViewGallaNix, true)
            }
            "WALT-TRFR" -> {
                setViewVisible(binding.btnWalletToWallet, true)
            }
            "SUBT-CASH-PROF" -> {
                setViewVisible(binding.manageWalletLayout, true)
            }
        }
    }

    private fun setViewVisible(view: View, isVisible: Boolean) {
        if (isVisible) {
            view.visibility = View.VISIBLE
        } else view.visibility = View.GONE
    }


    fun bindClickListeners() {
        binding.btnWalletToWallet.setOnClickListener { view -> onWalletTransferClick(view) }
        binding.imageViewGallaNix.setOnClickListener { view -> onDepositHistoryClick(view) }
        binding.btnLoadWallet.setOnClickListener { view -> onLoadInfoSheetClick(view) }
        binding.btnBack.setOnClickListener { view -> onCloseClick(view) }
        binding.btnQrCode.setOnClickListener { view -> onQrClick(view) }
        binding.tvHowToLoad.setOnClickListener { view -> onInfoClick(view) }
    }

    private fun onWalletTransferClick(view: View) {
        // A non-empty permission value sends the user to retailer selection with both wallet
        // balances; a missing or empty one opens the plain wallet-to-wallet search.
        val permissionX = PermissionDao.findPermissionByCode(WALLET_PULLBACK_KEY)
        val value = permissionX?.getValue()
        if (!value.isNullOrEmpty()) {
            val intent = Intent(this, RetailerSelectionActivity::class.java)
            intent.putExtra(RetailerSelectionActivity.mainWalletBalanceKey, agentWalletBalance)
            intent.putExtra(RetailerSelectionActivity.cashoutWalletBalanceKey, otherWalletBalance)
            startActivity(intent)
        } else {
            startActivity(Intent(this, WalletToWalletSearchActivity::class.java))
        }
    }

    private fun onDepositHistoryClick(view: View) {
        startActivity(Intent(this, GallaNixHistory::class.java))
    }


    private fun onLoadInfoSheetClick(view: View) {
        val loadInfoSheet =
            WalletOptionsSheet()
        loadInfoSheet.show(supportFragmentManager, "LOAD_MY_WALLET_BOTTOM_SHEET")
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onQrClick(view: View) {
        val van: String? = PreferenceUtil.getPreference(
            this,
            "VAN"
        )
        val corporateName = PreferenceUtil.getPreference(
            this,
            "CORPORATE_NAME"
        )
        val corporateCode = PreferenceUtil.getPreference(
            this,
            "CORPORATE_CODE"
        )
        val isEligible: String? = PreferenceUtil.getPreference(
            this,
            "ALLOWED_QR_DEPOSIT"
        )
        // All four stored values must be non-empty to open the QR screen straight away; if any is
        // missing the spinner is shown and navigateToQrCode(true) asks the presenter, with
        // showVanDetails or showFailure hiding the spinner again.
        if (!corporateName.isNullOrEmpty() && !corporateCode.isNullOrEmpty() && !van.isNullOrEmpty() && !isEligible.isNullOrEmpty()) {
            MyQrCodeActivity.launch(this, van, corporateName, corporateCode)
        } else {
            binding.progressBar.visibility = View.VISIBLE
            presenter().navigateToQrCode(true)
        }
    }

    private fun onInfoClick(view: View) {
        val van = PreferenceUtil.getPreference(
            this,
            "VAN"
        )
        // With a stored VAN the info page opens at once; without one navigateToQrCode(false) asks
        // the presenter and showVanStatus or showFailure hides the spinner.
        if (!van.isNullOrEmpty()) {
            Log.i(
                "TAG", "onClick: https://retailer.example/wallet-load-info/distributor/?van=" + PreferenceUtil.getPreference(
                    this,
                    "VAN"
                )
            )
            WebViewActivity.start(
                this,
                getString(R.string.wallet_load_info),
                "https://retailer.example/wallet-load-info/distributor/?van=" + PreferenceUtil.getPreference(
                    this,
                    "VAN"
                ),
                false
            )
        } else {
            binding.progressBar.visibility = View.VISIBLE
            presenter().navigateToQrCode(false)
        }
    }

    private fun showErrorDialog(title: String, failureMessage: String) {
        val errorDialog =
            GenericErrorDialog.newInstance(title, failureMessage)
        // The listener holds this activity and both dismisses the dialog and finishes the screen.
        errorDialog.setButtonListeners(DialogDismissListener(errorDialog, this))

        supportFragmentManager.beginTransaction().add(errorDialog, "Errordialog")
            .commit()
    }

    class DialogDismissListener(
        private val dialog: GenericErrorDialog,
        private var view: GallaNixHomeActivity?
    ) : ErrorDialogListener {
        override fun onDismiss() {
            dialog.dismiss()
            view!!.finish()
        }

    }

    private fun showLoadRequestDialog(gallaNixRequest: GallaNixRequest) {
        // Not cancelable, so only the cancel button or a sent rejection closes it.
        val rejectDialog = Dialog(this)
        rejectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        rejectDialog.setCancelable(false)
        rejectDialog.setContentView(R.layout.rejection_reason_binding)
        val tvShopName = rejectDialog.findViewById<TextView>(R.id.tv_shop_name_value)
        val tvName = rejectDialog.findViewById<TextView>(R.id.tv_retailer_name_value)
        val tvDistributorName = rejectDialog.findViewById<TextView>(R.id.tv_load_amount_value)
        val cancel = rejectDialog.findViewById<TextView>(R.id.cancel)
        val ok = rejectDialog.findViewById<TextView>(R.id.ok)
        val rejectionSpinner =
            rejectDialog.findViewById<AlternateSpinner>(R.id.rejection_spinner)
        val edCustomReason =
            rejectDialog.findViewById<MaterialEditText>(R.id.ed_custom_reason)
        val customReasonContainer =
            rejectDialog.findViewById<LinearLayout>(R.id.custom_reason_layout)
        edCustomReason.setTextInputLayout(rejectDialog.findViewById<TextInputLayout>(R.id.input_custom_reason))
        // The custom-reason field starts hidden and appears only after the reason code matching
        // othersCode is picked.
        customReasonContainer.visibility = View.GONE

        tvShopName.text = "  " + gallaNixRequest.shop_name
        tvName.text = "  " + gallaNixRequest.name
        tvDistributorName.text =
            "  Rs. " + AmountFormatter.formatAmount(gallaNixRequest.transaction_amount)
        // Uses whatever reasons showMasterData last stored.
        rejectionSpinner.setDataSource(masterDataList)
        rejectionSpinner.getMaterialSpinner().setText(getString(R.string.select_rejection_reason))
        cancel.setOnClickListener { v ->
            rejectDialog.dismiss()
        }
        // A new pick clears both errors and any typed custom text, so text from an earlier OTHERS
        // choice never carries over to another reason.
        rejectionSpinner.setOnSpinnerItemChanged { _, _, _ ->
            rejectionSpinner.showError(null)
            edCustomReason.getText()?.clear()
            edCustomReason.showError(null)
            val masterDataModel =
                rejectionSpinner.selectedItem as? MasterDataModel
            if (masterDataModel?.code == othersCode) {
                setViewVisible(customReasonContainer, true)
            } else {
                setViewVisible(customReasonContainer, false)
            }
        }
        ok.setOnClickListener { v ->
            rejectionSpinner.showError(null)
            edCustomReason.showError(null);
            val customReason = edCustomReason.getText().toString().trim();
            val masterDataModel =
                rejectionSpinner.selectedItem as? MasterDataModel
            // With no reason picked, the error is shown, the prompt text is restored and nothing
            // is sent.
            if (masterDataModel == null) {
                rejectionSpinner.showError(getString(R.string.please_select_rejection_reason))
                rejectionSpinner.getMaterialSpinner().setText(getString(R.string.select_rejection_reason))
                return@setOnClickListener
            }
            // OTHERS needs non-blank trimmed text, which is sent as the reason; any other pick
            // sends the selected item's value.
            if (masterDataModel.code == othersCode) {
                if (customReason.isBlank()) {
                    edCustomReason.showError(getString(R.string.field_cant_blank))
                    return@setOnClickListener
                }
                mUpdateWalletPresenter.rejectLoadRequest(
                    gallaNixRequest,
                    customReason
                )
            } else {
                mUpdateWalletPresenter.rejectLoadRequest(
                    gallaNixRequest,
                    masterDataModel.value
                )
            }
            // Reached only after a rejection was sent; validation failures return earlier and keep
            // the dialog open.
            rejectDialog.dismiss()
        }
        rejectDialog.show()
    }

    override fun showMasterData(masterDataModel: List<MasterDataModel>) {
        // Only stored here, so the reject dialog uses the latest list the next time it opens.
        masterDataList = masterDataModel

    }

    override fun showLoadRequestUpdate(response: UpdateGallaNixRequestsResponse) {
        ToastUtil.showToast(
            this,
            response.getResponseStatus().getMessage()
        )
        // Refetches so the rejected request and the balance reflect the server's state.
        refreshWalletData()
    }

}
