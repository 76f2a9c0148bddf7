/*
 * Shows a list of Elements in a RecyclerView and filters it by element name. setList stores the
 * full list and makes the filtered list the same object. Binding, item count and clicks all read
 * the filtered list, so a row position always indexes what is on screen. getFilter matches a
 * substring of each name against the query and publishResults swaps in the matches. The click
 * listener is lateinit, so setOnItemClickedListener must run before any row is tapped.
 */
package app.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.Elements
import `in`.dravivo.ui.utils.ocr.helpers.getLowerCase

class ElementListAdapter : RecyclerView.Adapter<ElementListAdapter.ElementViewHolder>(),
    Filterable{
    private lateinit var onItemClickedListener: OnItemClickListener
    private var list = ArrayList<Elements>()
    private var listFiltered = ArrayList<Elements>()
    fun setList(list: List<Elements>) {
        // The argument must be an ArrayList, because the cast keeps the caller's instance instead
        // of copying it.
        this.list = list as ArrayList<Elements>
        // Both fields point to one instance until the filter publishes a separate list of matches.
        this.listFiltered=this.list
        notifyDataSetChanged()
    }


    fun getListFiltered(): ArrayList<Elements> {
        return listFiltered
    }


    fun getList(): ArrayList<Elements> {
        return list
    }


    fun getOnItemClickedListener(): OnItemClickListener {
        return onItemClickedListener
    }

    inner class ElementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener { v: View? ->
                handleClick(
                    this@ElementListAdapter,
                    this, v
                )
            }
        }

        private fun handleClick(
            adapter: ElementListAdapter,
            holder: ElementViewHolder,
            view: View?
        ) {
            // A row can report NO_POSITION while a layout change is pending; indexing with it
            // would fail.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            // This indexes the filtered list, the same one onBindViewHolder used, so the item
            // matches the tapped row.
            val data: Elements? = adapter.getListFiltered()[holder.adapterPosition]

            if (data != null) {
                // If no listener was set, reading the lateinit field throws
                // UninitializedPropertyAccessException.
                adapter.getOnItemClickedListener().onItemClicked(data, holder.adapterPosition)
            }

        }

        fun bind(result: Elements, position: Int) {
            itemView.findViewById<TextView>(R.id.stateName).setText(result.element_name)

        }
    }

    interface OnItemClickListener {
        fun onItemClicked(data: Elements?, position: Int)

    }

    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        val result = listFiltered[position]
        holder.bind(result, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_selection_list,
            parent, false
        )
        return ElementViewHolder(view)
    }

    /**
     * The new list is not shown until the caller triggers a notify, because nothing here calls
     * notifyDataSetChanged.
     */
    fun setListFiltered(listFiltered: ArrayList<Elements>){
        this.listFiltered = listFiltered
    }




    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the UI thread. publishResults assigns the result on the UI
             * thread before notifying.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                val filterResults = FilterResults()
                // An empty query publishes the full list itself. For example, the query "un"
                // against Pune, Guntur and Delhi keeps Pune and Guntur.
                if (charString.isEmpty()) {
                    filterResults.values = list
                } else {
                    val filteredList= ArrayList<Elements>()
                    for (i in 0 until list.size) {
                        // Name and query both go through getLowerCase, so case does not matter.
                        if (list[i].element_name.getLowerCase().contains(charString.getLowerCase())) {
                            filteredList.add(list[i])
                        }
                    }
                    filterResults.values = filteredList
                }
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // Null results become an empty list, so getItemCount returns 0 and nothing is
                // shown.
                listFiltered = if (filterResults?.values == null)  ArrayList() else filterResults.values as ArrayList<Elements>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return listFiltered.size
    }

    fun setOnItemClickedListener(onItemClickedListener: OnItemClickListener) {
        this.onItemClickedListener = onItemClickedListener
    }
}
