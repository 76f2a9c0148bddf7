/*
 * Binds the name form layout into NameFormBase. The id table places three TextInputLayouts, three
 * MaterialEditTexts and the submit button in slots 1 to 7, and the constructor casts each slot to
 * the type the base expects. The root then gets this binding as its tag. Rebinding has no
 * variables or observed fields, so each executeBindings pass only clears the dirty flag that
 * invalidateAll raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class NameFormBinding extends NameFormBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots alternate layout and edit text. A mismatch between this table and the casts below
        // throws ClassCastException when the binding is constructed.
        sViewsWithIds.put(R.id.first_name_layout, 1);
        sViewsWithIds.put(R.id.et_first_name, 2);
        sViewsWithIds.put(R.id.middle_name_layout, 3);
        sViewsWithIds.put(R.id.et_middle_name, 4);
        sViewsWithIds.put(R.id.last_name_layout, 5);
        sViewsWithIds.put(R.id.et_last_name, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }

    private long mDirtyFlags = -1L;

    public NameFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NameFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (in.dravivo.ui.core.MaterialEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (in.dravivo.ui.core.MaterialEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (in.dravivo.ui.core.MaterialEditText) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so that the first scheduled pass runs even with nothing to
        // bind.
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
        // Every variable id is reported as set, though none is stored.
        return true;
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
    }
}
