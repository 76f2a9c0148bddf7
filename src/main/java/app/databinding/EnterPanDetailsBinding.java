package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EnterPanDetailsBinding extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.core.DatePickerView etDateOfBirth;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etFatherName;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etFullName;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etPanNumber;

    protected EnterPanDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.core.DatePickerView etDateOfBirth,
            in.dravivo.ui.core.MaterialEditText etFatherName,
            in.dravivo.ui.core.MaterialEditText etFullName,
            in.dravivo.ui.core.MaterialEditText etPanNumber,
            View v4,
            View v5,
            View v6,
            View v7) {
        super(bindingComponent, root, localFieldCount);
        this.etDateOfBirth = etDateOfBirth;
        this.etFatherName = etFatherName;
        this.etFullName = etFullName;
        this.etPanNumber = etPanNumber;
    }
}
