/*
 * Binds a transaction-status screen inside a scroll view. It covers a status image, status text, a
 * retry control and a description, plus a details card with reference id, copy icon, date-time,
 * partner bank and card number, and a done button. No variables or observed fields exist. Its
 * binding cycle is therefore a single dirty bit, set by invalidateAll and cleared by
 * executeBindings, with no view writes in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.dravivo.leadrapp.R;

public class TransactionStatusBinding2 extends TxnStatusBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sparseViewIds;

  static {
    includedLayouts = null;
    sparseViewIds = new SparseIntArray();
    // Slots 1 to 14 hold the named views and slot 0 is the root ConstraintLayout, which gives the
    // 15 passed to mapBindings.
    sparseViewIds.put(R.id.nested_scroll_view, 1);
    sparseViewIds.put(R.id.relative_layout, 2);
    sparseViewIds.put(R.id.ivTxnStatusImage, 3);
    sparseViewIds.put(R.id.tvTxnStatusText, 4);
    sparseViewIds.put(R.id.ivTxnStatusRetryBtn, 5);
    sparseViewIds.put(R.id.tvTxnStatusDescription, 6);
    sparseViewIds.put(R.id.displayDetailsCardView, 7);
    sparseViewIds.put(R.id.referenceIdLinearLayout, 8);
    sparseViewIds.put(R.id.tv_acc_no, 9);
    sparseViewIds.put(R.id.ivTxnIdCopy, 10);
    sparseViewIds.put(R.id.date_time, 11);
    sparseViewIds.put(R.id.tv_partner_bank, 12);
    sparseViewIds.put(R.id.tv_card_number, 13);
    sparseViewIds.put(R.id.btnDone, 14);
  }
  // views
  private  final ConstraintLayout rootLayout;

  public TransactionStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, sparseViewIds));
  }
  private TransactionStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no change notifications are registered. The fourteen views are passed
    // in the order TxnStatusBinding takes them, not in slot order, so each cast must match that
    // parameter.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[14]
        , (TextView) bindings[11]
        , (CardView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (NestedScrollView) bindings[1]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers run after super() returns, so this replaces the all-ones initial mask
    // with 0x1 and schedules the first rebind.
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
        // Stays true from invalidateAll until executeBindings clears the mask.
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
    // There is nothing observed whose change could mark this binding dirty, so this returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the mask; no view is written.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
