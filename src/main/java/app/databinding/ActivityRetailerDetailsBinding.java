/*
 * Holds final references to twelve views of one layout: an image with a camera button; an advice
 * layout and text; full-name, date-of-birth and email fields, each with its TextInputLayout; a
 * language spinner; and an add-shop-details button. The constructor stores each one once, in the
 * order a subclass passes them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRetailerDetailsBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView retailImage;
    @NonNull public final android.widget.ImageView cameraButton;
    @NonNull public final android.widget.LinearLayout adviceContainer;
    @NonNull public final android.widget.TextView advice;
    /**
     * Each TextInputLayout is declared just before the field it names: fullNameInputLayout comes
     * before etFullName, and the same holds for date of birth and email.
     */
    @NonNull public final com.google.android.material.textfield.TextInputLayout fullNameInputLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etFullName;
    @NonNull public final com.google.android.material.textfield.TextInputLayout dobInputLayout;
    /**
     * Date of birth is a custom DatePickerView, not a plain edit text.
     */
    @NonNull public final in.dravivo.ui.core.DatePickerView dobEdittext;
    @NonNull public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText email;
    /**
     * It is held as the custom AlternateSpinner, so callers use its API without casting.
     */
    @NonNull public final in.dravivo.ui.core.AlternateSpinner languageSpinner;
    @NonNull public final com.google.android.material.button.MaterialButton addShopDetailsButton;

    /**
     * Arguments are positional. The two ImageViews share a type, and so do the two
     * MaterialEditTexts, so swapping either pair compiles but binds the wrong view.
     */
    protected ActivityRetailerDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView retailImage,
            android.widget.ImageView cameraButton,
            android.widget.LinearLayout adviceContainer,
            android.widget.TextView advice,
            com.google.android.material.textfield.TextInputLayout fullNameInputLayout,
            in.dravivo.ui.core.MaterialEditText etFullName,
            com.google.android.material.textfield.TextInputLayout dobInputLayout,
            in.dravivo.ui.core.DatePickerView dobEdittext,
            com.google.android.material.textfield.TextInputLayout emailInputLayout,
            in.dravivo.ui.core.MaterialEditText email,
            in.dravivo.ui.core.AlternateSpinner languageSpinner,
            com.google.android.material.button.MaterialButton addShopDetailsButton) {
        super(bindingComponent, root, localFieldCount);
        this.retailImage = retailImage;
        this.cameraButton = cameraButton;
        this.adviceContainer = adviceContainer;
        this.advice = advice;
        this.fullNameInputLayout = fullNameInputLayout;
        this.etFullName = etFullName;
        this.dobInputLayout = dobInputLayout;
        this.dobEdittext = dobEdittext;
        this.emailInputLayout = emailInputLayout;
        this.email = email;
        this.languageSpinner = languageSpinner;
        this.addShopDetailsButton = addShopDetailsButton;
    }
}
