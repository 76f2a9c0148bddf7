/*
 * Concrete binding for the link-card dialog. mapBindings fills six slots, the root plus five id
 * views, and they go to the superclass. Because there are no includes, variables or observed
 * fields, a rebind only sets and clears a single dirty bit under a lock on this instance.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.dravivo.ui.R;

public class DialogLinkMyCardBindingImpl extends DialogLinkMyCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0 and these five ids take slots 1 to 5, which gives the array size
        // of 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.otp_text_layout, 2);
        sViewsWithIds.put(R.id.otp_edit_text, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogLinkMyCardBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogLinkMyCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from argument order: cancelButton is slot 4 and submitButton slot 5,
        // yet they are the first and last arguments.
        super(component, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (in.dravivo.ui.core.MaterialEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.Button) bindings[5]
        );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The whole state fits in bit 0x1, since no included binding can flag a change here.
            mDirtyFlags = 0x1L;
        }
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
        // No observed fields are registered (count 0 above), so this method never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
