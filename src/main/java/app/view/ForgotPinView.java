package app.view;

import in.dravivo.leadrapp.base.BaseContract;
import in.dravivo.network.responses.ForgotPINResponse;

/**
 * Forgot-PIN screen, as ForgotPinPresenter reports to it.
 */
public interface ForgotPinView extends BaseContract.BaseView {

    /** The document type. */
    String getPin();

    /** The document value. */
    String getMobileNumber();

    String getOtp();

    void showOtpError(String error);

    void showErrorMessage(String message);

    void setOtp(String message);

    void showForgotPinResponse(ForgotPINResponse response);

    void showErrorDialog(int code, String byod);
}
