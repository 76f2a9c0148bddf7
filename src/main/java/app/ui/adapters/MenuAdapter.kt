/*
 * Keeps a user-chosen subset of a fixed menu catalog and shows it as icon-and-title rows. The
 * catalog is two parallel lists, titles and icons, sharing one catalog position. addItem and
 * removeItem take that position and append or remove the matching pair in the selected lists,
 * which stay parallel in row order. Rows report taps to the listener with the title and row
 * position.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.R
import de.hdodenhof.circleimageview.CircleImageView
import `in`.dravivo.leadrapp.R as AppR

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    /**
     * Row order is insertion order. Index i here matches selectedIcons[i], which bind relies on.
     */
    private var selectedTitles = ArrayList<String>()
    private var selectedIcons = ArrayList<Int>()
    private var allTitles =
        mutableListOf("Onboarding", "Retailer 360°", "Wallet", "Onboarding Stock", "Leads")
    private val allIcons =
        listOf(AppR.drawable.ic_menu_book, AppR.drawable.ic_retailer_360, AppR.drawable.ic_wallet, AppR.drawable.ic_device_stock, AppR.drawable.ic_lead)

    lateinit var onItemClickedListener: OnMenuItemClickListener

    /**
     * Adding the same catalog position twice gives two identical rows, and a position outside 0 to
     * 4 throws.
     */
    fun addItem(position: Int) {
        val title = allTitles[position]
        val icon = allIcons[position]
        selectedTitles.add(title)
        selectedIcons.add(icon)
        notifyDataSetChanged()
    }

    fun clearItems() {
        selectedTitles.clear()
        selectedIcons.clear()
    }

    fun setOnItemDeleteListener(onItemDeleteListener: OnMenuItemClickListener) {
        this.onItemClickedListener = onItemDeleteListener
    }

    /**
     * Removes the first row with that title and the first entry with that icon, so removeItem(2)
     * drops one Wallet row. If no such row was added, nothing changes apart from a redraw.
     */
    fun removeItem(position: Int) {
        val title = allTitles[position]
        val icon = allIcons[position]
        selectedTitles.remove(title)
        selectedIcons.remove(icon)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(selectedTitles.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(AppR.layout.row_item_icon_title, parent, false)
        return MenuViewHolder(view)
    }

    override fun getItemCount(): Int {
        return selectedTitles.size
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val icon: CircleImageView = itemView.findViewById(AppR.id.view)
        fun bind(item: String) {
            title.text = item
            // The icon is read by adapterPosition rather than passed in, so this relies on
            // selectedIcons lining up with selectedTitles.
            icon.setBackgroundResource(selectedIcons[adapterPosition])
            // The listener is replaced on each bind so it carries this row's title.
            // onItemClickedListener must be set before the first tap.
            itemView.setOnClickListener {
                onItemClickedListener.onItemClicked(item, adapterPosition)
            }
        }
    }

    interface OnMenuItemClickListener {
        fun onItemClicked(item: String, position: Int)
    }
}
