/*
 * Binds a cancel-reason dialog layout that declares no binding variables and observes no fields.
 * The constructor maps eleven view slots from the root with mapBindings, hands ten of them to
 * SpinnerFormBinding and keeps slot 0 as the root layout. It then invalidates everything to
 * schedule a first rebind. That rebind only clears the single dirty bit, and executeBindings
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.leadrapp.R;
import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.MaterialEditText;

public class CancelReasonBinding extends SpinnerFormBinding  {

  /**
   * Null because this layout has no included child layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds the
   * root layout.
   */
  private static final SparseIntArray sparseViewIds;

  static {
    includedLayouts = null;
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.btn_ok, 1);
    sparseViewIds.put(R.id.btn_cancel, 2);
    sparseViewIds.put(R.id.ll, 3);
    sparseViewIds.put(in.dravivo.leadrapp.R.id.title, 4);
    sparseViewIds.put(R.id.desc, 5);
    sparseViewIds.put(R.id.tv_reason, 6);
    sparseViewIds.put(R.id.sp_reason, 7);
    sparseViewIds.put(R.id.tv_specify_reason, 8);
    sparseViewIds.put(R.id.til_custom_reason, 9);
    sparseViewIds.put(R.id.et_custom_reason, 10);
  }
  // views
  private final RelativeLayout rootLayout;

  public CancelReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // The count 11 must be one more than the largest slot in sparseViewIds, 10; otherwise the
      // array would be too short for et_custom_reason.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sparseViewIds));
    }
  private CancelReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (TextView) bindings[2]
          , (TextView) bindings[1]
          , (TextView) bindings[5]
          , (MaterialEditText) bindings[10]
          , (LinearLayout) bindings[3]
          , (AlternateSpinner) bindings[7]
          , (TextInputLayout) bindings[9]
          , (TextView) bindings[4]
          , (TextView) bindings[6]
          , (TextView) bindings[8]
          );
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Field initializers run after super() returns, so mDirtyFlags is all ones at this point.
      // invalidateAll replaces that with 0x1 and schedules the first rebind.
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
        // Returns true for every id and stores nothing, because this class has no variable field
        // to assign.
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing here registers an observed field that could mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing under the lock makes hasPendingBindings report false afterwards; no view values
        // are written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
