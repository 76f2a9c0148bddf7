/*
 * Binds a list screen made of an included app bar layout, a progress bar, a RecyclerView and an
 * empty-state text, with no variables of its own. mapBindings fills five slots from sIncludes and
 * sViewsWithIds, and the private constructor passes them to the superclass and registers appBar as
 * a contained binding. appBar is observed as local field 0, and invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to it. In dirtyFlags, bit 0x1 marks an app bar
 * change and bit 0x2 a full invalidation.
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

import com.lanravio.R;

public class RetailerListBinding extends RecyclerProgressBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // The include lives inside the root in slot 0, and its binding is stored in slot 1, which
        // the constructor casts to AppBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"retailer_360_app_bar"}, new int[]{1}, new int[]{R.layout.retailer_360_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_loader, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.retailer_list_recycler_view, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.empty_view, 4);
    }

    @SuppressWarnings("UnusedDeclaration")
    public RetailerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RetailerListBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for appBar. The remaining slots are passed out
        // of index order (4, 2, 3), so each cast must stay matched to its view type in the layout.
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Lets rebind requests from appBar be routed through this binding.
        setContainedBinding(appBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 keeps the full-invalidation bit separate from the 0x1 bit that
            // onAppBarChanged sets, and appBar is invalidated alongside.
            dirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when only appBar has pending work and this binding's own flags are 0.
        if (appBar.hasPendingBindings()) {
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
        // Local field 0 is the only tracked observable; other ids return false.
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((AppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(AppBarBinding toolbar, int fieldId) {
        // Example: with flags at 0, an appBar change to field 0 sets them to 0x1 and returns true,
        // which requests a rebind. Other fieldIds return false with the flags unchanged.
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
        // Gives appBar the same lifecycle owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears the local flags and then executes appBar's pending bindings, since this binding
        // writes no values itself.
        executeBindingsOn(appBar);
    }

}
