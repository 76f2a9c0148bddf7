/*
 * Binds a cash collection screen that has no included layouts and no observed fields. mapBindings
 * finds 15 views by id and the constructor hands them to the superclass. mDirtyFlags holds a
 * single full-rebind bit, which invalidateAll sets and executeBindings clears without setting any
 * view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import in.dravivo.leadrapp.R;

public class CashCollectionBinding extends CashCollectionBaseBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 14 come from ids, and slot 0 is the root, passed on as the CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 1);
        sViewsWithIds.put(R.id.text_header_toolbar, 2);
        sViewsWithIds.put(R.id.clear_activity, 3);
        sViewsWithIds.put(R.id.text_toolbar, 4);
        sViewsWithIds.put(R.id.collapsing_app_bar, 5);
        sViewsWithIds.put(R.id.layout_parent, 6);
        sViewsWithIds.put(R.id.text_headline, 7);
        sViewsWithIds.put(R.id.rupee_symbol, 8);
        sViewsWithIds.put(R.id.rupee_text, 9);
        // This id is read from com.lanravio.R, not from the app's own R.
        sViewsWithIds.put(com.lanravio.R.id.imageView, 10);
        sViewsWithIds.put(R.id.linear_layout, 11);
        sViewsWithIds.put(R.id.society_store, 12);
        sViewsWithIds.put(R.id.agent_name, 13);
        sViewsWithIds.put(R.id.confirmProceedBtn, 14);
    }

    public CashCollectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CashCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false. Arguments
        // follow the superclass parameter order, so each cast must match the view type at that
        // slot.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (ImageView) bindings[3]
                , (CollapsingToolbarLayout) bindings[5]
                , (MaterialButton) bindings[14]
                , (CoordinatorLayout) bindings[0]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (View) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (Toolbar) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run at this point, so this sets it to 0x1 and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit used here.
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing, and every id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass just clears the flag, and hasPendingBindings stays false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
