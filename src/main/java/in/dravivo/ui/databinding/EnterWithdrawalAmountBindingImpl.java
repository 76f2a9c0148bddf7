/*
 * Binds the withdrawal-amount screen. mapBindings walks the layout using the include table and the
 * id table, and the private constructor casts the resulting slots into the parent's typed fields.
 * The included toolbar is a nested binding, so it is registered as contained, and invalidation,
 * pending checks, lifecycle owner changes and execution are all passed on to it. The screen itself
 * has no variables or observed fields, so it keeps only a dirty flag.
 */
package in.dravivo.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.ui.R;

public class EnterWithdrawalAmountBindingImpl extends EnterWithdrawalAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 holds the included layout_toolbar, and 2 through 9 hold the
        // eight id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"},
                new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fund_transfer_amount_edit_text, 2);
        sViewsWithIds.put(R.id.amount_value_10, 3);
        sViewsWithIds.put(R.id.amount_value_50, 4);
        sViewsWithIds.put(R.id.amount_value_100, 5);
        sViewsWithIds.put(R.id.amount_value_500, 6);
        sViewsWithIds.put(R.id.amount_value_1000, 7);
        sViewsWithIds.put(R.id.amount_value_5000, 8);
        sViewsWithIds.put(R.id.action_button, 9);
    }

    private long mDirtyFlags = -1L;

    public EnterWithdrawalAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must cover the highest slot, 9, used by action_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EnterWithdrawalAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to the parent. The casts follow the slot numbers,
        // so bindings[2] must be the MaterialEditText and bindings[9] the Button.
        super(bindingComponent, root, 1
                , (in.dravivo.ui.databinding.LayoutToolbarBinding) bindings[1]
                , (in.dravivo.ui.core.MaterialEditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[9]);
        root.setTag(null);
        // The toolbar is registered as a contained binding before invalidateAll runs, and
        // invalidateAll also invalidates the toolbar.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks this binding dirty. invalidateAll also invalidates the toolbar so both
            // rebind together.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reports pending work if either this binding's flag or the toolbar's own state is dirty.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The toolbar receives the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // After clearing the local flag, runs any pending bindings of the nested toolbar.
        executeBindingsOn(toolbar);
    }
}
