/*
 * Abstract view holder for the link-card dialog layout. It exposes the title, the OTP field and
 * its input layout, and the cancel and submit buttons as final fields. The constructor only stores
 * the views passed in. The static inflate and bind overloads resolve R.layout.dialog_link_my_card
 * through ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import in.dravivo.ui.R;

public abstract class DialogLinkMyCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.TextView dialogTitle;
    @NonNull
    public final in.dravivo.ui.core.MaterialEditText otpEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout otpTextLayout;
    @NonNull
    public final android.widget.Button submitButton;


    /**
     * The view parameters follow alphabetical field order, not slot order; the concrete class
     * picks each view's slot to match.
     */
    protected DialogLinkMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.TextView dialogTitle
        , in.dravivo.ui.core.MaterialEditText otpEditText
        , com.google.android.material.textfield.TextInputLayout otpTextLayout
        , android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.dialogTitle = dialogTitle;
        this.otpEditText = otpEditText;
        this.otpTextLayout = otpTextLayout;
        this.submitButton = submitButton;
    }

    /**
     * Uses the default component. root may be null, and then attachToRoot has no parent to attach
     * to.
     */
    public static DialogLinkMyCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLinkMyCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogLinkMyCardBinding>inflateInternal(inflater, R.layout.dialog_link_my_card, root, attachToRoot, component);
    }

    public static DialogLinkMyCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLinkMyCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
        // root, for example in a dialog.
        return androidx.databinding.ViewDataBinding.<DialogLinkMyCardBinding>inflateInternal(inflater, R.layout.dialog_link_my_card, null, false, component);
    }

    public static DialogLinkMyCardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLinkMyCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from dialog_link_my_card; the cast
        // relies on that layout.
        return (DialogLinkMyCardBinding) bind(component, view, R.layout.dialog_link_my_card);
    }
}
