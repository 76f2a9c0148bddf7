/*
 * Abstract view holder for the device-registration OTP layout. It exposes the dialog title, the
 * mobile number field and the OTP field with their input layouts, and the timer text with its
 * surrounding layout. All of these are final fields fixed in the constructor. Unlike the toolbar
 * screens, it holds no nested binding. Its static inflate and bind overloads resolve
 * R.layout.device_registration_otp through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import in.dravivo.ui.R;

public abstract class DeviceRegistrationOtpBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView dialogTitle;
    /**
     * The OTP field and the mobile number field share the MaterialEditText type, and each sits
     * inside its own TextInputLayout.
     */
    @NonNull
    public final in.dravivo.ui.core.MaterialEditText enterOtp;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout enterOtpLayout;
    @NonNull
    public final in.dravivo.ui.core.MaterialEditText mobileNumberEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mobileNumberTextInputLayout;
    @NonNull
    public final android.widget.TextView timer;
    @NonNull
    public final android.widget.LinearLayout timerLayout;


    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete class passes 0, since
     * nothing here is observed.
     */
    protected DeviceRegistrationOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dialogTitle
        , in.dravivo.ui.core.MaterialEditText enterOtp
        , com.google.android.material.textfield.TextInputLayout enterOtpLayout
        , in.dravivo.ui.core.MaterialEditText mobileNumberEditText
        , com.google.android.material.textfield.TextInputLayout mobileNumberTextInputLayout
        , android.widget.TextView timer
        , android.widget.LinearLayout timerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.enterOtp = enterOtp;
        this.enterOtpLayout = enterOtpLayout;
        this.mobileNumberEditText = mobileNumberEditText;
        this.mobileNumberTextInputLayout = mobileNumberTextInputLayout;
        this.timer = timer;
        this.timerLayout = timerLayout;
    }

    public static DeviceRegistrationOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceRegistrationOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes the component as an Object and passes it on unchanged.
        return androidx.databinding.ViewDataBinding.<DeviceRegistrationOtpBinding>inflateInternal(inflater, R.layout.device_registration_otp, root, attachToRoot, component);
    }

    public static DeviceRegistrationOtpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceRegistrationOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate with no parent, so the caller must add the returned root to a container
        // or dialog itself.
        return androidx.databinding.ViewDataBinding.<DeviceRegistrationOtpBinding>inflateInternal(inflater, R.layout.device_registration_otp, null, false, component);
    }

    public static DeviceRegistrationOtpBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceRegistrationOtpBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that is already inflated; the cast assumes it
        // came from device_registration_otp.
        return (DeviceRegistrationOtpBinding) bind(component, view, R.layout.device_registration_otp);
    }
}
