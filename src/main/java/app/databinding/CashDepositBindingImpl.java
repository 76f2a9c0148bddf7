/*
 * Binds a form with a toolbar, a close icon, store and agent texts, a change text, an amount field
 * in its input layout and a proceed button, handing the views to FormFieldsBinding. The layout
 * declares no includes and no observed fields. The only state is one dirty bit, set at
 * construction and by invalidateAll and cleared by executeBindings, which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class CashDepositBindingImpl extends FormFieldsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the id table alone drives mapBindings.
        sIncludes = null;
        // Slots 1 to 9 hold the views below; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_header_toolbar, 1);
        sViewsWithIds.put(R.id.clear_activity, 2);
        sViewsWithIds.put(R.id.text_toolbar, 3);
        sViewsWithIds.put(R.id.society_store, 4);
        sViewsWithIds.put(R.id.agent_name, 5);
        sViewsWithIds.put(R.id.change, 6);
        sViewsWithIds.put(R.id.amount_edit_text_tl, 7);
        sViewsWithIds.put(R.id.amount_edit_text, 8);
        sViewsWithIds.put(R.id.btn_proceed, 9);
    }
    // views
    private final LinearLayout rootLayout;

    public CashDepositBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10-entry array covers the root plus the nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CashDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 5 comes first and slot
        // 1, the toolbar, is second to last.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (in.dravivo.ui.core.MaterialEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag lets the binding be found from root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate all for bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a full rebind; requestRebind schedules executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and value without storing anything, since nothing here is bound to a
        // variable.
        boolean variableSet = true;
        return variableSet;
        }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
