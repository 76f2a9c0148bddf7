/*
 * Holds final references to a three-field input form: a title, the included toolbar binding, three
 * edit texts with their TextInputLayouts, a progress bar, a divider and a submit button. A
 * subclass supplies them in parameter order through the protected constructor, which forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class PaymentFormBinding
extends ViewDataBinding {
    public final TextView titleText;
    /**
     * This is a binding for an included layout, not a View; its own views are reached through it.
     */
    public final LayoutToolbarBinding toolbarLayout;
    public final MaterialEditText etAadharNumber;
    public final TextInputLayout firstInputLayout;
    public final MaterialEditText mobileNumberEditText;
    public final TextInputLayout secondInputLayout;
    public final MaterialEditText otpEditText;
    public final TextInputLayout thirdInputLayout;
    public final ProgressBar progressBar;
    public final View divider;
    public final MaterialButton submitButton;

    /**
     * Position-named parameters are stored under different field names. firstInput becomes
     * etAadharNumber, secondInput becomes mobileNumberEditText and thirdInput becomes otpEditText.
     * A subclass that passed them in another order would give each field the wrong edit text
     * without any error.
     */
    protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LayoutToolbarBinding toolbarLayout, MaterialEditText firstInput, TextInputLayout firstInputLayout, MaterialEditText secondInput, TextInputLayout secondInputLayout, MaterialEditText thirdInput, TextInputLayout thirdInputLayout, ProgressBar progressBar, View divider, MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.etAadharNumber = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.mobileNumberEditText = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.otpEditText = thirdInput;
        this.thirdInputLayout = thirdInputLayout;
        this.progressBar = progressBar;
        this.divider = divider;
        this.submitButton = submitButton;
    }
}
