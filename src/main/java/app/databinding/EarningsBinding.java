/*
 * Looks up eight views by id and passes them to EarningsBase, with no variables, observable fields
 * or included layouts. The only state is a dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it without touching the views, and hasPendingBindings reports
 * whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class EarningsBinding extends EarningsBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 through 8 in the same order as the EarningsBase constructor
        // parameters, and slot 0 is left out of the id map.
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.summary_title, 2);
        sViewsWithIds.put(R.id.period_text, 3);
        sViewsWithIds.put(R.id.total_amount, 4);
        sViewsWithIds.put(R.id.view_report_link, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.earnings_list, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }

    private long mDirtyFlags = -1L;

    public EarningsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover index 0 plus the eight ids, so a higher index in sViewsWithIds would
        // need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EarningsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]);
        root.setTag(null);
        setRootTag(root);
        // Because invalidateAll runs in the constructor, a new binding reports pending work until
        // its first executeBindings.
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
        // The flag is read under the same lock that invalidateAll and executeBindings hold when
        // they write it, so a write to the long is never seen half done.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
