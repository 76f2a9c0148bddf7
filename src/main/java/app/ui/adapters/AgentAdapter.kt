/*
 * Shows agents in a RecyclerView, one row per agent with its name and distance, and reports row
 * taps to a single listener. The host must call registerListener before any row can be tapped. New
 * rows come in through replaceAgents, which copies them into the adapter's own list and redraws
 * the whole list.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.requests.Agent

class AgentAdapter() : RecyclerView.Adapter<AgentAdapter.AgentViewHolder>() {


    private var list = arrayListOf<Agent>()

    /**
     * This is lateinit and is read only inside a row's click handler, so a tap before
     * registerListener throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickedListener: OnAgentClickListener

    fun registerListener(listener: OnAgentClickListener) {
        onItemClickedListener = listener
    }

    inner class AgentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                private val retailerName = itemView.findViewById<TextView>(R.id.retailer)
                private val distance = itemView.findViewById<TextView>(R.id.distance)
                private val retailerImage = itemView.findViewById<ImageView>(R.id.retailer_image)
                fun bind(agent: Agent) {
                    retailerName.text = agent.name
                    // Cuts the distance string at its first dot, so "152.73" becomes "152m from
                    // you"; a value with no dot is shown whole.
                    distance.text = "${agent.distance_in_meters.substringBefore(".")}m from you"

            // Set again on every bind, so a recycled row reports the agent it currently shows;
            // adapterPosition is read when the tap happens, not at bind time.
            itemView.setOnClickListener {
                onItemClickedListener.onAgentClicked(
                    agent,
                    adapterPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_agent_layout, parent, false)
        return AgentViewHolder(view)
    }

    override fun onBindViewHolder(holder: AgentViewHolder, position: Int) {
        holder.bind(
            agent = list[position]
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Clears first, then copies, so passing the adapter's own list would leave it empty.
     */
    fun replaceAgents(list: List<Agent>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    interface OnAgentClickListener {
        fun onAgentClicked(data :Agent, position:Int)
    }
}
