/*
 * Binds an OTP-verification form with three fields, each inside a text-input layout: mobile
 * number, OTP and Aadhaar number. It also binds a verify button, a progress bar, a
 * progress_bar_layout view and an included toolbar. The toolbar is the only observed local field.
 * Its change reports set bit 0x1 and invalidation sets 0x2. Invalidation, pending checks,
 * rebinding and the lifecycle owner are all forwarded to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class OtpVerificationBinding extends PaymentFormBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sparseViewIds;

  static {
    // Twelve slots. The include placed under slot 0, the root, becomes the toolbar binding in slot
    // 2, which is why sparseViewIds skips 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(in.dravivo.leadrapp.R.id.progress_bar_layout, 1);
    sparseViewIds.put(2131362720, 3);
    sparseViewIds.put(R.id.mobile_number_edit_text, 4);
    sparseViewIds.put(2131362781, 5);
    sparseViewIds.put(R.id.otp_edit_text, 6);
    sparseViewIds.put(R.id.layout_et_aadhar, 7);
    sparseViewIds.put(R.id.et_aadhar_number, 8);
    sparseViewIds.put(2131361876, 9);
    sparseViewIds.put(in.dravivo.leadrapp.R.id.verify, 10);
    sparseViewIds.put(2131362879, 11);
  }
  // views
  private  final ConstraintLayout rootLayout;

  public OtpVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 is the largest slot, 11, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sparseViewIds));
  }
  private OtpVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 is the toolbar, matched by the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[9]
        , (LayoutToolbarBinding) bindings[2]
        , (MaterialEditText) bindings[8]
        , (TextInputLayout) bindings[7]
        , (MaterialEditText) bindings[4]
        , (TextInputLayout) bindings[3]
        , (MaterialEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (ProgressBar) bindings[11]
        , (View) bindings[1]
        , (MaterialButton) bindings[10]
        );
    // Done before invalidateAll, so the toolbar's own invalidation is already routed through this
    // binding as its container.
    setContainedBinding(this.toolbarLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate bit; 0x1 is left for toolbar change reports.
        mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A toolbar with pending work keeps this binding pending even when its own mask is 0.
    if (toolbarLayout.hasPendingBindings()) {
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
            return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
    // Only property id 0 sets the bit and returns true. Other ids are ignored and return false.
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
    // The toolbar is rebound in the same pass, after this binding's mask has been cleared.
    executeBindingsOn(toolbarLayout);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar observes with the same lifecycle as this binding.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
