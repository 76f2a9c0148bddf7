/*
 * Binds a layout whose root holds an included toolbar layout plus a progress bar, a list and an
 * empty-state text, with no variables of its own. mapBindings fills a five-slot array, using
 * sIncludes for the include and sViewsWithIds for the other views. The private constructor hands
 * those slots to the superclass and registers the toolbar as a contained binding. The toolbar is
 * observed as local field 0, and invalidation, pending-binding checks, the lifecycle owner and
 * execution are all forwarded to it. In dirtyFlags, bit 0x1 records a toolbar change and bit 0x2 a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class CategoryListBinding extends ToolbarListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // IncludedLayouts uses the same slot count of 5. The include sits inside slot 0 (the
        // root), and its binding is stored in slot 1, which the constructor casts to
        // LayoutToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_loader, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.category_recycler_view, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.empty_view, 4);
    }

    @SuppressWarnings("UnusedDeclaration")
    public CategoryListBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryListBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the toolbar binding, which is the only
        // id that onFieldChange handles.
        super(bindingComponent, root, 1
                , (LayoutToolbarBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[2]
        );
        // Registers the toolbar as contained in this binding, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Using 0x2 keeps the full-invalidation bit apart from bit 0x1, which onToolbarChanged
            // sets. The toolbar is then invalidated too, so both bindings start dirty.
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
        // Pending work in the toolbar also counts: with dirtyFlags at 0 but a dirty toolbar, this
        // still returns true.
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
        // Only local field 0, the toolbar, is tracked; any other id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged(
                        (in.dravivo.ui.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(in.dravivo.ui.databinding.LayoutToolbarBinding Toolbar,
                                     int fieldId) {
        // Example: with dirtyFlags at 0, a change to field 0 of the toolbar sets the flags to 0x1
        // and returns true, so a rebind is requested. Any other fieldId returns false and leaves
        // the flags as they are.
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
        // Passes the same owner to the toolbar, so both bindings follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags and then runs the toolbar's own pending bindings; this
        // binding has no view values of its own to write.
        executeBindingsOn(toolbar);
    }
}
