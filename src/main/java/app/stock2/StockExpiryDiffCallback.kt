/*
 * Tells DiffUtil how to compare stock expiry rows; both checks return false, so every item in a
 * new list counts as different from every old one and all rows are rebound.
 */
package app.stock2

import androidx.recyclerview.widget.DiffUtil
import `in`.dravivo.network.responses.StockExpiryDetails

class StockExpiryDiffCallback : DiffUtil.ItemCallback<StockExpiryDetails>() {

  override fun areItemsTheSame(oldItem: StockExpiryDetails, newItem: StockExpiryDetails): Boolean {
    return false
  }

  override fun areContentsTheSame(oldItem: StockExpiryDetails, newItem: StockExpiryDetails): Boolean {
    return false
  }
}
