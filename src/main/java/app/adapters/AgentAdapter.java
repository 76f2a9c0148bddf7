/*
 * Feeds a RecyclerView with onboarded agents, one row each showing the agent's user name and
 * handle joined by a bullet, with the corporate name beneath. Rows are inflated from the
 * retailer_search_item layout through data binding. Each view holder registers itself as its row's
 * click handler and passes the view, position and tapped agent to the AgentClickListener given at
 * construction. addAgents appends to the same list the adapter reads, so later batches accumulate
 * after earlier ones.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.dravivo.network.responses.OnboardedAgents;

import java.util.List;

import app.R;
import app.databinding.ImageTextBinding;
import app.listeners.AgentClickListener;

public class AgentAdapter extends RecyclerView.Adapter<AgentAdapter.AgentViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, and mutated by addAgents, which needs it non-null even though
     * getItemCount treats null as empty.
     */
    public List<OnboardedAgents> agents;
    private AgentClickListener listener;

    public AgentAdapter(List<OnboardedAgents> agents, Context context, AgentClickListener listener) {
        this.context = context;
        this.agents = agents;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AgentViewHolder holder, int position) {

        OnboardedAgents agent = agents.get(position);

        // For user name "agent1" and handle "42" the title reads "agent1 • 42".
        holder.binding.titleText.setText(agent.getUser_name() + " \u2022 " + agent.getHandle_value());
        holder.binding.subtitleText.setText(agent.getCorporate_name());

    }

    @Override
    public AgentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextBinding agentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.retailer_search_item, parent, false);
        return new AgentViewHolder(agentBinding, listener);
    }

    public void addAgents(List<OnboardedAgents> agents) {
        this.agents.addAll(agents);
        // A full refresh rather than a range insert, so every visible row rebinds after each
        // append.
        this.notifyDataSetChanged();
    }

    public class AgentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageTextBinding binding;
        private AgentClickListener listener;

        public AgentViewHolder(ImageTextBinding binding, AgentClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or before layout has caught
            // up; the tap is dropped then instead of indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onAgentClicked(v, position, agents.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return agents == null ? 0 : agents.size();
    }
}
