/*
 * Binds a constraint-layout root with an included app bar, a web view and a progress bar. The
 * public constructor collects four entries: root 0, app bar binding 1, web view 2, progress bar 3.
 * The private constructor casts them in the parent's order. The app bar is the single observed
 * field, and invalidation, pending checks, the lifecycle owner and each pass reach it through this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.leadrapp.R;

public class WebViewBindingImpl extends WebViewBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the mapBindings count. The include hangs off the root, fills slot 1, and
        // the third array holds its layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"retailer_360_app_bar"},
                new int[] {1},
                new int[] {2131558752});
        // Slots 2 and 3 follow the include's slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field. Casts follow the parent's parameters, so bindings[3] (the progress
        // bar) precedes bindings[2] (the web view).
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (ProgressBar) bindings[3]
                , (WebView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of appBar, so rebinds the app bar requests reach this
        // binding.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The "any" bit (0x2) only; the app bar is invalidated directly below rather than
                // through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar's pending work keeps this binding pending too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the app bar follows the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar binding; other ids return false.
                return onChangeRetailerAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetailerAppBar(AppBarBinding RetailerAppBar, int fieldId) {
        // Only a whole-binding change (field 0) sets bit 0x1 and returns true to request a rebind.
        // Other field ids are ignored.
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pass follows the clear, so a change it flags meanwhile is kept.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RetailerAppBar
        flag 1 (0x2L): any
    flag mapping end*/
}
