/*
 * Abstract holder for a name form: first, middle and last name MaterialEditText inputs, each
 * preceded in order by a TextInputLayout, plus a submit MaterialButton, all as public final
 * fields. The constructor copies its seven arguments into the fields with the same names in
 * declaration order, and NameFormBinding supplies them from the inflated views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NameFormBase extends ViewDataBinding {
    @NonNull public final com.google.android.material.textfield.TextInputLayout firstNameLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText firstNameInput;
    @NonNull public final com.google.android.material.textfield.TextInputLayout middleNameLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText middleNameInput;
    @NonNull public final com.google.android.material.textfield.TextInputLayout lastNameLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText lastNameInput;
    @NonNull public final com.google.android.material.button.MaterialButton submitButton;

    /**
     * Layouts and edit texts alternate in this list. Because their types differ, swapping two
     * neighbours is caught by the compiler rather than silently binding the wrong view.
     */
    protected NameFormBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.textfield.TextInputLayout firstNameLayout,
            in.dravivo.ui.core.MaterialEditText firstNameInput,
            com.google.android.material.textfield.TextInputLayout middleNameLayout,
            in.dravivo.ui.core.MaterialEditText middleNameInput,
            com.google.android.material.textfield.TextInputLayout lastNameLayout,
            in.dravivo.ui.core.MaterialEditText lastNameInput,
            com.google.android.material.button.MaterialButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameLayout = firstNameLayout;
        this.firstNameInput = firstNameInput;
        this.middleNameLayout = middleNameLayout;
        this.middleNameInput = middleNameInput;
        this.lastNameLayout = lastNameLayout;
        this.lastNameInput = lastNameInput;
        this.submitButton = submitButton;
    }
}
