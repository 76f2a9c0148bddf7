/*
 * Wires a form layout's views into FormBinding2. The static table gives each id a slot in a
 * 14-slot array filled by mapBindings, and the private constructor passes those slots, cast to
 * their widget types, to the superclass. Nothing is observed and no variables exist, so
 * mDirtyFlags only marks whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;

public class PersonalDetailsBinding extends FormBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are listed; slot 0 is the root. Ids come from two R classes: the imported
        // com.lanravio one for slots 1 to 6 and in.dravivo.leadrapp for slots 7 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_et_aadhar, 1);
        sViewsWithIds.put(R.id.et_aadhar_number, 2);
        sViewsWithIds.put(R.id.layout_full_name, 3);
        sViewsWithIds.put(R.id.et_full_name, 4);
        sViewsWithIds.put(R.id.layout_et_dob, 5);
        sViewsWithIds.put(R.id.et_date_of_birth, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.gender, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.address_view, 8);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tap_to_add_address, 9);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.address_container, 10);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.address_text, 11);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.edit_address, 12);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.remove_address, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PersonalDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13, the highest being remove_address.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PersonalDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: bindings[10], the address_container
        // id, comes first. A cast that does not match the layout's widget throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[12]
            , (in.dravivo.ui.core.MaterialEditText) bindings[2]
            , (in.dravivo.ui.core.DatePickerView) bindings[6]
            , (in.dravivo.ui.core.MaterialEditText) bindings[4]
            , (in.dravivo.ui.core.AlternateSpinner) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // The root is held only here; its tag is cleared after capture.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The last step, after all fields are set; it replaces the all-ones initial dirty value
        // with 0x1 and schedules a rebind.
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
        // No variables: every id is reported as set and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
