/*
 * Binds a bank account details screen. The constructor walks the root view once and collects the
 * toolbar include plus thirteen id-tagged views into a fifteen-slot array. It hands those views to
 * the base class and registers itself on the root. The included toolbar binding is both a
 * contained binding and observed field 0, so invalidation, pending checks, rebinding and the
 * lifecycle owner all pass through to it. A bit mask guarded by this object's monitor records what
 * is dirty; executeBindings clears it and runs nothing of its own beyond the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class BankAccountDetailsBinding
extends BankAccountDetailsBaseBinding {
    /**
     * Slot 0 (the root) holds one include, the toolbar layout, which is placed in array slot 1.
     * The 15 matches the array length later given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps each view id to its slot in the binding array. Slots 2 to 14 come from this table,
     * while slots 0 and 1 come from the root tag and the include.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value. Bit 1L marks a toolbar change and bit 2L a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_bank, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_acc_name_hint, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_bank_name_hint, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_acc_number_hint, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_ifsc_code_hint, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_reject_reason_hint, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.guideline_center, 8);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_acc_status, 9);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_acc_holder_name, 10);
        sViewsWithIds.put(R.id.tv_bank_name, 11);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_acc_number, 12);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_ifsc_code, 13);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_reject_reason, 14);
    }

    public BankAccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BankAccountDetailsBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BankAccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the toolbar. Each cast must
        // match the slot its id received in the table, for example slot 8 is the guideline; a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 1, (LayoutToolbarBinding)bindings[1], (Guideline)bindings[8], (ImageView)bindings[2], (TextView)bindings[10], (TextView)bindings[3], (TextView)bindings[12], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[11], (TextView)bindings[4], (TextView)bindings[13], (TextView)bindings[6], (TextView)bindings[14], (TextView)bindings[7]);
        // Attaches the toolbar binding to this one, so its rebind requests and pending state
        // become part of this layout's binding pass.
        this.setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        BankAccountDetailsBinding bankAccountDetailsBinding = this;
        synchronized (bankAccountDetailsBinding) {
            // Assigns rather than ORs, so an earlier toolbar bit is dropped; the full invalidation
            // covers it.
            this.mDirtyFlags = 2L;
        }
        // The toolbar must be invalidated separately, because executeBindings only runs whatever
        // the toolbar already has pending.
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        BankAccountDetailsBinding bankAccountDetailsBinding = this;
        synchronized (bankAccountDetailsBinding) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since both are executed in the same
        // pass.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Field 0 is the toolbar include; no other local field exists, so every other id
                // falls through to false.
                return this.onChangeToolbar((LayoutToolbarBinding)object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0, which the data binding library uses for a change to the whole object,
        // marks the toolbar bit. For example, flags of 2 become 3 after such a change; any other
        // id returns false and leaves the flags alone.
        if (fieldId == 0) {
            BankAccountDetailsBinding bankAccountDetailsBinding = this;
            synchronized (bankAccountDetailsBinding) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        BankAccountDetailsBinding bankAccountDetailsBinding = this;
        synchronized (bankAccountDetailsBinding) {
            // Flags are cleared under the lock before the toolbar runs. A change that arrives
            // during the run therefore sets a fresh bit rather than being wiped.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle as this
        // layout.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
}
