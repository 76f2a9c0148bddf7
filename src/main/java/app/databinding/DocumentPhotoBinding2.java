/*
 * Builds a binding over a layout that includes two nested layouts and maps three views of its own.
 * It keeps the nested bindings in step with itself by passing invalidation, the lifecycle owner
 * and binding execution on to includedLayout and toolbarLayout. Work counts as pending if this
 * binding or either child has it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.leadrapp.R;

public class DocumentPhotoBinding2 extends ToolbarButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes hang off the root at index 0, and their bindings fill slots 1 and 2. The
        // constructor casts those slots to EnterPanDetailsBinding and LayoutToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"layout_enter_pan_details", "layout_toolbar"},
                new int[] {1, 2}, new int[] {R.layout.layout_enter_pan_details, R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The binding's own views take slots 3 to 5, after the include slots, so the array of 6
        // ends at index 5.
        sViewsWithIds.put(R.id.material_button, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    private long mDirtyFlags = -1L;

    public DocumentPhotoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DocumentPhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (app.databinding.EnterPanDetailsBinding) bindings[1]
                , (android.widget.Button) bindings[5]
                , (in.dravivo.ui.databinding.LayoutToolbarBinding) bindings[2]);
        root.setTag(null);
        // Registering each child as a contained binding makes its rebind requests go through this
        // binding. This is done before invalidateAll below asks both children to invalidate.
        setContainedBinding(includedLayout);
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sets bit 2, and any nonzero value is enough for hasPendingBindings to return
            // true.
            mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return includedLayout.hasPendingBindings() || toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
        executeBindingsOn(toolbarLayout);
    }
}
