/*
 * Binds a documents screen inside a ScrollView, with two groups of four preview images, edit and
 * remove buttons, a "more" text and an empty-state container for each group. The constructor maps
 * the root and twenty-three id-tagged views into a twenty-four-slot array and passes all but the
 * root to the base class in its parameter order. No variables or observed fields exist, so a
 * one-bit dirty mask, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.dravivo.leadrapp.R;

public class ProofDocumentsBinding
extends DistributorDocumentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table is filled by the static block at the end of the class. Class initialization runs
     * it before any constructor, so it is complete when mapBindings reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ScrollView mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ProofDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        // The 24 slots are the root at slot 0 plus ids 1 to 23 from the table.
        this(bindingComponent, root, ProofDocumentsBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ProofDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base class's parameters, not the slot numbers. For
        // example, slot 12 (the agreement delete button) comes before slot 11 (the edit button).
        // Each cast must still match its slot's view type.
        super(bindingComponent, root, 0, (FrameLayout)bindings[4], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[9], (MaterialButton)bindings[12], (MaterialButton)bindings[11], (MaterialButton)bindings[21], (MaterialButton)bindings[22], (ImageView)bindings[16], (ImageView)bindings[17], (ImageView)bindings[18], (ImageView)bindings[19], (FrameLayout)bindings[14], (LinearLayout)bindings[5], (LinearLayout)bindings[15], (TextView)bindings[10], (TextView)bindings[20], (FrameLayout)bindings[13], (FrameLayout)bindings[23], (TextView)bindings[3], (TextView)bindings[2], (LinearLayout)bindings[1]);
        this.mboundView0 = (ScrollView)bindings[0];
        // Clears the lookup tag on the root scroll view after mapping.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        ProofDocumentsBinding proofDocumentsBinding = this;
        synchronized (proofDocumentsBinding) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        ProofDocumentsBinding proofDocumentsBinding = this;
        synchronized (proofDocumentsBinding) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept; every id reports as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        ProofDocumentsBinding proofDocumentsBinding = this;
        synchronized (proofDocumentsBinding) {
            // Nothing is bound from expressions, so the pass only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slot 0 is left out of the table because the root is found by its tag, not its id.
        sViewsWithIds.put(R.id.task_reason, 1);
        sViewsWithIds.put(R.id.rejection_note, 2);
        sViewsWithIds.put(R.id.rejection_description, 3);
        sViewsWithIds.put(R.id.agreement_container, 4);
        sViewsWithIds.put(R.id.existing_agreement, 5);
        sViewsWithIds.put(R.id.agreement_img1, 6);
        sViewsWithIds.put(R.id.agreement_img2, 7);
        sViewsWithIds.put(R.id.agreement_img3, 8);
        sViewsWithIds.put(R.id.agreement_img4, 9);
        sViewsWithIds.put(R.id.more_agreement_text, 10);
        sViewsWithIds.put(R.id.btn_agreement_edit, 11);
        sViewsWithIds.put(R.id.btn_agreement_delete, 12);
        sViewsWithIds.put(R.id.no_existing_agreement, 13);
        sViewsWithIds.put(R.id.business_proof_container, 14);
        sViewsWithIds.put(R.id.existing_proof, 15);
        // The business proof group mirrors the agreement group, slots 14 to 23 against 4 to 13.
        sViewsWithIds.put(R.id.business_proof1, 16);
        sViewsWithIds.put(R.id.business_proof2, 17);
        sViewsWithIds.put(R.id.business_proof3, 18);
        sViewsWithIds.put(R.id.business_proof4, 19);
        sViewsWithIds.put(R.id.more_business_proof_text, 20);
        sViewsWithIds.put(R.id.btn_proof_edit, 21);
        sViewsWithIds.put(R.id.btn_proof_remove, 22);
        sViewsWithIds.put(R.id.no_existing_proof, 23);
    }
}
