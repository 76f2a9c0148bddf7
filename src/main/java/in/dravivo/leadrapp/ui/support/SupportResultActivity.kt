/*
 * Shows the outcome of a submitted support ticket, read from a TicketSuccessResponse passed as a
 * serializable extra. bindResult takes the result color from SupportResult for the header and the
 * status bar, then fills the ticket number, date, category and subcategory. Tapping the ticket
 * number copies it to the clipboard. The action button and the back key both reopen
 * SupportActivity and close this screen.
 */
package `in`.dravivo.leadrapp.ui.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ScrollableContentBinding
import app.support.model.convertDateFormat
import app.support.model.setStatusBarColor2
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.ui.utils.ToastUtil

class SupportResultActivity : BaseActivity() {

    private lateinit var binding: ScrollableContentBinding
    /**
     * FAILURE is only the starting value; bindResult replaces it from the extra.
     */
    private var status: SupportResult = SupportResult.FAILURE


    companion object {
        private const val SUCCESS_DATA = "bundle_key_status"
        fun start(context: Context, ticketResponse: TicketSuccessResponse) {
            Intent(context, SupportResultActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(SUCCESS_DATA, ticketResponse)
            }.also { intent ->
                context.startActivity(intent)
            }
        }
    }

    override fun getTransactionKeys(): List<String> = emptyList()
    override fun getBasePresenter(): Nothing? = null

    /**
     * Gives the activity itself, used as the toast context in the clipboard listener.
     */
    val activity: SupportResultActivity
        get() = this

    // Returns to the support screen instead of the previous one
    override fun onBackPressed() {
        // SupportActivity's start flags bring an existing instance forward and reset it to the
        // category list.
        SupportActivity.start(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_result)
        bindResult()
    }

    private fun bindResult() {
        // The extra must be present, because the cast is to a non-null type.
        val ticketSuccessResponse =
            intent.getSerializableExtra(SUCCESS_DATA) as TicketSuccessResponse
        // This goes through the raw code and back, so SUCCESS (1) stays SUCCESS and FAILURE (0)
        // stays FAILURE.
        status = SupportResult.fromRawValue(ticketSuccessResponse.status.rawValue)
        val email = ticketSuccessResponse.email
        binding.headerLayout.setBackgroundColor(ContextCompat.getColor(this, status.getColorRes()))
        setStatusBarColor2(status.getColorRes())
        binding.labelThree.text = status.getLabel()
        binding.labelFour.text = status.getMailMessage(email)
        binding.labelTwo.text = ticketSuccessResponse.tickerNumber
        binding.subtitleText.text = ticketSuccessResponse.date.convertDateFormat()
        binding.titleText.text = ticketSuccessResponse.category
        binding.labelOne.text = ticketSuccessResponse.subCategory
        binding.labelTwo.setOnClickListener {
            (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { manager ->
                val clip = ClipData.newPlainText(
                    "16842753",
                    ticketSuccessResponse.tickerNumber
                )
                // The toast is shown only when the clipboard service was obtained.
                manager.setPrimaryClip(clip)
                ToastUtil.showToast(activity, getString(R.string.copied_to_clipboard))
            }
        }
        // The action button follows the same path as the back key.
        binding.actionButton.setOnClickListener {
            onBackPressed()
        }
    }
}
