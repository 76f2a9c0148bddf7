/*
 * Shows linked retailers with their main and cashout wallet balances, built on ListAdapter so list
 * changes are diffed by phone number off the main thread. addRetailers appends a batch of
 * retailers to the current rows and resubmits the list, while updateBalance fills in balances for
 * one retailer by editing the matching rows in place and redrawing them. Each row shows a loader
 * until its status becomes SUCCESS or FAILURE, and a row tap hands the retailer to the registered
 * LinkedRetailerCallback, if any.
 */
package `in`.dravivo.leadrapp.ui.wallet.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanravio.R
import wallet.retailer.LinkedRetailerCallback
import `in`.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse
import `in`.dravivo.network.responses.wallet.LinkedRetailer
import `in`.dravivo.network.responses.wallet.RetailerStatus
import `in`.dravivo.ui.utils.colorMyText
import utils.AmountFormatter

class RetailerListAdapter :
    ListAdapter<LinkedRetailer, RetailerListAdapter.RetailerViewHolder>(retailerDiffCallback()) {

    private var retailerSelectionListener: LinkedRetailerCallback? = null
    private val differ = AsyncListDiffer(this, retailerDiffCallback())

    fun setRetailerSelectionListener(retailerSelection: LinkedRetailerCallback) {
        this.retailerSelectionListener = retailerSelection
    }

    /**
     * Updates every row whose phoneNumber equals handleValue: txnStatus 1 copies the balances in
     * and marks SUCCESS, any other value marks FAILURE. The items are changed in place rather than
     * resubmitted, so notifyItemChanged is what makes the row redraw. Example: summary entries
     * AGENT_WALLET with 500 and another wallet with 120 give mainWalletBalance 500 and
     * cashoutBalance 120.
     */
    fun updateBalance(
        balanceResponse: ActorGallaNixBalanceResponse,
        handleValue: String?,
        txnStatus: Int
    ) {
        for (i in 0 until itemCount) {
            if (getItem(i).phoneNumber == handleValue) {
                if (txnStatus == 1) {
                    getItem(i).isBalanceFetched = true
                    getItem(i).dataStatus = RetailerStatus.SUCCESS

                    // Every entry not tagged AGENT_WALLET is written to cashoutBalance, so with
                    // several such entries the last one in the list wins.
                    balanceResponse.balance_summary.forEach {
                        if (it.wallet_identifier.equals("AGENT_WALLET")) {
                            getItem(i).mainWalletBalance =
                                it.balance!!
                        } else {
                            getItem(i).cashoutBalance = it.balance!!
                        }
                    }
                    notifyItemChanged(i)
                } else {
                    getItem(i).isBalanceFetched = false
                    getItem(i).dataStatus = RetailerStatus.FAILURE
                    notifyItemChanged(i)
                }
            }
        }
    }

    fun addRetailers(linkedRetailers: ArrayList<LinkedRetailer>) {
        // A new list instance is built because ListAdapter ignores submitList when given the list
        // it already holds; existing rows keep their order and the new ones follow.
        val current = arrayListOf<LinkedRetailer>()
        for (i in 0 until itemCount) {
            current.add(getItem(i))
        }
        current.addAll(linkedRetailers)
        submitList(current)
    }

    override fun onBindViewHolder(holder: RetailerViewHolder, position: Int) {
        if (position > -1) {
            val item = getItem(position)
            val context = holder.itemView.context

            holder.nameView.text = item.name
            holder.phoneView.text = item.phoneNumber
            // The flag is OR-ed in, so binding a reused holder again keeps the underline set
            // without disturbing other paint flags.
            holder.phoneView.paintFlags = holder.phoneView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.shopView.text = item.shopName

            // Balances are shown as "N/A" only when fetching them failed
            val balanceUnavailable = when {
                item.dataStatus == RetailerStatus.SUCCESS -> {
                    holder.balanceGroup.visibility = View.VISIBLE
                    holder.progressLoader.visibility = View.GONE
                    false
                }
                item.dataStatus == RetailerStatus.FAILURE -> {
                    holder.balanceGroup.visibility = View.VISIBLE
                    holder.progressLoader.visibility = View.GONE
                    true
                }
                else -> {
                    // Any status other than SUCCESS or FAILURE hides the balances and shows the
                    // loader, so a row stays in this state until updateBalance reports on it.
                    holder.balanceGroup.visibility = View.GONE
                    holder.progressLoader.visibility = View.VISIBLE
                    false
                }
            }

            // Both branches build the same labels and differ only in the value placed in the
            // string: "N/A" for FAILURE, otherwise the formatted balance. colorMyText gets the
            // full label, a fixed start value (11 for main, 7 for cashout), that label's length
            // and the blue color.
            if (balanceUnavailable) {
                holder.mainWalletView.text =
                    context.colorMyText(
                        context.getString(R.string.main_wallet, "N/A"),
                        11,
                        context.getString(R.string.main_wallet, "N/A").length,
                        context.resources.getColor(R.color.blue)
                    )
                holder.cashoutWalletView.text =
                    context.colorMyText(
                        context.getString(
                            R.string.cashout_wallet,
                            "N/A"
                        ),
                        7,
                        context.getString(R.string.cashout_wallet, "N/A").length,
                        context.resources.getColor(R.color.blue)
                    )
            } else {
                holder.mainWalletView.text =
                    context.colorMyText(
                        context.getString(
                            R.string.main_wallet, AmountFormatter.format(item.mainWalletBalance)
                        ),
                        11,
                        context.getString(R.string.main_wallet, AmountFormatter.format(item.mainWalletBalance))
                            .length, context.resources.getColor(R.color.blue)
                    )
                holder.cashoutWalletView.text =
                    context.colorMyText(
                        context.getString(
                            R.string.cashout_wallet, AmountFormatter.format(item.cashoutBalance)
                        ),
                        7,
                        context.getString(R.string.cashout_wallet, AmountFormatter.format(item.cashoutBalance)).length,
                        context.resources.getColor(R.color.blue)
                    )
            }

            // The listener is read at tap time, so one set after binding still receives taps; with
            // none set, taps do nothing.
            holder.itemView.setOnClickListener {
                retailerSelectionListener?.onRetailerSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.group_item_retailer, parent, false)
        return RetailerViewHolder(view)
    }

    /**
     * Looks up its views once when created, so binding only assigns text and visibility.
     */
    class RetailerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(`in`.dravivo.leadrapp.R.id.tv_retailer_name)
        val phoneView: TextView = itemView.findViewById(`in`.dravivo.leadrapp.R.id.tv_phone_number)
        val shopView: TextView = itemView.findViewById(`in`.dravivo.leadrapp.R.id.tv_shop_name)
        val mainWalletView: TextView = itemView.findViewById(`in`.dravivo.leadrapp.R.id.tv_main_wallet_balance)
        val cashoutWalletView: TextView = itemView.findViewById(`in`.dravivo.leadrapp.R.id.tv_cashout_wallet_balance)
        val balanceGroup: Group = itemView.findViewById(`in`.dravivo.leadrapp.R.id.group_balance)
        val progressLoader: ProgressBar = itemView.findViewById(`in`.dravivo.leadrapp.R.id.progress_loader)
    }
}

/** Rows are the same retailer when their phone numbers match. */
fun retailerDiffCallback() = object : DiffUtil.ItemCallback<LinkedRetailer>() {
    override fun areItemsTheSame(oldItem: LinkedRetailer, newItem: LinkedRetailer) = oldItem.phoneNumber == newItem.phoneNumber
    // Contents are compared with equals; a difference here makes DiffUtil rebind the row, while a
    // matching phone number in areItemsTheSame keeps it as the same row.
    override fun areContentsTheSame(oldItem: LinkedRetailer, newItem: LinkedRetailer) = oldItem == newItem
}
