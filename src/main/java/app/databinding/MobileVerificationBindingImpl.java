/*
 * Concrete binding for the mobile verification layout, rooted in a linear layout with an included
 * toolbar. The public constructor maps the view tree into ten slots; the private one casts them,
 * registers the toolbar as a contained binding, tags the root and invalidates. Its own flags hold
 * only a catch-all bit and a toolbar-change bit, and each operation also reaches the toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;

import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class MobileVerificationBindingImpl extends MobileVerificationBinding {
  /**
   * Sized 10 to match the slot count; only slot 0, the root, declares an include.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar"},
      new int[] {1},
      new int[] {R.layout.layout_toolbar});
    // These ids come from com.lanravio.R and fill slots 2 to 9, while slot 1 goes to the included
    // toolbar.
    sViewsWithIds.put(R.id.app_logo_image, 2);
    sViewsWithIds.put(R.id.mobile_number_input_layout, 3);
    sViewsWithIds.put(R.id.mobile_number_edit_text, 4);
    sViewsWithIds.put(R.id.otp_edit_text_layout, 5);
    sViewsWithIds.put(R.id.otp_edit_text, 6);
    sViewsWithIds.put(R.id.app_version_text, 7);
    sViewsWithIds.put(R.id.send_otp, 8);
    sViewsWithIds.put(R.id.progress, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public MobileVerificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MobileVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7 is cast to the TextView that becomes titleText, slot 2 to iconImage and slot 1 to the
    // toolbar binding; the 1 is the single observed local field.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (MaterialEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (MaterialEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (LayoutToolbarBinding) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the toolbar's container, so rebinds the toolbar requests run through this
    // binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 (0x2) rather than the toolbar flag, then invalidates the toolbar itself so
        // that both are rebuilt.
        mDirtyFlags = 0x2L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so that the toolbar observes with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the toolbar; any other id is ignored.
      case 0 :
        return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(LayoutToolbarBinding toolbar, int fieldId) {
    // Only field id 0, the library's all-properties notice, sets bit 0x1.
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
    // Flags are cleared before the toolbar runs its own bindings.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
