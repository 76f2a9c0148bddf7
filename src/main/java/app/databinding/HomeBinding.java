/*
 * Binds the home screen layout: a tab layout with four tab items, a view pager, and a toolbar row
 * with a notification icon, count and logo. It declares no variables and observes nothing, so its
 * binding work reduces to setting and clearing one dirty bit. The views themselves are handed to
 * MainTabsBinding, and code outside this class works with them there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.home.customview.CustomViewPager;

public class HomeBinding extends MainTabsBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sparseViewIds;

  static {
    includedLayouts = null;
    sparseViewIds = new SparseIntArray();
    // Ids are numbered 1 to 10 because slot 0 is taken by the root ConstraintLayout. The count 11
    // passed to mapBindings covers exactly that range.
    sparseViewIds.put(R.id.hometablayout, 1);
    sparseViewIds.put(R.id.tabItem, 2);
    sparseViewIds.put(R.id.tabItem2, 3);
    sparseViewIds.put(R.id.tabItem3, 4);
    sparseViewIds.put(R.id.tabItem4, 5);
    sparseViewIds.put(R.id.ll_toolbar, 6);
    sparseViewIds.put(R.id.notification, 7);
    sparseViewIds.put(R.id.notificationcount, 8);
    sparseViewIds.put(R.id.logo, 9);
    sparseViewIds.put(R.id.homeviewpager, 10);
  }
  // views
  private  final ConstraintLayout rootLayout;

  public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sparseViewIds));
  }
  private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing here is observed, so onFieldChange has no case to handle.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (CustomViewPager) bindings[10]
        , (RelativeLayout) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TabItem) bindings[2]
        , (TabItem) bindings[3]
        , (TabItem) bindings[4]
        , (TabItem) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after field initializers, so it overwrites the initial all-ones mask with 0x1 and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from invalidateAll until executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and keeps nothing, since no variable is declared.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the mask; no view is written here.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
