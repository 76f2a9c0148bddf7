/*
 * Wires an inflated layout's views to the fields of FormLayoutBinding. A static table maps each
 * view id to a slot in an array that mapBindings fills. The private constructor passes those
 * slots, cast to their widget types, to the superclass. The layout also includes a toolbar whose
 * own binding sits in slot 5; invalidation, lifecycle owner, pending-binding checks and binding
 * execution are all forwarded to it. mDirtyFlags holds two bits, toolbar changed and invalidate
 * all, and no binding variables are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.leadrapp.R;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public class ApplicationDocumentsBinding extends FormLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 57 slots cover indices 0 through 56, the highest being btn_done at 56. The public
        // constructor passes the same count to mapBindings; the two must stay in step, or a slot
        // would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The view in slot 0, the root, contains one include of layout_toolbar, and its binding is
        // stored in slot 5. The three arrays are parallel, one entry per include. The private
        // constructor reads slot 5 back as the LayoutToolbarBinding argument.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {5}
            , new int[] {com.lanravio.R.layout.layout_toolbar});
        // Maps view ids to slot numbers; for example tv_ybl maps to 19 and reaches the superclass
        // as bindings[19]. Slots 0, 1 and 5 are not in this table: they hold the root, a container
        // LinearLayout and the included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_dravivo_agreement, 2);
        sViewsWithIds.put(R.id.layout_bank_application, 3);
        sViewsWithIds.put(R.id.layout_self_declaration_application, 4);
        sViewsWithIds.put(R.id.layout_details, 6);
        sViewsWithIds.put(R.id.shop_name_text, 7);
        sViewsWithIds.put(R.id.retailer_name_text, 8);
        sViewsWithIds.put(R.id.retailer_mobile_number_text, 9);
        sViewsWithIds.put(R.id.task_reason, 10);
        sViewsWithIds.put(R.id.rejection_note, 11);
        sViewsWithIds.put(R.id.rejection_description, 12);
        sViewsWithIds.put(R.id.checkbox_products_interested, 13);
        sViewsWithIds.put(R.id.tv_choose_partner_bank, 14);
        sViewsWithIds.put(R.id.radioGroup, 15);
        sViewsWithIds.put(R.id.ybl_bank_card, 16);
        sViewsWithIds.put(R.id.rbl_bank_card, 17);
        sViewsWithIds.put(R.id.llBankType, 18);
        sViewsWithIds.put(R.id.tv_ybl, 19);
        sViewsWithIds.put(R.id.tv_rbl, 20);
        sViewsWithIds.put(R.id.tv_additional_detail, 21);
        sViewsWithIds.put(R.id.layout_additional_details, 22);
        sViewsWithIds.put(R.id.heading_additional_details, 23);
        sViewsWithIds.put(R.id.ui_additional_details, 24);
        // This id comes from the com.lanravio R class rather than the imported one, as does
        // btn_done at slot 56.
        sViewsWithIds.put(com.lanravio.R.id.img, 25);
        sViewsWithIds.put(R.id.ui_additional_details_label, 26);
        sViewsWithIds.put(R.id.additional_details_uploaded, 27);
        sViewsWithIds.put(R.id.additional_details_edit, 28);
        sViewsWithIds.put(R.id.ybl_details_uploaded, 29);
        sViewsWithIds.put(R.id.ybl_validity_check, 30);
        sViewsWithIds.put(R.id.document_divider, 31);
        sViewsWithIds.put(R.id.dravivo_agreement_text, 32);
        sViewsWithIds.put(R.id.agreement_container, 33);
        sViewsWithIds.put(R.id.existing_agreement, 34);
        sViewsWithIds.put(R.id.agreement_img1, 35);
        sViewsWithIds.put(R.id.agreement_img2, 36);
        sViewsWithIds.put(R.id.agreement_img3, 37);
        sViewsWithIds.put(R.id.agreement_img4, 38);
        sViewsWithIds.put(R.id.more_agreement_text, 39);
        sViewsWithIds.put(R.id.bank_csp_text, 40);
        sViewsWithIds.put(R.id.existing_bank_csp_application, 41);
        sViewsWithIds.put(R.id.existing_bank_csp, 42);
        sViewsWithIds.put(R.id.application_img1, 43);
        sViewsWithIds.put(R.id.application_img2, 44);
        sViewsWithIds.put(R.id.application_img3, 45);
        sViewsWithIds.put(R.id.application_img4, 46);
        sViewsWithIds.put(R.id.more_application_image_text, 47);
        sViewsWithIds.put(R.id.self_declaration_text, 48);
        sViewsWithIds.put(R.id.existing_self_declaration_application, 49);
        sViewsWithIds.put(R.id.existing_self_declaration, 50);
        sViewsWithIds.put(R.id.application_self_dec_img1, 51);
        sViewsWithIds.put(R.id.application_self_dec_img2, 52);
        sViewsWithIds.put(R.id.application_self_dec_img3, 53);
        sViewsWithIds.put(R.id.application_self_dec_img4, 54);
        sViewsWithIds.put(R.id.more_self_dec_application_image_text, 55);
        sViewsWithIds.put(com.lanravio.R.id.btn_done, 56);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 1. Like rootLayout in slot 0, it is kept only in this class and never passed to the
     * superclass.
     */
    @NonNull
    private final LinearLayout containerLayout;

    /**
     * Scans root once to fill the 57-slot array, then hands the array to the private constructor.
     * Java allows no statements before this(...), so the mapping runs inline as an argument.
     */
    public ApplicationDocumentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ApplicationDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single toolbar field that
        // onFieldChange handles as localFieldId 0. Arguments follow the superclass parameter
        // order, not slot order, so each slot must match both the id table and the widget type in
        // the layout. A mismatched type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[56]
            , (in.dravivo.ui.core.AlternateCheckBoxList) bindings[13]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RadioGroup) bindings[15]
            , (in.dravivo.ui.core.ToggleableRadioButton) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (in.dravivo.ui.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (in.dravivo.ui.core.ToggleableRadioButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            );
        // Slots 0 and 1 are absent from sViewsWithIds; once the views are captured, their tags are
        // cleared to null.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, so every field, including toolbar, is assigned before the first rebind is
        // requested; it replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending toolbar-changed bit (0x1) is dropped because
                // a full invalidation covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately before this
        // binding asks for a rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll, onChangeToolbar and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a clean parent still reports pending work while the included
        // toolbar has any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables exist, so any variableId is reported as set and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so both bindings work against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the toolbar. Any other id returns false, so
        // no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the toolbar bit 0x1 and returns true, which asks for a rebind; any
     * other field id changes nothing and returns false.
     */
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Flags are cleared before any work runs, so a toolbar change that arrives during
            // execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; its only work is letting the included
        // toolbar execute its pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar changed
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
