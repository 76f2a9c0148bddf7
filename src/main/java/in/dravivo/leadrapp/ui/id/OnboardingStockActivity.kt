/*
 * Screen for buying onboarding stock. It shows the balance of the onboarding stock wallet, the
 * prices for the user's role and an expiry time, and lets the user pick a quantity, get a price
 * and pay with an MPIN. Every request goes to OnboardingStockPresenter, and results come back
 * through the OnboardingStockView callbacks. A purchase runs in this order: the backButton click
 * sends a TRIAL request, onChargeDetailsLoaded enables buyNow and shows the price, buyNow opens
 * EnterMpinActivity, and that screen's result sends the RUN request whose response opens
 * StockTransactionResultActivity. Any edit of the quantity disables buyNow again.
 */
package `in`.dravivo.leadrapp.ui.id

import `in`.dravivo.leadrapp.ui.wallet.activity.EnterMpinActivity
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileEditBinding as ActivityOnboardingStockBinding
import app.dialogs.ErrorDialogListener
import app.dialogs.GenericErrorDialog
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.DistributorType
import `in`.dravivo.leadrapp.ui.onboarding.expiry.OnboardingStockExpiryAndHistoryActivity
import `in`.dravivo.network.responses.BuyOnboardingDetailsResponse
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.util.database.daos.MasterDataDao
import `in`.dravivo.util.database.daos.PermissionDao
import `in`.dravivo.util.database.tables.permissionmodel.PermissionX
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import presenters.OnboardingStockPresenter
import io.reactivex.disposables.CompositeDisposable as DisposableStore
import views.OnboardingStockView

class OnboardingStockActivity : BaseActivity(), OnboardingStockView {
    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Request code that lets onActivityResult tell the MPIN screen's result apart from other
     * activity results.
     */
    private val mpinRequestCode = 12
    lateinit var binding: ActivityOnboardingStockBinding
    /**
     * Created on first use, so apiService and this are read once the activity exists rather than
     * during field initialisation.
     */
    val presenter: OnboardingStockPresenter by lazy { OnboardingStockPresenter(apiService, this) }
    private val disposables = DisposableStore()
    private val querySubject: PublishSubject<String> = PublishSubject.create()
    private val queryFlowable: Flowable<String> = querySubject.toFlowable(BackpressureStrategy.LATEST)

    private fun setupListeners() {

        binding.logoImage.setOnClickListener { onBackPressed() }

        // Opens the distributor list filtered to the SUB_DISTRIBUTOR type, as the target of a
        // stock transfer.
        binding.transferStock.setOnClickListener {
            startActivity(Intent(this, DistributorListActivity::class.java).putExtra("DISTRIBUTOR_TYPE", DistributorType.SUB_DISTRIBUTOR.value))
        }

        binding.onboardingStockHistory.setOnClickListener {
            startActivity(Intent(this, OnboardingStockExpiryAndHistoryActivity::class.java))
        }

        // Empty text or 0 is rejected with a toast. Otherwise a TRIAL request is sent with no
        // MPIN, and buyNow is locked with the progress bar showing until onChargeDetailsLoaded or
        // onError.
        binding.backButton.setOnClickListener {
            val quantity = binding.quantityEt.text
            if (quantity.isEmpty() || quantity.toString().toInt() == 0) {
                showToast("Invalid quantity")
            } else {
                binding.buyNow.isEnabled = false
                binding.progressBar.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                presenter.buyOnboardingStock("TRIAL", binding.quantityEt.text.toString(), null)
            }
        }

        // The preset labels add 10, 20, 50 or 100 to the current quantity through
        // incrementQuantity, which keeps the total at or below 999.
        binding.labelOne.setOnClickListener {
            binding.quantityEt.setText(incrementQuantity(10))
        }
        binding.labelThree.setOnClickListener {
            binding.quantityEt.setText(incrementQuantity(20))
        }

        binding.labelFour.setOnClickListener {
            binding.quantityEt.setText(incrementQuantity(50))
        }

        binding.labelTwo.setOnClickListener {
            binding.quantityEt.setText(incrementQuantity(100))
        }

        // Every edit, including the presets' setText, disables buyNow and hides the shown price. A
        // new TRIAL quote is then needed for the changed quantity before buying.
        binding.quantityEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.buyNow.isEnabled = false
                binding.progressBar.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Checks the quantity the same way, then asks for the MPIN. The purchase itself is sent
        // from onActivityResult.
        binding.buyNow.setOnClickListener {
            val quantity = binding.quantityEt.text
            if (quantity.isEmpty() || quantity.toString().toInt() == 0) {
                showToast("Invalid quantity")
            } else {
                val enterMpin = Intent(this, EnterMpinActivity::class.java)
                startActivityForResult(enterMpin, mpinRequestCode)
            }
        }
    }

