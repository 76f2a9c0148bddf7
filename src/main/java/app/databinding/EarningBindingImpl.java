/*
 * Binds a constraint-layout root with an included app bar layout and five id'd views. The public
 * constructor collects seven entries: root at 0, the included binding at 1, views at 2 to 6. The
 * app bar binding is the one observed field. Invalidation, pending checks, the lifecycle owner and
 * each binding pass are forwarded to it, while this binding's own flags just record that a pass is
 * due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.leadrapp.R;
import in.dravivo.ui.core.AlternateSpinner;

public class EarningBindingImpl extends EarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count given to mapBindings. The include sits under the root
        // (index 0), is named by its layout, and lands in slot 1. The third array holds that
        // layout's resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"retailer_earning_app_bar"},
                new int[] {1},
                new int[] {2131558754});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_view_cd, 2);
        sViewsWithIds.put(R.id.product_spinner, 3);
        sViewsWithIds.put(R.id.date_range_view_cd, 4);
        sViewsWithIds.put(R.id.date_range_spinner, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included app bar binding.
        super(bindingComponent, root, 1
                , (ToolbarAppBarBinding) bindings[1]
                , (Button) bindings[6]
                , (AlternateSpinner) bindings[5]
                , (CardView) bindings[4]
                , (AlternateSpinner) bindings[3]
                , (CardView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of appBar, so rebind requests from the app bar reach
        // this binding.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the "any" bit (0x2) is set here. The app bar bit stays clear because the
                // child is invalidated directly below.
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
        // The child's outstanding work counts as pending here too.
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
        // Forwards the owner so the included binding shares this binding's lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEarningAppBar((ToolbarAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEarningAppBar(ToolbarAppBarBinding EarningAppBar, int fieldId) {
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
        // The child's pass runs after the flags are cleared, so a change it flags during that pass
        // survives for the next one.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EarningAppBar
        flag 1 (0x2L): any
    flag mapping end*/
}
