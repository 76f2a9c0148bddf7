/*
 * Binds a form layout rooted in a relative layout. The public constructor walks the inflated view
 * tree once into a 25-slot array, indexed by the id table below. The private constructor casts
 * each slot to its widget type and hands 24 of them to the parent constructor. No variables,
 * includes or observed fields exist, so the dirty flag only records that a pass is due, and that
 * pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.DatePickerView;
import in.dravivo.ui.core.MaterialEditText;

public class DepositDetailsBindingImpl extends RegistrationFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.proceed, 1);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.linearLayout2, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.text_header_toolbar, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.clear_activity, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.text_toolbar, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.previous_exp_text, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.payment_mode_group, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.bank_til, 8);
        sViewsWithIds.put(R.id.bank, 9);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.amount_til, 10);
        sViewsWithIds.put(R.id.amount, 11);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.deposit_Date_til, 12);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.deposit_date_picker, 13);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ref_container, 14);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ref_number_til_1, 15);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ref_number_1, 16);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ref_number_til_2, 17);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ref_number_2, 18);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ref_number_til_3, 19);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ref_number_3, 20);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ref_number_til_4, 21);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ref_number_4, 22);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.amount_tv, 23);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.add_more_ref, 24);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The array size is 25: one root plus 24 ids. A new id needs this count raised as well, or its
     * slot falls outside the array.
     */
    public DepositDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DepositDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no field is observed. Each cast reads the slot the table assigned: proceed
        // maps to 1, so bindings[1] becomes the Button argument. The argument order follows the
        // parent's parameters, not the slot order, which is why bindings[24] comes first.
        super(bindingComponent, root, 0
                , (Button) bindings[24]
                , (MaterialEditText) bindings[11]
                , (TextInputLayout) bindings[10]
                , (TextView) bindings[23]
                , (MaterialEditText) bindings[9]
                , (TextInputLayout) bindings[8]
                , (ImageView) bindings[4]
                , (DatePickerView) bindings[13]
                , (TextInputLayout) bindings[12]
                , (LinearLayout) bindings[2]
                , (RadioGroup) bindings[7]
                , (TextView) bindings[6]
                , (Button) bindings[1]
                , (LinearLayout) bindings[14]
                , (MaterialEditText) bindings[16]
                , (MaterialEditText) bindings[18]
                , (MaterialEditText) bindings[20]
                , (MaterialEditText) bindings[22]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[21]
                , (Toolbar) bindings[3]
                , (TextView) bindings[5]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the root carried so the view tree walk could find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag so it can be fetched back from the view.
        setRootTag(root);
        // Flags the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock shares the flag with hasPendingBindings and executeBindings, which read or
        // clear it under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notice ever marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
