/*
 * Binds a ConstraintLayout-rooted layout to the fields of ToolbarProgressListBinding. The layout
 * holds an included app bar layout, a progress bar, a list and an empty-state text view.
 * Construction maps them into a five-slot array, registers the app bar binding as contained, and
 * schedules a rebind. One dirty-flag word tracks app bar changes and full invalidations. Executing
 * bindings, pending checks, invalidation and the lifecycle owner all also pass through to the app
 * bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravio.R;

public class SuperDistributorBinding
  extends ToolbarProgressListBinding
{

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set so the binding is pending before its first execution. Bit 0 records
   * an app bar change and bit 1 records a full invalidation.
   */
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root's one include, super_distributor_app_bar, goes to slot 1 and is identified by its
    // layout resource id.
    sIncludes.setIncludes(0, new String[]{"super_distributor_app_bar"}, new int[]{1}, new int[]{2131558771});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_loader, 2);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.super_dist_list_recycler_view, 3);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.empty_view, 4);
  }

  public SuperDistributorBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Five slots: the root at 0, the app bar include at 1, and the id-tagged views at 2 through 4.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }

  private SuperDistributorBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 1 tells the base class that one observed field is tracked: the app bar, at local field
    // index 0. The text view from slot 4 is passed before the progress bar (2) and the list (3).
    super(paramDataBindingComponent, paramView, 1, (AppBarBinding)paramArrayOfObject[1], (TextView)paramArrayOfObject[4], (ProgressBar)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[3]);
    // appBarBinding is already set by the super call, so it can be linked as contained before the
    // root is assigned.
    setContainedBinding(this.appBarBinding);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  private boolean onChangeAppBar(AppBarBinding paramAppBarBinding, int paramInt) {
    // Only property id 0 marks the app bar as changed. Other ids return false and leave the flags
    // unchanged.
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
      // The flags are cleared under the lock before the child runs. An app bar change arriving
      // afterward sets a fresh bit and stays pending.
      dirtyFlags = 0L;
    }
    executeBindingsOn(this.appBarBinding);
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // Checked outside the lock. The binding is pending while either this binding or the app bar
    // binding has work.
    if (this.appBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, so any earlier app bar bit is replaced by the full-invalidation
      // bit (value 2).
      dirtyFlags = 2L;
    }
    // The included app bar is invalidated too, so its own views refresh on the scheduled rebind.
    this.appBarBinding.invalidateAll();
    requestRebind();
  }

  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 0:
        // Local field 0 is the app bar, the only tracked field.
        return onChangeAppBar((AppBarBinding)paramObject, paramInt2);
    }

  }

  public boolean setVariable(int paramInt, Object paramObject) {
    // No layout variables exist. Any id and value are ignored, and true is still returned.
    return true;
  }

  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The app bar binding gets the same owner, so its observers follow the same lifecycle.
    this.appBarBinding.setLifecycleOwner(paramLifecycleOwner);
  }
}
