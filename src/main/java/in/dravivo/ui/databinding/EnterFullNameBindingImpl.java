/*
 * Concrete binding for enter_full_name. View ids map to slots of a 10-entry array, mapBindings
 * fills the array from the view tree, and the private constructor casts each slot into a
 * base-class field. With no layout variables, its work is keeping the included toolbar binding in
 * step by forwarding invalidation, pending checks, the lifecycle owner and execution to it. The
 * long mDirtyFlags, guarded by synchronizing on this, uses bit 0 for a toolbar change and bit 1
 * for a full invalidation.
 */
package in.dravivo.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.ui.BR;
import in.dravivo.ui.R;

public class EnterFullNameBindingImpl extends EnterFullNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ten slots are: 0 for the RelativeLayout root, 1 for the toolbar include, and 2 to 9
        // for the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                10);
        // Here the toolbar include sits directly in the root at slot 0, and its binding goes to
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // For example, R.id.et_name_prefix maps to slot 2, which is cast to AlternateSpinner and
        // passed as etNamePrefix.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name_prefix, 2);
        sViewsWithIds.put(R.id.layout_et_first_name, 3);
        sViewsWithIds.put(R.id.et_first_name, 4);
        sViewsWithIds.put(R.id.layout_et_middle_name, 5);
        sViewsWithIds.put(R.id.et_middle_name, 6);
        sViewsWithIds.put(R.id.layout_et_last_name, 7);
        sViewsWithIds.put(R.id.et_last_name, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
    }

    private final RelativeLayout mboundView0;

    public EnterFullNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EnterFullNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves observed field 0 for the toolbar, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (in.dravivo.ui.core.MaterialEditText) bindings[4]
                , (in.dravivo.ui.core.MaterialEditText) bindings[8]
                , (in.dravivo.ui.core.MaterialEditText) bindings[6]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (in.dravivo.ui.databinding.LayoutToolbarBinding) bindings[1]
        );
        // The root has no id entry and is captured only so that the tag used to find it can be
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container; the next lines tag the root and
        // schedule the first rebind.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone, because the toolbar is invalidated directly afterwards.
            mDirtyFlags = 0x2L;
        }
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
        // The toolbar counts as pending even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed field 0, the toolbar, exists.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((in.dravivo.ui.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(in.dravivo.ui.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Only BR._all sets bit 0 and asks for a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, so changes made during binding set their bits again. After
        // that, only the toolbar's bindings run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
