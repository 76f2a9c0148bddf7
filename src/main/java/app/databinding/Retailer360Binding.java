/*
 * Binds a layout that includes an app-bar layout as a nested binding, plus three views by id, to
 * WebAgreementBinding. The include table has mapBindings put the nested binding in slot 1, and the
 * constructor registers it. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to the nested binding after this binding's own flag work.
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

public class Retailer360Binding extends WebAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots; setIncludes(0, …) places the include under slot 0, the root,
        // with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"retailer_360_app_bar"},
                new int[] {1}, new int[] {R.layout.retailer_360_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accept_check_box, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    private long mDirtyFlags = -1L;

    public Retailer360Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private Retailer360Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, one observed field reserved for the included binding.
        super(bindingComponent, root, 1
                , (app.databinding.AppBarBinding) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.webkit.WebView) bindings[4]);
        root.setTag(null);
        setContainedBinding(contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 rather than 0x1; hasPendingBindings tests only for nonzero, so it still
            // reports pending.
            mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // True if either this binding or the included one has work left.
        return contentBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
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
        // Clears this binding's flag, then runs the included binding's pending work in the same
        // pass.
        executeBindingsOn(contentBinding);
    }
}