    /**
     * Shows the ID_EXPIRY_TIME master data value through the expiry_time_unit string. When the
     * code is missing, the view keeps its layout state.
     */
    private fun showExpiryTime() {

        val time = MasterDataDao.findByCode("ID_EXPIRY_TIME")
        if (time != null) {
            binding.extraTextLast.visibility = View.VISIBLE
            binding.extraTextLast.text = getString(R.string.expiry_time_unit, time.value)
        }
    }

    private fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private class DismissDialogListener(private val dialog: GenericErrorDialog) : ErrorDialogListener {
        override fun onDismiss() {
            dialog.dismiss()
        }
    }

    private fun showErrorDialog(title: String, desc: String) {
        // The escaped entity form of the currency sign in the message is replaced by the character
        // itself, so the dialog does not show raw entity text. Committing while allowing state
        // loss lets the dialog be added even after the activity state has been saved.
        val errorFragment = GenericErrorDialog.newInstance(title, desc.replace("&#8377;", "\u20B9"))
        errorFragment.setButtonListeners(DismissDialogListener(errorFragment))
        supportFragmentManager.beginTransaction()
                .add(errorFragment, "Errordialog")
                .commitAllowingStateLoss()
    }

    /**
     * Returns the new text for the quantity field, and text that is not a number counts as 0. For
     * example, an empty field plus 10 gives "10". For 950 plus 100 the sum is 1050, which is over
     * 999, so the current text "950" comes back unchanged.
     */
    private fun incrementQuantity(value: Int): String {

        var old = 0
        try {
            old = binding.quantityEt.text.toString().toInt()
        } catch (e: NumberFormatException) {
            // not a number: count from 0
        }

        val newQuantity = old + value
        return if (newQuantity > 999 || old == 999) {
            binding.quantityEt.text.toString()
        } else {
            newQuantity.toString()
        }
    }

