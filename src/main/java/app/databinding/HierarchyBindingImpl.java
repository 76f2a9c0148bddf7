/*
 * Binds a ConstraintLayout holding a header TextView, five ConstraintLayout sections and five
 * circular image views. It has no variables and no observables, so the binding pass only clears a
 * dirty flag. The public constructor maps 12 slots through the id table (there are no includes),
 * and the private constructor passes the typed slots to the superclass. It then tags the root and
 * invalidates, which schedules the first rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dravivo.leadrapp.R;

public class HierarchyBindingImpl extends ProfileHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 come from these ids, and slot 0 is the root; the superclass receives them
        // in a different order from their slot numbers, for example slot 8 first.
        sViewsWithIds.put(R.id.textView10, 1);
        sViewsWithIds.put(R.id.retailer, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.distributor, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.super_distributor, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.cbm, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.sub_distributor, 10);
        sViewsWithIds.put(R.id.view4, 11);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HierarchyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HierarchyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has already been read by mapBindings, so it is cleared before
        // setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variables need separate tracking.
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
        // Returns false for every input, since no observable fields are registered.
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
            // With nothing to bind, clearing the flag is all the pass does, and hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
