/*
 * Abstract base storing an included toolbar binding, an overlay view, a ProgressBar and a
 * RecyclerView. Each goes into a public final field, set once by the constructor for a subclass to
 * supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class ToolbarProgressListBinding2 extends ViewDataBinding {
    // views
    @Nullable
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    public final RecyclerView recyclerView;

    /**
     * toolbar and recyclerView are nullable, so callers must check them; overlayView and
     * progressBar are declared non-null.
     */
    protected ToolbarProgressListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding toolbar
        , View overlayView
        , ProgressBar progressBar
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
