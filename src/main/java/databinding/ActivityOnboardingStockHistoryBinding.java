/*
 * Abstract data-binding class for a history screen's layout. It holds the clear ImageView, the
 * ProgressBar, the RecyclerView list and the TextView for an empty list.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnboardingStockHistoryBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView clearButton;
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final androidx.recyclerview.widget.RecyclerView historyList;
    @NonNull public final android.widget.TextView emptyMessage;

    /**
     * Forwards binding component, root and field count to ViewDataBinding, then stores each view
     * argument in its matching final field.
     */
    protected ActivityOnboardingStockHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView clearButton,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView historyList,
            android.widget.TextView emptyMessage) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.progressBar = progressBar;
        this.historyList = historyList;
        this.emptyMessage = emptyMessage;
    }
}
