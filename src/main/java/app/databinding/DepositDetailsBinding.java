/*
 * Wires a layout's views to the fields of DepositDetailsBaseBinding. sViewsWithIds maps each id to
 * a slot in the 44-slot array built by mapBindings, and the private constructor passes those
 * slots, cast to their widget types, to the superclass. There are no included layouts, observed
 * fields or variables, so the only state is mDirtyFlags, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class DepositDetailsBinding extends DepositDetailsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings is given null for them.
        sIncludes = null;
        // Ids map to slots 1 through 43; slot 0, the root, is not in the table. For example
        // payment_mode_group maps to 21 and reaches the superclass as the RadioGroup argument
        // bindings[21].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_reason, 1);
        sViewsWithIds.put(R.id.rejection_note, 2);
        sViewsWithIds.put(R.id.rejection_description, 3);
        sViewsWithIds.put(R.id.deposit_details_online_transfer, 4);
        sViewsWithIds.put(R.id.send_link, 5);
        sViewsWithIds.put(R.id.heading_deposit_details_online, 6);
        sViewsWithIds.put(R.id.ll2, 7);
        sViewsWithIds.put(R.id.payment_tv, 8);
        sViewsWithIds.put(R.id.payment_mode, 9);
        sViewsWithIds.put(R.id.layout_confirm_deposit_details, 10);
        sViewsWithIds.put(R.id.ui_deposit_details, 11);
        sViewsWithIds.put(com.lanravio.R.id.img, 12);
        sViewsWithIds.put(R.id.ui_deposit_details_label, 13);
        sViewsWithIds.put(R.id.deposit_details_updated, 14);
        sViewsWithIds.put(R.id.remove, 15);
        sViewsWithIds.put(R.id.edit, 16);
        sViewsWithIds.put(R.id.heading_deposit_details, 17);
        sViewsWithIds.put(R.id.ll, 18);
        sViewsWithIds.put(R.id.total_amount, 19);
        sViewsWithIds.put(R.id.txn_ref_no, 20);
        sViewsWithIds.put(R.id.payment_mode_group, 21);
        sViewsWithIds.put(R.id.bank_deposit, 22);
        sViewsWithIds.put(R.id.online_transfer, 23);
        sViewsWithIds.put(R.id.loadamountlayout, 24);
        // The fully qualified name refers to the same R class as the import.
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.info, 25);
        sViewsWithIds.put(R.id.info_text, 26);
        sViewsWithIds.put(R.id.loadamounttv, 27);
        sViewsWithIds.put(R.id.textView25, 28);
        sViewsWithIds.put(R.id.rupeesymbol, 29);
        sViewsWithIds.put(R.id.loadamountvalue, 30);
        sViewsWithIds.put(R.id.id_rl, 31);
        sViewsWithIds.put(R.id.id_quantitiy, 32);
        sViewsWithIds.put(R.id.id_quantity_Input, 33);
        sViewsWithIds.put(R.id.fetch_id_amount, 34);
        sViewsWithIds.put(R.id.matm_rl, 35);
        sViewsWithIds.put(R.id.matm_quantity, 36);
        sViewsWithIds.put(R.id.matm_quantity_input, 37);
        sViewsWithIds.put(R.id.fetch_matm_amount, 38);
        sViewsWithIds.put(R.id.transaction_text, 39);
        sViewsWithIds.put(R.id.tv_expiry_msg, 40);
        sViewsWithIds.put(R.id.id_amount, 41);
        sViewsWithIds.put(R.id.matm_amount, 42);
        // progress_bar, and img at slot 12, come from the com.lanravio R class.
        sViewsWithIds.put(com.lanravio.R.id.progress_bar, 43);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * 44 must exceed the highest slot, 43 for progress_bar, or that view would have no place in
     * the array.
     */
    public DepositDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private DepositDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slots are passed in superclass parameter order, so each cast must match
        // the widget declared for that id in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root RelativeLayout, held only by this class; its tag is cleared after
        // capture.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set; it overwrites the all-ones initial dirty value with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit here means invalidate all; there are no per-field bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId is reported as set and the value is not
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
