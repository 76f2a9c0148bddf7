/*
 * Concrete binding on ActivityAdditionalDetailsBinding for a form layout of 23 id-mapped views:
 * spinners, date pickers, check boxes, text inputs, a radio-button list, buttons and progress
 * bars. It maps a 24-slot array from the root with no included layouts, casts slots 1 to 23 into
 * the parent constructor, and marks itself dirty. With no stored variables, no observed fields and
 * no contained bindings, a binding pass has nothing to evaluate and only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class BankingEducationBinding extends ActivityAdditionalDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no include tags, so no child bindings are created and
        // invalidateAll and executeBindings touch only this object.
        sIncludes = null;
        // Each id maps to a slot index that matches the constructor's cast order; for example
        // R.id.et_date_of_marriage goes to slot 4 and is cast to DatePickerView, the fourth view
        // argument. Adding a view means adding an id here, raising the array size passed to
        // mapBindings and inserting a cast at the same position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.as_highest_occupation, 1);
        sViewsWithIds.put(R.id.as_marital_status_optional, 2);
        sViewsWithIds.put(R.id.til_date_of_marriage, 3);
        sViewsWithIds.put(R.id.et_date_of_marriage, 4);
        sViewsWithIds.put(R.id.cb_course, 5);
        sViewsWithIds.put(R.id.ll_course, 6);
        sViewsWithIds.put(R.id.as_course_type, 7);
        sViewsWithIds.put(R.id.til_institute_name, 8);
        sViewsWithIds.put(R.id.et_institute_name, 9);
        sViewsWithIds.put(R.id.et_date_of_passing, 10);
        sViewsWithIds.put(R.id.cb_occupation, 11);
        sViewsWithIds.put(R.id.ll_occupation, 12);
        sViewsWithIds.put(R.id.as_occupation_type, 13);
        sViewsWithIds.put(R.id.til_occupation_desc, 14);
        sViewsWithIds.put(R.id.et_occupation_desc, 15);
        sViewsWithIds.put(R.id.connectivity_type_selector, 16);
        sViewsWithIds.put(R.id.as_provider, 17);
        sViewsWithIds.put(R.id.ekyc_pending_layout, 18);
        sViewsWithIds.put(R.id.btn_ekyc, 19);
        sViewsWithIds.put(R.id.progress_ekyc, 20);
        sViewsWithIds.put(R.id.ekyc_completed_layout, 21);
        sViewsWithIds.put(R.id.progress_demo_auth, 22);
        sViewsWithIds.put(R.id.btn_save, 23);
    }

    private long mDirtyFlags = -1L;

    public BankingEducationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slot 0 for the root plus the 23 slots named in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private BankingEducationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange returning false in every case, since nothing
        // here is observed.
        super(bindingComponent, root, 0
                , (in.dravivo.ui.core.AlternateSpinner) bindings[1]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (in.dravivo.ui.core.DatePickerView) bindings[4]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (in.dravivo.ui.core.MaterialEditText) bindings[9]
                , (in.dravivo.ui.core.DatePickerView) bindings[10]
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (in.dravivo.ui.core.MaterialEditText) bindings[15]
                , (in.dravivo.ui.core.AlternateRadioButtonList) bindings[16]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ProgressBar) bindings[22]
                , (com.google.android.material.button.MaterialButton) bindings[23]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used because there are no variables to track separately.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; with no expressions or child bindings to run,
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
