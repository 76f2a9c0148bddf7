/*
 * Holds the parts of a list screen as public final fields: an included toolbar binding, a progress
 * bar, a no-result TextView and a RecyclerView, all passed in by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbar;
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final android.widget.TextView noResultView;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ToolbarRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbar,
            android.widget.ProgressBar progressBar,
            android.widget.TextView noResultView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Fields are assigned straight from the arguments; three are views, and the toolbar is a
        // binding whose views are reached through it.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.noResultView = noResultView;
        this.recyclerView = recyclerView;
    }
}
