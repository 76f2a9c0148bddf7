/*
 * Holds typed references to a small form row: a root LinearLayout, a MaterialEditText, a
 * TextInputLayout and a title TextView. A subclass passes the mapped views to the protected
 * constructor, which stores each one in the public final field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import in.dravivo.ui.core.MaterialEditText;

public abstract class FormFieldsBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final MaterialEditText editText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final android.widget.TextView titleText;

    protected FormFieldsBinding2(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout rootLayout
            , MaterialEditText editText
            , com.google.android.material.textfield.TextInputLayout inputLayout
            , android.widget.TextView titleText
    ) {
        // The fields are @NonNull, but nothing here checks that; the subclass must supply every
        // view.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }
}