    private fun showToast(message : String) {
        // Uses the customtoas layout so the message appears in its own text view.
        val layout = layoutInflater.inflate(R.layout.customtoas, null)
        val textView = layout.findViewById<TextView>(R.id.text)
        textView.text = message

        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    override fun onBuyOnboardingDetails(response: BuyOnboardingDetailsResponse?) {
        // divider marks a RUN purchase in progress, so it is cleared once the result arrives.
        binding.divider.visibility = View.GONE
        startActivity(Intent(this, StockTransactionResultActivity::class.java)
                .putExtra("response", response)
                .putExtra("type", "BUY_ONBOARDING_STOCK"))
    }

    /**
     * Hides each busy indicator that may be showing: loadingBar from the balance fetch, divider
     * from the RUN purchase and progressBar from the TRIAL quote.
     */
    override fun onError(failureMessage: String?) {
        showErrorDialog("Error", failureMessage!!)
        binding.loadingBar.visibility = View.GONE

        if (binding.divider.visibility == View.VISIBLE)
            binding.divider.visibility = View.GONE

        if (binding.progressBar.visibility == View.VISIBLE)
            binding.progressBar.visibility = View.GONE
    }

    override fun onPermissionLoaded(permissionX: PermissionX?) {
        // Each checkPermission call in onCreate reports here. A matching value reveals its view,
        // and null or any other value changes nothing.
        when (permissionX?.getValue()) {
            "ONBD-STCK-HSTY" -> setViewVisible(binding.onboardingStockHistory, true)
            "BUY-ONBD-STCK" -> setViewVisible(binding.buyNow, true)
            "TRFR-ONBD-STCK" -> setViewVisible(binding.transferStock, true)
        }
    }

    override fun getTransactionKeys(): List<String> {
        return ArrayList()
    }

    override fun onCodeMasterLoaded(response: GetBulkCodeMasterResponse) {
        // Only the first code master list is read. Each code value becomes an inflated row, with a
        // top margin of 12 for the first row and 8 for the rest. "Rs." in the value is replaced by
        // the currency sign and a space, so "Rs.50" ends in "50/ID".
        val codeValueList = (response.codeMasterList[0] as GetBulkCodeMasterResponse.ResultList).codevalues
        codeValueList.forEachIndexed { index, codevalue ->
            val root = layoutInflater.inflate(R.layout.fragment_infoview,null)
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (index == 0)
                params.setMargins(0,12,0,0)
            else  params.setMargins(0,8,0,0)
            root.layoutParams = params
            val tvCode = root.findViewById<TextView>(R.id.code)
            val tvValue = root.findViewById<TextView>(R.id.value)
            tvCode.text = codevalue.code
            tvValue.text = codevalue.value.replace("Rs.","\u20B9 ").trim() + "/ID"

            binding.thirdLinearLayout.addView(root)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts on any returned data from the MPIN request, whatever the result code. The MPIN
        // bytes come from the BUNDLE extra under MPIN, the presenter encodes them, and they are
        // sent with a RUN request for the current quantity.
        if (requestCode == mpinRequestCode && data != null) {

            try {
                binding.divider.visibility = View.VISIBLE
                val mpin = data.getBundleExtra("BUNDLE")?.getByteArray("MPIN")
                presenter.buyOnboardingStock("RUN", binding.quantityEt.text.toString(), presenter.encodeMpin(mpin))
                AnalyticsTracker.trackOnboardingPurchaseTime()
            } catch (e: NullPointerException) {
                binding.divider.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding_stock)

        setupListeners()
        // buyNow stays disabled until a quote arrives in onChargeDetailsLoaded.
        binding.buyNow.isEnabled = false
        val roleCode = PermissionDao.findRoleDetail()
        presenter.checkPermission("TRFR-ONBD-STCK")
        presenter.checkPermission("BUY-ONBD-STCK")
        presenter.checkPermission("ONBD-STCK-HSTY")
        // Without a role no prices are fetched, and topLayout is hidden while keeping its space in
        // the layout.
        if (roleCode != null) {
            presenter.fetchCodeMaster(roleCode.getRole_code())
        } else {
            binding.topLayout.visibility = View.INVISIBLE
        }

        showExpiryTime()
    }

    override fun onResume() {
        super.onResume()

        // The balance is fetched on every resume, so returning from a purchase or transfer shows
        // the new stock. onWalletBalanceLoaded or onError hides loadingBar.
        binding.loadingBar.visibility = View.VISIBLE
        presenter.fetchWalletBalance()
    }

    override fun onChargeDetailsLoaded(response: BuyOnboardingDetailsResponse?) {
        binding.buyNow.isEnabled = true
        binding.progressBar.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE
        // Exactly one charge must have accounting_type DISPLAY_TO_CUSTOMER, because single throws
        // when none or several match.
        val price = response?.charge_details?.single { it.accounting_type == "DISPLAY_TO_CUSTOMER" }?.component_amount
        binding.titleText.text = "\u20B9 $price"
    }

    override fun onWalletBalanceLoaded(response: ActorGallaNixBalanceResponse?) {
        binding.loadingBar.visibility = View.GONE
        var balance = ""

        // Takes the ONBOARDING_STOCK_WALLET balance, and the last one wins if it is listed twice.
        // The decimal part is dropped, so "25.00" shows as "25 ID" and "25" goes to analytics.
        // With no such wallet the text is just " ID".
        response?.balance_summary?.forEach {
            if (it.wallet_identifier == "ONBOARDING_STOCK_WALLET") {
                balance = it.balance!!
            }
        }
        binding.fourthExtraText.text = "${balance.substringBefore(".")} ID"

        val stock = balance.substringBefore(".")
        AnalyticsTracker.trackOnboardingStockBalance(stock)
        AnalyticsTracker.trackStockIconClick(stock)
    }
}
