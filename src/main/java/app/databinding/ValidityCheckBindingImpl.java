/*
 * Data-binding implementation for a form layout with nine tagged views: three
 * TextInputLayout/MaterialEditText pairs, a row LinearLayout, a footer TextView and a
 * MaterialButton. mapBindings fills a ten-slot array from the static id table. The constructor
 * casts the slots into the parent binding's fields, and invalidateAll schedules the first bind.
 * With no variables and no observed fields, a bind only resets the dirty flag under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class ValidityCheckBindingImpl extends databinding.ActivityMobileVerificationHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 must line up with the casts in the private constructor; for example,
        // mobile_number_edit_text lands in slot 2 and is cast to MaterialEditText.
        sViewsWithIds.put(R.id.mobile_number_input_layout, 1);
        sViewsWithIds.put(R.id.mobile_number_edit_text, 2);
        sViewsWithIds.put(R.id.full_name_input_layout, 3);
        sViewsWithIds.put(R.id.full_name_edit_text, 4);
        sViewsWithIds.put(R.id.second_row, 5);
        sViewsWithIds.put(R.id.pin_code_input_layout, 6);
        sViewsWithIds.put(R.id.pin_code_edit_text, 7);
        sViewsWithIds.put(R.id.footer_text, 8);
        sViewsWithIds.put(R.id.action_button, 9);
    }

    private long mDirtyFlags = -1L;

    public ValidityCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ValidityCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (in.dravivo.ui.core.MaterialEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (in.dravivo.ui.core.MaterialEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (in.dravivo.ui.core.MaterialEditText) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and it stands for the whole layout because there is nothing
            // finer to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which matches the
        // localFieldCount of 0 passed in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
