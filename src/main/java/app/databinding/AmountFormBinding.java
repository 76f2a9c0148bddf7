/*
 * Declares the view references used by bindings of a form with an included toolbar binding, a
 * submit button, an edit text inside a TextInputLayout, a divider, a progress bar and three text
 * views. The protected constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each argument once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AmountFormBinding extends ViewDataBinding {

    @NonNull
    public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final in.dravivo.ui.core.MaterialEditText otpEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout amountInputLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView valueView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its slots for
     * observed fields.
     */
    protected AmountFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , in.dravivo.ui.databinding.LayoutToolbarBinding toolbarLayout
        , com.google.android.material.button.MaterialButton submitButton
        , in.dravivo.ui.core.MaterialEditText amountEditText
        , com.google.android.material.textfield.TextInputLayout amountInputLayout
        , View dividerView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.submitButton = submitButton;
        // The amountEditText argument is stored in the field named otpEditText, so callers reach
        // the edit text through that name.
        this.otpEditText = amountEditText;
        this.amountInputLayout = amountInputLayout;
        this.dividerView = dividerView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
