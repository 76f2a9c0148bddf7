/*
 * Binds an error screen layout that has no binding variables to the views declared by
 * ErrorBindingBase. mapBindings fills an 8-slot array, with the root at index 0 and seven views
 * found by id. The private constructor casts the slots into the superclass order and tags the root
 * with this binding. Dirty state is one flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class ErrorBinding extends ErrorBindingBase  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id needs a distinct slot, and a repeated id would overwrite the earlier one.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exit, 1);
    sViewsWithIds.put(R.id.retry, 2);
    sViewsWithIds.put(com.lanravio.R.id.done, 3);
    sViewsWithIds.put(R.id.ll, 4);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.title, 5);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.icon, 6);
    sViewsWithIds.put(R.id.errordesc, 7);
  }
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;

  public ErrorBinding(DataBindingComponent bindingComponent, View root) {
    // The 8 is one more than the largest slot, 7, so every id in sViewsWithIds has room.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
    // Slot 3, the done view, is passed first, so the cast order must follow the superclass
    // parameters rather than slot numbers.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root layout's tag after mapBindings has read it; setRootTag then links this
    // binding to the root view.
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
