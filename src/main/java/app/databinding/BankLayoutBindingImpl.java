/*
 * Fills the bank screen binding from an inflated view tree and keeps it in step with the included
 * toolbar binding. The public constructor maps the tree into a six-slot array, the private one
 * casts those slots into the base fields, and invalidateAll schedules a first pass. A change in
 * the toolbar binding sets a dirty bit through onFieldChange, and executeBindings clears the bits
 * and runs the toolbar's pending bindings; no view of this layout gets a value of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravio.R;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class BankLayoutBindingImpl extends BankLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the layout_toolbar include, whose binding mapBindings puts in
        // slot 1 of the six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // View IDs map to slots 2 to 5; slots 0 and 1 are already taken by the root and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.bank_layout, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_city, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.district_list_rv, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.layoutNoBanks, 5);
    }

    public BankLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (TextInputLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            );
        // Registers the toolbar as a contained binding, so its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbar);
        this.bankLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; it replaces the all-ones initial value, which
                // the field initializer set before this constructor body called invalidateAll.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field 0 of the toolbar marks this binding dirty; any other field id
                        // returns false and changes nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
