/*
 * Binds a rejection-reason form: a reason container, note and description text, a content frame, a
 * submit button and an included toolbar. Only the toolbar is observed. Toolbar change reports set
 * bit 0x1, and invalidateAll sets 0x2 before invalidating the toolbar too. executeBindings writes
 * no views of its own and only passes the rebind on to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class RejectionReasonBinding extends ToolbarFormBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sparseViewIds;

  static {
    // Seven slots. The toolbar include under the root is bound into slot 1, so the named views
    // start at slot 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(in.dravivo.leadrapp.R.id.task_reason, 2);
    sparseViewIds.put(in.dravivo.leadrapp.R.id.rejection_note, 3);
    sparseViewIds.put(in.dravivo.leadrapp.R.id.rejection_description, 4);
    sparseViewIds.put(in.dravivo.leadrapp.R.id.content_frame, 5);
    sparseViewIds.put(in.dravivo.leadrapp.R.id.submit, 6);
  }
  // views
  private  final RelativeLayout rootLayout;

  public RejectionReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 7 is one more than the highest slot, 6, used by submit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseViewIds));
  }
  private RejectionReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 is the toolbar, as handled in onFieldChange.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (Button) bindings[6]
        , (LinearLayout) bindings[2]
        , (LayoutToolbarBinding) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Placed before invalidateAll, so the toolbar's invalidation is routed through this binding as
    // its container.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; 0x1 stays free for toolbar change reports.
        mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A toolbar with pending work keeps this binding pending even when the mask is 0.
    if (toolbarLayout.hasPendingBindings()) {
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
            return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
    // Any property id other than 0 returns false without touching the mask.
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
        // Cleared under the same lock that onChangeToolbar uses to set bits, so setting and
        // clearing never interleave.
        mDirtyFlags = 0;
    }
    // The toolbar's pending bindings run now, in the same pass.
    executeBindingsOn(toolbarLayout);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so its observers follow this binding's lifecycle.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
