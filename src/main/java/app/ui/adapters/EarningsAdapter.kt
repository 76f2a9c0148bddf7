/*
 * Lists retailer earnings in a RecyclerView; each row shows the retailer with its handle, the
 * shop, the amount and, depending on the user's role, the distributor. The role is looked up once
 * per adapter, and every view holder reads it during bind. Rows come from the constructor list or
 * from replaceItems.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppContext
import app.common.AppUtils
import app.databinding.EarningsItemBinding
import utils.AmountFormatter
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.EarningsDetailsList
import `in`.dravivo.util.database.daos.PermissionDao
import `in`.dravivo.util.database.tables.permissionmodel.RoleDetail

class EarningsAdapter(
    var mList: ArrayList<EarningsDetailsList> = ArrayList()
) : RecyclerView.Adapter<EarningsAdapter.EarningsViewHolder>() {

    /**
     * Read once when the adapter is built, so a later role change is not seen by this adapter; a
     * null result counts as super-distributor in bind.
     */
    val roleDetail: RoleDetail? = PermissionDao.findRoleDetail()

    inner class EarningsViewHolder (private val binding: EarningsItemBinding) : RecyclerView.ViewHolder (binding.root) {

        fun bind(earningsDetailsItem: EarningsDetailsList) {
            // Joins name and handle, so "A" and "h1" give "A . h1"; a null value prints as "null".
            binding.retailerName.text = "%s . %s".format(earningsDetailsItem.retailerName, earningsDetailsItem.retailerHandleValue)

            // The distributor is hidden only for a known non-super-distributor role when no distributor name is present
            if (roleDetail?.isSuperDistributor() != false || earningsDetailsItem.distributorName != null) {
                // When the role check alone lets this branch run with a null name, the container
                // still shows but the text is empty.
                binding.distributorName.text = earningsDetailsItem.distributorName
                binding.distributorContainer.visibility = View.VISIBLE
                binding.distributorName.visibility = View.VISIBLE
            } else {
                binding.distributorContainer.visibility = View.GONE
                binding.distributorName.visibility = View.GONE
            }

            // Only amounts that AmountFormatter accepts are formatted and prefixed with the
            // R.string.rs text; anything else is shown exactly as received.
            if (AmountFormatter.isValid(earningsDetailsItem.amount)) {
                val amount = AppUtils.formatNumber(earningsDetailsItem.amount)
                binding.amount.text = "%s %s".format(AppContext.application.getString(R.string.rs), amount)
            } else {
                binding.amount.text = earningsDetailsItem.amount
            }

            binding.shopName.text = earningsDetailsItem.shopName
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningsViewHolder {
        val binding =
            DataBindingUtil.inflate<EarningsItemBinding>(
                LayoutInflater.from(parent.context), R.layout.item_retail_earnings, parent, false
            )
        return EarningsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EarningsViewHolder, position: Int) {
        mList[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * With applyClear false the new items are appended after the current ones; with true they
     * replace them. Either way the whole list is redrawn.
     */
    fun replaceItems(retailList: List<EarningsDetailsList>, applyClear: Boolean) {
        if (applyClear) mList.clear()
        mList.addAll(retailList)
        notifyDataSetChanged()
    }

}
