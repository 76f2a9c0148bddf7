/*
 * Binds a details screen with an included toolbar, a loader, a card with a type label and icon,
 * and an action row of text views. The constructor maps thirteen slots, passes them to the base
 * class, then registers and invalidates the toolbar. This binding and the toolbar share dirty
 * tracking, with bit 2 for a full invalidation and bit 1 for a toolbar change. No variables are
 * declared here, so rebinding only clears the flags and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class LeadDetailsBinding extends CardToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: the root at 0, the toolbar include at 1, and the eleven mapped ids at 2
        // through 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_loader, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.main_container, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.leads_details_tv, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.card_view_retailer_type, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.type_container, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_retailer_type, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_click_to_upgrade, 8);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.img_shield_icon, 9);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.action_container, 10);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_call, 11);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_delete, 12);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LeadDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private LeadDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the base class out of id order. Slot 10, the action row, comes first, and
        // slot 1 is the toolbar binding rather than a view.
        super(bindingComponent, view, 1, (RelativeLayout) bindings[10], (LayoutToolbarBinding) bindings[1], (CardView) bindings[5],
                (ImageView) bindings[9],
                (TextView) bindings[4],
                (RelativeLayout) bindings[3],
                (ProgressBar) bindings[2],
                (TextView) bindings[11], (TextView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (LinearLayout) bindings[6]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registered after the super call has stored the toolbar and before invalidateAll resets
        // it.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

        // Reports pending work in the toolbar even when this binding's flags are 0.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any other id is ignored and reports no change.
        switch(localFieldId) {
            case 0:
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
        // Delegates to the toolbar, so one executeBindings call on this screen also updates the
        // include.
        executeBindingsOn(this.toolbar);
    }

    private boolean onChangeToolbar(LayoutToolbarBinding toolbar, int fieldId) {
        // Only field id 0 sets bit 1; any other id returns false and leaves the flags alone.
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
