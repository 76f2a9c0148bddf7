/*
 * Binds a layout of five views that has no variables and no included layouts. The public
 * constructor has mapBindings walk the inflated root and place views into an array, using the slot
 * numbers in sViewsWithIds. The private constructor casts those slots into the superclass's typed
 * fields. A single dirty flag tracks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings only clears it because
 * there are no bound values to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.leadrapp.R;

public class BankListBinding extends SearchInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Each ID maps to its slot in the array of 5 that mapBindings returns, and slot 0 is the
        // root. Adding a view means adding a new index here and raising the count passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_layout, 1);
        sViewsWithIds.put(com.lanravio.R.id.bank_value, 2);
        sViewsWithIds.put(R.id.bank_list_rv, 3);
        sViewsWithIds.put(R.id.layoutNoBanks, 4);
    }

    @SuppressWarnings("UnusedDeclaration")
    public BankListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BankListBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable is tracked. Each cast must match the view
        // type in the layout, and the slots are passed in the superclass's parameter order, not
        // index order.
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (EditText) bindings[2]
                , (TextView) bindings[4]
        );
        // Clears the plain view tag that marked this view for mapBindings; setRootTag then stores
        // the binding on root under its own tag key.
        this.containerView.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so hasPendingBindings returns true until the first
        // executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
