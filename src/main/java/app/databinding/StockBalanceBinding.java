/*
 * Binds a stock list screen to the fields of FragmentStockExpiryDetailsBinding: a RecyclerView, a
 * no-data text, a progress bar, hint labels, a guideline and a constraint Group. mapBindings fills
 * an 8-slot array, with the root ConstraintLayout at 0 and seven views found by id. The private
 * constructor casts them in the superclass's parameter order. No variables are bound, so rebinding
 * only toggles a dirty flag: invalidateAll sets it to 1 and executeBindings sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class StockBalanceBinding extends FragmentStockExpiryDetailsBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_no_data, 1);
    sViewsWithIds.put(com.lanravio.R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.guideline_center, 3);
    sViewsWithIds.put(R.id.tv_balance_hint, 4);
    sViewsWithIds.put(R.id.tv_expiry_date_hint, 5);
    sViewsWithIds.put(R.id.group_data, 6);
    sViewsWithIds.put(R.id.rv_stock, 7);
  }
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;

  public StockBalanceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private StockBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
    // Slot 6, the group_data Group, is passed first, and slot 1, the no-data text, is passed last.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Group) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (android.widget.ProgressBar) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
    // concurrent change is seen in full.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
