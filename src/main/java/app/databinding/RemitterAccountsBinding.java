/*
 * Binds an accounts list screen with an included bar binding, an empty-state view with a no-result
 * view, a loader, an alert line, a list of bank accounts and two buttons. The constructor maps ten
 * slots, registers the include as a contained binding, and invalidates it together with this one.
 * Dirty tracking uses bit 2 for a full invalidation and bit 1 for a change in the include. Pending
 * state, rebinding and the lifecycle owner are all forwarded to the include, which the class
 * reaches through the buttonBar field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.dravivo.leadrapp.R;

public class RemitterAccountsBinding extends ListWithButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include under the root goes into slot 3 and is given by its raw layout resource int.
        // Slot 3 is then cast to ButtonBarBinding.
        sIncludes.setIncludes(0, new String[]{"remitter_registration_toolbar"}, new int[]{3}, new int[]{2131558751});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_layout, 1);
        sViewsWithIds.put(R.id.no_result_found, 2);
        sViewsWithIds.put(com.lanravio.R.id.progress_loader, 4);
        sViewsWithIds.put(R.id.ll_alert_text, 5);
        sViewsWithIds.put(com.lanravio.R.id.alertTitle, 6);
        sViewsWithIds.put(R.id.bt_rejected, 7);
        sViewsWithIds.put(R.id.rv_bank_accounts, 8);
        sViewsWithIds.put(R.id.btn_add_account, 9);
    }
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public RemitterAccountsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: the root at 0, the include at 3, and the eight ids at 1, 2 and 4 through 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private RemitterAccountsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 reach the base class as plain View, so any view type in the layout at
        // those ids fits.
        super(bindingComponent, view, 1,  (TextView) bindings[6], (ButtonBarBinding) bindings[3],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[9], (View) bindings[1], (LinearLayout) bindings[5],
                (View) bindings[2],
                (ProgressBar) bindings[4], (RecyclerView) bindings[8]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Uses the buttonBar field filled by the super call, so it must stay after that call and
        // before invalidateAll.
        setContainedBinding(this.buttonBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Flags are now 2. A later include change ORs in 1 to give 3 until executeBindings clears
        // both.
        this.buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.buttonBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the toolbar. It is cast to ButtonBarBinding, so the include must
                // produce that type.
                return onChangeRemitterToolbar((ButtonBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.buttonBar);
    }

    private boolean onChangeRemitterToolbar(ButtonBarBinding remitterToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        this.buttonBar.setLifecycleOwner(lifecycleOwner);
    }
}
