/*
 * Shows a list of bank code entries, each row with a bank icon chosen from the entry's code, and
 * reports row taps to one listener. Callers append entries through addItems, which redraws the
 * whole list. The listener is a lateinit property read on click, so setItemClickListener must be
 * called before any row is tapped, or the read throws UninitializedPropertyAccessException.
 */
package `in`.dravivo.leadrapp.ui.wallet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.GetBulkCodeMasterResponse

class BankCodeAdapter :
    RecyclerView.Adapter<BankCodeAdapter.BankViewHolder>() {

    /**
     * Backing list for every row; it is only ever appended to, so calling addItems twice with the
     * same data shows each entry twice.
     */
    private val items = arrayListOf<GetBulkCodeMasterResponse.CodeValues>()

    fun addItems(list: List<GetBulkCodeMasterResponse.CodeValues>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: GetBulkCodeMasterResponse.CodeValues, position: Int)
    }

    lateinit var onItemClickedListener: OnItemClickListener

    fun setItemClickListener(onItemDeleteListener : OnItemClickListener) {
        onItemClickedListener = onItemDeleteListener
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.group_item_bank, parent, false)
        return BankViewHolder(view)
    }

    inner class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.bank_icon)

        /**
         * The icon is cleared for unknown codes because holders are reused; without that a
         * recycled row would keep the previous bank's logo.
         */
        fun bind(item: GetBulkCodeMasterResponse.CodeValues) {
            // Codes other than these six show no icon.
            when(item.code){
                "ICIC" -> icon.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_icic))
                "KKBK" -> icon.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_kotak))
                "HDFC" -> icon.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_hdfc))
                "SBIN" -> icon.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_sbi))
                "UTIB" -> icon.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_axis))
                "YESB" -> icon.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_yes))
                else -> icon.setImageDrawable(null)
            }

            itemView.setOnClickListener{
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // the row's current place; it can be RecyclerView.NO_POSITION (-1) while changes
                // are pending or after the item is removed.
                onItemClickedListener.onItemClick(item, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
