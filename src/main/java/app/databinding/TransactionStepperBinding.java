/*
 * Binds a stepper screen under a CoordinatorLayout: an app bar with a toolbar, a step list,
 * collapse and up buttons, and two toolbar texts. The constructor maps the root plus seven
 * id-tagged views into an eight-slot array, passes the seven to the base class and keeps the root.
 * No variables or observed fields exist, so a one-bit dirty mask, set by invalidateAll and cleared
 * by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravio.R;
import com.google.android.material.appbar.AppBarLayout;

public class TransactionStepperBinding
extends in.dravivo.ui.databinding.LayoutStepperToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block at the end of the class, which runs during class initialization
     * and so before any constructor reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CoordinatorLayout mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public TransactionStepperBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 slots are the root plus the seven ids in the table.
        this(bindingComponent, root, TransactionStepperBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransactionStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's order, not the slot order: the collapse button in
        // slot 4 comes first and the up button in slot 7 comes last. Both are ImageViews, so a
        // swap would compile yet give each field the other button.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (RecyclerView)bindings[3], (TextView)bindings[5], (TextView)bindings[6], (AppBarLayout)bindings[1], (Toolbar)bindings[2], (ImageView)bindings[7]);
        this.mboundView0 = (CoordinatorLayout)bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        TransactionStepperBinding transactionStepperBinding = this;
        synchronized (transactionStepperBinding) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        TransactionStepperBinding transactionStepperBinding = this;
        synchronized (transactionStepperBinding) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        TransactionStepperBinding transactionStepperBinding = this;
        synchronized (transactionStepperBinding) {
            // The pass only resets the flag; no view is updated from here.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.txn_app_bar_layout, 1);
        sViewsWithIds.put(R.id.txn_toolbar, 2);
        sViewsWithIds.put(R.id.rv_stepper, 3);
        sViewsWithIds.put(R.id.collapse_button, 4);
        sViewsWithIds.put(R.id.toolbar_frag_pos, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.up_button, 7);
    }
}
