/*
 * Abstract data-binding base for a form with a date-picker field and three text fields, each
 * paired with a TextInputLayout. Its constructor receives views that are already inflated and
 * keeps each one in a public final field, so screen code reaches them directly instead of looking
 * them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EnterPanDetailsBinding extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.core.DatePickerView etDateOfBirth;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etFatherName;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etFullName;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etPanNumber;
    @NonNull public final TextInputLayout tilDateOfBirth;
    @NonNull public final TextInputLayout tilFatherName;
    @NonNull public final TextInputLayout tilPanNumber;
    @NonNull public final TextInputLayout tilFullName;

    /**
     * Arguments are positional. The three MaterialEditText parameters share a type, and so do the
     * four TextInputLayout parameters, so passing two of them in swapped order would still compile
     * but bind each field to the wrong view.
     */
    protected EnterPanDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.core.DatePickerView etDateOfBirth,
            in.dravivo.ui.core.MaterialEditText etFatherName,
            in.dravivo.ui.core.MaterialEditText etFullName,
            in.dravivo.ui.core.MaterialEditText etPanNumber,
            TextInputLayout tilDateOfBirth,
            TextInputLayout tilFatherName,
            TextInputLayout tilPanNumber,
            TextInputLayout tilFullName) {
        super(bindingComponent, root, localFieldCount);
        this.etDateOfBirth = etDateOfBirth;
        this.etFatherName = etFatherName;
        this.etFullName = etFullName;
        this.etPanNumber = etPanNumber;
        this.tilDateOfBirth = tilDateOfBirth;
        this.tilFatherName = tilFatherName;
        this.tilPanNumber = tilPanNumber;
        this.tilFullName = tilFullName;
    }
}
