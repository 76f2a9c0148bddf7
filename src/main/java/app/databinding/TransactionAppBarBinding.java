/*
 * Binds an app bar layout whose root AppBarLayout holds a toolbar and a title text. The
 * constructor maps the root plus two id-tagged views into a three-slot array and passes them to
 * the base class, which keeps the root as appBar. No includes, variables or observed fields exist,
 * so a one-bit dirty mask, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;
import com.google.android.material.appbar.AppBarLayout;

public class TransactionAppBarBinding
extends AppBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block at the end of the class, which runs during class initialization
     * and so before any constructor reads the table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set; the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public TransactionAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, TransactionAppBarBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TransactionAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text in slot 2 is passed before the toolbar in slot 1, following the base class's
        // parameter order.
        super(bindingComponent, root, 0, (AppBarLayout)bindings[0], (TextView)bindings[2], (Toolbar)bindings[1]);
        // Clears the lookup tag on the root app bar once mapping is done.
        this.appBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        TransactionAppBarBinding transactionAppBarBinding = this;
        synchronized (transactionAppBarBinding) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        TransactionAppBarBinding transactionAppBarBinding = this;
        synchronized (transactionAppBarBinding) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id reports as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        TransactionAppBarBinding transactionAppBarBinding = this;
        synchronized (transactionAppBarBinding) {
            // The pass only marks the binding clean; no view is touched.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.txn_toolbar, 1);
        sViewsWithIds.put(R.id.txn_app_bar_title, 2);
    }
}
