package app.view;

/**
 * LoginPresenter as the login screen drives it.
 */
public interface SecureInputView {

    /** Fetches the MPIN encryption key if none is stored. */
    void resetForm();

    /** Sets the MPIN (encoded). */
    void setMobileNumber(String encodedPin);

    /** TRIAL login with the handle only. */
    void submit();

    String encodeData(byte[] data);

    /** REAL login with the encoded PIN. */
    void setPin(String pin);
}
