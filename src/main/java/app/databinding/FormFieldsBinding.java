/*
 * Abstract binding base for a single labelled input. It keeps a label, a subtitle and helper text,
 * an icon, a MaterialEditText inside a TextInputLayout, and an action button as public final
 * fields assigned in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView labelText;
    @NonNull public final in.dravivo.ui.core.MaterialEditText inputField;
    @NonNull public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull public final android.widget.TextView helperText;
    @NonNull public final android.widget.ImageView iconImage;
    @NonNull public final android.widget.TextView subtitleText;

    /**
     * Callers supply the typed views first, in this order, followed by two further View arguments.
     * labelText, helperText and subtitleText are all TextViews, so their position is the only
     * thing that keeps them apart.
     */
    protected FormFieldsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView labelText,
            in.dravivo.ui.core.MaterialEditText inputField,
            com.google.android.material.textfield.TextInputLayout inputLayout,
            com.google.android.material.button.MaterialButton actionButton,
            android.widget.TextView helperText,
            android.widget.ImageView iconImage,
            android.widget.TextView subtitleText,
            View v7,
            View v8) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
        this.helperText = helperText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
