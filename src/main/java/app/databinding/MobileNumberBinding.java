/*
 * Abstract holder for a search MaterialButton, a back ImageView, a mobile number MaterialEditText,
 * a TextInputLayout and a CustomRelativeLayout progress view, each exposed as a public final field
 * set in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MobileNumberBinding extends ViewDataBinding {
    @NonNull public final com.google.android.material.button.MaterialButton searchButton;
    @NonNull public final android.widget.ImageView backButton;
    @NonNull public final in.dravivo.ui.core.MaterialEditText mobileNumberInput;
    @NonNull public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull public final in.dravivo.ui.core.CustomRelativeLayout progressView;

    /**
     * Takes eight positional views. Slots 4, 6 and 7 are View-typed and have no field, but a
     * subclass must still pass them so the typed views stay aligned with their fields.
     */
    protected MobileNumberBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton searchButton,
            android.widget.ImageView backButton,
            in.dravivo.ui.core.MaterialEditText mobileNumberInput,
            com.google.android.material.textfield.TextInputLayout inputLayout,
            View v4,
            in.dravivo.ui.core.CustomRelativeLayout progressView,
            View v6,
            View v7) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.backButton = backButton;
        this.mobileNumberInput = mobileNumberInput;
        this.inputLayout = inputLayout;
        this.progressView = progressView;
    }
}
