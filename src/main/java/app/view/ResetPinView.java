package app.view;

import in.dravivo.leadrapp.base.BaseContract;

/**
 * Device registration screen, as DeviceRegistrationPresenter reports to it.
 */
public interface ResetPinView extends BaseContract.BaseView {

    /** The mobile number entered. */
    String getEnteredPin();

    /** Shows an error message. */
    void setMobileNumber(String message);

    void showReason(String reason);

    void showOtpHint(String hint);

    void resendOtp();

    void goBack();
}
