/*
 * Holds the views of a consent screen as public final fields: a proceed button, six checkboxes, a
 * progress bar and an included toolbar binding. A concrete subclass finds the views and passes
 * them through the constructor, and callers then reach them through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TermsCheckboxBindingBase extends ViewDataBinding {
    @NonNull public final com.google.android.material.button.MaterialButton proceedButton;
    @NonNull public final android.widget.CheckBox consentCheckbox1;
    @NonNull public final android.widget.CheckBox consentCheckbox2;
    @NonNull public final android.widget.CheckBox consentCheckbox3;
    @NonNull public final android.widget.CheckBox consentCheckbox4;
    @NonNull public final android.widget.CheckBox consentCheckbox5;
    @NonNull public final android.widget.CheckBox consentCheckbox6;
    @NonNull public final android.widget.ProgressBar progressBar;
    /**
     * The toolbar comes from an included layout, so it is a binding object rather than a view.
     */
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbar;

    protected TermsCheckboxBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton proceedButton,
            android.widget.CheckBox consentCheckbox1,
            android.widget.CheckBox consentCheckbox2,
            android.widget.CheckBox consentCheckbox3,
            android.widget.CheckBox consentCheckbox4,
            android.widget.CheckBox consentCheckbox5,
            android.widget.CheckBox consentCheckbox6,
            View v7,
            android.widget.ProgressBar progressBar,
            View v9,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbar) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass may watch.
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored as given; the six CheckBox parameters share one type, so passing
        // them out of order would swap fields without any error.
        this.proceedButton = proceedButton;
        this.consentCheckbox1 = consentCheckbox1;
        this.consentCheckbox2 = consentCheckbox2;
        this.consentCheckbox3 = consentCheckbox3;
        this.consentCheckbox4 = consentCheckbox4;
        this.consentCheckbox5 = consentCheckbox5;
        this.consentCheckbox6 = consentCheckbox6;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
