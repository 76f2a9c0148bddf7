/*
 * Builds the business-details binding from an inflated layout and keeps its rebind state. The
 * public constructor has mapBindings walk the root view and collect views into an array using the
 * static id-to-slot table, then the private constructor casts each slot to its widget type and
 * hands them to BusinessDetailBinding. A single dirty-flag word, guarded by the object's lock,
 * records whether a rebind is pending; invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view. No variables or observable fields are
 * bound, so the class only supplies view references and bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

/**
 * Concrete form of BusinessDetailBinding.
 */
public class BusinessDetailsBindingImpl extends BusinessDetailBinding {

    /**
     * Null because the layout has no included sub-layouts to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings fills; the slot numbers must
        // match the indices cast in the private constructor, so changing one number means changing
        // the matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_reason_layout, 1);
        sViewsWithIds.put(R.id.task_reason, 2);
        sViewsWithIds.put(R.id.shop_image_container, 3);
        sViewsWithIds.put(R.id.shop_image, 4);
        sViewsWithIds.put(R.id.business_name_layout, 5);
        sViewsWithIds.put(R.id.business_name, 6);
        sViewsWithIds.put(R.id.business_type, 7);
        sViewsWithIds.put(R.id.shop_size, 8);
        sViewsWithIds.put(R.id.turnover, 9);
        sViewsWithIds.put(R.id.gstin_layout, 10);
        sViewsWithIds.put(R.id.gstin, 11);
        sViewsWithIds.put(R.id.no_address_layout, 12);
        sViewsWithIds.put(R.id.add_address, 13);
        sViewsWithIds.put(R.id.address_layout, 14);
        sViewsWithIds.put(R.id.address_text, 15);
        sViewsWithIds.put(R.id.edit_address, 16);
        sViewsWithIds.put(R.id.remove_address, 17);
        sViewsWithIds.put(R.id.open24_hrs, 18);
        sViewsWithIds.put(R.id.shop_timings, 19);
        sViewsWithIds.put(R.id.open_time_layout, 20);
        sViewsWithIds.put(R.id.open_time, 21);
        sViewsWithIds.put(R.id.close_time_layout, 22);
        sViewsWithIds.put(R.id.close_time, 23);
        sViewsWithIds.put(R.id.closed_on, 24);
    }

    /**
     * Starts at -1, every bit set, so the binding counts as pending from the start; the
     * constructor's call to invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public BusinessDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots so indices 1 through 24 from sViewsWithIds fit; for example
        // business_name is put at 6, so its view lands in bindings[6] and is cast to
        // MaterialEditText. Slot 0 is not read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private BusinessDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange never has anything to report.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (in.dravivo.ui.core.MaterialEditText) bindings[6]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[7]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[8]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (in.dravivo.ui.core.MaterialEditText) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[17]
                , (android.widget.CheckBox) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (in.dravivo.ui.core.DatePickerView) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (in.dravivo.ui.core.DatePickerView) bindings[23]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[24]);
        // Clears the tag left on the root during lookup, then setRootTag stores this binding on
        // the root so it can later be retrieved from the view.
        root.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding because a long write is not guaranteed atomic in Java and rebinds
        // may be checked from another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id and stores nothing, since the layout declares no
        // variables to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; no view is written, so hasPendingBindings turns false after
        // each pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
