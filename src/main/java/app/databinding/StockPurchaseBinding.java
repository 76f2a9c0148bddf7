/*
 * Binds a purchase screen whose root is a ConstraintLayout holding 31 identified views, such as a
 * buy button, a quantity field, progress bars, labels and a toolbar, and passes them to the
 * ProfileEditBinding superclass. The public constructor finds the views once with mapBindings, and
 * the private one casts each slot and registers the binding on the root. The layout binds no
 * variables or expressions, so the dirty-flag word only tracks whether a rebind was requested
 * since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class StockPurchaseBinding extends ProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each resource id maps to its slot index, 1 to 31; slot 0 is the root, which has no
        // entry.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.buy_now, 4);
        sViewsWithIds.put(R.id.logo_image, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.onboarding_stock_history, 8);
        sViewsWithIds.put(R.id.transfer_stock, 9);
        sViewsWithIds.put(R.id.arrow_image, 10);
        sViewsWithIds.put(R.id.third_linear_layout, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.loading_bar, 13);
        sViewsWithIds.put(R.id.input_layout, 14);
        sViewsWithIds.put(R.id.label_one, 15);
        sViewsWithIds.put(R.id.label_two, 16);
        sViewsWithIds.put(R.id.label_three, 17);
        sViewsWithIds.put(R.id.label_four, 18);
        sViewsWithIds.put(R.id.button_row_layout, 19);
        sViewsWithIds.put(R.id.quantity_et, 20);
        sViewsWithIds.put(R.id.helper_text, 21);
        sViewsWithIds.put(R.id.footer_layout, 22);
        sViewsWithIds.put(R.id.footer_text, 23);
        sViewsWithIds.put(R.id.scroll_container, 24);
        sViewsWithIds.put(R.id.app_toolbar, 25);
        sViewsWithIds.put(R.id.first_extra_text, 26);
        sViewsWithIds.put(R.id.second_extra_text, 27);
        sViewsWithIds.put(R.id.third_extra_text, 28);
        sViewsWithIds.put(R.id.fourth_extra_text, 29);
        sViewsWithIds.put(R.id.extra_layout, 30);
        sViewsWithIds.put(R.id.extra_text_last, 31);
    }

    /**
     * All bits set until the constructor's invalidateAll sets 0x1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public StockPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at 0 plus the 31 ids above; the count must be the largest index plus
        // one, or mapBindings would have no room for slot 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private StockPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the root, bindings[0],
        // goes sixth. A slot whose view is not of the cast type throws ClassCastException here,
        // and a view absent from the layout arrives as null.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.ProgressBar) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.EditText) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ScrollView) bindings[24]
                , (androidx.appcompat.widget.Toolbar) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[31]);
        // Clears the root's plain tag, then setRootTag attaches this binding to the root so it can
        // be looked up from the view.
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
        // No variables are kept: any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only clears the flag, under the same lock that
        // invalidateAll takes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
