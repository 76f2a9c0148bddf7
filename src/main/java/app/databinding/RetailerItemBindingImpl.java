/*
 * Binds a ConstraintLayout list item built from a CardView, RelativeLayout rows, ImageView icons,
 * TextViews, and plain Views used as lines. The public constructor maps 20 slots (the root plus 19
 * id-mapped views) with no includes, and the private constructor casts each one and passes it to
 * the superclass. There are no variables or observables, so the flag cycle is: the constructor's
 * invalidateAll sets 0x1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dravivo.leadrapp.R;

public class RetailerItemBindingImpl extends TxnStatusBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 19 in the order listed, and slot 0 is the root.
        sViewsWithIds.put(R.id.phone_rl, 1);
        sViewsWithIds.put(R.id.icon_phone, 2);
        sViewsWithIds.put(R.id.retailer_phone, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.retailer_image, 5);
        sViewsWithIds.put(R.id.retailer_name, 6);
        sViewsWithIds.put(R.id.retailer_distance, 7);
        sViewsWithIds.put(R.id.navigate, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.relativeLayout, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.imageView4, 12);
        // This is the one id in the table taken from a different R class than the imported one.
        sViewsWithIds.put(com.lanravio.R.id.amount, 13);
        sViewsWithIds.put(R.id.people_rl, 14);
        sViewsWithIds.put(R.id.icon_people, 15);
        sViewsWithIds.put(R.id.name, 16);
        sViewsWithIds.put(R.id.address_rl, 17);
        sViewsWithIds.put(R.id.icon_address, 18);
        sViewsWithIds.put(R.id.retailer_address, 19);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RetailerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RetailerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass's parameter list, not the slot numbers; for
        // example, slot 17 goes first and slot 3 goes last. Reordering a cast so it lands on a
        // view of another type fails at runtime with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, because the local field count of 0 registers no
        // observables.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else runs in the pass, because the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
}
