/*
 * Abstract data-binding base for a layout with a Material TextInputLayout around an
 * AutoCompleteTextView. It keeps both views as public final fields, which a concrete subclass
 * fills by passing them to the protected constructor after finding them in the inflated view tree.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IfcControlBinding extends ViewDataBinding {
    @NonNull public final com.google.android.material.textfield.TextInputLayout autoCompleteTextViewLayout;
    @NonNull public final android.widget.AutoCompleteTextView autoCompleteTextView;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0 because it
     * observes no fields.
     */
    protected IfcControlBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.textfield.TextInputLayout autoCompleteTextViewLayout,
            android.widget.AutoCompleteTextView autoCompleteTextView) {
        super(bindingComponent, root, localFieldCount);
        this.autoCompleteTextViewLayout = autoCompleteTextViewLayout;
        this.autoCompleteTextView = autoCompleteTextView;
    }
}
