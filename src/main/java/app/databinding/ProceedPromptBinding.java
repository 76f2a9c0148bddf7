/*
 * Binds a small prompt layout, made of a proceed view, a linear layout and a text view, to the
 * fields of HeaderBinding. mapBindings fills a 4-slot array, with the root at 0 and the three ids
 * at 1 to 3. The constructor casts the slots and runs invalidateAll so that a first rebind is
 * requested. The binding has no variables and no observed fields, so executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;

public class ProceedPromptBinding extends HeaderBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.proceed, 1);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.ll, 2);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.textView, 3);
  }
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;

  public ProceedPromptBinding(DataBindingComponent bindingComponent, View root) {
    // The 4 covers the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProceedPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 makes hasPendingBindings return true until executeBindings resets
        // it to 0.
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
