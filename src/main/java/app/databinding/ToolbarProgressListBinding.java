/*
 * Holds an included app bar binding and a RecyclerView as public final fields for a list screen,
 * filled by a concrete subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarProgressListBinding extends ViewDataBinding {
    /**
     * A binding object from an included layout, so its own views are reached through it.
     */
    @NonNull public final app.databinding.AppBarBinding appBarBinding;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ToolbarProgressListBinding(Object bindingComponent, View root, int localFieldCount,
            app.databinding.AppBarBinding appBarBinding,
            View v1,
            View v2,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.appBarBinding = appBarBinding;
        this.recyclerView = recyclerView;
    }
}
