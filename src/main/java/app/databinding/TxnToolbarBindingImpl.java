/*
 * Binds an app bar root holding a toolbar and a title text, passing them to ToolbarAppBarBinding.
 * It has no includes, no observed fields and no variables. A single dirty bit, set at construction
 * and by invalidateAll, is cleared by executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;

public class TxnToolbarBindingImpl extends ToolbarAppBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the toolbar and slot 2 the title; slot 0 is the root.
        sViewsWithIds.put(R.id.txn_toolbar, 1);
        sViewsWithIds.put(R.id.txn_app_bar_title, 2);
    }

    public TxnToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TxnToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is cast to AppBarLayout, so the inflated root must be one or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );

        // Clears the mapping tag on appBar, a base-class field, before setRootTag ties this
        // binding to root.
        this.appBar.setTag(null);
        setRootTag(root);
        // Invalidate all for bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a full rebind; requestRebind schedules executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
        }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; the title and toolbar keep whatever callers set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
