/*
 * Holds final references to twenty-three views of one layout, each stored once by the constructor
 * in the order a concrete subclass passes them. In declaration order they are: spinners for
 * highest occupation and marital status; a date-of-marriage field; a course check box and
 * LinearLayout, followed by course type, institute name and date-of-passing views; an occupation
 * check box and LinearLayout, followed by type and description views; a connectivity selector and
 * provider spinner; pending and completed layouts around an eKYC button and progress bar; a second
 * progress bar; and a save button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdditionalDetailsBinding extends ViewDataBinding {
    /**
     * Several fields share the custom AlternateSpinner type, so callers use its API directly
     * without casts.
     */
    @NonNull public final in.dravivo.ui.core.AlternateSpinner asHighestOccupation;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner asMaritalStatusOptional;
    /**
     * Each TextInputLayout field is declared just before the edit or date view with the matching
     * suffix, such as tilInstituteName and etInstituteName.
     */
    @NonNull public final com.google.android.material.textfield.TextInputLayout tilDateOfMarriage;
    /**
     * Date fields are typed as the custom DatePickerView rather than as a plain edit text.
     */
    @NonNull public final in.dravivo.ui.core.DatePickerView etDateOfMarriage;
    @NonNull public final android.widget.CheckBox cbCourse;
    @NonNull public final android.widget.LinearLayout llCourse;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner asCourseType;
    @NonNull public final com.google.android.material.textfield.TextInputLayout tilInstituteName;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etInstituteName;
    @NonNull public final in.dravivo.ui.core.DatePickerView etDateOfPassing;
    @NonNull public final android.widget.CheckBox cbOccupation;
    @NonNull public final android.widget.LinearLayout llOccupation;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner asOccupationType;
    @NonNull public final com.google.android.material.textfield.TextInputLayout tilOccupationDesc;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etOccupationDesc;
    /**
     * The connectivity choice is held as one custom AlternateRadioButtonList view.
     */
    @NonNull public final in.dravivo.ui.core.AlternateRadioButtonList connectivityTypeSelector;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner asProvider;
    @NonNull public final android.widget.LinearLayout ekycPendingLayout;
    @NonNull public final com.google.android.material.button.MaterialButton btnEkyc;
    @NonNull public final android.widget.ProgressBar progressEkyc;
    @NonNull public final android.widget.LinearLayout ekycCompletedLayout;
    @NonNull public final android.widget.ProgressBar progressDemoAuth;
    @NonNull public final com.google.android.material.button.MaterialButton btnSave;

    /**
     * Arguments are positional and many share a type, so swapping two spinners or two edit texts
     * compiles but binds the wrong view.
     */
    protected ActivityAdditionalDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.core.AlternateSpinner asHighestOccupation,
            in.dravivo.ui.core.AlternateSpinner asMaritalStatusOptional,
            com.google.android.material.textfield.TextInputLayout tilDateOfMarriage,
            in.dravivo.ui.core.DatePickerView etDateOfMarriage,
            android.widget.CheckBox cbCourse,
            android.widget.LinearLayout llCourse,
            in.dravivo.ui.core.AlternateSpinner asCourseType,
            com.google.android.material.textfield.TextInputLayout tilInstituteName,
            in.dravivo.ui.core.MaterialEditText etInstituteName,
            in.dravivo.ui.core.DatePickerView etDateOfPassing,
            android.widget.CheckBox cbOccupation,
            android.widget.LinearLayout llOccupation,
            in.dravivo.ui.core.AlternateSpinner asOccupationType,
            com.google.android.material.textfield.TextInputLayout tilOccupationDesc,
            in.dravivo.ui.core.MaterialEditText etOccupationDesc,
            in.dravivo.ui.core.AlternateRadioButtonList connectivityTypeSelector,
            in.dravivo.ui.core.AlternateSpinner asProvider,
            android.widget.LinearLayout ekycPendingLayout,
            com.google.android.material.button.MaterialButton btnEkyc,
            android.widget.ProgressBar progressEkyc,
            android.widget.LinearLayout ekycCompletedLayout,
            android.widget.ProgressBar progressDemoAuth,
            com.google.android.material.button.MaterialButton btnSave) {
        // localFieldCount goes to the base class, which keeps observers for that many local
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.asHighestOccupation = asHighestOccupation;
        this.asMaritalStatusOptional = asMaritalStatusOptional;
        this.tilDateOfMarriage = tilDateOfMarriage;
        this.etDateOfMarriage = etDateOfMarriage;
        this.cbCourse = cbCourse;
        this.llCourse = llCourse;
        this.asCourseType = asCourseType;
        this.tilInstituteName = tilInstituteName;
        this.etInstituteName = etInstituteName;
        this.etDateOfPassing = etDateOfPassing;
        this.cbOccupation = cbOccupation;
        this.llOccupation = llOccupation;
        this.asOccupationType = asOccupationType;
        this.tilOccupationDesc = tilOccupationDesc;
        this.etOccupationDesc = etOccupationDesc;
        this.connectivityTypeSelector = connectivityTypeSelector;
        this.asProvider = asProvider;
        this.ekycPendingLayout = ekycPendingLayout;
        this.btnEkyc = btnEkyc;
        this.progressEkyc = progressEkyc;
        this.ekycCompletedLayout = ekycCompletedLayout;
        this.progressDemoAuth = progressDemoAuth;
        this.btnSave = btnSave;
    }
}
