/*
 * Binds an address form layout. A static table sends view ids to slots in the array mapBindings
 * fills, the constructor passes those views to the superclass, and an included toolbar layout gets
 * its own child binding. Only that toolbar binding is observed. mDirtyFlags records a pending full
 * rebind or a toolbar change, and executeBindings clears it and then runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.CustomRelativeLayout;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class AddressFormBinding extends FormSpinnersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 15 slots, as passed to mapBindings: slot 0 is the root, 1 the view that
        // includes layout_toolbar, 2 that include's binding, and 3 to 14 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1
                , new String[]{"layout_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.layout_toolbar});
        // The private constructor's casts depend on these slot numbers, so changing a number here
        // means changing the matching index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_et_pincode, 3);
        sViewsWithIds.put(R.id.et_pincode, 4);
        sViewsWithIds.put(R.id.layout_et_line1, 5);
        sViewsWithIds.put(R.id.et_line1, 6);
        sViewsWithIds.put(R.id.layout_et_line2, 7);
        sViewsWithIds.put(R.id.et_line2, 8);
        sViewsWithIds.put(R.id.spinner_state, 9);
        sViewsWithIds.put(R.id.spinner_district, 10);
        sViewsWithIds.put(R.id.spinner_sub_disctrict, 11);
        sViewsWithIds.put(R.id.spinner_village, 12);
        sViewsWithIds.put(R.id.layout_btn_done, 13);
        sViewsWithIds.put(R.id.btn_done, 14);
    }
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;

    public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields. Arguments follow the superclass parameter
        // order, not slot order, and each cast must match the view type in its slot or binding
        // fails with ClassCastException.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[14]
                , (MaterialEditText) bindings[6]
                , (MaterialEditText) bindings[8]
                , (MaterialEditText) bindings[4]
                , (CustomRelativeLayout) bindings[13]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[3]
                , (AlternateSpinner) bindings[10]
                , (AlternateSpinner) bindings[9]
                , (AlternateSpinner) bindings[11]
                , (AlternateSpinner) bindings[12]
                , (LayoutToolbarBinding) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and before this body, so this call
        // replaces its all-ones value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending toolbar bit in favour of the full-rebind bit.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true lets the framework schedule a rebind.
        if (fieldId == 0) {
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
            // This binding sets no view values of its own, so a pass only resets the flags and
            // runs the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    // bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding uses the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
