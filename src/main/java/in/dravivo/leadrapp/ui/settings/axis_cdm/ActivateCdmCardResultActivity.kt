/*
 * Shows the outcome of a card activation transaction that the launching screen passes in its
 * intent. onCreate reads the serialized response and two fallback strings, then bindResponse fills
 * the card number, partner bank and date/time fields, using the response's value unless it is null
 * or empty. The status string then picks the success or failure layout; any other status leaves
 * the result views as the layout defines them. Back navigation is blocked, so the user leaves only
 * through the link, which opens the activated card list and closes this screen.
 */
package `in`.dravivo.leadrapp.ui.settings.axis_cdm

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.ActivateCdmCardResultBinding
import cardactivation.presenters.CardStatusPresenter
import cardactivation.views.CardStatusView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.network.responses.CardActivationTransactionResponse
import `in`.dravivo.ui.utils.ToastUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivateCdmCardResultActivity : BaseActivity(), CardStatusView {

    private lateinit var binding: ActivateCdmCardResultBinding

    /**
     * Fallback values from the launching intent, shown only when the response leaves the matching
     * field null or empty.
     */
    private var cardNumberPlaceholder: String? = null
    private var partnerBankPlaceholder: String? = null

    private val presenter: CardStatusPresenter by lazy { CardStatusPresenter(apiService, this) }

    override fun getTransactionKeys(): List<String> = emptyList()

    override fun getBasePresenter(): Nothing? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
                DataBindingUtil.setContentView(this, 2131558443)
        // The launcher must put a CardActivationTransactionResponse under "response"; if the extra
        // is missing, this cast to a non-null type throws.
        val activationResponse = intent.getSerializableExtra("response") as CardActivationTransactionResponse

        cardNumberPlaceholder = intent.getStringExtra(ActivateCdmCardActivity.getCardNumberKey())
        partnerBankPlaceholder = intent.getStringExtra(ActivateCdmCardActivity.getPartnerNameKey())

        // Runs after both placeholders are read, because bindResponse falls back to them.
        bindResponse(activationResponse)

        binding.linkToCard.setOnClickListener { openCardList() }
    }

    private fun bindResponse(response: CardActivationTransactionResponse) {
        with(binding) {
            if (response.card_number.isNullOrEmpty()) {
                tvTxCardNumber.text = cardNumberPlaceholder
            } else {
                tvTxCardNumber.text = response.card_number
            }

            if (response.partner_bank.isNullOrEmpty()) {
                tvTxPartnerBank.text = partnerBankPlaceholder
            } else {
                tvTxPartnerBank.text = response.partner_bank
            }
            if (response.transaction_date_and_time.isNullOrEmpty()) {
                tvTxDateTime.text = currentDateTimeString()
            } else {
                tvTxDateTime.text = response.transaction_date_and_time
            }

            // The match is exact and case-sensitive, so a status such as "success" or "PENDING"
            // reaches neither branch and leaves the result text, message and icon unset.
            when (response.responseStatus.status) {
                "SUCCESS" -> {
                    showSuccess(response)
                }

                "FAIL" -> {
                    showFailure(response)
                }
            }
        }
    }

    /**
     * Hides the amount label, the details block and the divider, so only the result, message and
     * failed icon remain. It also repaints the header and the link in the fail color.
     */
    fun showFailure(response: CardActivationTransactionResponse) {

        with(binding) {
            tvTxResult.text = "Failed"
            tvTxMessage.text = response.responseStatus.message
            ivTxIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_trx_failed))
            linkToCard.setTextColor(ContextCompat.getColor(getActivity(), com.lanravio.R.color.color_fail))
            headerLayout.setBackgroundColor(resources.getColor(com.lanravio.R.color.color_fail))
            tvTxAmountLabel.visibility = View.GONE
            detailsLayout.visibility = View.GONE
            divider.visibility = View.GONE
        }

    }

    /**
     * Keeps the layout's own icon and colors and fills only the text fields. Tapping the reference
     * number copies it.
     */
    fun showSuccess(response: CardActivationTransactionResponse) {
        with(binding) {
            tvTxResult.text = "Success"
            tvTxRefNumber.text = response.dravivo_reference_number
            tvTxAmount.text = response.card_activation_charge
            tvTxMessage.text = response.responseStatus.message
            tvTxRefNumber.setOnClickListener { copyReferenceToClipboard(response, it) }
        }
    }

    /**
     * Gives a two-digit day, the abbreviated month name, a four-digit year, then the 12-hour time
     * with no leading zero on the hour and an AM/PM marker, followed by a trailing space.
     * Locale.ENGLISH keeps the month and marker in English whatever the device locale is.
     */
    private fun currentDateTimeString(): String {
        return SimpleDateFormat("dd MMM yyyy, h:mm aa ", Locale.ENGLISH).format(Date()).toString()
    }

    /**
     * Because super is not called, the system back action does nothing here.
     */
    override fun onBackPressed() {
        // do not allow back navigation
    }

    /*Opens the activated card list*/
    private fun openCardList() {
        val intent = Intent(this, ActivatedCardListActivity::class.java)
        // If an ActivatedCardListActivity is already in the task, the activities above it are
        // cleared instead of a second copy being stacked. finish() then removes this screen in
        // either case.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    @SuppressLint("ServiceCast")
    private fun copyReferenceToClipboard(
            response: CardActivationTransactionResponse,
            view: View?
    ) {
        // Replaces whatever is on the primary clip with the reference number as plain text, then
        // shows a toast to confirm the copy.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
                "16842753",
                response.dravivo_reference_number.toString()
        )
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(getActivity(), getString(R.string.reference_number_copied))
    }

    /**
     * Returns this activity as the Context for the ContextCompat and toast calls.
     */
    fun getActivity(): ActivateCdmCardResultActivity {
        return this
    }
}
