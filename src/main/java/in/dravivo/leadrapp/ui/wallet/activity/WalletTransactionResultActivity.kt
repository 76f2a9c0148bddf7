/*
 * Shows the result screen for a wallet transaction. onCreate copies intent extras into fields and
 * may turn an attached image file into Base64 JPEG text; initPresenter then takes one of three
 * paths. A finished wallet-to-wallet or retailer transfer is drawn from a CashInResponse in the
 * intent, and a pullback is drawn from a DoTransferResponse. Otherwise a self-load request goes to
 * SelfGallaNixPresenter, which answers through the WalletRequestTxnView callbacks. resultShown
 * blocks back navigation once a result panel is up, and cashInResponse, set only in
 * showCashInRetry, controls whether the amount breakup sheet can open.
 */
package `in`.dravivo.leadrapp.ui.wallet.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil

import contracts.WalletRequestTxnView

import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.wallet.CashInResponse
import `in`.dravivo.network.responses.wallet.DoTransferResponse
import `in`.dravivo.network.responses.wallet.TransactionDetails
import `in`.dravivo.network.responses.wallet.WalletRequestTxnResponse
import `in`.dravivo.ui.utils.ToastUtil

import java.io.ByteArrayOutputStream
import java.io.IOException

import fragment.AmountBreakupFragment

import app.databinding.ActivityWalletTransactionResultBinding

import app.retailer.SelfGallaNixPresenter

import app.dialogs.ErrorDialogFragment
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment

import app.common.Constants

import app.analytics.AnalyticsTracker

import utils.AmountFormatter
import logging.AppLogger

class WalletTransactionResultActivity : BaseActivity(), WalletRequestTxnView {

    private var mpin: ByteArray? = null
    private var senderMobile: String? = null
    private var receiverMobile: String? = null
    private var dateTime: String? = null
    private var bankName: String? = null
    private var amount: String? = null
    /**
     * Assigned only in showCashInRetry; showAmountBreakup checks isInitialized, so on the pullback
     * and self-load paths the breakup tap does nothing.
     */
    private lateinit var cashInResponse: CashInResponse

    private var encodedImage: String? = null
    private var refNumber: String? = null
    private var sourceId: String? = null
    private var walletCode: String? = null
    private var txnRefNumber: String? = null
    private var isWalletToWallet = false
    private var isPullbackRequest = false
    private var remarks: String? = null

    private var userName: String? = null
    private var orderRef: String? = null
    private var transactionType: String? = null
    private var presenter: SelfGallaNixPresenter? = null
    /**
     * Set to true by showTxnStatus, showCashInRetry and showTransferResult and never set back to
     * false, so back stays disabled for the rest of this activity's life.
     */
    private var resultShown = false
    /**
     * Assigned in onCreate before initPresenter and bindClickListeners run, which is what the many
     * binding!! uses below rely on.
     */
    private var binding: ActivityWalletTransactionResultBinding? = null
    private var isRetailerTransfer = false

