/*
 * Abstract binding base for a form that combines a LinearLayout container, a FrameLayout, two text
 * inputs, a date picker, a spinner, three TextInputLayouts, two buttons and two text views. Each
 * view is handed in already inflated and stored once in a public final field, so the references
 * never change for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {
    @NonNull public final android.widget.LinearLayout formContainer;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.FrameLayout frameContainer;
    @NonNull public final android.widget.Button firstButton;
    @NonNull public final in.dravivo.ui.core.MaterialEditText firstInput;
    @NonNull public final in.dravivo.ui.core.DatePickerView etDateOfBirth;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etFullName;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner spinnerInput;
    /**
     * The three input layouts are named only by position, and nothing in this class ties a layout
     * to a particular input. Check which view each one wraps before adding error or hint logic to
     * it.
     */
    @NonNull public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    @NonNull public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    @NonNull public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
    @NonNull public final android.widget.Button secondButton;
    @NonNull public final android.widget.TextView footerText;

    /**
     * Every argument is assigned, in the same order as the fields are declared. firstButton and
     * secondButton share a type, as do firstInput and etFullName, so reordering either pair
     * compiles but swaps the fields.
     */
    protected FormBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout formContainer,
            android.widget.TextView titleText,
            android.widget.FrameLayout frameContainer,
            android.widget.Button firstButton,
            in.dravivo.ui.core.MaterialEditText firstInput,
            in.dravivo.ui.core.DatePickerView etDateOfBirth,
            in.dravivo.ui.core.MaterialEditText etFullName,
            in.dravivo.ui.core.AlternateSpinner spinnerInput,
            com.google.android.material.textfield.TextInputLayout firstInputLayout,
            com.google.android.material.textfield.TextInputLayout secondInputLayout,
            com.google.android.material.textfield.TextInputLayout thirdInputLayout,
            android.widget.Button secondButton,
            android.widget.TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.formContainer = formContainer;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.firstButton = firstButton;
        this.firstInput = firstInput;
        this.etDateOfBirth = etDateOfBirth;
        this.etFullName = etFullName;
        this.spinnerInput = spinnerInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.secondButton = secondButton;
        this.footerText = footerText;
    }
}
