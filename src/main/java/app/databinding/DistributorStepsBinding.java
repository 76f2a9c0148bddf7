/*
 * Concrete binding for a stepper screen rooted in a coordinator layout. The public constructor has
 * mapBindings walk the view tree into a 35-slot array; the private one casts each slot, passes the
 * views to the superclass in its parameter order, then tags the root and schedules a first rebind.
 * The layout has no variables and no observed fields, so the dirty-flag cycle, set by
 * invalidateAll and cleared by executeBindings, writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;

public class DistributorStepsBinding extends ActivityDistributorDetailsBinding {
  /**
   * Null because the layout includes no other layouts, so no nested bindings are made.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots; the private constructor reads each view back by these slot
   * numbers, so both must agree.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids come from both com.lanravio.R and in.dravivo.leadrapp.R; slots run 1 to 34 without gaps,
    // with slot 0 kept for the root.
    sViewsWithIds.put(R.id.txn_app_bar_layout, 1);
    sViewsWithIds.put(R.id.txn_toolbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.collapsed_view_layout, 4);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.header_container, 5);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.close, 6);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.header, 7);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.collapse_button_collapsed, 8);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.header_stepper_position, 9);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.expanded_view_layout, 10);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.vertical_line, 11);
    sViewsWithIds.put(R.id.toolbar_frag_pos, 12);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.step_distributor_detail, 13);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.step_distributor_detail_indicator, 14);
    sViewsWithIds.put(R.id.toolbar_title, 15);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.step_business_detail, 16);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.step_business_detail_indicator, 17);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.title2, 18);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.step_security_deposit, 19);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.step_security_deposit_indicator, 20);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.title3, 21);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.step_toc, 22);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.step_toc_indicator, 23);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.title4, 24);
    sViewsWithIds.put(R.id.collapse_button, 25);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.scroll_view, 26);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.dist_profile_fragment, 27);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.dist_business_fragment, 28);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.dist_security_fragment, 29);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.dist_term_fragment, 30);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.toc_container, 31);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.toc, 32);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.terms_and_conditions_text, 33);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.dis_proceed, 34);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  /**
   * 35 is the array size, the highest slot 34 plus one; a slot above 34 would fall outside the
   * array.
   */
  public DistributorStepsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private DistributorStepsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Every cast has to match the view's type in the layout or a ClassCastException is thrown;
    // slot 6 goes first as an ImageView and slot 11 last as a plain View. The 0 means no local
    // fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.Button) bindings[34]
        , (android.widget.FrameLayout) bindings[28]
        , (android.widget.FrameLayout) bindings[27]
        , (android.widget.FrameLayout) bindings[29]
        , (android.widget.FrameLayout) bindings[30]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[26]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.CheckBox) bindings[32]
        , (android.widget.LinearLayout) bindings[31]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.view.View) bindings[11]
        );
    // mapBindings places the root in slot 0 itself, not through the id table.
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag mapBindings used to recognise the root, leaving the view's tag free.
    this.coordinatorLayout.setTag(null);
    // Tags the root with this binding so the binding can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag 0x1 is the only flag; it is set under the same lock that executeBindings clears it
    // under, and requestRebind then schedules that call.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables in the layout, every id is reported as accepted and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags; there are no expressions to evaluate against the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
