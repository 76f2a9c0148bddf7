/*
 * Binds a layout whose root holds an included toolbar, a text input with an EditText, a
 * RecyclerView and a TextView, passing them to LocationBinding. The toolbar has its own binding in
 * slot 1, registered as the one observed field. Invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to it. Bit 0x2 of the dirty flags means a full rebind and bit
 * 0x1 a toolbar change.
 */
package app.databinding;

import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class DistrictBankBinding extends LocationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Six slots: root 0, toolbar binding 1, views 2 to 5. The include inside slot 0 is
        // inflated from layout_toolbar and its binding lands in slot 1, so the id map starts at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] {
                R.layout.layout_toolbar
        });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.bank_layout, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_dist, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.district_list_rv, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.layoutNoBanks, 5);
    }

    public DistrictBankBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DistrictBankBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // 1 is the observed-field count: the toolbar, at local field id 0.
        super(
                bindingComponent,
                root,
                1,
                (LayoutToolbarBinding)bindings[1],
                (com.google.android.material.textfield.TextInputLayout)bindings[2],
                (android.widget.RelativeLayout)bindings[0],
                (androidx.recyclerview.widget.RecyclerView)bindings[4],
                (android.widget.EditText)bindings[3],
                (android.widget.TextView)bindings[5]);
        // Routes the toolbar's rebind requests through this binding.
        this.setContainedBinding(this.toolbar);
        this.locationContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well so a full rebind refreshes it too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own owner, so it is passed down.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included toolbar changed
    private boolean onToolbarChanged(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true after setting 0x1 makes the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed before the work, so a change arriving during the pass sets a fresh bit.
            mDirtyFlags = 0;
        }

        // Runs the toolbar's pending bindings within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
}
