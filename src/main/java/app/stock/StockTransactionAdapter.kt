/*
 * Lists stock transactions in a RecyclerView. Batches are appended through addTransactions, and
 * the whole list is redrawn each time. Each row shows the narration, the balance without its
 * decimal part and the time elapsed since the value date.
 */
package app.stock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.R
import `in`.dravivo.leadrapp.R as AppR
import `in`.dravivo.network.responses.StockTransaction
import java.util.ArrayList
import app.common.TimeAgoFormatter

class StockTransactionAdapter : RecyclerView.Adapter<StockTransactionAdapter.StockViewHolder>() {

    private val transactions = ArrayList<StockTransaction>()

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) =
        holder.bind(transactions[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StockViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(AppR.layout.row_stock_transaction, parent, false)
        )

    /**
     * Appends and never clears, so calling it twice with the same batch shows those rows twice.
     */
    fun addTransactions(transactions: ArrayList<StockTransaction>) {
        this.transactions.addAll(transactions)
        notifyDataSetChanged()
    }

    override fun getItemCount() = transactions.size

    inner class StockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This id comes from butterknife.R, not the app R, so row_stock_transaction must contain a
         * view with it.
         */
        private val titleText: TextView = itemView.findViewById(R.id.title)
        private val countText: TextView = itemView.findViewById(AppR.id.count)
        private val elapsedTimeText: TextView = itemView.findViewById(AppR.id.elapsedtime)

        fun bind(stockTransaction: StockTransaction) {
            titleText.text = stockTransaction.narration
            // Keeps the text before the first dot, for example "120.50" becomes "120". A value
            // without a dot is shown as is.
            countText.text = stockTransaction.balance_after_transaction.split(".")[0]
            // toLong throws NumberFormatException if transaction_value_date is not a whole number.
            elapsedTimeText.text = TimeAgoFormatter.formatTimeAgo(stockTransaction.transaction_value_date.toLong())
        }
    }

}
