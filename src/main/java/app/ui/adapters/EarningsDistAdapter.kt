/*
 * Shows distributor earnings rows with retailer name and handle, a formatted amount and a shop
 * name, and supports paged loading, since updateList either replaces the rows or appends a batch.
 * The adapter keeps the very list passed to its constructor, and getItemList hands that same list
 * out, so all holders of it share one backing list. A tap resolves the entry at the holder's
 * current position and forwards it to the listener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import utils.AmountFormatter
import app.analytics.AppContext
import app.common.AppUtils
import app.databinding.ItemEarningsDistBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.EarningsDetailsDistList

class EarningsDistAdapter(mList: ArrayList<EarningsDetailsDistList> = arrayListOf()) :
    RecyclerView.Adapter<EarningsDistAdapter.EarningsDistViewHolder>() {

    /**
     * Same object as the constructor argument, not a copy. Changes made through it or through
     * getItemList involve no notify call, so the rows update only after the adapter is notified.
     */
    private var items = mList
    /**
     * Set directly or through setOnItemClickListener before the first tap; a click on a row throws
     * while it is unset.
     */
    lateinit var onItemClickedListener: OnDistributorClickListener


    fun getItemList(): ArrayList<EarningsDetailsDistList> {
        return items
    }

    fun setOnItemClickListener(listener: OnDistributorClickListener) {
        this.onItemClickedListener = listener
    }

    override fun onBindViewHolder(holder: EarningsDistViewHolder, position: Int) {
        items[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningsDistViewHolder {
        val binding = DataBindingUtil.inflate<ItemEarningsDistBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_dist_earnings,
            parent, false
        )
        return EarningsDistViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * With applyClear false the batch is appended, so 10 rows plus a 5-entry batch gives 15. With
     * true the rows are replaced, so an empty batch leaves the list empty.
     */
    fun updateList(distList: List<EarningsDetailsDistList>, applyClear: Boolean) {
        if (applyClear) {
            items.clear()
        }

        items.addAll(distList)
        notifyDataSetChanged()
    }


    inner class EarningsDistViewHolder(private val binding: ItemEarningsDistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder. The tapped entry is read at click time, so a rebound
            // holder reports its current row.
            itemView.setOnClickListener {
                // Skips taps on a holder whose position is pending or removed, which would
                // otherwise index the list with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = items[adapterPosition]
                data?.let { onItemClickedListener.onItemSelected(data, adapterPosition) }
            }

        }

        fun bind(earningsDetailsDistList: EarningsDetailsDistList) {
            // The label joins retailer name and handle value with a spaced dot, for example "R1 .
            // H1".
            binding.retailerName.text = String.format(
                "%s . %s",
                earningsDetailsDistList.retailerName,
                earningsDetailsDistList.retailerHandleValue
            )
            // Amounts that isValidAmount accepts get the rupee prefix and formatNumber. Anything
            // else is shown unchanged.
            if (AmountFormatter.isValidAmount(earningsDetailsDistList.amount)) {
                binding.amount.text = String.format(
                    "%s %s",
                    AppContext.application.getString(R.string.display_rs),
                    AppUtils.formatNumber(earningsDetailsDistList.amount)
                )
            } else {
                binding.amount.text = earningsDetailsDistList.amount
            }
            binding.shopName.text = earningsDetailsDistList.shopName
        }

    }

    interface OnDistributorClickListener {
        fun onItemSelected(data: EarningsDetailsDistList, position: Int)
    }
}
