/*
 * Maps a relative-layout form screen into the fields of BaseFormFieldsBinding and keeps a single
 * dirty bit that schedules and clears rebinds. The constructor collects views into an 11-slot
 * array, hands slots 1 to 10 up to the superclass, clears tags on the root and formContainer, and
 * then calls invalidateAll. executeBindings sets no view properties and only resets mDirtyFlags to
 * 0, so hasPendingBindings answers from that flag alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class AmountEntryBinding extends BaseFormFieldsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 has no entry here. For example,
        // btn_proceed lands in slot 10 and is passed up as the MaterialButton.
        viewIds.put(R.id.section_1, 2);
        viewIds.put(R.id.text_header_toolbar, 3);
        viewIds.put(R.id.clear_activity, 4);
        viewIds.put(R.id.text_toolbar, 5);
        viewIds.put(R.id.society_store, 6);
        viewIds.put(R.id.agent_name, 7);
        viewIds.put(R.id.amount_edit_text_tl, 8);
        viewIds.put(R.id.amount_edit_text, 9);
        viewIds.put(R.id.btn_proceed, 10);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * -1 marks everything pending until invalidateAll narrows the flags to 0x1. executeBindings
     * later resets them to 0.
     */
    private long mDirtyFlags = -1L;

    public AmountEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, slot 1, and the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private AmountEntryBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (in.dravivo.ui.core.MaterialEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // formContainer is a superclass field assigned during super, so its tag can be cleared
        // only after that call returns.
        this.formContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock first so that a rebind already scheduled sees it.
        // requestRebind then defers executeBindings to the next frame instead of running it now.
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
