/*
 * Binds an inflated layout with a constraint-layout root to the view fields of
 * BaseDocumentUploadBinding and tracks whether a rebind is pending. The constructor collects views
 * into an 11-slot array, passes slots 1 to 10 up by type, then calls invalidateAll. invalidateAll
 * sets a dirty bit and schedules executeBindings through requestRebind. executeBindings sets no
 * view properties and only clears mDirtyFlags, so hasPendingBindings turns false after the first
 * pass. mDirtyFlags is read and written only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class ActivateCardsBinding extends BaseDocumentUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. For
        // example, btn_activate goes to slot 9, which the constructor casts to MaterialButton.
        // Slot 0 holds the root, which is cast to rootLayout below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_header_toolbar4, 1);
        viewIds.put(R.id.clear_activity, 2);
        viewIds.put(R.id.text_toolbar, 3);
        viewIds.put(R.id.cardLinearLayout, 4);
        viewIds.put(R.id.tv_activated_cards_title, 5);
        viewIds.put(R.id.rv_activated_cards, 6);
        viewIds.put(R.id.iv_creative, 7);
        viewIds.put(R.id.layout_btn_activate, 8);
        viewIds.put(R.id.btn_activate, 9);
        viewIds.put(com.lanravio.R.id.progress_loader, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x1 and executeBindings clears them to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivateCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private ActivateCardsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (in.dravivo.ui.core.CustomRelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the view is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so several invalidations
        // before the next frame collapse into one pass.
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
