/*
 * Holds final references to one layout's views: two custom spinners, a save button, two custom
 * edit texts, each with a TextInputLayout, and the binding of an included toolbar. The constructor
 * receives them from a concrete subclass in declaration order and stores each one once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddExperienceBinding extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.core.AlternateSpinner turnoverSpinner;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner industrySpinner;
    @NonNull public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull public final in.dravivo.ui.core.MaterialEditText companyName;
    @NonNull public final in.dravivo.ui.core.MaterialEditText totalExperience;
    @NonNull public final com.google.android.material.textfield.TextInputLayout companyNameLayout;
    @NonNull public final com.google.android.material.textfield.TextInputLayout totalExperienceLayout;
    /**
     * This field is typed as the included layout's binding, not as a view, so the toolbar's own
     * views are reached through it.
     */
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbarBinding;

    /**
     * Both spinners share a type, and so do both edit texts, so passing either pair in swapped
     * order compiles but binds the wrong view.
     */
    protected ActivityAddExperienceBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.core.AlternateSpinner turnoverSpinner,
            in.dravivo.ui.core.AlternateSpinner industrySpinner,
            com.google.android.material.button.MaterialButton saveButton,
            in.dravivo.ui.core.MaterialEditText companyName,
            in.dravivo.ui.core.MaterialEditText totalExperience,
            com.google.android.material.textfield.TextInputLayout companyNameLayout,
            com.google.android.material.textfield.TextInputLayout totalExperienceLayout,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.turnoverSpinner = turnoverSpinner;
        this.industrySpinner = industrySpinner;
        this.saveButton = saveButton;
        this.companyName = companyName;
        this.totalExperience = totalExperience;
        this.companyNameLayout = companyNameLayout;
        this.totalExperienceLayout = totalExperienceLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
