/*
 * Builds a contact-row binding from an inflated view. mapBindings collects the eight row views by
 * id into slots 1 to 8, the private constructor casts each slot and passes them to ContactItemBase
 * in that order, and a lock-guarded dirty flag tracks pending rebinds that executeBindings simply
 * clears. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class ContactItemBinding extends ContactItemBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order matches ContactItemBase's constructor order, from top_divider at 1 to
        // bottom_divider at 8.
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.serial, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.mobile_container, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.email_container, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }

    private long mDirtyFlags = -1L;

    public ContactItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots so indices 1 to 8 fit; slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two dividers are cast to plain View, so any view type works under those ids.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]);
        // setRootTag stores this binding on the root so it can be found from the view later.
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
        // Returns true for every id without storing anything, since the row declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; every view keeps whatever callers last set on it.
            mDirtyFlags = 0;
        }
    }
}
