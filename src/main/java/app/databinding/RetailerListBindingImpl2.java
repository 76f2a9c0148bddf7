/*
 * Binds a constraint-layout root with an included app bar. The public constructor collects five
 * entries: root 0, app bar binding 1, progress bar 2, recycler view 3, empty view 4. The private
 * constructor casts them in the parent's parameter order. The app bar is the one observed field,
 * and its invalidation, pending state, lifecycle owner and binding pass are driven from here
 * alongside this binding's own dirty flags.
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

public class RetailerListBindingImpl2 extends RetailerListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the count given to mapBindings. The include sits under the root, fills
        // slot 1, and its layout's resource id is in the third array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"retailer_360_app_bar"},
                new int[] {1},
                new int[] {2131558752});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_loader, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.retailer_list_recycler_view, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.empty_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RetailerListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RetailerListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field. For example, empty_view was given slot 4, so bindings[4] becomes the
        // TextView argument.
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[3]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of appBar, so the app bar's rebind requests reach this
        // binding.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The "any" bit (0x2) only; the app bar is invalidated directly below instead of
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
        // The app bar's outstanding work also counts as pending here.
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
        // Forwards the owner so the app bar shares this binding's lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar binding; other ids fall through to false.
                return onChangeRetailerAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetailerAppBar(AppBarBinding RetailerAppBar, int fieldId) {
        // Only a whole-binding change (field 0) sets bit 0x1 and returns true to request a rebind.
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
        // The child's pass follows the clear, so anything it flags meanwhile is kept.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RetailerAppBar
        flag 1 (0x2L): any
    flag mapping end*/
}
