/*
 * Binds a summary row inside a LinearLayout: a header, an amount, a time text, a status icon and a
 * status text. The constructor maps the root and five id-tagged views into a six-slot array,
 * passes the five to the base class and keeps the root. No variables or observed fields exist, so
 * the one-bit dirty mask is the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class TransactionStatusBinding
extends SummaryItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block at the end fills this table during class initialization, before any
     * constructor runs.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public TransactionStatusBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 slots are the root plus the five ids in the table.
        this(bindingComponent, root, TransactionStatusBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransactionStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's order: the status icon from slot 4 comes first,
        // and slot 3 (time) comes last. Each cast must match its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[3]);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removes the root tag that mapBindings used.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later lookup.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        TransactionStatusBinding transactionStatusBinding = this;
        synchronized (transactionStatusBinding) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        TransactionStatusBinding transactionStatusBinding = this;
        synchronized (transactionStatusBinding) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; any variable id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        TransactionStatusBinding transactionStatusBinding = this;
        synchronized (transactionStatusBinding) {
            // No expressions run, so the views keep whatever other code set on them.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.text_header, 1);
        sViewsWithIds.put(R.id.text_rupee, 2);
        sViewsWithIds.put(R.id.text_time_ago, 3);
        sViewsWithIds.put(R.id.status_drawable, 4);
        sViewsWithIds.put(R.id.text_status, 5);
    }
}
