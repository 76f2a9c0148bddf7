/*
 * Binds a tabbed screen: an included toolbar, a TabLayout and a ViewPager under a ConstraintLayout
 * root. Four slots are mapped and the toolbar becomes a contained binding. Invalidation, pending
 * checks, rebinding and the lifecycle owner are each forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.lanravio.R;
import com.google.android.material.tabs.TabLayout;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class TabContainerBinding extends TabbedToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots match the count passed to mapBindings: root 0, toolbar 1, tabs 2, pager 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is found under the root (index 0) and stored in slot 1, where the
        // constructor reads it as LayoutToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tab_layout, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.viewpager_container, 3);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TabContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TabContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes tabs, toolbar and pager in that order, which is slots 2, 1, 3.
        super(bindingComponent, view, 1, (TabLayout) bindings[2], (LayoutToolbarBinding) bindings[1], (ViewPager) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means everything is invalid; bit 1 is set only by onChangeToolbar.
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

        // Returns false only when neither this binding's flags nor the toolbar report anything
        // pending.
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
                // Index 0, the toolbar, is the only local field handled; other ids return false.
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
        // Flags are cleared before the toolbar runs its own bindings, and no views of this layout
        // are updated here.
        executeBindingsOn(this.toolbar);
    }

    private boolean onChangeToolbar(LayoutToolbarBinding toolbar, int fieldId) {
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

}
