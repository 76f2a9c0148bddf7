/*
 * Binds a form layout with account name, account number and confirmation, IFSC, phone and photo
 * fields, a loader and a submit button. The public constructor maps an already inflated root into
 * 14 slots. The private one casts each slot to its view type, hands the views and the included
 * toolbar binding to LeadIfscBinding, and marks everything dirty. No variables are applied:
 * executeBindings only clears the dirty bits and forwards to the toolbar binding. The toolbar
 * binding also receives this binding's invalidation, pending state and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;

import in.dravivo.leadrapp.widgets.IfscControl;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class AddBeneficiaryBindingImpl extends LeadIfscBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose single include is the toolbar layout placed in slot 1; the
        // count 14 covers slots 0 through 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},
                        new int[]{1},
                        new int[]{R.layout.layout_toolbar});
        // Maps each view id to its slot in the bindings array, so slots 2 to 13 hold the loader,
        // the field layouts and edit texts, the IFSC control, the photo control and the submit
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_loader, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.layout_et_account_name, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_account_name, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.layout_et_account_number, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_account_number, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.layout_et_confirm_account_number, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_confirm_account_number, 8);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.bene_ifsc_code, 9);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.layout_et_phone_number, 10);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_phone_number, 11);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.photo_control, 12);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.btn_submit, 13);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AddBeneficiaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddBeneficiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the toolbar binding, which
        // onFieldChange routes to onChangeToolbar. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
        , (LayoutToolbarBinding) bindings[1]
        , (IfscControl) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (in.dravivo.ui.core.MaterialEditText) bindings[4]
        , (in.dravivo.ui.core.MaterialEditText) bindings[6]
        , (in.dravivo.ui.core.MaterialEditText) bindings[8]
        , (in.dravivo.ui.core.MaterialEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (in.dravivo.ui.photo_control.DocumentPhotoControl) bindings[12]
        , (android.widget.ProgressBar) bindings[2]
        );
        // Registers the toolbar binding held by the base class as a child, so a rebind it requests
        // is routed up through this binding.
        setContainedBinding(toolbarBinding);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping; setRootTag then ties this binding to
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate all for bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag; the toolbar is invalidated too, because
            // executeBindings only forwards to it.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this lock is released, so a pending rebind in the toolbar alone still
        // makes this binding report pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value without storing anything, so no call here reaches
        // the views.
        boolean variableSet = true;
        return variableSet;
        }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the whole toolbar binding changed; setting bit 0x1 and returning true
        // asks for a rebind, so flags of 0x2 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner down so the toolbar's observers follow this binding's lifecycle
        // owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all bits under the lock before forwarding, so a change flagged while the
            // toolbar executes sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
            ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
