/*
 * Lists wallet load requests from a GallaNixRequestsResponse, one row per entry of its
 * wallet_load_request_list. Each row shows the shop name, the formatted amount, a subtitle whose
 * phone number can be tapped to open the dialer, and the request time. Tapping the avatar calls
 * the optional callback, while tapping the rest of the row opens WalletTransferToRetailerActivity
 * with that request and the latest wallet amount. setGallaNixRequests swaps in a new response and
 * redraws every row.
 */
package `in`.dravivo.leadrapp.ui.wallet.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.ui.wallet.activity.WalletTransferToRetailerActivity
import `in`.dravivo.network.responses.wallet.GallaNixRequest
import `in`.dravivo.network.responses.wallet.GallaNixRequestsResponse
import databinding.ProfileCardBinding
import app.common.TimeAgoFormatter
import utils.AmountFormatter

class GallaNixRequestAdapter(private var gallaNixRequests: GallaNixRequestsResponse) :
    RecyclerView.Adapter<GallaNixRequestAdapter.GallaNixViewHolder>() {
    /**
     * Readable from outside but only replaced through setOnItemClickListener; passing null there
     * makes avatar taps do nothing.
     */
    var onItemClickListener: ((GallaNixRequest) -> Unit)? = null
        private set
    /**
     * Read when a row is tapped, not when it is bound, so setWalletAmount takes effect without a
     * rebind; until it is called, rows pass "0.00".
     */
    private var walletAmount: String = "0.00"

    override fun onBindViewHolder(holder: GallaNixViewHolder, position: Int) {
        holder.bind(gallaNixRequests.wallet_load_request_list[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): GallaNixViewHolder {
        val binder =
            DataBindingUtil.inflate<ProfileCardBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.wallet_load_request_item_view,
                viewGroup,
                false
            )
        return GallaNixViewHolder(binder)
    }

    fun setOnItemClickListener(listener: ((GallaNixRequest) -> Unit)?) {
        this.onItemClickListener = listener
    }

    inner class GallaNixViewHolder(private val binding: ProfileCardBinding) :
        RecyclerView.ViewHolder(binding.container) {

        fun bind(gallaNixRequest: GallaNixRequest) {
            binding.valueText.text = gallaNixRequest.shop_name
            binding.titleText.text = binding.titleText.context.getString(
                R.string.wallet_transfer_to_retailer,
                AmountFormatter.format(gallaNixRequest.transaction_amount)
            )

            val phoneNumber = gallaNixRequest.mobile_number
            val subtitleBuilder = SpannableStringBuilder()

            // The subtitle becomes "phone • name" when a number is present, or just the name
            // otherwise; only the phone part carries the clickable span.
            if (!phoneNumber.isNullOrEmpty()) {
                subtitleBuilder.append(phoneNumber)
                subtitleBuilder.setSpan(
                    PhoneDialerSpan(phoneNumber),
                    0,
                    subtitleBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (!subtitleBuilder.isEmpty()) {
                subtitleBuilder.append(" • ")
            }
            subtitleBuilder.append(gallaNixRequest.name)

            // LinkMovementMethod is what routes touches on the text to PhoneDialerSpan; without it
            // the span is drawn but never receives clicks.
            binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
            binding.subtitleText.text = subtitleBuilder

            // transaction_date is parsed as a Long; a null or non-numeric value gives null, so the
            // status text is cleared rather than keeping what a reused holder showed before.
            binding.statusText.text = gallaNixRequest.transaction_date?.toLongOrNull()?.let { timestamp ->
                TimeAgoFormatter.formatTimeAgoOrDate(timestamp)
            }

            binding.avatarImage.setOnClickListener {
                onItemClickListener?.invoke(gallaNixRequest)
            }
            binding.container.setOnClickListener {
                WalletTransferToRetailerActivity.start(it.context, gallaNixRequest, walletAmount)
            }
        }
    }

    fun setGallaNixRequests(gallaNixRequests: GallaNixRequestsResponse) {
        this.gallaNixRequests = gallaNixRequests
        notifyDataSetChanged()
    }

    fun setWalletAmount(walletAmount: String) {
        this.walletAmount = walletAmount
    }

    override fun getItemCount(): Int = gallaNixRequests.wallet_load_request_list.size
}
