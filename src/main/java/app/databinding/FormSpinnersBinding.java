/*
 * Holds typed references for a form with account name, account number and confirmation inputs,
 * each in a text input layout. The form also has four spinners inside a container, an included
 * toolbar binding and a submit button. The constructor stores every reference as passed, and the
 * public final fields give callers direct access without lookups by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.CustomRelativeLayout;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class FormSpinnersBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final MaterialEditText accountNameEdit;
    public final MaterialEditText accountNumberEdit;
    public final MaterialEditText confirmAccountNumberEdit;
    /**
     * The container that holds the form's inputs and spinners.
     */
    public final CustomRelativeLayout formContainer;
    public final TextInputLayout accountNameLayout;
    public final TextInputLayout accountNumberLayout;
    public final TextInputLayout confirmAccountNumberLayout;
    /**
     * The four spinners are named by position only; which choice each holds depends on the order
     * the subclass passes them in.
     */
    public final AlternateSpinner firstSpinner;
    public final AlternateSpinner secondSpinner;
    public final AlternateSpinner thirdSpinner;
    public final AlternateSpinner fourthSpinner;
    /**
     * A nested binding, not a view: the toolbar's views are reached through its own fields.
     */
    public final LayoutToolbarBinding toolbar;

    /**
     * Parameters are assigned by position, so views of the same type, such as the three edit texts
     * or four spinners, bind wrongly if a subclass passes them out of order.
     */
    protected FormSpinnersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton submitButton
        , MaterialEditText accountNameEdit
        , MaterialEditText accountNumberEdit
        , MaterialEditText confirmAccountNumberEdit
        , CustomRelativeLayout formContainer
        , TextInputLayout accountNameLayout
        , TextInputLayout accountNumberLayout
        , TextInputLayout confirmAccountNumberLayout
        , AlternateSpinner firstSpinner
        , AlternateSpinner secondSpinner
        , AlternateSpinner thirdSpinner
        , AlternateSpinner fourthSpinner
        , LayoutToolbarBinding toolbar
    ) {
        // The base class is set up on _root before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.accountNameEdit = accountNameEdit;
        this.accountNumberEdit = accountNumberEdit;
        this.confirmAccountNumberEdit = confirmAccountNumberEdit;
        this.formContainer = formContainer;
        this.accountNameLayout = accountNameLayout;
        this.accountNumberLayout = accountNumberLayout;
        this.confirmAccountNumberLayout = confirmAccountNumberLayout;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
        this.toolbar = toolbar;
    }

}
