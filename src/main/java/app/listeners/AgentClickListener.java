package app.listeners;

import android.view.View;

/**
 * A row of an agent, request or transaction list was tapped.
 */
public interface AgentClickListener<T> {
    void onAgentClicked(View view, int position, T item);
}
