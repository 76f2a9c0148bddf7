/*
 * Binds an app bar whose AppBarLayout is itself the root, holding a Toolbar and a title TextView.
 * The public constructor maps 3 slots from the id table, and slot 0 goes to the superclass as the
 * app bar instead of a separate root field. There are no variables or observables, so
 * invalidateAll sets 0x1, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanravio.R;

public class TxnToolbarBindingImpl2 extends AppBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 1 and the title slot 2, while slot 0 is the AppBarLayout root.
        sViewsWithIds.put(R.id.txn_toolbar, 1);
        sViewsWithIds.put(R.id.txn_app_bar_title, 2);
    }
    private long mDirtyFlags = -1L;

    public TxnToolbarBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TxnToolbarBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the superclass, so the root is reached through the inherited appBar
        // field instead of a field of this class.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // The tag is cleared through the inherited field after mapBindings has read it, and
        // setRootTag then stores this binding on the same view.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, because the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
