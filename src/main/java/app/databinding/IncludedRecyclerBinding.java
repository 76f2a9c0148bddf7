/*
 * Pairs an included AppBarBinding with a RecyclerView. Both are stored once in final fields after
 * ViewDataBinding receives the binding component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedRecyclerBinding extends ViewDataBinding {

    /**
     * The included layout's own binding object, not a plain view; its views are reached through
     * it.
     */
    @NonNull
    public final AppBarBinding includedLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected IncludedRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding includedLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
    }
}
