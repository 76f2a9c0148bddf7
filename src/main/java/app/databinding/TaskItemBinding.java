/*
 * Wires an item layout of four text views into FourLabelBinding. Four ids map to slots 1 to 4 of a
 * 5-slot array filled by mapBindings, and the root LinearLayout in slot 0 stays in this class. No
 * fields are observed and no variables exist, so mDirtyFlags only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class TaskItemBinding extends FourLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_name, 1);
        sViewsWithIds.put(R.id.task_time, 2);
        sViewsWithIds.put(R.id.task_tat_time, 3);
        sViewsWithIds.put(R.id.task_description, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TaskItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4 for task_description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is description, name, tat time, time, that is slots 4, 1, 3, 2, so
        // the indices are not sequential.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the flags become 0x1 and a rebind is scheduled only after every field is
        // set.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change causes a rebind.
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
