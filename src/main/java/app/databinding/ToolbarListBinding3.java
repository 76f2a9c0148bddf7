/*
 * Binds a list screen with an included toolbar layout, a no-result view, a RecyclerView and a
 * progress bar, and no variables of its own. mapBindings builds a five-slot array from sIncludes
 * and sViewsWithIds, and the private constructor passes the slots to the superclass and registers
 * the toolbar as a contained binding. The toolbar is observed as local field 0, and invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to it. In dirtyFlags, bit 0x1
 * tracks toolbar changes and bit 0x2 full invalidation.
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

import com.lanravio.R;

public class ToolbarListBinding3 extends ToolbarRecyclerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Here the include's binding goes to slot 2, not slot 1. Slot 1 holds the no-result view
        // from sViewsWithIds, so both tables must keep their indexes distinct within the five
        // slots.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.no_result_found, 1);
        sViewsWithIds.put(R.id.rv_search_list, 3);
        sViewsWithIds.put(R.id.progress_loader, 4);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ToolbarListBinding3(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarListBinding3(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        // localFieldCount 1 covers the toolbar as local field 0. Slot 1 is passed as a plain View,
        // so any view type in the layout fits it, while the ProgressBar and RecyclerView casts
        // must match their layout types.
        super(bindingComponent, root, 1
                , (in.dravivo.ui.databinding.LayoutToolbarBinding) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 so a full invalidation is not confused with the 0x1 toolbar-change bit,
            // then invalidates the toolbar too.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar alone is enough to report pending bindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is tracked here.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged(
                        (in.dravivo.ui.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(in.dravivo.ui.databinding.LayoutToolbarBinding Toolbar,
                                     int fieldId) {
        // Example: a toolbar change to field 0 turns flags 0x0 into 0x1 and returns true so a
        // rebind is scheduled. Any other fieldId returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Resets the local flags and then executes the toolbar's pending bindings, since this
        // binding has no own values to apply.
        executeBindingsOn(toolbar);
    }
}
