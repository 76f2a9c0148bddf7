/*
 * Connects the get-photo layout's views to typed fields: mapBindings fills a four-slot array, and
 * the button, the recycler view and the included toolbar binding go to the superclass. No
 * variables or expressions are declared, so each bind pass only clears mDirtyFlags and runs the
 * toolbar's own bindings. Every write to the flag word happens inside a lock on this instance.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.ui.BR;
import in.dravivo.ui.R;

public class ActivityGetPhotoBindingImpl extends ActivityGetPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and holds the toolbar include, whose binding goes to slot 1. The two
        // id views below take slots 2 and 3, which gives the array size of 4 passed in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_recycler_view, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // 0x1: toolbar changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1L;

    public ActivityGetPhotoBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGetPhotoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (android.widget.Button) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (LayoutToolbarBinding) bindings[1]
        );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Makes the toolbar route its rebind requests through this parent binding.
        setContainedBinding(toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before the rebind request, so the scheduled pass also finds
        // it dirty and executeBindingsOn refreshes it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only BR._all, meaning the whole toolbar binding changed, sets bit 0x1 and asks for a
        // rebind. Any narrower field id returns false.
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
        // Flags are cleared before the toolbar runs, so a change that arrives during that call
        // sets a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
