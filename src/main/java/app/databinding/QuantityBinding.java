/*
 * Binds a ConstraintLayout-rooted row to the fields of GuidelineTextBinding2. The row holds a
 * center guideline, two text views and a bottom line view. Construction maps them into a five-slot
 * array, casts each slot and schedules one rebind. Nothing is bound or observed, so the dirty flag
 * only shows whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class QuantityBinding
  extends GuidelineTextBinding2 {

  /**
   * This layout has no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1 so the binding reports pending work before its first execution.
   */
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    // The guideline gets a slot like any other view, so the base class can hold it as a field.
    sViewsWithIds.put(R.id.guideline_center, 1);
    sViewsWithIds.put(R.id.tv_quantity, 2);
    sViewsWithIds.put(R.id.tv_expiry_date, 3);
    sViewsWithIds.put(R.id.bottom_line, 4);
  }

  public QuantityBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Five slots: the root at 0 and the id-tagged views at 1 through 4.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }

  private QuantityBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Base constructor order: bottom_line (slot 4) first, then the guideline (slot 1), then
    // tv_expiry_date (slot 3) before tv_quantity (slot 2).
    super(paramDataBindingComponent, paramView, 0, (View)paramArrayOfObject[4], (Guideline)paramArrayOfObject[1], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    // Clears the view tag that the root carried for mapping.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  protected void executeBindings() {
    synchronized (this) {
      // Only the flag is reset; no view is written here.
      dirtyFlags = 0L;
      return;
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, because invalidateAll sets the
      // flag to 1.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Nothing is observed, so every change notification is refused.
    return false;
  }

  public boolean setVariable(int paramInt, Object paramObject) {
    // Ignores any variable id and value, and still reports true.
    return true;
  }
}
