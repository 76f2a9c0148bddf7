/*
 * Holds typed references to the views of a form screen: two spinners, two radio buttons and a
 * radio group, two cards, five material buttons, a date picker, a photo control, horizontal and
 * vertical scroll views, a toolbar, labels, and five pairs of MaterialEditText and
 * TextInputLayout. The class is abstract: a subclass maps the inflated views and passes them to
 * the protected constructor in a fixed parameter order. The constructor stores each one in a
 * public final field, so callers reach views directly without lookups. Beyond these references,
 * the only state is whatever ViewDataBinding keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.DatePickerView;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.photo_control.DocumentPhotoControl;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set from the constructor's spinnerPrimary argument, the only field whose name differs from
     * its parameter.
     */
    @NonNull
    public final AlternateSpinner accountNumberSpinner;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final AlternateSpinner spinnerSecondary;
    @NonNull
    public final androidx.cardview.widget.CardView cardFirst;
    @NonNull
    public final androidx.cardview.widget.CardView cardSecond;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonFirst;
    @NonNull
    public final android.widget.TextView labelFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final DatePickerView datePicker;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dateLayout;
    @NonNull
    public final android.widget.HorizontalScrollView scrollHorizontal;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSecond;
    @NonNull
    public final android.widget.RelativeLayout containerRelative;
    @NonNull
    public final android.widget.LinearLayout containerLinear;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonThird;
    @NonNull
    public final android.widget.TextView labelSecond;
    @NonNull
    public final DocumentPhotoControl photoControl;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonFourth;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonFifth;
    @NonNull
    public final android.widget.ScrollView scrollVertical;
    @NonNull
    public final MaterialEditText editFirst;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutFirst;
    /**
     * This is a plain appcompat Toolbar view, not a nested binding, so there is no child binding
     * to invalidate or execute.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView labelThird;
    @NonNull
    public final android.widget.TextView labelFourth;
    @NonNull
    public final MaterialEditText editSecond;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutSecond;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutThird;
    @NonNull
    public final MaterialEditText editThird;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutFourth;
    @NonNull
    public final MaterialEditText editFourth;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutFifth;
    @NonNull
    public final MaterialEditText editFifth;
    @NonNull
    public final android.widget.TextView labelFifth;

    /**
     * Many parameters share a type, such as the five MaterialButtons, five MaterialEditTexts,
     * several TextViews and TextInputLayouts, and the two CardViews. Passing two of them in
     * swapped order still compiles but wires the wrong view to the field, so the subclass's
     * argument order must match this list exactly.
     */
    protected FormBinding(Object bindingComponent, View root, int localFieldCount
            , AlternateSpinner spinnerPrimary
            , RadioButton radioFirst
            , AlternateSpinner spinnerSecondary
            , androidx.cardview.widget.CardView cardFirst
            , androidx.cardview.widget.CardView cardSecond
            , com.google.android.material.button.MaterialButton buttonFirst
            , android.widget.TextView labelFirst
            , RadioButton radioSecond
            , android.widget.ImageView iconView
            , DatePickerView datePicker
            , com.google.android.material.textfield.TextInputLayout dateLayout
            , android.widget.HorizontalScrollView scrollHorizontal
            , com.google.android.material.button.MaterialButton buttonSecond
            , android.widget.RelativeLayout containerRelative
            , android.widget.LinearLayout containerLinear
            , com.google.android.material.button.MaterialButton buttonThird
            , android.widget.TextView labelSecond
            , DocumentPhotoControl photoControl
            , com.google.android.material.button.MaterialButton buttonFourth
            , android.widget.RadioGroup radioGroup
            , com.google.android.material.button.MaterialButton buttonFifth
            , android.widget.ScrollView scrollVertical
            , MaterialEditText editFirst
            , com.google.android.material.textfield.TextInputLayout layoutFirst
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView labelThird
            , android.widget.TextView labelFourth
            , MaterialEditText editSecond
            , com.google.android.material.textfield.TextInputLayout layoutSecond
            , com.google.android.material.textfield.TextInputLayout layoutThird
            , MaterialEditText editThird
            , com.google.android.material.textfield.TextInputLayout layoutFourth
            , MaterialEditText editFourth
            , com.google.android.material.textfield.TextInputLayout layoutFifth
            , MaterialEditText editFifth
            , android.widget.TextView labelFifth
    ) {
        // localFieldCount sizes the observable-field slots that ViewDataBinding tracks; a subclass
        // passes the number of observables it watches.
        super(bindingComponent, root, localFieldCount);
        // The @NonNull annotations on the fields are a promise the caller must keep, because this
        // constructor stores each argument as given and checks none of them.
        this.accountNumberSpinner = spinnerPrimary;
        this.radioFirst = radioFirst;
        this.spinnerSecondary = spinnerSecondary;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.buttonFirst = buttonFirst;
        this.labelFirst = labelFirst;
        this.radioSecond = radioSecond;
        this.iconView = iconView;
        this.datePicker = datePicker;
        this.dateLayout = dateLayout;
        this.scrollHorizontal = scrollHorizontal;
        this.buttonSecond = buttonSecond;
        this.containerRelative = containerRelative;
        this.containerLinear = containerLinear;
        this.buttonThird = buttonThird;
        this.labelSecond = labelSecond;
        this.photoControl = photoControl;
        this.buttonFourth = buttonFourth;
        this.radioGroup = radioGroup;
        this.buttonFifth = buttonFifth;
        this.scrollVertical = scrollVertical;
        this.editFirst = editFirst;
        this.layoutFirst = layoutFirst;
        this.toolbar = toolbar;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.editSecond = editSecond;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.editThird = editThird;
        this.layoutFourth = layoutFourth;
        this.editFourth = editFourth;
        this.layoutFifth = layoutFifth;
        this.editFifth = editFifth;
        this.labelFifth = labelFifth;
    }
}
