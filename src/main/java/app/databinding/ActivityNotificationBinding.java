/*
 * Holds final references to a back image, a tab layout, a progress bar, a RecyclerView and an
 * emptyView text from one layout, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView backButton;
    @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull public final android.widget.ProgressBar progressBar;
    /**
     * This binding sets no adapter or layout manager on the RecyclerView; that is left to its
     * users.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView emptyView;

    /**
     * Arguments are positional and are stored under the same names.
     */
    protected ActivityNotificationBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView backButton,
            com.google.android.material.tabs.TabLayout tabLayout,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
