/*
 * Abstract binding base for a list screen with a RecyclerView, a progress bar, an empty-state text
 * and a ConstraintLayout Group, all kept as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStockExpiryDetailsBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
     * shows or hides that whole set at once.
     */
    @NonNull public final androidx.constraintlayout.widget.Group content;
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView emptyText;

    protected FragmentStockExpiryDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.Group content,
            View v1,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            View v4,
            View v5,
            android.widget.TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
