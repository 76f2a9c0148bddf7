/*
 * Holds typed references to the views of a layout that includes an OTP reader binding, for
 * subclasses that locate the views and pass them up. The constructor hands the binding component,
 * root and local field count to ViewDataBinding. It then stores the views in final public fields,
 * so callers read them directly after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtpBinding extends ViewDataBinding {
    @NonNull public final android.widget.Button resendHint;
    @NonNull public final android.widget.TextView subtitleText;
    @NonNull public final android.widget.TextView otpSentText;
    @NonNull public final android.widget.ImageView backButton;
    /**
     * The nested binding for the included OTP reader layout; it is itself a ViewDataBinding with
     * its own views.
     */
    @NonNull public final app.databinding.OtpReaderBinding otpLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText pinInput;
    @NonNull public final android.widget.Button resendButton;
    @NonNull public final com.google.android.material.button.MaterialButton proceedButton;
    @NonNull public final in.dravivo.ui.core.CustomRelativeLayout progressView;
    @NonNull public final android.widget.Button timerText;
    @NonNull public final androidx.appcompat.widget.Toolbar toolbar;

    protected OtpBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button resendHint,
            android.widget.TextView subtitleText,
            View v2,
            View v3,
            android.widget.TextView otpSentText,
            android.widget.ImageView backButton,
            app.databinding.OtpReaderBinding otpLayout,
            in.dravivo.ui.core.MaterialEditText pinInput,
            View v8,
            android.widget.Button resendButton,
            com.google.android.material.button.MaterialButton proceedButton,
            View v11,
            in.dravivo.ui.core.CustomRelativeLayout progressView,
            android.widget.Button timerText,
            androidx.appcompat.widget.Toolbar toolbar) {
        // localFieldCount sizes the base class's table of observed fields; a value of 0 means none
        // are observed.
        super(bindingComponent, root, localFieldCount);
        this.resendHint = resendHint;
        this.subtitleText = subtitleText;
        this.otpSentText = otpSentText;
        this.backButton = backButton;
        this.otpLayout = otpLayout;
        this.pinInput = pinInput;
        this.resendButton = resendButton;
        this.proceedButton = proceedButton;
        this.progressView = progressView;
        this.timerText = timerText;
        this.toolbar = toolbar;
    }
}
