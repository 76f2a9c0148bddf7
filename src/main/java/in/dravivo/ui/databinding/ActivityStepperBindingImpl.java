/*
 * Concrete binding for the stepper layout. mapBindings fills three slots: the root, the stepper
 * toolbar include and the fragment container. The root is kept as rootContainer and not in a
 * separate private field. No variables exist, so rebinding only follows a dirty-flag word guarded
 * by a lock on this instance, plus the toolbar's own pending state. Each pass clears the flags and
 * runs the toolbar's bindings.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.ui.BR;
import in.dravivo.ui.R;

public class ActivityStepperBindingImpl extends ActivityStepperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 carries the stepper toolbar include in slot 1, and the fragment
        // container takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_stepper_toolbar"}, new int[]{1}, new int[]{R.layout.layout_stepper_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    // 0x1: toolbar changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1L;

    public ActivityStepperBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityStepperBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 goes straight to rootContainer, so its mapping tag is cleared through that field.
        super(component, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (LayoutStepperToolbarBinding) bindings[1]
        );
        rootContainer.setTag(null);
        setContainedBinding(toolbar);

        setRootTag(root);
        // Runs last, once the toolbar is wired, because invalidateAll also invalidates the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either this binding or the included toolbar still has work queued.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast uses the stepper toolbar type, matching the include registered in the
                // static block.
                return onChangeToolbar((LayoutStepperToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutStepperToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only work in each pass.
        executeBindingsOn(toolbar);
    }
}
