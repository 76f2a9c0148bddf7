/*
 * Wires a small row layout into RowLayoutBinding. Three ids map to slots 1 to 3 of a 4-slot array
 * from mapBindings, and the root RelativeLayout in slot 0 is kept in this class. With no observed
 * fields or variables, binding only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;

public class ProceedButtonBinding extends RowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // proceed comes from the imported com.lanravio R class; the other two come from
        // in.dravivo.leadrapp.
        sViewsWithIds.put(R.id.proceed, 1);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ll, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.textView, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ProceedButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProceedButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slots: the ll LinearLayout (slot 2) comes first, then proceed
        // (slot 1) and textView (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind once every
        // field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and the value is not stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
