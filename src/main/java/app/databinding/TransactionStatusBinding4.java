/*
 * Binds a transaction result screen: a header with an icon and result text, an amount label and
 * value, a divider, and a details block with reference, card number, partner bank, date-time,
 * message and a card link. The views go to the ActivateCdmCardResultBinding superclass in slot
 * order 1 to 13, and the root in slot 0 is not passed. No variables or expressions are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the dirty-flag
 * word under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class TransactionStatusBinding4 extends ActivateCdmCardResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices follow the superclass parameter order; for example tv_tx_amount is slot 5
        // and becomes the fifth view argument, a TextView.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.iv_tx_icon, 2);
        sViewsWithIds.put(R.id.tv_tx_result, 3);
        sViewsWithIds.put(R.id.tv_tx_amount_label, 4);
        sViewsWithIds.put(R.id.tv_tx_amount, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.details_layout, 7);
        sViewsWithIds.put(R.id.tv_tx_ref_number, 8);
        sViewsWithIds.put(R.id.tv_tx_card_number, 9);
        sViewsWithIds.put(R.id.tv_tx_partner_bank, 10);
        sViewsWithIds.put(R.id.tv_tx_date_time, 11);
        sViewsWithIds.put(R.id.tv_tx_message, 12);
        sViewsWithIds.put(R.id.link_to_card, 13);
    }

    /**
     * All bits set before the constructor runs invalidateAll, which sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public TransactionStatusBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus 13 identified views, so index 13 is the last valid one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TransactionStatusBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // link_to_card is cast to TextView; if the layout used another view type there,
        // construction would throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
