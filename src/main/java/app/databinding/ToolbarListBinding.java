/*
 * Holds final references to an included toolbar binding, a plain View, a ProgressBar, a
 * RecyclerView and a title text view. The protected constructor stores them once, after
 * ViewDataBinding receives the binding component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbarLayout;
    /**
     * Typed as a plain View, separate from the ProgressBar declared below.
     */
    @NonNull
    public final View progressView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;

    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , in.dravivo.ui.databinding.LayoutToolbarBinding toolbarLayout
        , View progressView
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        ) {
        // super runs first, and each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.progressView = progressView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
