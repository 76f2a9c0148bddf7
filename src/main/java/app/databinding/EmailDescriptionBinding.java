/*
 * Binds a layout with an included toolbar, a progress bar, a scroll view, email and description
 * inputs, an attachment area with three image views and a submit button. The views go to
 * BaseEmailDescriptionBinding and the root ConstraintLayout is kept here. The toolbar's binding
 * sits in slot 1 and is the one observed field, and invalidation, pending checks, the lifecycle
 * owner and each execution pass are forwarded to it. Bit 0x2 of the dirty flags means a full
 * rebind and 0x1 a toolbar change.
 */
package app.databinding;

import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class EmailDescriptionBinding extends BaseEmailDescriptionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // 29 slots: root 0, toolbar binding 1, views 2 to 28. The include inside slot 0 comes from
        // layout_toolbar and binds into slot 1, so the id map starts at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] {
                R.layout.layout_toolbar
        });
        sViewsWithIds = new android.util.SparseIntArray();
        // Unqualified R is com.lanravio.R through the import, and the rest name leadrapp's R. Both
        // give numeric ids used as map keys, so none may repeat.
        sViewsWithIds.put(R.id.progress_loader, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.empty_view, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.main_container, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.container_email, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_email_header, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.input_layout_email, 8);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ed_email, 9);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.generic_container, 10);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.container_description, 11);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_desc_header, 12);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.input_layout_desc, 13);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ed_description, 14);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.attachmentContainer, 15);
        sViewsWithIds.put(R.id.heading_text_view, 16);
        sViewsWithIds.put(R.id.ui_scan_new_image_layout, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.ui_scan_new_image_label, 19);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.attachment_error_container, 20);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_attachment_error, 21);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.attachment_added_container, 22);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.agreement_img1, 23);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.agreement_img2, 24);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.agreement_img3, 25);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.more_agreement_text, 26);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ui_scan_new_image_label_2, 27);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.btn_submit, 28);
    }

    /**
     * 29 must match the slot count above and exceed the highest mapped slot, 28.
     */
    public EmailDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private EmailDescriptionBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Arguments follow the superclass's parameter order, and 1 is the observed-field count.
        // Example: agreement_img1 maps to slot 23, so bindings[23] is the first view argument.
        // Slots 1 to 28 each appear once, and slot 0 is kept below as rootLayout. The three
        // ImageViews at 23, 24 and 25 share a type, so swapping them would still cast without
        // error.
        super(
                bindingComponent,
                root,
                1,
                (android.widget.ImageView)bindings[23],
                (android.widget.ImageView)bindings[24],
                (android.widget.ImageView)bindings[25],
                (LayoutToolbarBinding)bindings[1],
                (android.widget.RelativeLayout)bindings[22],
                (android.widget.LinearLayout)bindings[15],
                (android.widget.LinearLayout)bindings[20],
                (com.google.android.material.button.MaterialButton)bindings[28],
                (android.widget.LinearLayout)bindings[11],
                (android.widget.LinearLayout)bindings[6],
                (in.dravivo.ui.core.MaterialEditText)bindings[14],
                (in.dravivo.ui.core.MaterialEditText)bindings[9],
                (android.widget.TextView)bindings[3],
                (android.widget.LinearLayout)bindings[10],
                (android.widget.TextView)bindings[16],
                (android.widget.ImageView)bindings[18],
                (com.google.android.material.textfield.TextInputLayout)bindings[13],
                (com.google.android.material.textfield.TextInputLayout)bindings[8],
                (android.widget.RelativeLayout)bindings[5],
                (android.widget.TextView)bindings[26],
                (android.widget.ProgressBar)bindings[2],
                (android.widget.ScrollView)bindings[4],
                (android.widget.TextView)bindings[21],
                (android.widget.TextView)bindings[12],
                (android.widget.TextView)bindings[7],
                (android.widget.TextView)bindings[19],
                (android.widget.TextView)bindings[27],
                (android.widget.LinearLayout)bindings[17]);
        // Lets the toolbar's rebind requests go through this binding.
        this.setContainedBinding(this.layoutToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Clears the binding tag mapBindings used to recognize the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind here refreshes it.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores no value.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down because the included binding keeps its own owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; other ids set no bit and return false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included toolbar changed
    private boolean onToolbarChanged(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 marks the toolbar change; returning true makes the base class
                    // schedule a rebind.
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
            // Zeroed first so a change made during the pass sets a new bit.
            mDirtyFlags = 0;
        }

        // Brings the toolbar up to date in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
}
