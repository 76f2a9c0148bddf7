/*
 * Concrete binding for enter_full_address. A static table maps each view id to a slot in a
 * 25-entry array, mapBindings fills that array from the inflated tree, and the private constructor
 * casts the slots into the base-class fields. The layout declares no variables, so the only
 * binding work is keeping the included toolbar binding in step: invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it. The long mDirtyFlags, guarded by
 * synchronizing on this, records what needs rebinding: bit 0 for a toolbar change and bit 1 for a
 * full invalidation.
 */
package in.dravivo.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.ui.BR;
import in.dravivo.ui.R;

public class EnterFullAddressBindingImpl extends EnterFullAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 25 slots cover index 0 (the CoordinatorLayout root), 1 (the LinearLayout), 2 (the
        // toolbar include) and the id slots 3 to 24 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                25);
        // The layout_toolbar include sits inside the view at slot 1, and its binding is stored at
        // slot 2, which becomes the toolbar field.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Each entry pairs a view id with its slot. For example, R.id.btn_done goes to slot 24,
        // which the constructor casts to MaterialButton and passes as btnDone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.layout_et_line1, 4);
        sViewsWithIds.put(R.id.et_line1, 5);
        sViewsWithIds.put(R.id.layout_et_line2, 6);
        sViewsWithIds.put(R.id.et_line2, 7);
        sViewsWithIds.put(R.id.spinner_state, 8);
        sViewsWithIds.put(R.id.spinner_district, 9);
        sViewsWithIds.put(R.id.spinner_sub_disctrict, 10);
        sViewsWithIds.put(R.id.spinner_village, 11);
        sViewsWithIds.put(R.id.layout_et_pincode, 12);
        sViewsWithIds.put(R.id.et_pincode, 13);
        sViewsWithIds.put(R.id.spinner_document_type, 14);
        sViewsWithIds.put(R.id.layout_et_document_id, 15);
        sViewsWithIds.put(R.id.et_document_id, 16);
        sViewsWithIds.put(R.id.layout_et_expiry_dat, 17);
        sViewsWithIds.put(R.id.et_expiry_dat, 18);
        sViewsWithIds.put(R.id.layout_et_place_of_issue, 19);
        sViewsWithIds.put(R.id.et_place_of_issue, 20);
        sViewsWithIds.put(R.id.txt_document_hint, 21);
        sViewsWithIds.put(R.id.photo, 22);
        sViewsWithIds.put(R.id.layout_btn_done, 23);
        sViewsWithIds.put(R.id.btn_done, 24);
    }

    /**
     * The root and the inner container have no id entry and no public field, and they are kept
     * here only so their tags can be cleared.
     */
    private final CoordinatorLayout mboundView0;
    private final LinearLayout mboundView1;

    public EnterFullAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 25-entry array of views and
        // bindings that the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private EnterFullAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the toolbar binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (in.dravivo.ui.core.MaterialEditText) bindings[16]
                , (in.dravivo.ui.core.DatePickerView) bindings[18]
                , (in.dravivo.ui.core.MaterialEditText) bindings[5]
                , (in.dravivo.ui.core.MaterialEditText) bindings[7]
                , (in.dravivo.ui.core.MaterialEditText) bindings[13]
                , (in.dravivo.ui.core.MaterialEditText) bindings[20]
                , (in.dravivo.ui.core.CustomRelativeLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (in.dravivo.ui.photo_control.DocumentPhotoControl) bindings[22]
                , (android.widget.ProgressBar) bindings[3]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[9]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[14]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[8]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[10]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[11]
                , (in.dravivo.ui.databinding.LayoutToolbarBinding) bindings[2]
                , (android.widget.TextView) bindings[21]
        );
        // The tags the layout set to locate these views are cleared once the views have been
        // captured.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so later lookups from that view find this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 1 alone; the toolbar bit is not needed, because
            // the toolbar is invalidated directly below.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first; the toolbar check runs
            // only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables to receive, so nothing is stored, and the method returns
        // true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included toolbar observes with the same lifecycle owner as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((in.dravivo.ui.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(in.dravivo.ui.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true to request a rebind; a
        // notification for a single property returns false.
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
        synchronized (this) {
            // The flags are cleared before the work, so a change that arrives while binding sets
            // its bits again and is not lost. After that, the only work is running the toolbar's
            // pending bindings.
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
