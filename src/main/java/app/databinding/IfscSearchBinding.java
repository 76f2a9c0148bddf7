/*
 * Binds a search form with an included toolbar, a scrollable set of text inputs and a search
 * button. The constructor maps fifteen slots, registers the toolbar as a contained binding and
 * invalidates both. Dirty state uses two bits, 2 for a full invalidation and 1 for a toolbar
 * change. hasPendingBindings, executeBindings and setLifecycleOwner each forward to the toolbar so
 * parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class IfscSearchBinding extends IfscSearchBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 15 must equal the slot count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The toolbar include sits under the root (index 0), and its binding is placed in slot 1,
        // which the constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.nsv, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.til_ifsc, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_ifsc, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_Or, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.til_bank, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_bank, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.til_state, 8);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_state, 9);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.til_district, 10);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_district, 11);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.til_city, 12);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_city, 13);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.btn_search, 14);
    }

    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout rootLayout;

    public IfscSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private IfscSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives slots out of id order, so each cast must match the view type at
        // that slot. Slot 4 is a MaterialEditText, while the other text inputs are
        // TextInputEditText.
        super(bindingComponent, view, 1, (LayoutToolbarBinding) bindings[1], (Button) bindings[14], (TextInputEditText) bindings[7], (TextInputEditText) bindings[13], (TextInputEditText) bindings[11], (MaterialEditText) bindings[4], (TextInputEditText) bindings[9], (NestedScrollView) bindings[2],
                (TextInputLayout) bindings[6], (TextInputLayout) bindings[12], (TextInputLayout) bindings[10], (TextInputLayout) bindings[3], (TextInputLayout) bindings[8], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        // Needs the toolbar field set by the super call, and makes the toolbar a child of this
        // binding before invalidateAll touches it.
        setContainedBinding(this.toolbar);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation; the toolbar's own state is reset on the next line.
            this.mDirtyFlags = 2L;
        }

        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With this binding clean, pending work in the toolbar still counts as pending here.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    private boolean onChangeToolbar(LayoutToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Example: after invalidateAll the flags are 2. A toolbar change with field 0
                // makes them 3, and executeBindings drops them to 0.
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so its observers follow this screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }


}
