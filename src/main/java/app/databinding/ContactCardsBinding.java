/*
 * Binds a contact cards screen. mapBindings fills 16 slots from the id table and one included
 * toolbar layout, and the constructor hands the views and the toolbar binding to the superclass.
 * The toolbar binding is the only observed field: a change in it sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings clears both and runs the toolbar's pending bindings, since this
 * class sets no view values itself.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class ContactCardsBinding extends ContactCardsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 16 slots: 0 is the root NestedScrollView, 1 the RelativeLayout that includes
        // layout_toolbar, 2 that include's binding, and 3 to 15 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // This id is read from com.lanravio.R. All the others come from the app's own R.
        sViewsWithIds.put(R.id.progress_loader, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.dravivo_contact_card_view, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_dravivo_title, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_dravivo_care, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_contact_number, 7);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_order_circle, 8);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_dravivo_email, 9);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_phone, 10);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.iv_email, 11);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.distributor_contact_card_view, 12);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.rv_distributor_channel, 13);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.sales_contact_card_view, 14);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.rv_sales_contact, 15);
    }

    private final androidx.core.widget.NestedScrollView rootScrollView;
    private final android.widget.RelativeLayout contentLayout;
    // bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ContactCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ContactCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 observed local field, the toolbar binding at index 0. Arguments follow the superclass
        // parameter order, not slot order. Three CardViews, two ImageViews, two RecyclerViews and
        // five TextViews share types, so a swapped index compiles but binds the wrong view.
        super(bindingComponent, root, 1
                , (LayoutToolbarBinding) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        // Registers the included toolbar binding as a child of this one before the first rebind is
        // requested.
        setContainedBinding(this.toolbarBinding);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds -1 from its initializer, which ran after super returned, and
        // this call replaces it with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1 bit; the toolbar is invalidated on its own below.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing, and every id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar as changed. Returning true tells the framework to
        // schedule a rebind, and other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
