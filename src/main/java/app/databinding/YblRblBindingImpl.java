/*
 * Binds a LinearLayout holding two TextViews taken from the ids tv_ybl and tv_rbl. The public
 * constructor maps 3 slots, and the private constructor passes the typed slots to the superclass,
 * keeping the root LinearLayout in its own field. There are no variables or observables, so the
 * dirty flag only moves between 0x1, set by invalidateAll, and 0, cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.dravivo.leadrapp.R;

public class YblRblBindingImpl extends TitleSubtitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_ybl fills slot 1 and tv_rbl fills slot 2.
        sViewsWithIds.put(R.id.tv_ybl, 1);
        sViewsWithIds.put(R.id.tv_rbl, 2);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public YblRblBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YblRblBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_rbl) is passed before slot 1 (tv_ybl) to match the superclass's parameter
        // order; swapping them still compiles but binds each TextView to the other field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared after mapping, before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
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
        // Returns false for every input, since no observable slots are registered.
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
            // This pass only clears the flag, so hasPendingBindings returns false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
