/*
 * Concrete binding for the OTP layout. mapBindings fills eight slots, the root at 0 and seven id
 * views in slots 1 to 7, and these go to the superclass. With no includes, no variables and no
 * observed fields, only one flag bit is used: invalidateAll sets it and executeBindings clears it,
 * and that pass binds nothing else.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.dravivo.ui.R;

public class DeviceRegistrationOtpBindingImpl extends DeviceRegistrationOtpBinding {

    /**
     * There are no included layouts, so mapBindings gets a null includes table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot, and the constructor passes them in parameter order: enterOtp
        // comes from slot 5 and timer from slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.mobile_number_text_input_layout, 2);
        sViewsWithIds.put(R.id.mobile_number_edit_text, 3);
        sViewsWithIds.put(R.id.enterOtpLayout, 4);
        sViewsWithIds.put(R.id.enterOtp, 5);
        sViewsWithIds.put(R.id.timer_layout, 6);
        sViewsWithIds.put(R.id.timer, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DeviceRegistrationOtpBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceRegistrationOtpBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // With a local field count of 0, onFieldChange has no slots to report and always returns
        // false.
        super(component, root, 0
                , (android.widget.TextView) bindings[1]
                , (in.dravivo.ui.core.MaterialEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (in.dravivo.ui.core.MaterialEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
        );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // There is no nested binding to invalidate, so only the rebind request follows.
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
            mDirtyFlags = 0;
        }
    }
}
