/*
 * Passes one included layout and eleven views to LeadDetailsBinding2 and forwards each
 * binding-lifecycle call to the contained binding p. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own flag or base state first
 * and then p. No variable or observed field writes to any view here, so a rebind only clears the
 * flag and runs p's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.leadrapp.R;

public class DocumentTypeBinding extends LeadDetailsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include at root index 0 fills slot 1, which the constructor casts to
        // LayoutToolbarBinding and passes first to the super constructor.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"},
                new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 2 to 12. The order of these put calls does not matter, only
        // the slot numbers, which the constructor reads in ascending order.
        sViewsWithIds.put(R.id.i, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.j, 4);
        sViewsWithIds.put(R.id.k, 5);
        sViewsWithIds.put(R.id.g, 6);
        sViewsWithIds.put(R.id.q, 7);
        sViewsWithIds.put(R.id.d, 8);
        sViewsWithIds.put(R.id.c, 9);
        sViewsWithIds.put(R.id.l, 10);
        sViewsWithIds.put(R.id.h, 11);
        sViewsWithIds.put(R.id.a, 12);
    }

    private long mDirtyFlags = -1L;

    public DocumentTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DocumentTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six RadioButton slots, 2 through 7, are passed back to back. Keeping each slot number
        // matched to its super parameter is the only thing that ties each id to the right field.
        super(bindingComponent, root, 1
                , (in.dravivo.ui.databinding.LayoutToolbarBinding) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (in.dravivo.ui.core.MaterialEditText) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.Button) bindings[12]);
        root.setTag(null);
        setContainedBinding(p);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sets bit 1, and any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        p.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return p.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        p.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(p);
    }
}
