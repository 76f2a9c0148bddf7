/*
 * Binds a card-details form layout that has no binding variables, resolving its views once and
 * handing them to the FormActivityBinding superclass. The public constructor has mapBindings walk
 * the root view and fill a 14-slot array, with index 0 for the root and 1 to 13 for the ids in
 * sViewsWithIds. The private constructor casts those slots into the superclass's field order. One
 * dirty flag drives rebinding: invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it because no view is written from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class CardDetailsBinding2 extends FormActivityBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; every slot number must stay below the 14
   * passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar_layout, 1);
    sViewsWithIds.put(R.id.text_header_toolbar4, 2);
    sViewsWithIds.put(R.id.clear_activity, 3);
    sViewsWithIds.put(R.id.text_toolbar, 4);
    sViewsWithIds.put(R.id.spinner_bank, 5);
    sViewsWithIds.put(R.id.layout_et_card_number, 6);
    sViewsWithIds.put(R.id.et_card_number, 7);
    sViewsWithIds.put(R.id.layout_et_confirm_card, 8);
    sViewsWithIds.put(R.id.et_confirm_card, 9);
    sViewsWithIds.put(R.id.checkbox_terms, 10);
    sViewsWithIds.put(R.id.terms_and_conditions_text, 11);
    sViewsWithIds.put(R.id.btn_submit, 12);
    sViewsWithIds.put(com.lanravio.R.id.progress_loader, 13);
  }
  /**
   * Starts with all bits set, so the binding reports pending work even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;

  public CardDetailsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private CardDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
    // Arguments follow the superclass parameter order, not slot order: slot 12, the btn_submit
    // view, is cast to MaterialButton and passed first.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[12]
      , (android.widget.ImageView) bindings[3]
      , (in.dravivo.ui.core.MaterialEditText) bindings[7]
      , (in.dravivo.ui.core.MaterialEditText) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[8]
      , (android.view.View) bindings[1]
      , (android.widget.ProgressBar) bindings[13]
      , (in.dravivo.ui.core.AlternateSpinner) bindings[5]
      , (android.widget.CheckBox) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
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
        mDirtyFlags = 0;
    }
  }
}
