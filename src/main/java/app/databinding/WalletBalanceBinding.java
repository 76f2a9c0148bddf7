/*
 * Binds a thirty-view wallet layout with a LinearLayout root and one included layout_toolbar, and
 * has no variables of its own. mapBindings fills thirty slots from sIncludes and sViewsWithIds,
 * and the private constructor casts twenty-nine of them into the superclass's fields and keeps
 * slot 0 in rootLayout. The binding held in productsInterested is registered as contained and
 * observed as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. In dirtyFlags, bit 0x1 records a change reported for field 0
 * and bit 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class WalletBalanceBinding extends BaseWalletBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // The include sits inside the root (slot 0), and its binding is stored in slot 2, which
        // the constructor casts to LayoutToolbarBinding. IncludedLayouts uses the same slot count,
        // 30, as mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // IDs take slots 1 and 3 to 29; slot 2 is left to the include and slot 0 to the root. A
        // new view needs an unused index and a larger count in both IncludedLayouts and
        // mapBindings.
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.progress_bar_layout, 1);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.layout_loader, 3);
        sViewsWithIds.put(R.id.progress_loader, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.nested_scroll_view, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_retailer_name, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_retailer_phone, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_dot, 8);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_retailer_store, 9);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_wallet_bal_header, 10);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_wallet_bal, 11);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.barrier_main_wallet, 12);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_cashout_bal_header, 13);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_cashout_bal, 14);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_refresh, 15);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.progress_refresh, 16);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_hint_types_of_options, 17);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.cv_load_main_wallet, 18);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_load_main_wallet, 19);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.header, 20);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.cv_pullback_main_wallet_bal, 21);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_pullback_main_wallet, 22);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_main_pullback_header, 23);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.cv_pullback_cashout_wallet_bal, 24);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_pullback_cashout, 25);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_cashout_pullback_header, 26);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tl_amount, 27);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.amount_edit_text, 28);
        sViewsWithIds.put(R.id.btn_done, 29);
    }

    @SuppressWarnings("UnusedDeclaration")
    public WalletBalanceBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private WalletBalanceBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for an included binding. The slots go in the
        // superclass's parameter order, not index order: slot 28 comes first as a
        // MaterialEditText, slot 2 second as the LayoutToolbarBinding, and slot 12 third as a
        // Barrier. Each cast must stay matched to its view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
                , (MaterialEditText) bindings[28]
                , (LayoutToolbarBinding) bindings[2]
                , (Barrier) bindings[12]
                , (MaterialButton) bindings[29]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[26]
                , (ImageView) bindings[8]
                , (ImageView) bindings[19]
                , (ImageView) bindings[25]
                , (ImageView) bindings[22]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[3]
                , (NestedScrollView) bindings[5]
                , (View) bindings[1]
                , (ProgressBar) bindings[4]
                , (ProgressBar) bindings[16]
                , (TextInputLayout) bindings[27]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[23]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
        );
        // Registers productsInterested as contained in this binding, so its rebind requests are
        // routed through this binding.
        setContainedBinding(productsInterested);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then stores this
        // binding on root under its own key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and keeps bit 0x1 free for onToolbarChanged.
            // productsInterested is invalidated next, so both start dirty.
            dirtyFlags = 0x2L;
        }
        productsInterested.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when this binding's flags are 0 but productsInterested still has
        // pending work.
        if (productsInterested.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, as no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; its object is cast to LayoutToolbarBinding before being
        // checked, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged(
                        (in.dravivo.ui.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(LayoutToolbarBinding Toolbar, int fieldId) {
        // Example: with dirtyFlags at 0, field 0 changing sets them to 0x1 and returns true, so a
        // rebind is requested. Any other fieldId returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives productsInterested the same lifecycle owner as this binding.
        productsInterested.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // After clearing the local flags, executes productsInterested's pending bindings; this
        // binding writes no values of its own.
        executeBindingsOn(productsInterested);
    }
}
