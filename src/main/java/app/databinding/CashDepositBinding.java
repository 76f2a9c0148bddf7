/*
 * Binds a form layout of payment-method buttons, deposit-mode radio buttons, transaction text
 * fields, a branch spinner, a date picker and a photo control to typed view references. The public
 * constructor has mapBindings walk the inflated tree once into a 37-slot array. The private
 * constructor casts each slot and passes it to FormBinding, and the root ConstraintLayout is kept
 * here. With no observed fields, the dirty-flag methods only record whether the scheduled first
 * pass has run.
 */
package app.databinding;

import in.dravivo.leadrapp.R;

public class CashDepositBinding extends FormBinding {

    /**
     * Null: mapBindings builds no nested include bindings for this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; ids fill slots 1 to 36 and slot 0 is
     * left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 is kept here because FormBinding is not handed it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.text_header_toolbar, 2);
        sViewsWithIds.put(R.id.clear_activity, 3);
        sViewsWithIds.put(R.id.text_toolbar, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.account_number_spinner, 6);
        sViewsWithIds.put(R.id.linear_paymnet_method_layout, 7);
        sViewsWithIds.put(R.id.payment_method, 8);
        sViewsWithIds.put(R.id.hz_scroll_view, 9);
        sViewsWithIds.put(R.id.liner_layout_method, 10);
        sViewsWithIds.put(R.id.cash_deposit_btn, 11);
        sViewsWithIds.put(R.id.imps_btm, 12);
        sViewsWithIds.put(R.id.neft_btn, 13);
        sViewsWithIds.put(R.id.rtgs_btn, 14);
        sViewsWithIds.put(R.id.cash_deposite_mode, 15);
        sViewsWithIds.put(R.id.radio_btn_group, 16);
        sViewsWithIds.put(R.id.cdm_rd, 17);
        sViewsWithIds.put(R.id.branch_deposite_rd, 18);
        sViewsWithIds.put(R.id.view_sample, 19);
        sViewsWithIds.put(R.id.transaction_id_tl, 20);
        sViewsWithIds.put(R.id.transaction_id, 21);
        sViewsWithIds.put(R.id.enter_utr_tl, 22);
        sViewsWithIds.put(R.id.utr_number, 23);
        sViewsWithIds.put(R.id.term_tl, 24);
        sViewsWithIds.put(R.id.term_number, 25);
        sViewsWithIds.put(R.id.txn_tl, 26);
        sViewsWithIds.put(R.id.txn_number, 27);
        sViewsWithIds.put(R.id.branch_view_cd, 28);
        sViewsWithIds.put(R.id.branch_spinner, 29);
        sViewsWithIds.put(R.id.transaction_date_tl, 30);
        sViewsWithIds.put(R.id.deposit_date, 31);
        sViewsWithIds.put(R.id.transaction_amount_tl, 32);
        sViewsWithIds.put(R.id.transaction_amount, 33);
        sViewsWithIds.put(R.id.text_proof, 34);
        sViewsWithIds.put(R.id.photo_control, 35);
        sViewsWithIds.put(R.id.proceed_btn, 36);
    }

    /**
     * 37 is the size of the array mapBindings fills: the 36 mapped slots plus slot 0, so it must
     * stay above the highest slot in sViewsWithIds.
     */
    public CashDepositBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * A slot stays null when its id is absent from the inflated tree; the casts below pass null
     * through and throw ClassCastException only for a view of another type.
     */
    private CashDepositBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Arguments follow FormBinding's parameter order, not slot order, and 0 is the number of
        // observed fields. Example: account_number_spinner maps to slot 6, so bindings[6] becomes
        // the first view argument, cast to AlternateSpinner. Each of slots 1 to 36 appears exactly
        // once.
        super(
                bindingComponent,
                root,
                0,
                (in.dravivo.ui.core.AlternateSpinner)bindings[6],
                (android.widget.RadioButton)bindings[18],
                (in.dravivo.ui.core.AlternateSpinner)bindings[29],
                (androidx.cardview.widget.CardView)bindings[28],
                (androidx.cardview.widget.CardView)bindings[5],
                (com.google.android.material.button.MaterialButton)bindings[11],
                (android.widget.TextView)bindings[15],
                (android.widget.RadioButton)bindings[17],
                (android.widget.ImageView)bindings[3],
                (in.dravivo.ui.core.DatePickerView)bindings[31],
                (com.google.android.material.textfield.TextInputLayout)bindings[22],
                (android.widget.HorizontalScrollView)bindings[9],
                (com.google.android.material.button.MaterialButton)bindings[12],
                (android.widget.RelativeLayout)bindings[7],
                (android.widget.LinearLayout)bindings[10],
                (com.google.android.material.button.MaterialButton)bindings[13],
                (android.widget.TextView)bindings[8],
                (in.dravivo.ui.photo_control.DocumentPhotoControl)bindings[35],
                (com.google.android.material.button.MaterialButton)bindings[36],
                (android.widget.RadioGroup)bindings[16],
                (com.google.android.material.button.MaterialButton)bindings[14],
                (android.widget.ScrollView)bindings[1],
                (in.dravivo.ui.core.MaterialEditText)bindings[25],
                (com.google.android.material.textfield.TextInputLayout)bindings[24],
                (androidx.appcompat.widget.Toolbar)bindings[2],
                (android.widget.TextView)bindings[34],
                (android.widget.TextView)bindings[4],
                (in.dravivo.ui.core.MaterialEditText)bindings[33],
                (com.google.android.material.textfield.TextInputLayout)bindings[32],
                (com.google.android.material.textfield.TextInputLayout)bindings[30],
                (in.dravivo.ui.core.MaterialEditText)bindings[21],
                (com.google.android.material.textfield.TextInputLayout)bindings[20],
                (in.dravivo.ui.core.MaterialEditText)bindings[27],
                (com.google.android.material.textfield.TextInputLayout)bindings[26],
                (in.dravivo.ui.core.MaterialEditText)bindings[23],
                (android.widget.TextView)bindings[19]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // The root carried the binding tag mapBindings used to recognize it, and that tag is
        // cleared once mapping is done.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Flags the first pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this object's lock, which hasPendingBindings
        // and executeBindings also take.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No fields are observed, so no change ever sets a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole pass; it is what makes
        // hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
