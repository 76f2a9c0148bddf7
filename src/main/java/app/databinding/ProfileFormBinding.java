/*
 * Builds this binding on top of DistributorProfileBinding from eighteen views found by id.
 * mapBindings walks the root and drops each view into the slot the static table gives its id. The
 * private constructor casts every slot to the type the superclass expects, then clears the root
 * tag and marks everything dirty. No variables or observed fields are handled, so afterwards the
 * binding only tracks a single pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class ProfileFormBinding extends DistributorProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 18 in the same order as the superclass parameters; for example
        // R.id.email lands in slot 8 and becomes the eighth view argument, a MaterialEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_reason_layout, 1);
        sViewsWithIds.put(R.id.task_reason, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.upload_photo, 4);
        sViewsWithIds.put(R.id.mobile_number_edit_text, 5);
        sViewsWithIds.put(R.id.verify_button, 6);
        sViewsWithIds.put(R.id.email_layout, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.verify_email_button, 9);
        sViewsWithIds.put(R.id.language_spinner, 10);
        sViewsWithIds.put(R.id.qualification_spinner, 11);
        sViewsWithIds.put(R.id.usage_mode_group, 12);
        sViewsWithIds.put(R.id.has_distribution_experience, 13);
        sViewsWithIds.put(R.id.experience_space, 14);
        sViewsWithIds.put(R.id.add_distribution_experience, 15);
        sViewsWithIds.put(R.id.has_other_experience, 16);
        sViewsWithIds.put(R.id.other_experience_space, 17);
        sViewsWithIds.put(R.id.add_other_experience, 18);
    }

    private long mDirtyFlags = -1L;

    public ProfileFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; a view of another type in a slot
        // would fail with ClassCastException when the binding is created.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (in.dravivo.ui.core.MaterialEditText) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (in.dravivo.ui.core.MaterialEditText) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[10]
                , (in.dravivo.ui.core.AlternateSpinner) bindings[11]
                , (android.widget.RadioGroup) bindings[12]
                , (android.widget.CheckBox) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]);
        // The root tag is cleared before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks the whole binding dirty; requestRebind then schedules executeBindings,
            // which resets the value to zero.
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
        // Accepts every variableId and stores nothing, so callers always see true.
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
