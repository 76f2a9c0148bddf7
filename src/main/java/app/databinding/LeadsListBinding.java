/*
 * Concrete binding for a list screen: a constraint-layout root holding an included toolbar, a
 * progress bar, a recycler view and an empty-state text view. The toolbar is a nested binding
 * observed as local field 0, so invalidation, pending checks, the lifecycle owner and execution
 * are forwarded to it alongside this binding's own two dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class LeadsListBinding extends ListScreenBinding {
  /**
   * 5 matches the slot count passed to mapBindings: one include entry per slot, indexed by the
   * slot of the view that holds the include.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar layout is included inside the root (slot 0), and its binding lands in slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar"},
      new int[] {1},
      new int[] {R.layout.layout_toolbar});
    sViewsWithIds.put(R.id.progress_loader, 2);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.leads_recycler_view, 3);
    sViewsWithIds.put(in.dravivo.leadrapp.R.id.empty_view, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LeadsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LeadsListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field, the toolbar binding, which onFieldChange knows as field 0.
    super(bindingComponent, root, 1
        , (in.dravivo.ui.databinding.LayoutToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        );
    // Makes this binding the toolbar's container, so rebinds the toolbar requests run through this
    // binding.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all flag; the toolbar is invalidated too so that both rebind together.
        mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here as well.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((in.dravivo.ui.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(LayoutToolbarBinding toolbar, int fieldId) {
    // Only field id 0, which the data binding library uses to signal that all properties changed,
    // sets flag 0x1 and returns true.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar runs its own pending bindings after this binding's flags are cleared.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
