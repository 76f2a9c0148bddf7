/*
 * Shows agents as RecyclerView rows bound through DualLayoutBinding, with name and mobile number
 * on the left and the creation time as time-ago text on the right. The adapter keeps and changes
 * the same agents list it was given, so updateAgents also changes what the caller sees, and then
 * rebinds every row. A tap on a row's right layout passes that agent to the optional callback.
 */
package agent.list

import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.TimeAgoFormatter
import app.databinding.DualLayoutBinding
import `in`.dravivo.network.responses.AgentList

class AgentListAdapter(val agents: ArrayList<AgentList>, private var callback: ((AgentList) -> Unit)?)
    : RecyclerView.Adapter<AgentListAdapter.AgentViewHolder>() {

    inner class AgentViewHolder(private val binding: DualLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(agent: AgentList) {
            // Null name parts are skipped, so first "A", middle null and last "B" give "A B" with
            // no double space.
            val agentName = listOfNotNull(agent.first_name, agent.middle_name, agent.last_name).joinToString(" ")
            val mobileNumber = agent.mobile_number ?: ""
            val createdOn = agent.created_on ?: ""
            binding.leftTextView.text = buildSpannedString {
                append(agentName)
                inSpans(RelativeSizeSpan(1.2f)) {
                    append("  •  ")
                }
                append(mobileNumber)
            }
            // A created_on that is missing, empty or not a whole number leaves the right text
            // empty.
            binding.rightTextView.text = createdOn.toLongOrNull()?.let { TimeAgoFormatter.formatTimeAgo(it) }
            binding.rightLayout.setOnClickListener { onAgentClicked(agent, it) }
        }

        private fun onAgentClicked(agent: AgentList, view: View) {
            callback?.invoke(agent)
        }
    }

    override fun onBindViewHolder(holder: AgentViewHolder, position: Int) {
        holder.bind(agents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), 2131558678, parent, false) as DualLayoutBinding
        return AgentViewHolder(binding)
    }

    fun updateAgents(agentList: List<AgentList>, applyClear:Boolean) {
        if(applyClear) {
            agents.clear()
        }
        agents.addAll(agentList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return agents.size
    }
}
