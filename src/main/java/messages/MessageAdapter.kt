/*
 * Lists notifications under date headers in one RecyclerView. Each ListItem reports its own view
 * type: type 0 gets a date row, and any other type gets a notification row. setItems replaces the
 * whole content, and binding dispatches on the holder class, which casts the item to the matching
 * concrete type.
 */
package messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.R
import `in`.dravivo.leadrapp.R as AppR
import app.common.TimeAgoFormatter

class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<ListItem>()

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show until
     * setItems is called again; notifyDataSetChanged then rebinds every row.
     */
    fun setItems(list: ArrayList<ListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateViewHolder)
            holder.bind(items[position])
        else if (holder is DetailViewHolder)
            holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is the date header, everything else a notification
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(AppR.layout.notification_date_item_layout, parent, false)
            DateViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(AppR.layout.notification_item_layout, parent, false)
            DetailViewHolder(view)
        }
    }

    inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dateView = itemView.findViewById<TextView>(AppR.id.date)

        fun bind(item: ListItem) {
            // The cast holds only while every item with viewType 0 is a DateHeaderItem; otherwise
            // it throws ClassCastException.
            dateView.text = (item as DateHeaderItem).label()
        }

    }

    inner class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val elapsedTimeView = itemView.findViewById<TextView>(AppR.id.elapsedtime)
        private val descView = itemView.findViewById<TextView>(AppR.id.desc)

        fun bind(item: ListItem) {
            // The cast smart-casts item, so the next two lines call message() without casting
            // again; the elapsed text is computed from the message's dateTime each time the row
            // binds.
            titleView.text = (item as NotificationItem).message().userMessageTitle
            descView.text = item.message().userMessageBody
            elapsedTimeView.text = TimeAgoFormatter.formatTimeAgo(item.message().dateTime)
        }
    }
}
