/*
 * Concrete toolbar_layout binding that finds its three views by position and declares no
 * variables. The public constructor lets mapBindings fill three slots, with slot 0 as the root app
 * bar layout and slots 1 and 2 taken from sViewsWithIds. It then passes them to the parent
 * constructor and calls invalidateAll. The dirty flag only records whether a rebind is pending,
 * and executeBindings clears it.
 */
package in.dravivo.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.ui.R;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The numbers stored here are the slot indexes in the mapped array, so the toolbar lands in
    // bindings[1] and the title in bindings[2], matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txn_toolbar, 1);
    sViewsWithIds.put(R.id.txn_app_bar_title, 2);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to the single bit
   * this binding uses.
   */
  private long mDirtyFlags = -1L;

  public ToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // The root view's own tag is cleared before setRootTag records this binding on it.
    this.txnAppBarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has no variables to mark as changed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no observed field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only binding work, after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}
