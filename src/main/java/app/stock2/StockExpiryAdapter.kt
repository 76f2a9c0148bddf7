/*
 * Shows stock quantities with their expiry dates in a RecyclerView. It uses ListAdapter, so a
 * caller supplies rows through submitList and StockExpiryDiffCallback decides which rows changed.
 * Each row inflates item_stock_expiry_details once, its holder keeps the two TextViews, and
 * binding only sets their text.
 */
package app.stock2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.StockExpiryDetails

class StockExpiryAdapter : ListAdapter<StockExpiryDetails, StockExpiryAdapter.StockExpiryViewHolder>(
    StockExpiryDiffCallback()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockExpiryViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val viewItem = layoutInflater.inflate(R.layout.item_stock_expiry_details, parent, false)
    return StockExpiryViewHolder(viewItem)
  }

  override fun onBindViewHolder(holder: StockExpiryViewHolder, position: Int) {
    val item = getItem(position)
    // The quantity is turned into text and placed into the format_total_stock string resource, so
    // the row wording comes from resources.
    holder.quantityView.text = holder.itemView.context.getString(R.string.format_total_stock, item.quantity.toString())
    holder.expiryDateView.text = item.expiryDate
  }

  class StockExpiryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val quantityView = itemView.findViewById<TextView>(R.id.tv_quantity)
    val expiryDateView = itemView.findViewById<TextView>(R.id.tv_expiry_date)
  }
}
