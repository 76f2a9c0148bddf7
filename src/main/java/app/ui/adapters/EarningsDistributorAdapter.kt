/*
 * Shows retailer earnings rows for one distributor. Each row joins retailer name and handle,
 * formats the amount with the rupee prefix when isValidAmount accepts it, and repeats the
 * distributor name given at construction. Rows come from the list passed in, which the adapter
 * keeps and exposes through getList, and updateList replaces the rows or appends batches. Rows
 * have no click handling.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import utils.AmountFormatter
import app.analytics.AppContext
import app.common.AppUtils
import app.databinding.EarningsItemBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.EarningsDistDetailsList

class EarningsDistributorAdapter(mList: ArrayList<EarningsDistDetailsList>, private val distributorName: String) :
    RecyclerView.Adapter<EarningsDistributorAdapter.DistributorViewHolder>() {

    /**
     * Holds the caller's list itself, so edits made through getList or the original reference
     * change the rows without any notify call.
     */
    private var list: ArrayList<EarningsDistDetailsList> = mList

    fun getList(): ArrayList<EarningsDistDetailsList> {
        return list
    }

    override fun onBindViewHolder(holder: DistributorViewHolder, position: Int) {
        list[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistributorViewHolder {
        val binding = DataBindingUtil.inflate<EarningsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_retail_earnings, parent, false)
        return DistributorViewHolder(binding)
    }

    /**
     * applyClear true replaces the rows; false appends, so 20 existing rows plus a 10-entry page
     * gives 30. Every call redraws all rows.
     */
    fun updateList(distList: List<EarningsDistDetailsList>, applyClear: Boolean) {
        if (applyClear) {
            list.clear()
        }

        list.addAll(distList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class DistributorViewHolder(private val binding:EarningsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(earningsDistDetailsList: EarningsDistDetailsList) {
            binding.retailerName.text = String.format(
                "%s . %s",
                earningsDistDetailsList.retailerName,
                earningsDistDetailsList.retailerHandleValue)
            // Amounts that isValidAmount rejects are shown raw instead of formatted.
            if (AmountFormatter.isValidAmount(earningsDistDetailsList.amount)) {
                binding.amount.text = String.format(
                    "%s %s",
                    AppContext.application.getString(R.string.display_rs),
                    AppUtils.formatNumber(earningsDistDetailsList.amount))
            } else {
                binding.amount.text = earningsDistDetailsList.amount
            }
            // Same value on every row, fixed for the adapter's lifetime.
            binding.distributorName.text = distributorName
            binding.shopName.text = earningsDistDetailsList.shopName
        }

    }
}
