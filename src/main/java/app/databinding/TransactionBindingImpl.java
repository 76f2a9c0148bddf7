/*
 * Binds a coordinator-layout root holding an app bar layout with a toolbar and title, a content
 * frame and an action button. The public constructor collects six entries, root in slot 0 and ids
 * in 1 to 5, and the private constructor casts them for the parent. Nothing is observed or
 * declared as a variable, so the dirty flag only records that a first pass is due, and that pass
 * sets nothing on any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;
import com.google.android.material.appbar.AppBarLayout;

public class TransactionBindingImpl extends AppBarBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids from two resource classes share one table, and every slot must stay below the six
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txn_app_bar_layout, 1);
        sViewsWithIds.put(R.id.txn_toolbar, 2);
        sViewsWithIds.put(R.id.txn_app_bar_title, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.txn_content_frame, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.txn_action_button, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public TransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: txn_action_button (slot 5) leads, though it is
        // listed last in the table.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[4]
                , (Toolbar) bindings[2]
                );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's lookup tag before the binding is stored on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single "any" bit keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing dirties the binding after construction.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Resetting the flag is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
