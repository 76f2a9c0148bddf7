/*
 * Binds a document-capture screen with front and back photo views, a rescan button and a done
 * button, plus an included toolbar and an Aadhaar-detail form. Its own state is a three-bit dirty
 * mask. Invalidation, pending checks, rebinding and the lifecycle owner all fan out to both child
 * bindings, so the children refresh whenever this binding does. The constructor links both
 * children as contained bindings before calling invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

/**
 * Binding for a layout with two included child bindings (toolbar and aadharDetails) plus
 * plain views. Its own dirty bits only record changes reported by those children.
 */
public class DocumentUploadBinding extends BaseDocumentBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sparseViewIds;

  static {
    // Sized to the nine binding slots, so each parent slot can list the includes it holds.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    // The include inside slot 1 becomes the toolbar binding in slot 3. The next line puts the
    // Aadhaar-detail include of slot 2 into slot 4, referenced by a raw layout id.
    includedLayouts.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
    includedLayouts.setIncludes(2, new String[] {"layout_enter_aadhaar_detail"}, new int[] {4}, new int[] {2131558663});
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.document_photo, 5);
    sparseViewIds.put(R.id.document_photo_back, 6);
    sparseViewIds.put(in.dravivo.leadrapp.R.id.scan_document_again, 7);
    sparseViewIds.put(R.id.btn_done, 8);
  }
  // views
  private final CoordinatorLayout coordinatorRoot;
  private final LinearLayout footerContainer;

  public DocumentUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIds));
  }
  private DocumentUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 observes aadharDetails and slot 1 the toolbar, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (FormBinding2) bindings[4]
        , (Button) bindings[8]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[1]
        , (Button) bindings[7]
        , (LayoutToolbarBinding) bindings[3]
        );
    this.contentContainer.setTag(null);
    // Makes this binding the container of the child, so the child's rebind requests are routed
    // through this binding.
    setContainedBinding(this.aadharDetails);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.footerContainer = (LinearLayout) bindings[2];
    this.footerContainer.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. Bits 0x1 and 0x2 are left for change reports from
        // aadharDetails and toolbar.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    aadharDetails.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked after the own mask, so a child with pending work keeps this binding
    // pending even when mDirtyFlags is 0.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (aadharDetails.hasPendingBindings()) {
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
            return onChangeEnterAadhaarDetail((FormBinding2) object, fieldId);
        case 1 :
            return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEnterAadhaarDetail(FormBinding2 EnterAadhaarDetail, int fieldId) {
    // Only property id 0 marks the child as changed. Any other id returns false and leaves the
    // mask unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is cleared before the children run, so a change reported while a child executes
    // sets a fresh bit and is not lost.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs each child's pending bindings within this same pass, toolbar first and then
    // aadharDetails.
    executeBindingsOn(toolbar);
    executeBindingsOn(aadharDetails);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both children get the same owner, so their observers follow this binding's lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
    aadharDetails.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
