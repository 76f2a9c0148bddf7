/*
 * Binds a profile item with a ConstraintLayout root: a circular profile image, shop and retailer
 * names, a distributor row and an earnings row, and a separator view. The constructor maps the
 * root plus ten id-tagged views into an eleven-slot array and passes the ten to the base class. No
 * variables or observed fields exist, so the dirty mask holds one bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dravivo.leadrapp.R;

public class RetailerProfileBinding
extends ItemEarningsDistBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.tv_retailer_name, 3);
        sViewsWithIds.put(R.id.ll_dist, 4);
        sViewsWithIds.put(R.id.tv_distributor, 5);
        sViewsWithIds.put(R.id.tv_dist_name, 6);
        sViewsWithIds.put(R.id.ll_earnings, 7);
        sViewsWithIds.put(R.id.tv_Earnings, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.view9, 10);
    }

    public RetailerProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 slots are the root plus the ten ids in the table.
        this(bindingComponent, root, RetailerProfileBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RetailerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's order: the two rows, then the image, then text
        // views in reverse slot order, then slot 10 as a plain View. Each cast must agree with the
        // table, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout)bindings[4], (LinearLayout)bindings[7], (CircleImageView)bindings[1], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[3], (TextView)bindings[2], (View)bindings[10]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        RetailerProfileBinding retailerProfileBinding = this;
        synchronized (retailerProfileBinding) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        RetailerProfileBinding retailerProfileBinding = this;
        synchronized (retailerProfileBinding) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and accepts any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        RetailerProfileBinding retailerProfileBinding = this;
        synchronized (retailerProfileBinding) {
            // No expressions are evaluated; the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }
}
