/*
 * Concrete binding for the bank-selection layout. mapBindings fills a six-slot array: the root,
 * the toolbar include and four id views. The constructor passes these to the superclass in
 * parameter order. No variables or expressions exist, so rebinding only tracks whether this
 * binding or the toolbar is dirty. mDirtyFlags is guarded by a lock on this instance, and each
 * pass clears it and then runs the toolbar's bindings.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.ui.BR;
import in.dravivo.ui.R;

public class ActivitySelectBankBindingImpl extends ActivitySelectBankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 holds the toolbar include in slot 1, and the ids fill slots 2 to 5.
        // The constructor reads them out of slot order: for example, etBankName comes from slot 4
        // and rvBankList from slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transfer_amount_layout, 2);
        sViewsWithIds.put(R.id.et_bank_name_input_layout, 3);
        sViewsWithIds.put(R.id.et_bank_name, 4);
        sViewsWithIds.put(R.id.rv_bank_list, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // 0x1: toolbar changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1L;

    public ActivitySelectBankBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectBankBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that onFieldChange receives as id 0.
        super(component, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (LayoutToolbarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root view, and then makes the toolbar send its rebind
        // requests through this binding.
        mboundView0.setTag(null);
        setContainedBinding(toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // requestRebind queues a pass instead of binding at once, so several invalidations before
        // the next frame fold into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags show nothing pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // The bit is OR-ed in, so a toolbar change keeps any 0x2 bit already pending.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression reads the bits, so they are simply reset; the only remaining work is
            // the toolbar's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
