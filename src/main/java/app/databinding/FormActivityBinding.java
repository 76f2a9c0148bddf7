/*
 * Abstract binding base for a form built from two MaterialEditText inputs, a spinner, a checkbox,
 * a submit button, a progress bar, a logo image, a divider and a message text. The constructor
 * keeps each of these typed views in a public final field, and screens read and change them
 * straight through the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormActivityBinding extends ViewDataBinding {
    @NonNull public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull public final android.widget.ImageView logoImage;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etCardNumber;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etConfirmCard;
    /**
     * Typed as a plain View, so only View members such as visibility are reachable without a cast.
     */
    @NonNull public final android.view.View divider;
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner spinnerBank;
    @NonNull public final android.widget.CheckBox agreeCheckBox;
    @NonNull public final android.widget.TextView messageText;

    /**
     * Parameter order is fixed for every caller. etCardNumber and etConfirmCard share a type, so
     * swapping them in a call compiles silently and exchanges the two fields.
     */
    protected FormActivityBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton submitButton,
            android.widget.ImageView logoImage,
            in.dravivo.ui.core.MaterialEditText etCardNumber,
            in.dravivo.ui.core.MaterialEditText etConfirmCard,
            View v4,
            View v5,
            android.view.View divider,
            android.widget.ProgressBar progressBar,
            in.dravivo.ui.core.AlternateSpinner spinnerBank,
            android.widget.CheckBox agreeCheckBox,
            android.widget.TextView messageText,
            View v11,
            View v12) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.etCardNumber = etCardNumber;
        this.etConfirmCard = etConfirmCard;
        this.divider = divider;
        this.progressBar = progressBar;
        this.spinnerBank = spinnerBank;
        this.agreeCheckBox = agreeCheckBox;
        this.messageText = messageText;
    }
}
