/*
 * Binds a layout with a RelativeLayout root and four id-tagged views to the typed fields of
 * LabelValueBinding. The public constructor collects the root and the views into a five-slot
 * array, and the private one casts them and passes them to the base class, then triggers a first
 * rebind. With no variables or observed fields, the dirty flag only records that a rebind is due,
 * and executing bindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BuyNowBinding
  extends LabelValueBinding
{

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * A value of -1 keeps the binding pending until its first execution clears it.
   */
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  static {
    // This layout has no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.change, 1);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.buy_now, 2);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.ll, 3);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.textView, 4);
  }

  public BuyNowBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Five slots: the root at 0 and the id-tagged views at 1 through 4.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }

  private BuyNowBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Zero observed fields. Views follow the base constructor's order, so slot 2 (buy_now) is
    // passed before slot 1 (change).
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[3], (TextView)paramArrayOfObject[4]);
    this.rootLayout = ((RelativeLayout)paramArrayOfObject[0]);
    // Clears the view tag that the root carried for mapping.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
      return;
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      // Flag value 1 is enough, since no other bits are ever used here.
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
