/*
 * Binds a web page layout whose app bar comes from an included layout, keeping that nested binding
 * in step with its own. The static block records the include at slot 1 and three ids at slots 2 to
 * 4, and mapBindings fills a 5-slot array from them. Invalidation, the lifecycle owner, pending
 * checks and executeBindings are all passed on to the app bar. Changes reported for local field 0
 * set dirty bit 0x1, while invalidateAll sets bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.leadrapp.R;

public class WebPageContentBinding extends WebPageBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits in the root, slot 0, and its binding goes into slot 1; the last array holds
    // the included layout's resource id.
    sIncludes.setIncludes(0,
        new String[] {"retailer_360_app_bar"},
        new int[] {1},
        new int[] {2131558752});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanravio.R.id.webview, 2);
    sViewsWithIds.put(R.id.proceed_btn, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;

  public WebPageContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WebPageContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
    // localFieldCount is 1 because the included app bar is handled as local field 0.
    super(bindingComponent, root, 1
      , (AppBarBinding) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (android.widget.ProgressBar) bindings[4]
      , (android.webkit.WebView) bindings[2]
      );
    // Links the included binding to this one, so a rebind request from the app bar is handled
    // through this binding.
    setContainedBinding(this.retailerAppBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
      retailerAppBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      retailerAppBar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      if (retailerAppBar.hasPendingBindings()) {
      return true;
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
    switch (localFieldId) {
        case 0 :
            return onChildChanged((AppBarBinding) object, fieldId);
    }
    return false;
  }

  // Marks the included app bar as dirty when it reports a change.
  private boolean onChildChanged(AppBarBinding object, int fieldId) {
    // Only field id 0 is handled; any other id returns false and leaves the flags unchanged.
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the included app bar's pending bindings after this binding's flag has been cleared.
    ViewDataBinding.executeBindingsOn(retailerAppBar);
  }
}
