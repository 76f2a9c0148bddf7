/*
 * Holds typed references to a login-style screen: a CoordinatorLayout, a container, a
 * MaterialButton, a MaterialEditText with a TextInputLayout, a ProgressBar, a
 * CustomRelativeLayout, an ImageView and three TextViews. A subclass passes the mapped views to
 * the protected constructor, which stores each one in a public final field without checks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ToolbarContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final in.dravivo.ui.core.MaterialEditText mobileInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mobileInputLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ProgressBar loginProgress;
    @NonNull
    public final in.dravivo.ui.core.CustomRelativeLayout progressView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView versionText;
    @NonNull
    public final android.widget.TextView infoText;

    /**
     * Several parameter names differ from the fields they fill: button goes to loginButton, editor
     * to mobileInput, inputLayout to mobileInputLayout, progress to loginProgress, headerLayout to
     * progressView, and subtitleText to versionText. A subclass must follow this positional order,
     * not the field names.
     */
    protected ToolbarContentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , android.widget.RelativeLayout container
            , com.google.android.material.button.MaterialButton button
            , in.dravivo.ui.core.MaterialEditText editor
            , com.google.android.material.textfield.TextInputLayout inputLayout
            , android.widget.TextView titleText
            , android.widget.ProgressBar progress
            , in.dravivo.ui.core.CustomRelativeLayout headerLayout
            , android.widget.ImageView iconView
            , android.widget.TextView subtitleText
            , android.widget.TextView infoText
    ) {
        // localFieldCount sizes the observable slots kept by ViewDataBinding, and a subclass with
        // no observables passes 0.
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.container = container;
        this.loginButton = button;
        this.mobileInput = editor;
        this.mobileInputLayout = inputLayout;
        this.titleText = titleText;
        this.loginProgress = progress;
        this.progressView = headerLayout;
        this.iconView = iconView;
        this.versionText = subtitleText;
        this.infoText = infoText;
    }
}
