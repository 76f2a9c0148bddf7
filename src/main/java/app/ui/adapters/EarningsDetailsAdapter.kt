/*
 * Shows a list of earnings entries as two-line rows, each with a transaction label and an amount
 * prefixed by the rupee display string. updateList replaces the whole list and redraws. A row tap
 * looks up the entry at the holder's current position and passes it to onItemClickedListener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppContext
import app.common.AppUtils
import app.databinding.TwoTextBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.EarningsDetails

class EarningsDetailsAdapter : RecyclerView.Adapter<EarningsDetailsAdapter.DetailsViewHolder>() {

    /**
     * Owned by the adapter: updateList adds the given entries into this list rather than keeping
     * the caller's list, so later changes to that list don't show here.
     */
    private var details: MutableList<EarningsDetails> = ArrayList()
    /**
     * Must be assigned before any row is tapped; the click handler reads it without a check, and
     * reading an unset lateinit throws.
     */
    lateinit var onItemClickedListener: OnDetailsClickListener

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        details[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val binding = DataBindingUtil.inflate<TwoTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_earning_report,
            parent, false
        )
        return DetailsViewHolder(binding)
    }

    /**
     * A null list is ignored and leaves the current rows in place, while an empty list clears
     * every row. notifyDataSetChanged redraws all rows, since no per-item change is tracked.
     */
    fun updateList(list: List<EarningsDetails>?) {
        if (list != null) {
            this.details.clear()
            details.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return details.size
    }

    inner class DetailsViewHolder(private val binding: TwoTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than on each bind, so the entry is looked up at tap time
            // from adapterPosition; this keeps taps correct after the holder is rebound to another
            // row.
            itemView.setOnClickListener {
                // NO_POSITION arises when the holder's row was removed or the data changed before
                // layout ran; indexing with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = details[adapterPosition]
                data?.let { onItemClickedListener.onDetailsClicked(data, adapterPosition) }
            }
        }

        fun bind(earningsDetailsItem: EarningsDetails) {
            binding.subtitleText.text = earningsDetailsItem.transactionLabel
            // The literal " - " placeholder is shown as is. Any other amount, for example "1500",
            // becomes the rupee string, a space, then the formatNumber result.
            if (earningsDetailsItem.amount.equals(" - ")) {
                binding.titleText.text = earningsDetailsItem.amount
            } else {
                binding.titleText.text = String.format(
                    "%s %s",
                    AppContext.application.getString(R.string.display_rs),
                    AppUtils.formatNumber(earningsDetailsItem.amount)
                )
            }


        }

    }

    interface OnDetailsClickListener {
        fun onDetailsClicked(data: EarningsDetails, position: Int)
    }
}
