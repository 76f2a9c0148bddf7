/*
 * Shows a searchable list of banks in a RecyclerView: bankList holds every bank, while
 * filteredList holds the rows on screen and is what binding, counting and clicks read. The Filter
 * builds a new list from the query off the UI thread, then publishResults swaps it into
 * filteredList and redraws every row. A click looks up its bank in filteredList and passes the
 * bank and its position to onItemClickedListener, which is lateinit and must be set before the
 * first click.
 */
package app.bank

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.ui.utils.ocr.helpers.getLowerCase
import `in`.dravivo.util.database.pojos.BankDataPojo

class BankSearchAdapter(val bankList: List<BankDataPojo>): RecyclerView.Adapter<BankSearchAdapter.BankViewHolder>(), Filterable {
  /**
   * Starts as a copy of bankList, so every bank is shown before any filtering.
   */
  var filteredList: List<BankDataPojo> = ArrayList(bankList)
  lateinit var onItemClickedListener: OnBankClickListener

  override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
      holder.bind(filteredList[position],position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.search_adapter_layout, parent, false)
      return BankViewHolder(view)
  }

  override fun getFilter(): Filter {
      return object : Filter() {
          override fun performFiltering(constraint: CharSequence?): FilterResults {
              // A null constraint becomes the text "null" here, so it is filtered like a
              // four-letter query.
              val query = constraint.toString()
              // Queries of one or two characters fall through both branches and keep the current
              // filteredList; for example typing "ab" after "abc" leaves the "abc" matches on
              // screen.
              var newList = filteredList
              if (query.isEmpty()) {
                  // An empty query restores the full bankList.
                  newList = bankList
              } else if(query.length>=3) {
                  val filtered = ArrayList<BankDataPojo>()
                  val limit = bankList.size
                  for (k in 0 until limit) {
                      // A bank matches when its name contains the query, both run through
                      // getLowerCase.
                      if(bankList[k].getName().getLowerCase().contains(query.getLowerCase())) {
                          filtered.add(bankList[k])
                      }
                  }
                  newList = filtered
              }

              val results = FilterResults()
              results.values = newList
              return results
          }

          override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
              // Null values give an empty list; otherwise the list built in performFiltering is
              // used.
              filteredList = if (results?.values == null)
                  ArrayList()
              else
                  results.values as ArrayList<BankDataPojo>
              notifyDataSetChanged()
          }
      }
  }

  override fun getItemCount(): Int {
      Log.d("listFiltered",filteredList.size.toString())
      return filteredList.size
  }

  interface OnBankClickListener{
      fun onBankSelected(data:BankDataPojo, position: Int)
  }

  inner class BankViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
      init {
          itemView.setOnClickListener { onItemClick(this@BankSearchAdapter,this,it) }
      }

      private fun onItemClick(adapter: BankSearchAdapter, holder: BankViewHolder, view: View) {
          val position = holder.adapterPosition
          // NO_POSITION means the row is no longer tied to an item in the data set, so the click
          // is dropped.
          if (position == RecyclerView.NO_POSITION) return
          val data = adapter.filteredList.get(position)
          if (data != null) {
              adapter.onItemClickedListener.onBankSelected(data,holder.adapterPosition)
          }
      }

      fun bind(result: BankDataPojo, position: Int) {
          Log.d("position",position.toString())
          itemView.findViewById<TextView>(R.id.stateName).text = result.getName()
      }

  }

}
