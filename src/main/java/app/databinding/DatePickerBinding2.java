/*
 * Binds a date picker layout: a ConstraintLayout root holding a DatePicker and one text view. The
 * constructor maps the three views into a three-slot array by id, passes the picker and text to
 * the base class, and keeps the root itself. With no includes, variables or observed fields, the
 * one-bit dirty mask is the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class DatePickerBinding2
extends DatePickerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    /**
     * All bits start set until the constructor's invalidateAll leaves just bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.datepicker, 1);
        sViewsWithIds.put(R.id.textView28, 2);
    }

    public DatePickerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DatePickerBinding2.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DatePickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the DatePicker and slot 2 the TextView, matching the table above;
        // swapping them throws ClassCastException.
        super(bindingComponent, root, 0, (DatePicker)bindings[1], (TextView)bindings[2]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Removes the tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        DatePickerBinding2 datePickerBinding2 = this;
        synchronized (datePickerBinding2) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        DatePickerBinding2 datePickerBinding2 = this;
        synchronized (datePickerBinding2) {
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
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        DatePickerBinding2 datePickerBinding2 = this;
        synchronized (datePickerBinding2) {
            // No expressions are evaluated; the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }
}
