/*
 * Abstract base binding for a form with an included toolbar, an AlternateSpinner, one
 * MaterialEditText with its TextInputLayout, and a MaterialButton, each kept in a public final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class SpinnerFormBinding2 extends ViewDataBinding {
    public final LayoutToolbarBinding toolbarBinding;
    public final AlternateSpinner spinner;
    public final MaterialEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final MaterialButton submitButton;

    /**
     * The parameter order (spinner, button, edit text, input layout, then toolbar binding) differs
     * from the field order. The toolbar binding is stored but not registered as a child here.
     */
    protected SpinnerFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AlternateSpinner spinner, MaterialButton submitButton, MaterialEditText inputEdit, TextInputLayout inputLayout, LayoutToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.toolbarBinding = toolbarBinding;
    }

}
