/*
 * Binds a card layout for one bank account row. The constructor maps the inflated view tree into a
 * seven-slot array, hands the card, icon, three text views and a divider to the base class, and
 * marks the binding dirty. There are no variables or observed fields, so a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class BankAccountItemBinding extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a view id with its slot in the array that mapBindings fills. Slot 0
        // holds the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_data, 1);
        // tv_bank_name comes from com.lanravio.R and the rest from the leadrapp R. Only the int
        // value must match the layout.
        sViewsWithIds.put(com.lanravio.R.id.tv_bank_name, 2);
        sViewsWithIds.put(R.id.iv_bank, 3);
        sViewsWithIds.put(R.id.tv_bank_acc_no, 4);
        sViewsWithIds.put(R.id.tv_acc_status, 5);
        sViewsWithIds.put(R.id.view_bottom_line, 6);
    }
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public BankAccountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the slot count: the root at 0 plus the six ids above at 1 through 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private BankAccountItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (View) bindings[6]);
        // The -1 start is overwritten at once by invalidateAll, which leaves the flag at 1 so the
        // first rebind still runs.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has read it; setRootTag then stores
        // this binding on the passed view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

}
