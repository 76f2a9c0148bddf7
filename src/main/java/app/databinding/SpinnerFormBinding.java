/*
 * Holds final references to a form with title, subtitle and caption texts, an edit text, a
 * container, a spinner, a TextInputLayout and three labels. A subclass provides them through the
 * protected constructor, which forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.MaterialEditText;

public abstract class SpinnerFormBinding
extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final MaterialEditText input;
    public final LinearLayout container;
    public final AlternateSpinner spinner;
    public final TextInputLayout tilCustomReason;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView tvSpecifyReason;

    /**
     * Two parameters are stored under other names: inputLayout becomes tilCustomReason and
     * labelThree becomes tvSpecifyReason. Since seven parameters are TextView-like, a subclass
     * that passed them out of order would compile and attach the wrong text view.
     */
    protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView captionText, MaterialEditText input, LinearLayout container, AlternateSpinner spinner, TextInputLayout inputLayout, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.input = input;
        this.container = container;
        this.spinner = spinner;
        this.tilCustomReason = inputLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.tvSpecifyReason = labelThree;
    }
}
