/*
 * Concrete binding for enter_pan_details. Seven ids map to slots 1 to 7 of an 8-entry array,
 * mapBindings fills it from the view tree, and the private constructor casts each slot into a
 * base-class field. There are no includes, variables or observed fields, so the single dirty bit
 * only tracks whether invalidateAll has run since the last executeBindings, which has no views to
 * update.
 */
package in.dravivo.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.ui.R;

public class EnterPanDetailsBindingImpl extends EnterPanDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Set to null because the layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.et_date_of_birth maps to slot 4, which is cast to DatePickerView and
        // passed as etDateOfBirth.
        sViewsWithIds.put(R.id.layout_full_name, 1);
        sViewsWithIds.put(R.id.et_full_name, 2);
        sViewsWithIds.put(R.id.layout_et_dob, 3);
        sViewsWithIds.put(R.id.et_date_of_birth, 4);
        sViewsWithIds.put(R.id.layout_et_pan, 5);
        sViewsWithIds.put(R.id.et_pan_number, 6);
        sViewsWithIds.put(R.id.btn_done, 7);
    }

    private final RelativeLayout mboundView0;

    public EnterPanDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 8 is slot 0 for the RelativeLayout root plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EnterPanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, and onFieldChange below returns false for any id.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (in.dravivo.ui.core.DatePickerView) bindings[4]
                , (in.dravivo.ui.core.MaterialEditText) bindings[2]
                , (in.dravivo.ui.core.MaterialEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        // The root has no id entry and is captured only so that its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it makes hasPendingBindings return true until
            // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because nothing else is bound here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
