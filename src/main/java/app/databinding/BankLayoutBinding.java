/*
 * Declares the view handles of a bank search screen as final fields: an included toolbar binding,
 * a text input layout, a container layout, a list, a city edit text and a text for the empty case.
 * Subclasses fill them from the views they map and pass the binding setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class BankLayoutBinding extends ViewDataBinding {
    /**
     * Binding of an included layout rather than a plain view; subclasses register it and rebind it
     * along with this one.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextInputLayout textInput;
    @NonNull
    public final RelativeLayout bankLayout;
    @NonNull
    public final RecyclerView districtList;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final TextView noBanksText;

    protected BankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LayoutToolbarBinding toolbar, TextInputLayout textInput, RelativeLayout bankLayout,
                                RecyclerView districtList, EditText cityInput, TextView noBanksText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.textInput = textInput;
        this.bankLayout = bankLayout;
        this.districtList = districtList;
        this.cityInput = cityInput;
        this.noBanksText = noBanksText;
    }
}
