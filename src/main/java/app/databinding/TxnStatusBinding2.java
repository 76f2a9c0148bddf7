/*
 * Binds a transaction result screen. Its scrollable body holds a status image with text and a
 * retry image, a description, the amount, a transaction id with a copy icon, date and time, and
 * expiry, wallet balance and actor rows above a done button. The constructor maps twenty slots and
 * passes all nineteen child views plus the ConstraintLayout root to the base class. No variables
 * or observed fields exist, so invalidateAll sets the flag to 1 and executeBindings resets it to
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.dravivo.leadrapp.R;

public class TxnStatusBinding2 extends TxnStatusBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.relative_layout, 2);
        sViewsWithIds.put(R.id.ivTxnStatusImage, 3);
        sViewsWithIds.put(R.id.tvTxnStatusText, 4);
        sViewsWithIds.put(R.id.ivTxnStatusRetryBtn, 5);
        sViewsWithIds.put(R.id.tvTxnStatusDescription, 6);
        // Slot 7 alone uses an id from the other R class; the constructor casts it to
        // RelativeLayout.
        sViewsWithIds.put(com.lanravio.R.id.root_layout, 7);
        sViewsWithIds.put(R.id.tvAmountTitle, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.transaction_id, 10);
        sViewsWithIds.put(R.id.ivTxnIdCopy, 11);
        sViewsWithIds.put(R.id.date_time, 12);
        sViewsWithIds.put(R.id.ll_expiry_date, 13);
        sViewsWithIds.put(R.id.tv_expiry_date, 14);
        sViewsWithIds.put(R.id.wallet_balance_ll, 15);
        sViewsWithIds.put(R.id.wallet_balance_tv, 16);
        sViewsWithIds.put(R.id.sub_distributor_ll, 17);
        sViewsWithIds.put(R.id.actor_name, 18);
        sViewsWithIds.put(R.id.btnDone, 19);
    }

    private long mDirtyFlags;

    public TxnStatusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Twenty slots: the root at 0 and the nineteen ids at 1 through 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private TxnStatusBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 goes to the base class along with the children, so no separate root
        // field is kept here. Argument order differs from slot order, so every cast must match its
        // slot.
        super(bindingComponent, view, 0,
                (TextView) bindings[18], (MaterialButton) bindings[19],
                (ConstraintLayout) bindings[0], (TextView) bindings[12], (ImageView) bindings[11], (ImageView) bindings[3], (ImageView) bindings[5],
                (LinearLayout) bindings[13], (NestedScrollView) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[7], (LinearLayout) bindings[17], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[6],
                (TextView) bindings[4], (LinearLayout) bindings[15], (TextView) bindings[16]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is checked, as there is no included layout to ask.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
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
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
