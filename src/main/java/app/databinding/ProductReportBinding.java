/*
 * Binds a product report filter screen: a product spinner and a date-range spinner, each in its
 * own card, a submit button and an included app bar. It stores no variables, and the app bar is
 * its only observed field. App-bar change reports set bit 0x1, while invalidateAll sets 0x2.
 * Invalidation, rebinding and the lifecycle owner are forwarded to the child held in
 * spinnerLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.leadrapp.R;
import in.dravivo.ui.core.AlternateSpinner;

public class ProductReportBinding extends SpinnerCardBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sparseViewIds;

  static {
    // Seven slots. The single include sits directly under the root, slot 0, and lands in slot 1,
    // referenced by a raw layout id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"retailer_earning_app_bar"}, new int[] {1}, new int[] {2131558754});
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.product_view_cd, 2);
    sparseViewIds.put(R.id.product_spinner, 3);
    sparseViewIds.put(R.id.date_range_view_cd, 4);
    sparseViewIds.put(R.id.date_range_spinner, 5);
    sparseViewIds.put(R.id.btn_submit, 6);
  }
  // views
  private  final ConstraintLayout rootLayout;

  public ProductReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseViewIds));
  }
  private ProductReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0, which onFieldChange handles as the app bar.
    super(bindingComponent, root, 1
        , (ToolbarAppBarBinding) bindings[1]
        , (Button) bindings[6]
        , (AlternateSpinner) bindings[5]
        , (CardView) bindings[4]
        , (AlternateSpinner) bindings[3]
        , (CardView) bindings[2]
        );
    // Makes this binding the container of the child, so the child's rebind requests route through
    // here. It is done before invalidateAll invalidates the child.
    setContainedBinding(this.spinnerLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; 0x1 is reserved for app-bar changes.
        mDirtyFlags = 0x2L;
    }
    spinnerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending child keeps this binding pending even with a clear mask.
    if (spinnerLayout.hasPendingBindings()) {
        return true;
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
    switch (localFieldId) {
        case 0 :
            return onChangeRetailerEarningAppBar((ToolbarAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRetailerEarningAppBar(ToolbarAppBarBinding RetailerEarningAppBar, int fieldId) {
    // Only property id 0 sets the bit and returns true; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in this same pass, after the mask is cleared.
    executeBindingsOn(spinnerLayout);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its observers share this binding's lifecycle.
    spinnerLayout.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
