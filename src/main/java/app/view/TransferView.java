package app.view;

import in.dravivo.leadrapp.base.BaseContract;

/**
 * Login screen, as LoginPresenter reports to it.
 */
public interface TransferView extends BaseContract.BaseView {

    /** The mobile number entered. */
    String getAccountNumber();

    /** Logged in: open home. */
    void showTransferId(String transferId);

    void showRetryOption();

    void showStatusMessage(String status, int code);

    void showDetails(String code, String isByod);

    /** Ask for the PIN. */
    void enableSubmit();

    void showConfirmation();

    /** The user is blocked. */
    void showBankName(String message);

    void showRecipient(String error);

    void showAmountError(String error);

    void showTitle(String message);

    void showSubtitle(String message);

    /** The encryption key is fetched. */
    void dismissDialog();

    void onTrialLoginSuccess();

    /** The MPIN is set: open home. */
    void clearInputs();

    void showProgressView();
}
