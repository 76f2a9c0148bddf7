/*
 * Binds an eighteen-view form layout with no variables and no includes. It holds a progress
 * overlay, a toolbar with a close image and title, a quantity input, store and agent texts, a
 * change control, a confirm button, balance texts and a constraint Group. mapBindings collects the
 * views into slots by the numbers in sViewsWithIds. The private constructor casts seventeen of
 * them into the superclass's fields and keeps the root ConstraintLayout in rootLayout. One dirty
 * flag tracks pending rebinds, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.leadrapp.R;

public class TransferDetailsBinding extends LeadFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs occupy slots 1 to 17, and slot 0 is the root, which is why mapBindings is asked for
        // 18 slots.
        sViewsWithIds.put(R.id.progress_bar_layout, 1);
        sViewsWithIds.put(R.id.progress_loader2, 2);
        sViewsWithIds.put(R.id.text_header_toolbar3, 3);
        sViewsWithIds.put(R.id.clear_activity, 4);
        sViewsWithIds.put(R.id.text_toolbar, 5);
        sViewsWithIds.put(R.id.quantity, 6);
        sViewsWithIds.put(R.id.quantity_et, 7);
        sViewsWithIds.put(R.id.linearLayout3, 8);
        sViewsWithIds.put(R.id.linear_layout, 9);
        sViewsWithIds.put(R.id.store_name, 10);
        sViewsWithIds.put(R.id.agent_name, 11);
        sViewsWithIds.put(R.id.change, 12);
        sViewsWithIds.put(R.id.confirmProceedBtn2, 13);
        sViewsWithIds.put(R.id.textView22, 14);
        sViewsWithIds.put(R.id.textView23, 15);
        sViewsWithIds.put(R.id.id_balance, 16);
        sViewsWithIds.put(R.id.transfer_details_group, 17);
    }

    @SuppressWarnings("UnusedDeclaration")
    public TransferDetailsBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TransferDetailsBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root, Object[] bindings) {
        // localFieldCount 0, so no observable is tracked. Slots follow the superclass's parameter
        // order, not index order; for example, agent_name (slot 11) comes first and
        // transfer_details_group (slot 17) last. Each cast must match the view type in the layout,
        // such as Toolbar for slot 3, MaterialButton for slot 13 and Group for slot 17.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[4]
                , (MaterialButton) bindings[13]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (View) bindings[1]
                , (ProgressBar) bindings[2]
                , (TextInputLayout) bindings[6]
                , (EditText) bindings[7]
                , (TextView) bindings[10]
                , (Toolbar) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (Group) bindings[17]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the plain tag mapBindings used to find the root before setRootTag stores the
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with dirtyFlags at 0x1, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this binding's own flag decides the result.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId by returning true, storing nothing because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view values are applied during the pass.
            this.dirtyFlags = 0;
        }
    }
}
