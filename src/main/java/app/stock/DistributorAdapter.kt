/*
 * RecyclerView adapter over an internal list of AgentDesc rows. addAgents appends to the list and
 * redraws every row. replaceAgents empties the list first and then goes through addAgents, so it
 * also sends one notification. Each bound row forwards taps to one optional listener.
 */
package app.stock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.AgentDesc

/**
 * Rows of distributors: "name • mobile" over the shop name. Pages are appended; a search replaces
 * the rows.
 */
class DistributorAdapter(private val context: Context) : RecyclerView.Adapter<DistributorAdapter.DistributorViewHolder>() {

    private val agents = ArrayList<AgentDesc>()
    /**
     * Stays null until setOnAgentClickListener runs, so taps before that do nothing.
     */
    private var distributorListener: ((View, Int, AgentDesc) -> Unit)? = null

    fun setOnAgentClickListener(distributorListener: (View, Int, AgentDesc) -> Unit) {
        this.distributorListener = distributorListener
    }

    fun addAgents(list: List<AgentDesc>) {
        agents.addAll(list)
        notifyDataSetChanged()
    }

    fun replaceAgents(list: List<AgentDesc>) {
        agents.clear()
        addAgents(list)
    }

    override fun getItemCount() = agents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DistributorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_distributor, parent, false))

    override fun onBindViewHolder(holder: DistributorViewHolder, position: Int) {
        val agent = agents[position]
        // listOfNotNull skips missing name parts. For example, first F, middle null, last L and
        // mobile M give "F L • M".
        holder.name.text = listOfNotNull(agent.first_name, agent.middle_name?.toString(), agent.last_name)
            .joinToString(" ") + " \u2022 " + agent.mobile_number
        holder.shop.text = agent.shop_name
        // The position is read when the row is tapped, not when it is bound, so it reflects any
        // move since binding; the agent is still the one captured at bind time.
        holder.itemView.setOnClickListener { distributorListener?.invoke(it, holder.adapterPosition, agent) }
    }

    class DistributorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.distributor_name)
        val shop: TextView = itemView.findViewById(R.id.distributor_shop)
    }
}
