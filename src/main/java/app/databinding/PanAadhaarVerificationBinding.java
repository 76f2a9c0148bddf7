/*
 * Binds a layout of twenty views located by id, with no includes: a header, a task reason row, PAN
 * and Aadhaar cards with their prompts, detail layouts, images and texts, masking instructions and
 * a proceed button. The constructor maps them into a twenty-one-slot array and casts slots 1 to
 * 20, in order, into PanAadhaarVerificationBindingBase. It then tags the root and marks the
 * binding dirty. No values are written into the views; the dirty flag only records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class PanAadhaarVerificationBinding extends PanAadhaarVerificationBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the argument position its view takes in the super call,
        // because the constructor casts bindings[n] by position.
        sViewsWithIds.put(R.id.kyc_header, 1);
        sViewsWithIds.put(R.id.task_reason_layout, 2);
        sViewsWithIds.put(R.id.task_reason_text, 3);
        sViewsWithIds.put(R.id.pan_title, 4);
        sViewsWithIds.put(R.id.pan_card, 5);
        sViewsWithIds.put(R.id.add_pan_prompt, 6);
        sViewsWithIds.put(R.id.pan_details_layout, 7);
        sViewsWithIds.put(R.id.pan_image, 8);
        sViewsWithIds.put(R.id.pan_number_text, 9);
        sViewsWithIds.put(R.id.pan_details_text, 10);
        sViewsWithIds.put(R.id.aadhaar_title, 11);
        sViewsWithIds.put(R.id.aadhaar_card, 12);
        sViewsWithIds.put(R.id.add_aadhaar_prompt, 13);
        sViewsWithIds.put(R.id.aadhaar_details_layout, 14);
        sViewsWithIds.put(R.id.aadhaar_front_image, 15);
        sViewsWithIds.put(R.id.aadhaar_back_image, 16);
        sViewsWithIds.put(R.id.aadhaar_number_text, 17);
        sViewsWithIds.put(R.id.aadhaar_details_text, 18);
        sViewsWithIds.put(R.id.masking_instructions, 19);
        sViewsWithIds.put(R.id.proceed_button, 20);
    }

    private long mDirtyFlags = -1L;

    public PanAadhaarVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 21 covers the root slot plus the twenty ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PanAadhaarVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. A view of a different class at
        // one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[20]);
        // The root's plain tag is cleared and this binding is attached to the root, so the binding
        // can later be looked up from the view.
        root.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step, since no view values are set here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
