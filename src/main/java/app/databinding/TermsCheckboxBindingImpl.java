/*
 * Binds a terms layout with six checkboxes, a terms text, a bottom layout, a done button, a
 * progress bar and an included toolbar, passing them to TermsCheckboxBindingBase. The included
 * toolbar binding is observed as local field 0. It receives this binding's invalidation, pending
 * checks, lifecycle owner and execution. No variables are applied; executeBindings clears the
 * dirty bits and runs the toolbar's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class TermsCheckboxBindingImpl extends TermsCheckboxBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root, the toolbar include in slot 1, and ten id-mapped views in slots
        // 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},
                        new int[]{1},
                        new int[]{R.layout.layout_toolbar});
        // Slot 2 is keyed by a literal id and cast to ProgressBar below; slots 3 to 8 are the
        // checkboxes in order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362879, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.checkBox1, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.checkBox2, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.checkBox3, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.checkBox4, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.checkBox5, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.checkBox6, 8);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.terms_and_conditions_text, 9);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.llbottom, 10);
        sViewsWithIds.put(R.id.btn_done, 11);
    }
    // views
    private final LinearLayout rootLayout;

    public TermsCheckboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TermsCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the toolbar. Arguments follow the
        // base constructor's order: the button from slot 11 first and the toolbar from slot 1
        // last.
        super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (LayoutToolbarBinding) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        // Invalidate all for bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; the toolbar is invalidated too because executeBindings
            // only forwards to it.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar alone still makes this binding report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value; nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
        }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the toolbar binding itself changed; setting bit 0x1 turns flags of 0x2
        // into 0x3, and true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the toolbar so its observers share it.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before forwarding, so a change flagged during the
            // toolbar's execution is kept as a new bit.
            mDirtyFlags = 0;
        }
            ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
