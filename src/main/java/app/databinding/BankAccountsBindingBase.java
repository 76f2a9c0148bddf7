/*
 * Abstract ViewDataBinding base for BankAccountsBinding, keeping the included toolbar binding, a
 * progress bar, a recycler view and an empty-state text view as final public fields set once from
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankAccountsBindingBase extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView emptyState;

    /**
     * Fields are assigned in parameter order; BankAccountsBinding passes slots 1 to 4 of its
     * mapped array here, in that same order.
     */
    protected BankAccountsBindingBase(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbarBinding,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView emptyState) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }
}