    /**
     * Runs from onCreate after the extras are read, because the flags and fields it branches on
     * must already be filled. Wallet-to-wallet and retailer flags are checked before the pullback
     * flag, so they win if both are set.
     */
    override fun initPresenter() {


        // Builds and caches the presenter up front; the return value is dropped here and later
        // getPresenter() calls reuse the same instance.
        getPresenter()
        if (isWalletToWallet || isRetailerTransfer) {
            // The transfer already completed; the response came with the intent
            binding!!.pbCashInProgress.visibility = View.GONE
            // The intent must carry a CashInResponse under "response"; a missing or other-typed
            // value makes this cast throw.
            showCashInRetry(intent.extras?.getSerializable("response") as CashInResponse)

            if (isWalletToWallet) {
                AnalyticsTracker.trackWalletToWalletTime()
            }
        } else if (isPullbackRequest) {
            // Same rule as above, but the "response" extra must be a DoTransferResponse.
            showTransferResult(intent.extras?.getSerializable("response") as DoTransferResponse)

        } else {
            // Self wallet load: the request depends on the selected bank
            AnalyticsTracker.trackGallaNixTime()
            // Nullable fields go through toString(), so a missing extra becomes the text "null"
            // both in these contains checks and in the request. If no bank branch matches, no
            // request is sent and no view changes.
            if (bankName.toString().contains(Constants.federalBankName)) {
                // Federal branch: txnRefNumber goes in the eighth argument and remarks is passed
                // in both of the last two.
                getPresenter()?.requestSelfGallaNix(
                    getString(R.string.default_email),
                    receiverMobile.toString(),
                    bankName.toString(),
                    senderMobile.toString(),
                    dateTime.toString(),
                    amount.toString(),
                    encodedImage.toString(),
                    txnRefNumber.toString(),
                    remarks.toString(),
                    remarks.toString()
                )
            } else if (bankName.toString().contains(Constants.axisBankCode)) {
                // Axis branch: walletCode takes the slot that txnRefNumber fills above, and the
                // last argument is an empty string.
                getPresenter()?.requestSelfGallaNix(
                    getString(R.string.default_email),
                    receiverMobile.toString(),
                    bankName.toString(),
                    senderMobile.toString(),
                    dateTime.toString(),
                    amount.toString(),
                    encodedImage.toString(),
                    walletCode.toString(),
                    remarks.toString(), ""
                )
            } else if (bankName.toString().contains(Constants.rblBankCode)
                || bankName.toString().contains(Constants.kvbBankCode)
                || bankName.toString().contains(Constants.sbiBankCode)
                || bankName.toString().contains(Constants.sibBankCode)
                || bankName.toString().contains(Constants.andhraBankCode)
                || bankName.toString().contains(Constants.hdfcBankCode)
            ) {
                // These banks use the variant without a machine id: an empty string and null fill
                // two slots, and refNumber is sent last.
                getPresenter()?.requestSelfGallaNixNoMachineId(
                    getString(R.string.default_email),
                    receiverMobile.toString(),
                    bankName.toString(),
                    senderMobile.toString(),
                    dateTime.toString(),
                    amount.toString(),
                    encodedImage.toString(),
                    "",
                    null,
                    refNumber.toString()
                )
            }
        }
    }

