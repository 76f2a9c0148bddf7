/*
 * Abstract base binding for a toolbar form with one MaterialEditText, its TextInputLayout and a
 * MaterialButton, stored in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class ToolbarFormBinding2 extends ViewDataBinding {
    public final LayoutToolbarBinding toolbarBinding;
    public final MaterialEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final MaterialButton submitButton;

    /**
     * Arguments are positional. Here the toolbar binding comes first and the button before the
     * edit text, unlike the order in SpinnerFormBinding2.
     */
    protected ToolbarFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding toolbarBinding, MaterialButton submitButton, MaterialEditText inputEdit, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
    }

}
