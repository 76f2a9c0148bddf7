/*
 * Binds a ScrollView-rooted layout of thirty-four id-tagged views to the fields of
 * FragmentProfileBinding. Most views come in groups of a RelativeLayout, an ImageView and a
 * TextView, such as slots 7, 8 and 9. The public constructor maps the tree into a thirty-five-slot
 * array. The private one casts each slot and passes them to the base class in the base class's own
 * parameter order, keeps the root, then schedules a first rebind. With no variables or observed
 * fields, the dirty flag only reports whether that rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding
  extends FragmentProfileBinding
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
  /**
   * The root is kept only so its tag can be cleared during construction.
   */
  private final ScrollView rootScrollView;

  static {
    // Slots 1 through 34 follow this map's order. progress_loader comes from a different R class
    // than the rest, which is possible because ids are plain ints.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_loader, 1);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.cardView3, 2);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.profile_image, 3);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.name, 4);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.textView11, 5);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.phone_and_email, 6);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.faq, 7);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.helpIv, 8);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.helpTv, 9);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.bc_cert_download, 10);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_bc_cert, 11);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_bc_cert, 12);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.qr_code, 13);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_qr, 14);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_qr, 15);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.support_request, 16);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.supportIv, 17);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.supportTv, 18);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.load_wallet, 19);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_load_wallet, 20);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_load_wallet, 21);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.earning_reports, 22);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_earning_reports, 23);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_earning_reports, 24);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.contact_us, 25);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_contact_us, 26);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_contact_us, 27);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.settings, 28);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.view6, 29);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.profile_setting, 30);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_setting, 31);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.logout, 32);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.imageView2, 33);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.textView14, 34);
  }

  public ProfileBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 35 slots = 34 id-tagged views plus the root at slot 0.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 35, sIncludes, sViewsWithIds));
  }

  private ProfileBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Example: bc_cert_download maps to slot 10, so paramArrayOfObject[10] is cast to
    // RelativeLayout and passed as the first view. The CircleImageView comes from slot 3
    // (profile_image), and the last argument is slot 29 (view6) as a plain View. The map's order
    // and the base constructor's order differ, so a slot changed in one place must be matched
    // here.
    super(paramDataBindingComponent, paramView, 0, (RelativeLayout)paramArrayOfObject[10], (CardView)paramArrayOfObject[2], (RelativeLayout)paramArrayOfObject[25], (RelativeLayout)paramArrayOfObject[22], (RelativeLayout)paramArrayOfObject[7], (ImageView)paramArrayOfObject[8], (TextView)paramArrayOfObject[9], (ImageView)paramArrayOfObject[33], (ImageView)paramArrayOfObject[11], (ImageView)paramArrayOfObject[26], (ImageView)paramArrayOfObject[23], (ImageView)paramArrayOfObject[20], (ImageView)paramArrayOfObject[14], (RelativeLayout)paramArrayOfObject[19], (RelativeLayout)paramArrayOfObject[32], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[6], (CircleImageView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[30], (ProgressBar)paramArrayOfObject[1], (RelativeLayout)paramArrayOfObject[13], (RelativeLayout)paramArrayOfObject[28], (ImageView)paramArrayOfObject[17], (RelativeLayout)paramArrayOfObject[16], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[34], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[27], (TextView)paramArrayOfObject[24], (TextView)paramArrayOfObject[21], (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[31], (View)paramArrayOfObject[29]);
    this.rootScrollView = ((ScrollView)paramArrayOfObject[0]);
    // Clears the view tag that the root carried for mapping.
    this.rootScrollView.setTag(null);
    // Stores this binding on paramView so the binding can later be looked up from its root.
    setRootTag(paramView);
    // Sets the flag to 1 and schedules the first rebind.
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