    // Back is ignored once a result is on screen
    override fun onBackPressed() {
        if (!resultShown) {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Runs after initPresenter. Home and Done both lead to navigateToHome.
     */
    fun bindClickListeners() = with(binding!!) {
        tvAmountBreakup.setOnClickListener { breakupClick ->
            showAmountBreakup()
        }
        btnHome.setOnClickListener { homeClick ->
            navigateToHome()
        }
        btnDone.setOnClickListener { doneClick ->
            navigateToHome()
        }
    }


    /**
     * Presenter callback for a pending outcome: shows the pending panel, hides the success panel,
     * and makes the reference number copy on tap.
     */
    override fun showTxnStatus(response: WalletRequestTxnResponse) {
        resultShown = true
        binding!!.pbCashInProgress.visibility = View.GONE
        binding!!.llPending.visibility = View.VISIBLE
        binding!!.llSuccess.visibility = View.GONE
        binding!!.tvPendingRefNumberValue.text = response.ref_id.toString()
        binding!!.tvPendingDateTimeValue.text = AmountFormatter.format(response.date_time)
        // Underscores become spaces, e.g. "WALLET_TOP_UP" is shown as "WALLET TOP UP"; a null type
        // leaves the text null.
        binding!!.tvTransactionTypeValue.text = transactionType?.replace("_", " ")
        binding!!.tvMessageValue.text = response.wallet_topup_message
        // The amount is shown after the R.string.rs text, unformatted, unlike the date above.
        binding!!.tvPendingAmount.text = context.getString(R.string.rs) + response.amount
        binding!!.tvPendingRefNumberValue.setOnClickListener {
            copyTxnRef(response)
        }
    }

    /**
     * The dialog can't be cancelled, so its dismiss callback is the only way out, and that leads
     * to the home screen.
     */
    override fun showTxnResult(response: WalletRequestTxnResponse) {
        ErrorDialogFragment().apply {
            arguments = Bundle().apply {
                putString("TEXT", response.responseStatus.message)
            }
            isCancelable = false
            setButtonListeners(object : ErrorDialogListener {
                override fun onDismiss() {
                    navigateToHome()
                }
            })
        }.show(supportFragmentManager, "successdialog")
    }

    /**
     * Dismissing this dialog closes it and finishes the activity, which returns to the previous
     * screen rather than home.
     */
    private fun showErrorDialog(title: String, desc: String) {
        InfoDialogFragment.factory.create(title, desc)
            .also { dialog ->
                dialog.setButtonListeners(object : ErrorDialogListener {
                    override fun onDismiss() {
                        dialog.dismiss()
                        finish()
                    }
                })
            }
            .let { dialog ->
                supportFragmentManager.beginTransaction().apply { add(dialog, "Errordialog") }
                    .commit()
            }
    }

    /**
     * The clip label is the numeric android.R.attr.label id turned into text; only the reference
     * id is copied.
     */
    private fun copyTxnRef(response: WalletRequestTxnResponse) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
            ClipData.newPlainText(android.R.attr.label.toString(), response.ref_id.toString())
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(context, getString(R.string.copied))
    }

    override fun showFailure(failureMessage: String) {
        showErrorDialog("Failure", failureMessage)
    }

    /**
     * Despite the name, this draws the success panel. initPresenter also calls it directly with
     * the intent's response, and it stores the response for the amount breakup.
     */
    override fun showCashInRetry(response: CashInResponse) {
        cashInResponse = response
        resultShown = true

        binding!!.pbCashInProgress.visibility = View.GONE
        binding!!.llPending.visibility = View.GONE
        binding!!.llSuccess.visibility = View.VISIBLE

        binding!!.tvAmount.text =
            AmountFormatter.format((response.transactionDetails.get(0) as TransactionDetails).componentAmount)
        binding!!.tvRefNumberValue.text = response.dravivoRefNumber
        binding!!.tvAgentNameValue.text = response.actorDetails.actorName
        binding!!.tvDateTimeValue.text = response.date_time.toString()

        binding!!.tvRefNumberValue.setOnClickListener {
            copyCashInRef(response)
        }
    }

    /**
     * Hides the success panel and shows a non-cancelable dialog. On dismiss, status code 328006
     * finishes back to the previous screen and any other code goes home. resultShown is not
     * changed here.
     */
    override fun showCashInDone(response: CashInResponse) {
        binding!!.llSuccess.visibility = View.GONE
        ErrorDialogFragment().apply {
            arguments = Bundle().apply {
                putString("TEXT", response.responseStatus.message)
            }
            isCancelable = false
            setButtonListeners(object : ErrorDialogListener {
                override fun onDismiss() {
                    if (response.responseStatus.code == 328006) {
                        finish()
                    } else {
                        navigateToHome()
                    }
                }
            })
        }.show(supportFragmentManager, "successdialog")
    }


    /**
     * Pullback result reuses the success panel, relabels the distributor row as "Retailer Name"
     * and removes the breakup row's drawables. cashInResponse stays unset, so tapping breakup does
     * nothing.
     */
    private fun showTransferResult(response: DoTransferResponse) {
        resultShown = true
        binding?.apply {
            pbCashInProgress.visibility = View.GONE
            llPending.visibility = View.GONE
            llSuccess.visibility = View.VISIBLE

            tvAmount.text =
                AmountFormatter.format(response.transactionDetails[0].componentAmount)
            tvRefNumberValue.text = response.transactionRefNumber
            tvAgentNameValue.text = response.shopName
            tvDateTimeValue.text = response.transactionDate
            llPMWalletCompanyName.visibility = View.VISIBLE
            tvPMDistributorNameHint.text = "Retailer Name"
            tvAmountBreakup.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvPMDistributorNameValue.text = response.retailerName
            // When the status message is null, tvTnxStatusValue keeps whatever text the layout
            // gave it.
            if (response.responseStatus?.message != null) {
                binding!!.tvTnxStatusValue.text = response.responseStatus.message
            }
        }

        binding!!.tvRefNumberValue.setOnClickListener {
            copyTransferRef(response)
        }
    }

    private fun copyCashInRef(response: CashInResponse) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            android.R.attr.label.toString(),
            response.dravivoRefNumber
        )
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(context, getString(R.string.copied))
    }

    private fun copyTransferRef(response: DoTransferResponse) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            android.R.attr.label.toString(),
            response.transactionRefNumber
        )
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(context, getString(R.string.copied))
    }

    override fun getTransactionKeys(): List<String> = TODO("not implemented")

    /**
     * CLEAR_TOP means that if the home activity is already in the task, the activities above it,
     * this one included, are removed. This method does not call finish itself.
     */
    fun navigateToHome() {
        val intent = Intent(this, GallaNixHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * An unreadable or absent path makes decodeFile return null, so encodedImage stays null and is
     * later sent as the text "null".
     */
    private fun encodeImageFromPath(docUrl: String?) {
        val selectedBitmap = BitmapFactory.decodeFile(docUrl) ?: return
        val encodedImageFULL = compressToJpeg(selectedBitmap)
        encodedImage = Base64.encodeToString(encodedImageFULL, Base64.DEFAULT)
    }

    /**
     * JPEG quality is 70 on the 0 to 100 scale. Closing a ByteArrayOutputStream has no effect on
     * the bytes already taken, and an IOException is only logged.
     */
    private fun compressToJpeg(image: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 70, stream)
        val byteArray = stream.toByteArray()
        try {
            stream.close()
        } catch (e: IOException) {
            AppLogger.log(Log.ERROR, null, e)
        }
        return byteArray
    }

    /**
     * The base class gets no presenter from here; this activity keeps its own
     * SelfGallaNixPresenter through getPresenter.
     */
    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Created lazily with the inherited apiService and this activity as the view, then cached in
     * the presenter field.
     */
    private fun getPresenter(): SelfGallaNixPresenter? {
        if (presenter == null) {
            presenter = SelfGallaNixPresenter(apiService, this)

        }
        return presenter
    }

    private fun showAmountBreakup() {
        // Returns when no CashInResponse has been stored, which avoids the exception from reading
        // an uninitialized lateinit.
        if (!::cashInResponse.isInitialized) return
        val amountBGFragment = AmountBreakupFragment()

        amountBGFragment.arguments = Bundle().apply {
            // Copied into an ArrayList so the list can go into the bundle with putSerializable.
            putSerializable("amountBreakupData", ArrayList(cashInResponse.transactionDetails))
        }
        amountBGFragment.show(supportFragmentManager, "AmountBreakupFragment")
    }

    /**
     * Order matters: the binding must exist and the extras must be read before initPresenter and
     * bindClickListeners touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_wallet_transaction_result
        )
        val bundle = intent.extras
        if (bundle != null) {
            mpin = bundle.getByteArray("MPIN")
            // getBoolean gives false for an absent key, so with none of the three flags set the
            // self-load path is taken.
            isWalletToWallet = bundle.getBoolean("WALLET_TO_WALLET")
            isPullbackRequest = bundle.getBoolean("PULLBACK_REQUEST")
            isRetailerTransfer = bundle.getBoolean("WALLET_TO_RETAILER")

            // Each field reads its own fixed key, and initPresenter passes these fields by
            // position, so changing a key here changes what the request sends.
            bankName = bundle.getString(Constants.accountSpinnerKey)
            userName = bundle.getString(Constants.walletBalanceKey)
            transactionType = bundle.getString(Constants.accountNumberKey)
            orderRef = bundle.getString(Constants.agentNumberKey)
            receiverMobile = bundle.getString(Constants.depositModeKey)
            dateTime = bundle.getString(Constants.cashDepositModeKey)
            amount = bundle.getString(Constants.depositDateKey)
            senderMobile = bundle.getString(Constants.transactionAmountKey)
            refNumber = bundle.getString(Constants.utrNumberKey)
            sourceId = bundle.getString(Constants.transactionIdKey)
            remarks = bundle.getString(Constants.txnNumberKey)
            walletCode = bundle.getString(Constants.termNumberKey)
            txnRefNumber = bundle.getString(Constants.branchNameKey)
            // The image is encoded only when the key is present; otherwise encodedImage stays
            // null.
            if (bundle.getString(Constants.incodedDocumentKey) != null)
                encodeImageFromPath(bundle.getString(Constants.incodedDocumentKey))
        }
        initPresenter()
        bindClickListeners()
    }


}
