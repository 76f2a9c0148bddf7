/*
 * Binds a personal-details form to the views of EnterPanDetailsBinding: full name, date of birth,
 * PAN and father's name fields, each inside a TextInputLayout. mapBindings fills a 9-slot array,
 * with the root at 0 and eight views found by id. The private constructor casts those slots in the
 * superclass's parameter order. There are no binding variables, so the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;

public class PersonalDetailsBinding2 extends EnterPanDetailsBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids come in layout-and-field pairs, each field one slot after its layout; for example,
   * layout_et_pan is at 5 and et_pan_number at 6.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_full_name, 1);
    sViewsWithIds.put(R.id.et_full_name, 2);
    sViewsWithIds.put(R.id.layout_et_dob, 3);
    sViewsWithIds.put(R.id.et_date_of_birth, 4);
    sViewsWithIds.put(R.id.layout_et_pan, 5);
    sViewsWithIds.put(R.id.et_pan_number, 6);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.layout_et_father_name, 7);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.et_father_name, 8);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;

  public PersonalDetailsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PersonalDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
    // The date picker in slot 4 goes first, and the layouts are passed as slots 3, 7, 5 and 1, so
    // reordering these casts would put views into the wrong superclass fields.
    super(bindingComponent, root, 0
      , (in.dravivo.ui.core.DatePickerView) bindings[4]
      , (in.dravivo.ui.core.MaterialEditText) bindings[8]
      , (in.dravivo.ui.core.MaterialEditText) bindings[2]
      , (in.dravivo.ui.core.MaterialEditText) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (com.google.android.material.textfield.TextInputLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
