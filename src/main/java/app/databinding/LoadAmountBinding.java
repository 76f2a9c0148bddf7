/*
 * Binds a layout with a chip group, amount and charge text views, an amount input, a bank
 * RecyclerView, back and logo views, two progress bars and two buttons. Its 26 views go to
 * BaseLoadAmountBinding and the root ConstraintLayout is kept here. mapBindings fills a 27-slot
 * array once. With no includes or observed fields, the dirty flags only record whether the first
 * scheduled pass has run.
 */
package app.databinding;

import in.dravivo.leadrapp.R;

public class LoadAmountBinding extends BaseLoadAmountBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set until invalidateAll narrows them to 0x1; either way the binding reads as
     * pending.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // No include bindings to build.
        sIncludes = null;
        // Ids fill slots 1 to 26; slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        // progress_loader and progress_bar come from com.lanravio.R and are mixed with the app's
        // own ids.
        sViewsWithIds.put(com.lanravio.R.id.progress_loader, 2);
        sViewsWithIds.put(R.id.loadfromll, 3);
        sViewsWithIds.put(R.id.chipgroup, 4);
        sViewsWithIds.put(R.id.loadamountlayout, 5);
        sViewsWithIds.put(R.id.loadamounttv, 6);
        sViewsWithIds.put(R.id.textView25, 7);
        sViewsWithIds.put(R.id.rupeesymbol, 8);
        sViewsWithIds.put(R.id.loadamountvalue, 9);
        sViewsWithIds.put(R.id.decimalvalue, 10);
        sViewsWithIds.put(R.id.textView27, 11);
        sViewsWithIds.put(R.id.transaction_amount, 12);
        sViewsWithIds.put(R.id.textView30, 13);
        sViewsWithIds.put(R.id.charges, 14);
        sViewsWithIds.put(R.id.amount_edit_text_tl, 15);
        sViewsWithIds.put(R.id.amount_edit_text, 16);
        sViewsWithIds.put(R.id.textView20, 17);
        sViewsWithIds.put(R.id.banks_layout, 18);
        sViewsWithIds.put(R.id.banksrv, 19);
        sViewsWithIds.put(R.id.textView32, 20);
        sViewsWithIds.put(R.id.view_more_retailers, 21);
        sViewsWithIds.put(R.id.ll_toolbar, 22);
        sViewsWithIds.put(R.id.back, 23);
        sViewsWithIds.put(R.id.logo, 24);
        sViewsWithIds.put(com.lanravio.R.id.progress_bar, 25);
        sViewsWithIds.put(R.id.btn_proceed2, 26);
    }

    /**
     * 27 is the 26 mapped slots plus the root's slot 0.
     */
    public LoadAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private LoadAmountBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Arguments follow the superclass's parameter order, and 0 means no observed fields.
        // Example: progress_bar maps to 25 and progress_loader to 2, so bindings[25] is passed
        // before bindings[2]. Both are ProgressBars, so swapping them would still cast without
        // error. Slots 1 to 26 each appear once.
        super(
                bindingComponent,
                root,
                0,
                (in.dravivo.ui.core.MaterialEditText)bindings[16],
                (com.google.android.material.textfield.TextInputLayout)bindings[15],
                (android.widget.ImageView)bindings[23],
                (androidx.constraintlayout.widget.ConstraintLayout)bindings[18],
                (androidx.recyclerview.widget.RecyclerView)bindings[19],
                (com.google.android.material.button.MaterialButton)bindings[26],
                (android.widget.TextView)bindings[14],
                (com.google.android.material.chip.ChipGroup)bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout)bindings[1],
                (android.widget.TextView)bindings[10],
                (android.widget.RelativeLayout)bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout)bindings[5],
                (android.widget.TextView)bindings[6],
                (android.widget.TextView)bindings[9],
                (android.widget.LinearLayout)bindings[3],
                (android.widget.TextView)bindings[24],
                (android.widget.ProgressBar)bindings[25],
                (android.widget.ProgressBar)bindings[2],
                (android.widget.TextView)bindings[8],
                (android.widget.TextView)bindings[17],
                (android.widget.TextView)bindings[7],
                (android.widget.TextView)bindings[11],
                (android.widget.TextView)bindings[13],
                (android.widget.TextView)bindings[20],
                (android.widget.TextView)bindings[12],
                (com.google.android.material.button.MaterialButton)bindings[21]);
        // Slot 0 is the only one not passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Clears the binding tag that identified the root during mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Marks the first pass pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock in every method that touches them.
        synchronized (this) {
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
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can set a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
