/*
 * Concrete binding for a status screen: mapBindings fills a 15-slot array from the id table, the
 * private constructor casts slots 1 to 14 into the superclass's view fields and keeps slot 0 as
 * the constraint-layout root, and a single dirty flag drives the rebind cycle, which has no
 * expressions and so never writes to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class TxnStatusBindingImpl extends TxnStatusBinding {
  /**
   * Null because the layout has no include tags, so no nested bindings are made.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // All ids come from in.dravivo.leadrapp.R and cover slots 1 to 14.
    sViewsWithIds.put(R.id.nested_scroll_view, 1);
    sViewsWithIds.put(R.id.relative_layout, 2);
    sViewsWithIds.put(R.id.ivTxnStatusImage, 3);
    sViewsWithIds.put(R.id.tvTxnStatusText, 4);
    sViewsWithIds.put(R.id.ivTxnStatusRetryBtn, 5);
    sViewsWithIds.put(R.id.tvTxnStatusDescription, 6);
    sViewsWithIds.put(R.id.displayDetailsCardView, 7);
    sViewsWithIds.put(R.id.referenceIdLinearLayout, 8);
    sViewsWithIds.put(R.id.tv_acc_no, 9);
    sViewsWithIds.put(R.id.ivTxnIdCopy, 10);
    sViewsWithIds.put(R.id.date_time, 11);
    sViewsWithIds.put(R.id.tv_partner_bank, 12);
    sViewsWithIds.put(R.id.tv_card_number, 13);
    sViewsWithIds.put(R.id.btnDone, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public TxnStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the highest slot, 14, plus one, so every id above fits the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private TxnStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes views in its own parameter order, not slot order: slot 14, the
    // MaterialButton, comes first and slot 4 last; a cast throws ClassCastException if the
    // layout's view type differs.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Frees the root's tag after mapBindings has used it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x1 exists; requestRebind schedules executeBindings to clear it.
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
    // No variables: every id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind.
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
