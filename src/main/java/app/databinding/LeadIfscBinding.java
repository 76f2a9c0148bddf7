/*
 * Abstract holder for a form layout. It holds a toolbar sub-binding, an IfscControl widget and
 * four MaterialEditText fields for IFSC, account number, name and mobile. It also holds four
 * TextInputLayouts, a DocumentPhotoControl, a submit MaterialButton and a ProgressBar. The
 * constructor stores each of its thirteen reference arguments in the public final field of the
 * same name, so a concrete subclass supplies every view once, at construction, and they cannot be
 * swapped later.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LeadIfscBinding extends ViewDataBinding {
    /**
     * This is a nested binding, not a View; the views inside it are reached through this object.
     */
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull public final in.dravivo.leadrapp.widgets.IfscControl ifscControl;
    @NonNull public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull public final in.dravivo.ui.core.MaterialEditText ifscInputField;
    @NonNull public final in.dravivo.ui.core.MaterialEditText accountNumberField;
    @NonNull public final in.dravivo.ui.core.MaterialEditText nameField;
    @NonNull public final in.dravivo.ui.core.MaterialEditText mobileField;
    /**
     * The four TextInputLayouts are declared in the same IFSC, account, name, mobile order as the
     * four edit fields above, which is also their order in the constructor.
     */
    @NonNull public final com.google.android.material.textfield.TextInputLayout ifscLayout;
    @NonNull public final com.google.android.material.textfield.TextInputLayout accountLayout;
    @NonNull public final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull public final com.google.android.material.textfield.TextInputLayout mobileLayout;
    @NonNull public final in.dravivo.ui.photo_control.DocumentPhotoControl documentPhoto;
    @NonNull public final android.widget.ProgressBar progressBar;

    /**
     * A subclass must pass all thirteen references in exactly this sequence. Four
     * MaterialEditTexts and four TextInputLayouts sit side by side, so a swapped pair would still
     * compile but bind the wrong view.
     */
    protected LeadIfscBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbarBinding,
            in.dravivo.leadrapp.widgets.IfscControl ifscControl,
            com.google.android.material.button.MaterialButton submitButton,
            in.dravivo.ui.core.MaterialEditText ifscInputField,
            in.dravivo.ui.core.MaterialEditText accountNumberField,
            in.dravivo.ui.core.MaterialEditText nameField,
            in.dravivo.ui.core.MaterialEditText mobileField,
            com.google.android.material.textfield.TextInputLayout ifscLayout,
            com.google.android.material.textfield.TextInputLayout accountLayout,
            com.google.android.material.textfield.TextInputLayout nameLayout,
            com.google.android.material.textfield.TextInputLayout mobileLayout,
            in.dravivo.ui.photo_control.DocumentPhotoControl documentPhoto,
            android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.ifscControl = ifscControl;
        this.submitButton = submitButton;
        this.ifscInputField = ifscInputField;
        this.accountNumberField = accountNumberField;
        this.nameField = nameField;
        this.mobileField = mobileField;
        this.ifscLayout = ifscLayout;
        this.accountLayout = accountLayout;
        this.nameLayout = nameLayout;
        this.mobileLayout = mobileLayout;
        this.documentPhoto = documentPhoto;
        this.progressBar = progressBar;
    }
}
