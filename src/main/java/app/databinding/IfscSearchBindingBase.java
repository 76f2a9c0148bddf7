/*
 * Abstract binding base for a search form with an included toolbar binding, a search button, and
 * five text inputs each paired with a TextInputLayout. ifscEditText is a MaterialEditText, while
 * the other four inputs are TextInputEditTexts, so the two kinds expose different methods. The
 * constructor takes all views positionally and stores each in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IfscSearchBindingBase extends ViewDataBinding {
    /**
     * This is a nested binding for an included layout, not a View, so its root and child views are
     * reached through it.
     */
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbar;
    @NonNull public final android.widget.Button searchButton;
    @NonNull public final com.google.android.material.textfield.TextInputEditText bankNameView;
    @NonNull public final com.google.android.material.textfield.TextInputEditText cityView;
    @NonNull public final com.google.android.material.textfield.TextInputEditText districtView;
    @NonNull public final in.dravivo.ui.core.MaterialEditText ifscEditText;
    @NonNull public final com.google.android.material.textfield.TextInputEditText stateView;
    /**
     * The five layouts are passed consecutively in this order. They share a type, so only their
     * order keeps each layout paired with its field.
     */
    @NonNull public final com.google.android.material.textfield.TextInputLayout bankNameInputLayout;
    @NonNull public final com.google.android.material.textfield.TextInputLayout cityInputLayout;
    @NonNull public final com.google.android.material.textfield.TextInputLayout districtInputLayout;
    @NonNull public final com.google.android.material.textfield.TextInputLayout ifscInputLayout;
    @NonNull public final com.google.android.material.textfield.TextInputLayout stateInputLayout;

    /**
     * The toolbar binding leads the argument list. bankNameView, cityView, districtView and
     * stateView share a type, so misordering them compiles but rebinds the fields.
     */
    protected IfscSearchBindingBase(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbar,
            android.widget.Button searchButton,
            com.google.android.material.textfield.TextInputEditText bankNameView,
            com.google.android.material.textfield.TextInputEditText cityView,
            com.google.android.material.textfield.TextInputEditText districtView,
            in.dravivo.ui.core.MaterialEditText ifscEditText,
            com.google.android.material.textfield.TextInputEditText stateView,
            View v7,
            com.google.android.material.textfield.TextInputLayout bankNameInputLayout,
            com.google.android.material.textfield.TextInputLayout cityInputLayout,
            com.google.android.material.textfield.TextInputLayout districtInputLayout,
            com.google.android.material.textfield.TextInputLayout ifscInputLayout,
            com.google.android.material.textfield.TextInputLayout stateInputLayout,
            View v13) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.searchButton = searchButton;
        this.bankNameView = bankNameView;
        this.cityView = cityView;
        this.districtView = districtView;
        this.ifscEditText = ifscEditText;
        this.stateView = stateView;
        this.bankNameInputLayout = bankNameInputLayout;
        this.cityInputLayout = cityInputLayout;
        this.districtInputLayout = districtInputLayout;
        this.ifscInputLayout = ifscInputLayout;
        this.stateInputLayout = stateInputLayout;
    }
}
