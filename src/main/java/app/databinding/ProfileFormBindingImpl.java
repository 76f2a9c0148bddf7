/*
 * Binds a layout to ActivityRetailerDetailsBinding using twelve views found by id. The static
 * table tells mapBindings which slot of a thirteen-entry array each id fills. The private
 * constructor casts slots 1 to 12 in order to the superclass types, then clears the root tag and
 * marks the binding dirty. Flag handling is the only remaining behavior: invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class ProfileFormBindingImpl extends ActivityRetailerDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 12 in superclass parameter order; R.id.dob_edittext, for instance,
        // fills slot 8 and is cast to DatePickerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retail_image, 1);
        sViewsWithIds.put(R.id.camera_button, 2);
        sViewsWithIds.put(R.id.advice_container, 3);
        sViewsWithIds.put(R.id.advice, 4);
        sViewsWithIds.put(R.id.full_name_input_layout, 5);
        sViewsWithIds.put(R.id.et_full_name, 6);
        sViewsWithIds.put(R.id.dob_input_layout, 7);
        sViewsWithIds.put(R.id.dob_edittext, 8);
        sViewsWithIds.put(R.id.email_input_layout, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.language_spinner, 11);
        sViewsWithIds.put(R.id.add_shop_details_button, 12);
    }

    private long mDirtyFlags = -1L;

    public ProfileFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: one per id plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (in.dravivo.ui.core.MaterialEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (in.dravivo.ui.core.DatePickerView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (in.dravivo.ui.core.MaterialEditText) bindings[10]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[12]);
        // Clearing the root tag first leaves setRootTag to store this binding on the root view.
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
            // Any nonzero flag, including the initial -1 before the constructor finishes, counts
            // as pending.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
