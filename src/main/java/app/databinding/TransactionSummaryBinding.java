/*
 * Binds a seventeen-view summary layout with no variables and no includes: a toolbar row with a
 * close image, a divider and fifteen text views for labels and amounts. The public constructor has
 * mapBindings place each view in a slot numbered by sViewsWithIds. The private constructor casts
 * sixteen of those slots into the superclass's fields and keeps slot 0, the ConstraintLayout root,
 * in rootLayout. Rebinding reduces to one dirty flag that invalidateAll sets and executeBindings
 * clears, with no view values written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class TransactionSummaryBinding extends BaseTransactionSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs take slots 1 to 16, and slot 0 is the root, giving the count of 17 passed to
        // mapBindings. A new view needs the next free index and a larger count.
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.textView13, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.transaction_amount, 8);
        sViewsWithIds.put(R.id.commmission, 9);
        sViewsWithIds.put(R.id.tax, 10);
        sViewsWithIds.put(R.id.textView18, 11);
        sViewsWithIds.put(R.id.textView16, 12);
        sViewsWithIds.put(R.id.textView19, 13);
        sViewsWithIds.put(R.id.total_amount, 14);
        sViewsWithIds.put(R.id.textView21, 15);
        sViewsWithIds.put(R.id.textView12, 16);
    }

    @SuppressWarnings("UnusedDeclaration")
    public TransactionSummaryBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TransactionSummaryBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed. Slots are passed in the superclass's parameter
        // order rather than index order; for example, close (slot 2) comes first as an ImageView
        // and view3 (slot 6) comes last as a plain View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (View) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root during mapBindings; setRootTag then records
        // the binding on root under its own key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1, so a binding pass is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; the views' values are not set here.
            this.dirtyFlags = 0;
        }
    }
}
