/*
 * Binds a layout with an included app bar and a RecyclerView, handing both to
 * IncludedRecyclerBinding. It observes the included binding as local field 0. Its own
 * invalidation, pending state, lifecycle owner and execution are forwarded to that binding. No
 * variables are applied, so executeBindings only clears the dirty bits and runs the included
 * binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import in.dravivo.leadrapp.R;

public class RetailerListBindingImpl extends IncludedRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, the include named retailer_360_app_bar in slot 1 whose layout
        // resource is given as a literal, and the recycler in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"retailer_360_app_bar"},
                        new int[]{1},
                        new int[]{2131558752});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retailer_list_recycler_view, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public RetailerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-entry array using the include table and the id table together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RetailerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the app bar binding, which
        // onFieldChange routes to onChangeAppBar.
        super(bindingComponent, root, 1
        , (AppBarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );

        // Registers includedLayout as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(includedLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate all for bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; the included binding is invalidated too, because
            // executeBindings only forwards to it.
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding alone is enough for this binding to report pending.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
        }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Field id 0 means the app bar binding itself changed; flags of 0x2 become 0x3 and the
        // true result asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding's observers follow it too.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets flags under the lock before forwarding, so a change flagged during execution
            // sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
            ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppBar
        flag 1 (0x2L): null
    flag mapping end*/
}
