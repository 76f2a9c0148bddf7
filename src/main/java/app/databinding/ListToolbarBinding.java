/*
 * Abstract base that stores a list layout's message text, RecyclerView and ProgressBar, plus the
 * included toolbar's own binding. Each goes into a public final field, set once by the constructor
 * for a subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class ListToolbarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView messageText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Nullable, unlike the three views above, so callers must check it before use.
     */
    @Nullable
    public final LayoutToolbarBinding toolbar;

    protected ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText
        , RecyclerView recyclerView
        , ProgressBar progressBar
        , LayoutToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
