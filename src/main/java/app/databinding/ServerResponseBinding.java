/*
 * Binds a RelativeLayout-rooted layout of six id-tagged views (a LinearLayout and five text views)
 * to the fields of ContactUsBinding. Construction maps them into a seven-slot array, casts each
 * slot, clears the root's tag and schedules one rebind. With no variables or observed fields, the
 * dirty flag only records whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;

public class ServerResponseBinding
  extends ContactUsBinding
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
  private final RelativeLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    // proceed comes from a different R class than the other ids. Ids are plain ints, so both share
    // one map.
    sViewsWithIds.put(R.id.proceed, 1);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.ll, 2);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.textView, 3);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_server_response, 4);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_contact_us_page, 5);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_contact_us_link, 6);
  }

  public ServerResponseBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Seven slots: the root at 0 and the id-tagged views at 1 through 6.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
  }

  private ServerResponseBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Base constructor order: ll (slot 2), proceed (slot 1), textView (slot 3), then
    // tv_contact_us_link (6), tv_contact_us_page (5) and tv_server_response (4), which is the
    // reverse of their slot order.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[2], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4]);
    this.rootLayout = ((RelativeLayout)paramArrayOfObject[0]);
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
      // True from construction until the first executeBindings.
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
