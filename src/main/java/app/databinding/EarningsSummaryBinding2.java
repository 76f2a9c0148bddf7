/*
 * Binds a ConstraintLayout-rooted layout of seventeen id-tagged views (one button, one image,
 * thirteen text views and two plain views) to the typed fields of EarningsSummaryBindingBase.
 * Construction maps the view tree into an eighteen-slot array, casts each slot to its view type,
 * clears the root's tag and schedules one rebind. No variables or observed fields exist, so the
 * dirty-flag word only tracks whether that rebind is still pending, and executing bindings writes
 * no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class EarningsSummaryBinding2
  extends EarningsSummaryBindingBase
{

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
    // Slots run in the order of this map, from 1 (tv_earnings_title) to 17 (bt_ok). Slot 0 is kept
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_earnings_title, 1);
    sViewsWithIds.put(R.id.iv_cross, 2);
    sViewsWithIds.put(R.id.tv_yesterday, 3);
    sViewsWithIds.put(R.id.tv_yesterday_value, 4);
    sViewsWithIds.put(R.id.tv_daily_average, 5);
    sViewsWithIds.put(R.id.tv_daily_average_value, 6);
    sViewsWithIds.put(R.id.view7, 7);
    sViewsWithIds.put(R.id.tv_this_week, 8);
    sViewsWithIds.put(R.id.tv_thisWeek_value, 9);
    sViewsWithIds.put(R.id.tv_weekly_average, 10);
    sViewsWithIds.put(R.id.tv_weekly_average_value, 11);
    sViewsWithIds.put(R.id.view8, 12);
    sViewsWithIds.put(R.id.tv_this_month, 13);
    sViewsWithIds.put(R.id.tv_this_month_value, 14);
    sViewsWithIds.put(R.id.tv_monthly_average, 15);
    sViewsWithIds.put(R.id.tv_monthy_average_value, 16);
    sViewsWithIds.put(R.id.bt_ok, 17);
  }

  public EarningsSummaryBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 18 slots = 17 id-tagged views plus the root.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 18, sIncludes, sViewsWithIds));
  }

  private EarningsSummaryBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Order follows the base constructor, not the slots: bt_ok at slot 17 comes first, then
    // iv_cross at slot 2, then tv_daily_average and its value at slots 5 and 6. A slot moved in
    // the map must be moved here too.
    super(paramDataBindingComponent, paramView, 0, (Button)paramArrayOfObject[17], (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (View)paramArrayOfObject[7], (View)paramArrayOfObject[12]);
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
    // Flag value 1 is enough, since nothing else is tracked.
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
