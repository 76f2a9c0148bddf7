/*
 * Binds a card details item whose root is a CardView. The constructor collects the root and five
 * id-tagged views into a six-slot array and passes them to the base class. There are no includes,
 * variables or observed fields, so the dirty mask has a single bit. invalidateAll sets that bit
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class CardDetailsBinding
extends ItemCardBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, so the binding is dirty until the constructor's invalidateAll narrows
     * the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_bank_logo, 1);
        sViewsWithIds.put(R.id.tv_card_number_label, 2);
        sViewsWithIds.put(R.id.tv_card_number_value, 3);
        sViewsWithIds.put(R.id.tv_activated_on_label, 4);
        sViewsWithIds.put(R.id.tv_activated_on_value, 5);
    }

    public CardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, CardDetailsBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the base class's cardView, and each cast must follow the id
        // table. For example, slot 4 is the activated-on label.
        super(bindingComponent, root, 0, (CardView)bindings[0], (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[3]);
        // Clears the lookup tag on the root card once mapping is done.
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        CardDetailsBinding cardDetailsBinding = this;
        synchronized (cardDetailsBinding) {
            // One bit is enough, since no local fields can mark anything else dirty.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        CardDetailsBinding cardDetailsBinding = this;
        synchronized (cardDetailsBinding) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        CardDetailsBinding cardDetailsBinding = this;
        synchronized (cardDetailsBinding) {
            // Clearing the flag is the whole pass: the views hold only what other code sets on
            // them.
            this.mDirtyFlags = 0L;
        }
    }
}
