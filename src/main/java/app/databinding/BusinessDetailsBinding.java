/*
 * Binds a layout whose RelativeLayout root holds an included toolbar layout and seven id-tagged
 * views, and exposes them as typed fields of ActivityAddExperienceBinding. The public constructor
 * has mapBindings walk the view tree into a nine-slot array, and the private constructor casts
 * each slot to its view type. One dirty-flag word records whether a rebind is due. No variables
 * are bound, so executing bindings only clears the flags and passes the rebind to the toolbar
 * binding. Invalidation, pending checks and the lifecycle owner are passed to the toolbar binding
 * as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class BusinessDetailsBinding
  extends ActivityAddExperienceBinding {

  /**
   * Declares that the root (slot 0) contains one include, layout_toolbar, whose binding is placed
   * in slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the array that mapBindings returns; for example, btn_done
   * goes to slot 8.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so the binding counts as pending before its first execution. Bit 0
   * records a toolbar change and bit 1 records a full invalidation.
   */
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.as_industry, 2);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.layout_et_company_name, 3);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_company_name, 4);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.as_annual_turnover, 5);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.layout_et_total_experience, 6);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_total_experience, 7);
    sViewsWithIds.put(R.id.btn_done, 8);
  }

  public BusinessDetailsBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Nine slots: the root at 0, the toolbar include at 1, and the id-tagged views at 2 through 8.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }

  private BusinessDetailsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 1 tells the base class that one observed field is tracked: the toolbar, at local field
    // index 0. Views are passed in the base constructor's parameter order, not slot order, so slot
    // 5 comes before slot 2.
    super(paramDataBindingComponent, paramView, 1, (AlternateSpinner)paramArrayOfObject[5], (AlternateSpinner)paramArrayOfObject[2], (MaterialButton)paramArrayOfObject[8], (MaterialEditText)paramArrayOfObject[4], (MaterialEditText)paramArrayOfObject[7], (TextInputLayout)paramArrayOfObject[3], (TextInputLayout)paramArrayOfObject[6], (LayoutToolbarBinding)paramArrayOfObject[1]);
    this.rootLayout = ((RelativeLayout)paramArrayOfObject[0]);
    // Clears the view tag that the root carried for mapping.
    this.rootLayout.setTag(null);
    // Links the toolbar binding to this one as its container, so it takes part in this binding's
    // rebinds.
    setContainedBinding(this.toolbarBinding);
    setRootTag(paramView);
    // Sets bit 1 and schedules the first rebind.
    invalidateAll();
  }

  /**
   * Marks the toolbar as changed only for property id 0. Any other id returns false and leaves the
   * flags untouched.
   */
  private boolean onChangeToolbar(LayoutToolbarBinding paramLayoutToolbarBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock before the child runs. A toolbar change that arrives
      // after this point ORs in a fresh bit and stays pending.
      dirtyFlags = 0L;
    }
    executeBindingsOn(this.toolbarBinding);
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // Checked outside the lock. The binding is pending while either this binding or the toolbar
    // binding has work left.
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, so any earlier toolbar bit is replaced by the full-invalidation
      // bit (value 2).
      dirtyFlags = 2L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 0:
        // Local field 0 is the toolbar, the only tracked field; every other index returns false.
        return onChangeToolbar((LayoutToolbarBinding)paramObject, paramInt2);
    }

  }

  public boolean setVariable(int paramInt, Object paramObject) {
    // No layout variables exist. Any id and value are ignored, and true is still returned.
    return true;
  }

  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The toolbar binding gets the same owner, so its observers follow the same lifecycle.
    this.toolbarBinding.setLifecycleOwner(paramLifecycleOwner);
  }
}
