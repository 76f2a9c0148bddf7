/*
 * Binds a layout of nineteen id-tagged views plus a root slot to the fields of
 * ManageWalletBindingBase. The fields include a button, images, layouts, two progress bars, text
 * views, a toolbar and a list. The public constructor maps the tree into a twenty-slot array. The
 * private one casts each slot to the type the base constructor expects, including slot 0 as a
 * CoordinatorLayout, then clears a tag and schedules the first rebind. No variables or observed
 * fields exist, so the dirty flag only says whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class ManageWalletBinding
  extends ManageWalletBindingBase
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

  static {
    // Slots 1 through 19 follow this map's order. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.progress_loader3, 1);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.text_header_toolbar, 2);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.clear_activity, 3);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.text_toolbar, 4);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.layout_parent, 5);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.text_headline, 6);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_qr_code, 7);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.textViewBalance, 8);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.rupee_symbol, 9);
    // This id comes from a different R class than the others. Ids are plain ints, so both share
    // one map.
    sViewsWithIds.put(com.lanravio.R.id.progress_loader, 10);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.rupee_text, 11);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.image_view_wallet_load, 12);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.manage_wallet_layout, 13);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.request_wallet_load, 14);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.wallet_load_info, 15);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.wallet_load_request_container, 16);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_wallet_load_request, 17);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.rv_wallet_load_request, 18);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.btn_wallet_to_wallet, 19);
  }

  public ManageWalletBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 20 slots = 19 id-tagged views plus the root.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 20, sIncludes, sViewsWithIds));
  }

  private ManageWalletBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // No local root field is kept here. Slot 0 goes straight to the base class as the third view
    // argument, and the first argument is slot 19 (btn_wallet_to_wallet).
    super(paramDataBindingComponent, paramView, 0, (MaterialButton)paramArrayOfObject[19], (ImageView)paramArrayOfObject[3], (CoordinatorLayout)paramArrayOfObject[0], (ImageView)paramArrayOfObject[12], (ImageView)paramArrayOfObject[7], (RelativeLayout)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[13], (ProgressBar)paramArrayOfObject[10], (ProgressBar)paramArrayOfObject[1], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[11], (RecyclerView)paramArrayOfObject[18], (Toolbar)paramArrayOfObject[2], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[17], (TextView)paramArrayOfObject[15], (RelativeLayout)paramArrayOfObject[16]);
    // Clears the tag on masterDataItems before the binding registers itself on paramView.
    this.masterDataItems.setTag(null);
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
      // Flag value 1 is enough, since nothing else is tracked.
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
