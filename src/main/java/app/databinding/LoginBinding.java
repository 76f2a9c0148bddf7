/*
 * Binds a layout of welcome and login texts, an input with its edit text, a logo, a version text,
 * a coordinator and snack bar layout, a button and a progress bar to ToolbarContentBinding,
 * keeping the root RelativeLayout here. mapBindings fills 12 slots once. With no observed fields,
 * the dirty flags only track the first scheduled pass.
 */
package app.databinding;

import in.dravivo.leadrapp.R;

public class LoginBinding extends ToolbarContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set at first; invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // Slots 1 to 11; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_text, 1);
        sViewsWithIds.put(R.id.login_text, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.login_input_layout, 4);
        sViewsWithIds.put(R.id.login_edit_text, 5);
        sViewsWithIds.put(R.id.logo_txt, 6);
        sViewsWithIds.put(R.id.version, 7);
        sViewsWithIds.put(R.id.coordinator_layout, 8);
        sViewsWithIds.put(R.id.snack_bar_layout, 9);
        sViewsWithIds.put(R.id.login_btn, 10);
        // progress_loader is the one id taken from com.lanravio.R.
        sViewsWithIds.put(com.lanravio.R.id.progress_loader, 11);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 12 is the 11 mapped slots plus the root's slot 0.
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Arguments follow ToolbarContentBinding's parameter order, and 0 means no observed
        // fields. Example: progress_loader maps to 11, so bindings[11] goes in as the ProgressBar.
        // Slots 1 to 11 each appear once.
        super(
                bindingComponent,
                root,
                0,
                (androidx.coordinatorlayout.widget.CoordinatorLayout)bindings[8],
                (android.widget.RelativeLayout)bindings[3],
                (com.google.android.material.button.MaterialButton)bindings[10],
                (in.dravivo.ui.core.MaterialEditText)bindings[5],
                (com.google.android.material.textfield.TextInputLayout)bindings[4],
                (android.widget.TextView)bindings[2],
                (android.widget.ProgressBar)bindings[11],
                (in.dravivo.ui.core.CustomRelativeLayout)bindings[9],
                (android.widget.ImageView)bindings[6],
                (android.widget.TextView)bindings[7],
                (android.widget.TextView)bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout)bindings[0];
        // Clears the binding tag that identified the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, as no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
