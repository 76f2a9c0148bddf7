/*
 * Concrete binding over BankAccountsBase for a layout with an included toolbar, a progress bar, a
 * recycler view and a text view with id empty_view. It follows the same flow as
 * BankAccountsBinding: map five slots, pass them to the base, register the toolbar as a contained
 * binding, and invalidate so a first pass is scheduled. Dirty state lives in one long guarded by
 * this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.leadrapp.R;

public class BankAccountsBinding2 extends BankAccountsBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"},
                new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    private long mDirtyFlags = -1L;

    public BankAccountsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BankAccountsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (in.dravivo.ui.databinding.LayoutToolbarBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        // The root's tag is cleared after mapBindings has walked the tree, then setRootTag
        // attaches this binding to the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(null);
        setContainedBinding(view);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        view.invalidateAll();
        requestRebind();
    }

    /**
     * Example: right after construction the flag is 0x2, so this returns true without asking the
     * toolbar; once executeBindings zeroes it, the answer is the toolbar's own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return view.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        view.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(view);
    }
}
