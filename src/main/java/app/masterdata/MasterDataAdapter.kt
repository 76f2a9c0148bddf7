package app.masterdata

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanravio.R as LanravioR
import `in`.dravivo.leadrapp.R
import `in`.dravivo.util.database.tables.MasterDataModel

// This class acts as an adapter for a recycler view that displays a list of MasterDataModel items
class MasterDataAdapter(private val masterDataModels: List<MasterDataModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Callback invoked when an item is clicked
    var onItemClick: ((masterModel: MasterDataModel) -> Unit)? = null

    // This method returns the number of items in the list
    override fun getItemCount(): Int {
        return masterDataModels.size
    }

    // This method binds the data from the list to the view holder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only MasterDataViewHolder is ever created, so this check always passes; any other holder
        // type would stay unbound.
        if (holder is MasterDataViewHolder) {
            holder.bind(masterDataModels[position])
        }
    }

    // This method creates a new view holder when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MasterDataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_master_data, parent, false))
    }

    // This is a nested class that holds the views for each item in the list
    inner class MasterDataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // These are references to the views in the layout file
        private val valueText: TextView = itemView.findViewById(R.id.tv_value)
        /**
         * The root id comes from LanravioR rather than the app R, so row_master_data must contain
         * a view with this id.
         */
        private val rootContainer: ConstraintLayout = itemView.findViewById(LanravioR.id.root_container)

        private fun onItemClicked(view: View?, masterModel: MasterDataModel) {
            // Nothing happens when no callback is set. The clicked view is not used.
            onItemClick?.invoke(masterModel)
        }

        // This is a convenience method for binding data to the views
        fun bind(masterModel: MasterDataModel) {
            valueText.text = masterModel.value

            // The listener is replaced on every bind, so a recycled row reports the model it
            // currently shows.
            rootContainer.setOnClickListener{
                v -> onItemClicked(v,masterModel)
            }
        }
    }
}
