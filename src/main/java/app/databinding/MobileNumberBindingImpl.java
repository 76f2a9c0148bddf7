/*
 * Binds a ConstraintLayout screen with a toolbar and its title, an ImageView, a MaterialEditText
 * inside a TextInputLayout, a ProgressBar, a CustomRelativeLayout and a MaterialButton. The public
 * constructor maps 9 slots from the id table (there are no includes), and the private constructor
 * casts each slot and passes it to the superclass. There are no variables or observables:
 * onFieldChange returns false for every input, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanravio.R;

public class MobileNumberBindingImpl extends MobileNumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and these ids fill slots 1 to 8 in the order listed.
        sViewsWithIds.put(R.id.progress_loader, 1);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.text_header_toolbar, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.clear_activity, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.text_toolbar, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.mobile_number_tl, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.mobile_number, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.snack_bar_layout, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.btn_proceed, 8);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MobileNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, starting with slot 8, so each
        // cast type here must match the view found at that slot.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (in.dravivo.ui.core.MaterialEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[1]
                , (in.dravivo.ui.core.CustomRelativeLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag has served mapBindings and is cleared before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, whose pass simply clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the binding pass does, because the layout has no
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
