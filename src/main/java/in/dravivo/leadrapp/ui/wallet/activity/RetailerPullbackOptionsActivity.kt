/*
 * Shows one linked retailer from the launching intent and lets the user load its main wallet or
 * pull money back from its main or cashout wallet. It checks the entered amount against minimum
 * balances from master data and fixed bounds, then drives the transfer. onCreate reads limits from
 * MasterDataDao and the retailer and caller balances from the intent, and may ask WalletPresenter
 * for fresh balances, which return through showBalance. Proceed validates according to
 * selectionState and opens a confirmation dialog; confirming starts the MPIN screen, and
 * onActivityResult encodes its result and submits a cash-in or a pullback. selectionState and
 * walletType are set by the select methods and read by every later step, so an option must be
 * picked before Proceed.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import contracts.WalletBalanceView
import app.databinding.BaseWalletBalanceBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.base.BaseResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.LinkedRetailer
import `in`.dravivo.network.utils.APICompletionObject
import `in`.dravivo.util.database.daos.MasterDataDao
import `in`.dravivo.util.database.tables.MasterDataModel
import app.retailer.WalletPresenter
import utils.AmountFormatter
import utils.NetworkUtils

class RetailerPullbackOptionsActivity : BaseActivity(), WalletBalanceView {
    private lateinit var binding: BaseWalletBalanceBinding
    private lateinit var retailer: LinkedRetailer
    /**
     * Upper bound for a load, taken from the caller's main wallet balance extra; if that extra is
     * absent it stays 0.0, so validateLoadAmount rejects every load above zero.
     */
    private var mainWalletLimit: Double = 0.0
    private var cashoutWalletLimit: Double = 0.0
    /**
     * Which of the three options is picked; it decides which validator and dialog Proceed uses,
     * which submit call onActivityResult makes, and it is forwarded to the OTP screen.
     */
    private var selectionState = SELECTION_STATE.NONE
    /**
     * Holds the presenter-encoded MPIN of the latest confirmation, passed to the submit calls.
     */
    private var mpinToken: String = ""
    /**
     * Wallet name sent with a pullback, "MAIN_WALLET" or "CASHOUT_WALLET"; choosing a load does
     * not reset it because cash-in never reads it.
     */
    private var walletType = ""
    private var fetchDelay: Int = 100

    /**
     * Amount that must remain in each retailer wallet after a pullback, read from master data; it
     * stays 0 when no row exists.
     */
    private var mainWalletMinBalance: Int = 0
    private var cashoutWalletMinBalance: Int = 0

    /**
     * Built on first access, so no network object is created until a balance fetch or submit
     * happens; the presenter reports back through the WalletBalanceView callbacks below.
     */
    val presenter: WalletPresenter by lazy {
        WalletPresenter(apiService, this)
    }

    companion object {
        /**
         * Extra keys a launching screen uses to pass the retailer and to force a balance fetch.
         */
        val fetchBalanceKey = "fetch_retailer_balance"
        val selectedRetailerKey = "selected_retailer"
        private val toolbarTitle = "Wallet Transfer"
        /**
         * Added to a wallet's minimum balance to get the lowest balance that allows a pullback,
         * and also used as the smallest pullback amount; e.g. a minimum of 100 means the wallet
         * must hold at least 110 and each pullback must be at least 10.
         */
        private val balanceBuffer = 10
        /**
         * Fixed bounds for a load: below 100 is rejected as too small and above 300000 as too
         * large.
         */
        private val minAmount = 100.00
        private val maxAmount = 300000.00

    }

    enum class SELECTION_STATE { NONE, LOAD_MAIN_WALLET, PULLBACK_MAIN_WALLET, PULLBACK_CASHOUT_WALLET }

    override fun getContext(): Context {
        return this
    }

    override fun getTransactionKeys(): MutableList<String> {
        TODO("Not yet implemented")
    }

    override fun initPresenter() {

    }

    /**
     * Adds two decimal strings as Doubles, e.g. "500.50" + "100" gives "600.5"; if either string
     * does not parse, runCatching swallows the failure and "0.00" is returned.
     */
    private fun addBalances(currentBalance: String, loadAmt: String): String {
        var totalAmount = "0.00"
        runCatching {
            totalAmount = (currentBalance.toDouble() + loadAmt.toDouble()).toString()
        }
        return totalAmount
    }

    /**
     * Subtracts as Doubles, e.g. "500" - "120" gives "380.0"; unparsable input yields "0.00", and
     * a pullback larger than the balance gives a negative string.
     */
    private fun subtractBalances(currentBalance: String, pullbackAmt: String): String {
        var totalAmount = "0.00"
        runCatching {
            totalAmount = (currentBalance.toDouble() - pullbackAmt.toDouble()).toString()
        }
        return totalAmount
    }

    /**
     * Only the first row of each PULL_BACK subtype is read; a missing or empty result keeps the
     * field's default (0, 0, and 100 for the delay).
     */
    private fun loadPullbackLimits() {
        val mainWalletData: List<MasterDataModel>? =
            MasterDataDao.findByTypeAndSubType("PULL_BACK", "MAIN_WALLET_BALANCE")
        if (mainWalletData != null && mainWalletData.size >= 1) {
            val mainWalletMinBalanceStr = mainWalletData[0]?.value
            mainWalletMinBalance = mainWalletMinBalanceStr?.toInt()!!
        }
        var cashoutWalletData: List<MasterDataModel>? =
            MasterDataDao.findByTypeAndSubType("PULL_BACK", "CASHOUT_WALLET_BALANCE")
        if (cashoutWalletData != null && cashoutWalletData.size >= 1) {
            var cashoutWalletMinBalanceStr = cashoutWalletData[0]?.value
            cashoutWalletMinBalance = cashoutWalletMinBalanceStr?.toInt()!!
        }

        var refreshData: List<MasterDataModel>? =
            MasterDataDao.findByTypeAndSubType("PULL_BACK", "WALLET_FETCH_DELAY")
        if (refreshData != null && refreshData.size >= 1) {
            var fetchDelayStr = refreshData.get(0)?.value
            fetchDelay = fetchDelayStr!!.toInt()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the toolbar, listeners and retailer views are touched
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pullback_options)
        initToolbar()
        initPresenter()
        // Limits are loaded before any option can be selected, because the select and validate
        // methods subtract these minimums.
        loadPullbackLimits()
        // The retailer extra is mandatory; if it is absent the !! throws and the screen cannot
        // open.
        retailer = intent?.getParcelableExtra(selectedRetailerKey)!!
        bindRetailerDetails(retailer)
        setupClickListeners()
        intent?.let {
            it.getStringExtra(RetailerSelectionActivity.mainWalletBalanceKey)?.let {
                mainWalletLimit = it.toDouble()
            }
        }
        intent?.let {
            it.getStringExtra(RetailerSelectionActivity.cashoutWalletBalanceKey)?.let {
                cashoutWalletLimit = it.toDouble()
            }
        }
        // Fetch the balance when asked to, or when it was not fetched yet
        intent?.let {
            if (it.getBooleanExtra(fetchBalanceKey, false) || !retailer.isBalanceFetched!!) {
                presenter.fetchRetailerBalance(retailer.phoneNumber)
            }
        }
    }

    private fun setupClickListeners() {
        // Each of the three option handlers refuses to select while the main wallet text equals
        // the placeholder that showCompletion writes, meaning balances are unknown; all three test
        // only the main wallet text.
        binding.loadMainWalletLayout.setOnClickListener {
            if (binding.mainWalletBalanceText.text == getString(R.string.xxxxxx)) {
                showAlertDialog(
                    getString(R.string.bal_not_fetched),
                    getString(R.string.balance_error),
                    null
                )
            } else {
                // Selecting also sets the amount field's bounds, so Proceed is enabled only once
                // bounds and selectionState agree.
                selectLoadMainWallet()
                binding.proceedButton.isEnabled = true
            }
        }

        binding.pullbackMainWalletLayout.setOnClickListener {
            if (binding.mainWalletBalanceText.text == getString(R.string.xxxxxx)) {
                showAlertDialog(
                    getString(R.string.bal_not_fetched),
                    getString(R.string.balance_error),
                    null
                )
            } else {
                selectPullbackMainWallet()
                binding.proceedButton.isEnabled = true
            }
        }

        binding.pullbackCashoutLayout.setOnClickListener {
            if (binding.mainWalletBalanceText.text == getString(R.string.xxxxxx)) {
                showAlertDialog(
                    getString(R.string.bal_not_fetched),
                    getString(R.string.balance_error),
                    null
                )
            } else {
                selectPullbackCashoutWallet()
                binding.proceedButton.isEnabled = true
            }
        }

        // Swaps the button for a spinner until showEmptyState restores the button.
        binding.refreshBalanceButton.setOnClickListener {
            binding.refreshBalanceButton.visibility = View.GONE
            binding.refreshProgress.visibility = View.VISIBLE
            presenter.refreshRetailerBalance(retailer.phoneNumber)
        }

        // Links the amount field to its input layout so showError and the bounds set by the select
        // methods appear on that layout.
        binding.amountEditText.setTextInputLayout(binding.amountInputLayout)
        binding.amountInputLayout.isErrorEnabled = true

        binding.proceedButton.setOnClickListener {
            // A failed validator has already shown its error, so the handler just stops; NONE
            // skips validation and no dialog below matches it.
            when (selectionState) {
                SELECTION_STATE.LOAD_MAIN_WALLET -> if (!validateLoadAmount()) return@setOnClickListener

                SELECTION_STATE.PULLBACK_MAIN_WALLET -> if (!validateMainWalletAmount()) return@setOnClickListener

                SELECTION_STATE.PULLBACK_CASHOUT_WALLET -> if (!validateCashoutAmount()) return@setOnClickListener

                else -> {}
            }

            // Charges are always shown as "0.00", and the balance after a load is the current main
            // balance plus the amount, e.g. 500 + 200 shown as 700.
            if (selectionState == SELECTION_STATE.LOAD_MAIN_WALLET) {
                showConfirmationDialog(
                    getString(R.string.load_main_wallet),
                    getString(R.string.retailer_main_wal_bal), retailer.mainWalletBalance,
                    getString(
                        R.string.load_amt
                    ),
                    binding.amountEditText.enteredValue, getString(R.string.charges), "0.00",
                    getString(R.string.bal_after_txn),
                    addBalances(retailer.mainWalletBalance, binding.amountEditText.enteredValue)
                )
            }

            // For a pullback the projected balance is the chosen wallet's balance minus the
            // amount, e.g. cashout 1000 - 300 = 700.
            if (selectionState == SELECTION_STATE.PULLBACK_MAIN_WALLET) showConfirmationDialog(
                getString(R.string.pb_main_wallet),
                getString(R.string.retailer_main_wal_bal), retailer.mainWalletBalance,
                getString(
                    R.string.pullback_amt
                ),
                binding.amountEditText.enteredValue, getString(R.string.charges), "0.00",
                getString(R.string.bal_after_txn),
                subtractBalances(
                    retailer.mainWalletBalance, binding.amountEditText.enteredValue
                )
            )

            if (selectionState == SELECTION_STATE.PULLBACK_CASHOUT_WALLET) showConfirmationDialog(
                getString(R.string.pb_cashout_wallet),
                getString(R.string.retailer_cashout_bal), retailer.cashoutBalance,
                getString(
                    R.string.pullback_amt
                ),
                binding.amountEditText.enteredValue, getString(R.string.charges), "0.00",
                getString(R.string.bal_after_txn),
                subtractBalances(
                    retailer.cashoutBalance, binding.amountEditText.enteredValue
                )
            )
        }
    }


    /**
     * Highlights the load option, resets the other two, and caps the field at the retailer's
     * current main balance; a negative balance such as -5 clamps the cap to 0.
     */
    private fun selectLoadMainWallet() {
        selectionState = SELECTION_STATE.LOAD_MAIN_WALLET
        binding.loadMainWalletLayout.background = resources.getDrawable(R.drawable.bg_wallet_selected, theme)
        binding.pullbackCashoutLayout.background = resources.getDrawable(R.drawable.bg_wallet_info, theme)
        binding.pullbackMainWalletLayout.background = resources.getDrawable(R.drawable.bg_wallet_info, theme)
        binding.loadMainWalletCheck.setImageDrawable(resources.getDrawable(R.drawable.checkcircle_icon, theme))
        binding.pullbackMainWalletCheck.setImageDrawable(resources.getDrawable(R.drawable.circle2, theme))
        binding.pullbackCashoutCheck.setImageDrawable(resources.getDrawable(R.drawable.circle2, theme))
        binding.amountEditText.setMinAmount(0.00)
        var maxAmt = 0.00
        val balance = retailer.mainWalletBalance.toDouble()
        if (!(balance < 0.00)) {
            maxAmt = balance
        }
        binding.amountEditText.setMaxAmount(maxAmt)
    }

    /**
     * Caps the field at the cashout balance minus its minimum, e.g. 250 - 100 = 150, clamped to 0
     * when negative, and puts that cap into the field's error message through a formatted string
     * resource.
     */
    private fun selectPullbackCashoutWallet() {
        selectionState = SELECTION_STATE.PULLBACK_CASHOUT_WALLET
        walletType = "CASHOUT_WALLET"
        binding.pullbackCashoutLayout.background = resources.getDrawable(R.drawable.bg_wallet_selected, theme)
        binding.pullbackMainWalletLayout.background = resources.getDrawable(R.drawable.bg_wallet_info, theme)
        binding.loadMainWalletLayout.background = resources.getDrawable(R.drawable.bg_wallet_info, theme)
        binding.pullbackCashoutCheck.setImageDrawable(resources.getDrawable(R.drawable.checkcircle_icon, theme))
        binding.pullbackMainWalletCheck.setImageDrawable(resources.getDrawable(R.drawable.circle2, theme))
        binding.loadMainWalletCheck.setImageDrawable(resources.getDrawable(R.drawable.circle2, theme))
        var maxAmount = retailer.cashoutBalance.toDouble() - cashoutWalletMinBalance
        if (maxAmount < 0) {
            maxAmount = 0.0
        }
        binding.amountEditText.setMinAmount(0.00)
        binding.amountEditText.setMaxAmount(maxAmount)
        binding.amountEditText.setErrorMsg(getString(2131886729, "$maxAmount"))
    }

    /**
     * Same as the cashout selection but for the main wallet and its minimum, e.g. 1000 - 200 gives
     * a cap of 800.
     */
    private fun selectPullbackMainWallet() {
        selectionState = SELECTION_STATE.PULLBACK_MAIN_WALLET
        walletType = "MAIN_WALLET"
        binding.pullbackMainWalletLayout.background = resources.getDrawable(R.drawable.bg_wallet_selected, theme)
        binding.pullbackCashoutLayout.background = resources.getDrawable(R.drawable.bg_wallet_info, theme)
        binding.loadMainWalletLayout.background = resources.getDrawable(R.drawable.bg_wallet_info, theme)
        binding.pullbackMainWalletCheck.setImageDrawable(resources.getDrawable(R.drawable.checkcircle_icon, theme))
        binding.loadMainWalletCheck.setImageDrawable(resources.getDrawable(R.drawable.circle2, theme))
        binding.pullbackCashoutCheck.setImageDrawable(resources.getDrawable(R.drawable.circle2, theme))
        var maxAmount = retailer.mainWalletBalance.toDouble() - mainWalletMinBalance
        if (maxAmount < 0) {
            maxAmount = 0.0
        }
        binding.amountEditText.setMinAmount(0.00)
        binding.amountEditText.setMaxAmount(maxAmount)
        binding.amountEditText.setErrorMsg(getString(2131886729, "$maxAmount"))
    }

    /**
     * Fills the header with the retailer's identity and both balances as formatted amounts;
     * showBalance later overwrites the balance texts with fresh values.
     */
    private fun bindRetailerDetails(retailer: LinkedRetailer) {
        binding.retailerNameText.text = retailer.name
        binding.retailerPhoneText.text = retailer.phoneNumber
        binding.shopNameText.text = retailer.shopName
        binding.cashoutBalanceText.text = getString(
            R.string.cashout_balance,
            AmountFormatter.format(retailer.cashoutBalance)
        )
        binding.mainWalletBalanceText.text = getString(
            R.string.main_balance_xxxx,
            AmountFormatter.format(retailer.mainWalletBalance)
        )
    }


    /**
     * Back navigation on the toolbar acts like the system back button.
     */
    private fun initToolbar() {
        val toolbar = binding.productsInterested.txnToolbar
        setupToolbar(toolbarTitle, R.drawable.back_icon)
        toolbar.setNavigationOnClickListener({ view ->
            onBackPressed()
        })

    }

    /**
     * Builds a one-off dialog with three label/value rows and a final balance row; each value goes
     * through AmountFormatter into the same amount template. It cannot be dismissed by back or
     * outside taps, so only Confirm or Cancel close it.
     */
    private fun showConfirmationDialog(
        header: String, hint1: String, value1: String,
        hint2: String, value2: String,
        hint3: String, value3: String,
        hintBalanceAfterTxn: String,
        totalAmt: String
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_dialog_pullback)

        val tvHeader = dialog.findViewById<TextView>(R.id.header)
        val tvHint1 = dialog.findViewById<TextView>(R.id.tv_hint_1)
        val tvValue1 = dialog.findViewById<TextView>(R.id.tv_value_1)

        val tvHint2 = dialog.findViewById<TextView>(R.id.tv_hint_2)
        val tvValue2 = dialog.findViewById<TextView>(R.id.tv_value_2)

        val tvHint3 = dialog.findViewById<TextView>(R.id.tv_hint_3)
        val tvValue3 = dialog.findViewById<TextView>(R.id.tv_value_3)

        val tvBalAfterTxn = dialog.findViewById<TextView>(R.id.tv_bal_after_txn)
        val tvFinalAmt = dialog.findViewById<TextView>(R.id.tv_final_amt)

        tvHeader.text = header
        tvHint1.text = hint1
        tvValue1.text = getString(R.string.main_balance_xxxx, AmountFormatter.format(value1))

        tvHint2.text = hint2
        tvValue2.text = getString(R.string.main_balance_xxxx, AmountFormatter.format(value2))

        tvHint3.text = hint3
        tvValue3.text = getString(R.string.main_balance_xxxx, AmountFormatter.format(value3))

        tvBalAfterTxn.text = hintBalanceAfterTxn
        tvFinalAmt.text = getString(R.string.main_balance_xxxx, AmountFormatter.format(totalAmt))

        val tvConfirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.setOnClickListener {
            // With no network the dialog stays open and a connection prompt is shown, so the user
            // can retry Confirm.
            if (NetworkUtils.isNetworkAvailable(context)) {
                // The MPIN screen returns its result to onActivityResult with request code 1005
                val intent = Intent(this, EnterMpinActivity::class.java)
                startActivityForResult(intent, 1005)
                dialog.dismiss()
            } else {
                showNetworkConnectionDialog(false)
            }
        }
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // The width override is applied after show(), once the dialog window holds its content, so
        // the dialog spans the screen width with height fitted to content.
        dialog.window!!.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Checks are ordered: first the wallet must hold at least minimum plus buffer, e.g. minimum
     * 100 and balance 105 fails because 105 < 110. Then the amount must be at least 10, and
     * finally it must not exceed balance minus minimum, e.g. balance 500 and minimum 100 allow up
     * to 400, so 450 fails.
     */
    private fun validateCashoutAmount(): Boolean {

        val cashoutBalanceStr = retailer.cashoutBalance.toDouble()
        if ((cashoutBalanceStr.toDouble() < cashoutWalletMinBalance + balanceBuffer)) {
            val cashoutBufferBalance: Int = cashoutWalletMinBalance + balanceBuffer
            binding.amountEditText.showError(
                getString(
                    R.string.bal_err,
                    cashoutBufferBalance.toString()
                )
            )
            return false
        }

        if ((cashoutBalanceStr < balanceBuffer) || cashoutBalanceStr.toDouble() <= cashoutWalletMinBalance) {
            val cashoutBufferBalance: Int = cashoutWalletMinBalance + balanceBuffer
            binding.amountEditText.showError(
                getString(
                    R.string.bal_err,
                    cashoutBufferBalance.toString()
                )
            )
            return false
        }

        if (binding.amountEditText.enteredValue.isNullOrEmpty() || (binding.amountEditText.enteredValue.toDouble() < balanceBuffer)) {
            binding.amountEditText.showError(getString(R.string.amount_err, balanceBuffer.toString()))
            return false
        }

        // The cap here is not clamped, unlike the one shown when the option was selected, so the
        // error text can show the raw difference.
        if (binding.amountEditText.enteredValue.toDouble() > retailer.cashoutBalance.toDouble() - cashoutWalletMinBalance) {
            val maxAmount = retailer.cashoutBalance.toDouble() - cashoutWalletMinBalance
            binding.amountEditText.showError(getString(R.string.err_greater_pullback, maxAmount.toString()))
            return false
        }
        return true
    }

    /**
     * Mirrors the cashout checks against the main wallet, e.g. minimum 200 needs a balance of at
     * least 210 and allows at most balance - 200, each pullback being at least 10.
     */
    private fun validateMainWalletAmount(): Boolean {
        val mainWalletBalanceStr = retailer.mainWalletBalance.toDouble()

        if ((mainWalletBalanceStr.toDouble() < mainWalletMinBalance + balanceBuffer)) {
            val mainWalletBufferBalance: Int = mainWalletMinBalance + balanceBuffer
            binding.amountEditText.showError(
                getString(
                    R.string.bal_err,
                    mainWalletBufferBalance.toString()
                )
            )
            return false
        }

        if ((retailer.mainWalletBalance.toDouble() < balanceBuffer) || (mainWalletBalanceStr.toDouble() <= mainWalletMinBalance)) {
            var mainWalletBufferBalance: Int = mainWalletMinBalance + balanceBuffer
            binding.amountEditText.showError(
                getString(
                    R.string.bal_err,
                    mainWalletBufferBalance.toString()
                )
            )
            return false
        }

        if (binding.amountEditText.enteredValue.isNullOrEmpty() || binding.amountEditText.enteredValue.toDouble() < balanceBuffer) {
            binding.amountEditText.showError(getString(R.string.amount_err, "$balanceBuffer"))
            return false
        }

        if (binding.amountEditText.enteredValue.toDouble() > retailer.mainWalletBalance.toDouble() - mainWalletMinBalance) {
            val maxAmount = retailer.mainWalletBalance.toDouble() - mainWalletMinBalance
            binding.amountEditText.showError(getString(R.string.err_greater_pullback, "$maxAmount"))
            return false
        }
        return true
    }

    /**
     * A load must be at least minAmount, must not exceed the caller-supplied mainWalletLimit, and
     * must not exceed maxAmount. Only the limit breach uses a dialog rather than a field error,
     * e.g. 5000 against a limit of 4000 shows the insufficient balance alert.
     */
    private fun validateLoadAmount(): Boolean {
        if (binding.amountEditText.enteredValue.isNullOrEmpty() || (binding.amountEditText.enteredValue.toDouble() < minAmount)) {
            binding.amountEditText.showError(getString(R.string.amount_err, "$minAmount"))
            return false
        }

        if (binding.amountEditText.enteredValue.toDouble() > mainWalletLimit) {
            showAlertDialog(
                getString(R.string.insufficient_bal),
                getString(R.string.err_insufficient_bal),
                    null
            )
            return false
        }

        if (binding.amountEditText.enteredValue.toDouble() > maxAmount) {
            binding.amountEditText.showError(getString(R.string.err_greater_pullback, "$maxAmount"))
            return false
        }
        return true
    }

    /**
     * The WALLET_TO_WALLET flag is put both inside a nested "BUNDLE" extra and as top-level
     * extras, so the result screen can read it either way; the response goes along as its own
     * extra.
     */
    override fun showCashInResult(response: CashInResponse) {
        Log.i("TAG", "walletToWalletTransferResponse: $response")
        val intent: Intent = Intent(this, WalletTransactionResultActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("WALLET_TO_WALLET", true)
        intent.putExtra("BUNDLE", bundle)
        intent.putExtra("response", response)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Restores the refresh button and hides the spinner that the refresh handler showed.
     */
    override fun showEmptyState() {
        binding.refreshBalanceButton.visibility = View.VISIBLE
        binding.refreshProgress.visibility = View.GONE
    }

    override fun showRefreshComplete() {
        binding.refreshBalanceButton.visibility = View.GONE
        binding.refreshProgress.visibility = View.VISIBLE
    }

    /**
     * Replaces both balances with the placeholder string; the option handlers detect this value
     * and block selection until a balance arrives.
     */
    override fun showCompletion(apiCompletionObject: APICompletionObject) {
        binding.mainWalletBalanceText.text = getString(R.string.xxxxxx)
        binding.cashoutBalanceText.text = getString(R.string.xxxxxx)
    }

    /**
     * The entry whose identifier is AGENT_WALLET becomes the main balance, and every other entry
     * overwrites the cashout balance, so with several non-agent entries the last one wins; a null
     * balance throws through !!.
     */
    override fun showBalance(balanceResponse: ActorGallaNixBalanceResponse) {
        for (wallet in balanceResponse.balance_summary) {
            if (wallet.wallet_identifier.equals("AGENT_WALLET")) {
                val balance = wallet.balance
                retailer.mainWalletBalance = balance!!
            } else {
                val balance = wallet.balance
                retailer.cashoutBalance = balance!!
            }
        }
        // Updated values are written into the retailer object, so later validation and the
        // confirmation dialog use the fresh balances.
        binding.mainWalletBalanceText.text = getString(
            R.string.main_balance_xxxx,
            AmountFormatter.format(retailer.mainWalletBalance)
        )
        binding.cashoutBalanceText.text = getString(
            R.string.cashout_balance,
            AmountFormatter.format(retailer.cashoutBalance)
        )
    }


    /**
     * Hides the submit overlay shown in onActivityResult before reporting the error.
     */
    override fun showFailure(failureMessage: String) {
        binding.progressOverlay.visibility = View.GONE
        showAlertDialog("Error", failureMessage, null)
    }

    /**
     * Hands the retailer's details, the selected option and the entered amount to the OTP screen
     * so it can complete the transfer.
     */
    override fun showMpinResult(mpinValidationResponse: BaseResponse) {
        binding.progressOverlay.visibility = View.GONE
        var intent = Intent(this, VerifyOtpFromRetailerActivity::class.java)
        intent.putExtra(VerifyOtpFromRetailerActivity.retailerNameKey, retailer.name)
        intent.putExtra(VerifyOtpFromRetailerActivity.shopNameKey, retailer.shopName)
        intent.putExtra(VerifyOtpFromRetailerActivity.retailerPhoneKey, retailer.phoneNumber)
        intent.putExtra(VerifyOtpFromRetailerActivity.retailerPhoneKey, retailer.phoneNumber)
        intent.putExtra(VerifyOtpFromRetailerActivity.selectionKey, selectionState)
        intent.putExtra(VerifyOtpFromRetailerActivity.enteredAmountKey, binding.amountEditText.enteredValue)
        startActivity(intent)
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    /**
     * Shows the content layout and hides the loading layout, on top of the base class behavior.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.loadingLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the content layout and shows the loading layout while a presenter call runs.
     */
    override fun showLoading() {
        super.showLoading()
        binding.loadingLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
    }

    /**
     * Handles only request code 1005, the one the confirmation dialog uses; the MPIN bytes come
     * from the "BUNDLE" extra, and the overlay stays visible until a presenter callback hides it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1005) {
            try {
                val bundle: Bundle? = data?.getBundleExtra("BUNDLE")
                val mpinData: ByteArray? = bundle?.getByteArray("MPIN")
                binding.progressOverlay.visibility = View.VISIBLE
                // If the result has no data or the presenter returns null, the !! throws and the
                // catch below ends the flow without submitting.
                mpinToken = presenter.encodeAuthValue(mpinData)!!
                // A load submits a cash-in without walletType; both pullbacks send the walletType
                // set by their select method.
                if (selectionState == SELECTION_STATE.LOAD_MAIN_WALLET) {
                    presenter.submitCashIn(retailer.phoneNumber, binding.amountEditText.enteredValue, mpinToken)
                } else {
                    presenter.submitWalletPullback(
                        mpinToken,
                        retailer.phoneNumber,
                        binding.amountEditText.enteredValue,
                        walletType
                    );
                }
            } catch (e: NullPointerException) {
                // Removes the overlay so the screen is usable again after an aborted MPIN step.
                binding.progressOverlay.visibility = View.GONE
            }


        }
    }

}
