/*
 * Abstract view holder for the bank-selection layout. It exposes the bank-name field and its input
 * layout, the bank list, the surrounding amount layout and the included toolbar binding as final
 * fields, each set once in the constructor. Every static inflate and bind method leads to a
 * ViewDataBinding helper tied to R.layout.activity_select_bank. The overloads that take no
 * component fill it in from DataBindingUtil.getDefaultComponent().
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import in.dravivo.ui.R;

public abstract class ActivitySelectBankBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etBankName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout etBankNameInputLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBankList;
    /**
     * A binding for the included toolbar layout, not a view; the toolbar's own views are reached
     * through its fields.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout transferAmountLayout;


    protected ActivitySelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText etBankName
        , com.google.android.material.textfield.TextInputLayout etBankNameInputLayout
        , androidx.recyclerview.widget.RecyclerView rvBankList
        , LayoutToolbarBinding toolbar
        , android.widget.LinearLayout transferAmountLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBankName = etBankName;
        this.etBankNameInputLayout = etBankNameInputLayout;
        this.rvBankList = rvBankList;
        this.toolbar = toolbar;
        this.transferAmountLayout = transferAmountLayout;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters and the tree stays detached.
     */
    public static ActivitySelectBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySelectBankBinding>inflateInternal(inflater, R.layout.activity_select_bank, root, attachToRoot, component);
    }

    public static ActivitySelectBankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree is detached and its root's layout
        // parameters are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<ActivitySelectBankBinding>inflateInternal(inflater, R.layout.activity_select_bank, null, false, component);
    }

    public static ActivitySelectBankBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectBankBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view's tree was inflated from activity_select_bank.
        return (ActivitySelectBankBinding) bind(component, view, R.layout.activity_select_bank);
    }
}
