/*
 * Abstract ViewDataBinding base exposing a toolbar binding, a progress bar, a recycler view and a
 * text view as final fields; BankAccountsBinding2 supplies them from its mapped view array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankAccountsBase extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding view;
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView emptyView;

    protected BankAccountsBase(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding view,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
