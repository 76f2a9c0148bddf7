/*
 * Binds a layout whose root RelativeLayout holds a LinearLayout that hosts an included toolbar
 * layout, plus a done button, its layout, a container card and an address TextView. The public
 * constructor lets mapBindings fill a 7-slot view array from the static include and id tables, and
 * the private constructor hands typed slots to the superclass. All change tracking lives in
 * mDirtyFlags: bit 0x1 means the toolbar binding reported a change, and bit 0x2 means a full
 * invalidation. Invalidation, pending checks, execution and the lifecycle owner are all passed on
 * to the nested toolbar binding so the two stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanravio.R;

import androidx.lifecycle.LifecycleOwner;

public class ConfirmBindingImpl extends CardToolbarBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the LinearLayout, 2 the included toolbar binding, and 3 to
        // 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included inside slot 1, and its binding object is stored in slot
        // 2.
        sIncludes.setIncludes(1
                , new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // Each id maps to the array index that the private constructor reads back, so an index
        // changed here must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_btn_done, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.location_container, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.address_tv, 5);
        sViewsWithIds.put(R.id.btn_done, 6);
    }
    private final RelativeLayout rootLayout;
    private final LinearLayout doneLayout;
    /**
     * Starting at -1 sets every bit, so the binding reports pending work before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange uses for the
        // toolbar binding.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (in.dravivo.ui.core.CustomRelativeLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (in.dravivo.ui.databinding.LayoutToolbarBinding) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.doneLayout = (android.widget.LinearLayout) bindings[1];
        this.doneLayout.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in; bit 0x1 is only ever set by onChangeToolbar.
            mDirtyFlags = 0x2L;
        }
        // Without this, a full refresh would stop at this binding and leave the included toolbar
        // stale.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if either its own flags or the toolbar binding still
            // have work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is tracked; any other id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((in.dravivo.ui.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(in.dravivo.ui.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Sets the toolbar bit, and returning true tells the caller to schedule a rebind;
                // any other field id is ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only runs the toolbar's pending
        // bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so it observes the same lifecycle
        // as its host.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
