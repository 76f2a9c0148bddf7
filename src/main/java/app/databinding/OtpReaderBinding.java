/*
 * Abstract base that keeps final public references to a card container, two linear layouts and an
 * edit text. A subclass constructor fills them in once, after ViewDataBinding is initialized with
 * the binding component, root and local field count. OtpBinding holds an instance of it as its
 * included otpLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtpReaderBinding extends ViewDataBinding {
    @NonNull public final androidx.cardview.widget.CardView otpContainer;
    @NonNull public final android.widget.LinearLayout otpWaitingView;
    @NonNull public final android.widget.LinearLayout otpReceivedView;
    @NonNull public final android.widget.EditText otpInput;

    protected OtpReaderBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.cardview.widget.CardView otpContainer,
            android.widget.LinearLayout otpWaitingView,
            android.widget.LinearLayout otpReceivedView,
            android.widget.EditText otpInput) {
        super(bindingComponent, root, localFieldCount);
        this.otpContainer = otpContainer;
        this.otpWaitingView = otpWaitingView;
        this.otpReceivedView = otpReceivedView;
        this.otpInput = otpInput;
    }
}
