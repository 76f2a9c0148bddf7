/*
 * Holds final references to a screen with two spinners, each wrapped in a CardView, an action
 * button and an included layout binding. A subclass provides them through the protected
 * constructor, which forwards the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.dravivo.ui.core.AlternateSpinner;

public abstract class SpinnerCardBinding
extends ViewDataBinding {
    /**
     * This is a binding for an included layout, not a View.
     */
    public final ToolbarAppBarBinding spinnerLayout;
    public final Button actionButton;
    public final AlternateSpinner spinnerFirst;
    public final CardView cardFirst;
    public final AlternateSpinner spinnerSecond;
    public final CardView cardSecond;

    /**
     * The two spinner and card pairs share types, so the subclass must keep first and second in
     * this order; a swap would compile and bind the wrong pair.
     */
    protected SpinnerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarAppBarBinding spinnerLayout, Button actionButton, AlternateSpinner spinnerFirst, CardView cardFirst, AlternateSpinner spinnerSecond, CardView cardSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerLayout = spinnerLayout;
        this.actionButton = actionButton;
        this.spinnerFirst = spinnerFirst;
        this.cardFirst = cardFirst;
        this.spinnerSecond = spinnerSecond;
        this.cardSecond = cardSecond;
    }
}
