/*
 * Binds a layout holding two matching groups of result views, one with ids ending in WR and one
 * without. Each group has a status image and text, a transaction id with a copy icon, a date, an
 * amount, an actor name and a done button, and the layout adds a progress view and an aadhar row.
 * mapBindings fills 34 slots once, and the private constructor passes all of them, root included,
 * to ActivityWalletTransactionResultBinding. With no includes or observed fields, the dirty flags
 * only track the first scheduled pass.
 */
package app.databinding;

import in.dravivo.leadrapp.R;

public class TransactionStatusBinding3 extends ActivityWalletTransactionResultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set at first; invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 33; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 1);
        sViewsWithIds.put(R.id.nested_scroll_view_load_request, 2);
        sViewsWithIds.put(R.id.relative_layout_parent, 3);
        sViewsWithIds.put(R.id.ivTxnStatusImageWR, 4);
        sViewsWithIds.put(R.id.tvTxnStatusTextWR, 5);
        sViewsWithIds.put(R.id.tvTxnStatusDescriptionWR, 6);
        sViewsWithIds.put(R.id.root_layoutWR, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.transaction_id_WR, 9);
        sViewsWithIds.put(R.id.ivTxnIdCopyWR, 10);
        sViewsWithIds.put(R.id.dateWR, 11);
        // amount and root_layout come from com.lanravio.R and share the map with the app's ids.
        sViewsWithIds.put(com.lanravio.R.id.amount, 12);
        sViewsWithIds.put(R.id.actor_name_WR, 13);
        sViewsWithIds.put(R.id.btnDoneWR, 14);
        sViewsWithIds.put(R.id.nested_scroll_view, 15);
        sViewsWithIds.put(R.id.relative_layout, 16);
        sViewsWithIds.put(R.id.ivTxnStatusImage, 17);
        sViewsWithIds.put(R.id.tvTxnStatusText, 18);
        sViewsWithIds.put(R.id.ivTxnStatusRetryBtn, 19);
        sViewsWithIds.put(R.id.tvTxnStatusDescription, 20);
        sViewsWithIds.put(com.lanravio.R.id.root_layout, 21);
        sViewsWithIds.put(R.id.tvAmountTitle, 22);
        sViewsWithIds.put(R.id.tvCurrency, 23);
        sViewsWithIds.put(R.id.tv_amount, 24);
        sViewsWithIds.put(R.id.tvAmountDecimal, 25);
        sViewsWithIds.put(R.id.transaction_id, 26);
        sViewsWithIds.put(R.id.ivTxnIdCopy, 27);
        sViewsWithIds.put(R.id.date_time, 28);
        sViewsWithIds.put(R.id.ll_aadhar, 29);
        sViewsWithIds.put(R.id.tv_hint_aadhar, 30);
        sViewsWithIds.put(R.id.tv_aadhar_value, 31);
        sViewsWithIds.put(R.id.actor_name, 32);
        sViewsWithIds.put(R.id.btnDone, 33);
    }

    public TransactionStatusBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 34 is the 33 mapped slots plus the root's slot 0.
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private TransactionStatusBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Slot 0 goes to the superclass as the ConstraintLayout argument, so every slot from 0 to
        // 33 appears exactly once. Order follows the superclass's parameters: bindings[32],
        // actor_name, precedes bindings[13], actor_name_WR. Both are TextViews, so a swap would
        // still cast without error. bindings[1] is cast only to View.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.TextView)bindings[32],
                (android.widget.TextView)bindings[13],
                (android.widget.TextView)bindings[12],
                (com.google.android.material.button.MaterialButton)bindings[33],
                (com.google.android.material.button.MaterialButton)bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout)bindings[0],
                (android.widget.TextView)bindings[28],
                (android.widget.TextView)bindings[11],
                (android.widget.ImageView)bindings[27],
                (android.widget.ImageView)bindings[10],
                (android.widget.ImageView)bindings[17],
                (android.widget.ImageView)bindings[4],
                (android.widget.ImageView)bindings[19],
                (android.widget.LinearLayout)bindings[29],
                (androidx.core.widget.NestedScrollView)bindings[15],
                (androidx.core.widget.NestedScrollView)bindings[2],
                (android.view.View)bindings[1],
                (android.widget.RelativeLayout)bindings[16],
                (android.widget.RelativeLayout)bindings[3],
                (android.widget.RelativeLayout)bindings[21],
                (android.widget.RelativeLayout)bindings[7],
                (android.widget.TextView)bindings[26],
                (android.widget.TextView)bindings[9],
                (android.widget.TextView)bindings[31],
                (android.widget.TextView)bindings[24],
                (android.widget.TextView)bindings[25],
                (android.widget.TextView)bindings[22],
                (android.widget.TextView)bindings[23],
                (android.widget.TextView)bindings[30],
                (android.widget.TextView)bindings[8],
                (android.widget.TextView)bindings[20],
                (android.widget.TextView)bindings[6],
                (android.widget.TextView)bindings[18],
                (android.widget.TextView)bindings[5]);
        // rootLayout is inherited, not declared in this class, and has to be non-null by this
        // point.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is guarded by this object's lock in each method that touches the flags.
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
        // Clearing the flags is the whole pass, as no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
