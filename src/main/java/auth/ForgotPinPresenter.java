/*
 * Runs the forgot-PIN flow. initiateForgotPin sends an INITIATE request for the number stored
 * under MOBILE_NUMBER. confirmPin or confirmPinWithDevice then send a CONFIRM request with the new
 * MPIN, the OTP and document fields from the view. Each request shows loading and goes through
 * apiService with a fresh observer. On success the original request JSON is read back to learn
 * which step finished; failures are routed by response code.
 */
package auth;

import android.util.Base64;

import in.dravivo.leadrapp.base.BaseApiHandler;
import in.dravivo.network.core.APIService;
import in.dravivo.network.requests.ForgotPINRequest;
import in.dravivo.network.responses.ForgotPINResponse;
import in.dravivo.network.utils.APICompletionObject;

import app.common.StoredDeviceInfo;

import util.PreferenceUtil;

import app.view.ForgotPinView;

public class ForgotPinPresenter extends BaseApiHandler {

    /**
     * Package-private screen reference, set in the constructor; it supplies inputs and receives
     * all results.
     */
    ForgotPinView view;

    public ForgotPinPresenter(APIService apiService, ForgotPinView view) {
        super(apiService);
        this.view = view;
    }

    public void confirmPin(String mPin) {
        view.showLoading();
        ForgotPINRequest forgotPINRequest = new ForgotPINRequest(view.getContext());
        forgotPINRequest.getHeaders().setFunctionCode("CONFIRM");
        forgotPINRequest.getHeaders().setRunMode("REAL");
        forgotPINRequest.getRequest().setHandleType("MSISDN");
        forgotPINRequest.getRequest().setHandleValue(PreferenceUtil.getString(view.getContext(), "MOBILE_NUMBER"));
        forgotPINRequest.getRequest().setDocumentType(view.getPin());
        forgotPINRequest.getRequest().setDocumentValue(view.getMobileNumber());
        forgotPINRequest.getRequest().setAuthType("MPIN");
        forgotPINRequest.getRequest().setAuthValue(mPin);
        forgotPINRequest.getRequest().setOtp(view.getOtp());
        apiService.forgotPIN(getNewObserver(), forgotPINRequest);
    }

    /**
     * Same CONFIRM request as confirmPin plus device manufacturer and model; unlike device
     * registration, no serial number is sent.
     */
    public void confirmPinWithDevice(String mPin) {
        view.showLoading();
        ForgotPINRequest forgotPINRequest = new ForgotPINRequest(view.getContext());
        forgotPINRequest.getHeaders().setFunctionCode("CONFIRM");
        forgotPINRequest.getHeaders().setRunMode("REAL");
        forgotPINRequest.getRequest().setHandleType("MSISDN");
        forgotPINRequest.getRequest().setHandleValue(PreferenceUtil.getString(view.getContext(), "MOBILE_NUMBER"));
        forgotPINRequest.getRequest().setDocumentType(view.getPin());
        forgotPINRequest.getRequest().setDocumentValue(view.getMobileNumber());
        forgotPINRequest.getRequest().setAuthType("MPIN");
        forgotPINRequest.getRequest().setAuthValue(mPin);
        forgotPINRequest.getRequest().setOtp(view.getOtp());
        forgotPINRequest.getRequest().setManufacturer(StoredDeviceInfo.getManufacturer(view.getContext()));
        forgotPINRequest.getRequest().setModel(StoredDeviceInfo.getModel(view.getContext()));
        apiService.forgotPIN(getNewObserver(), forgotPINRequest);
    }

    /**
     * First step: only the function code and MSISDN handle are sent, with no MPIN or OTP.
     */
    public void initiateForgotPin() {
        view.showLoading();
        ForgotPINRequest forgotPINRequest = new ForgotPINRequest(view.getContext());
        forgotPINRequest.getHeaders().setFunctionCode("INITIATE");
        forgotPINRequest.getHeaders().setRunMode("REAL");
        forgotPINRequest.getRequest().setHandleType("MSISDN");
        forgotPINRequest.getRequest().setHandleValue(PreferenceUtil.getString(view.getContext(), "MOBILE_NUMBER"));
        apiService.forgotPIN(getNewObserver(), forgotPINRequest);
    }

    @Override
    public void onErrorResponse(APICompletionObject apiCompletionObject) {
        // Loading is hidden before any code is checked, so every failure clears it.
        view.hideLoading();
        // 264001 goes to the OTP error and 220122 hands the failure message to setOtp; every other
        // code, including 328082 and 220206, ends in showErrorMessage.
        if(apiCompletionObject.getCode()==264001) {
            view.showOtpError(apiCompletionObject.getFailureMsg());
        }else if(apiCompletionObject.getCode()==328082) {
            view.showErrorMessage(apiCompletionObject.getFailureMsg());
        } else if(apiCompletionObject.getCode()==220206) {
            view.showErrorMessage(apiCompletionObject.getFailureMsg());
        }else if (apiCompletionObject.getCode()==220122){
            view.setOtp(apiCompletionObject.getFailureMsg());
        }else {
            view.showErrorMessage(apiCompletionObject.getFailureMsg());
        }
    }

    @Override
    public void onSuccessResponse(APICompletionObject apiCompletionObject) {
        view.hideLoading();
        // Success replies for any other URL only hide loading.
        if (apiCompletionObject.getUrl().endsWith("forgotAuthValue")) {
            ForgotPINResponse forgotPINResponse = view.getGson().fromJson(apiCompletionObject.getResponseString(), ForgotPINResponse.class);
            // The reply does not carry the function code, so the request JSON kept in the
            // completion object is parsed again to read it.
            String functionCode = view.getGson().fromJson(apiCompletionObject.getRequest(), ForgotPINRequest.class).getHeaders().getFunctionCode();
            if (functionCode.equals("CONFIRM")) {
               view.showForgotPinResponse(forgotPINResponse);
            } else {
                // Any step other than CONFIRM, which from this class can only be INITIATE, shows a
                // dialog built from the reply's status code and byod value.
                view.showErrorDialog(forgotPINResponse.getResponseStatus().getCode(),forgotPINResponse.getByod());
            }

        }
    }

    public String encodeBase64(byte[] data) {
        return Base64.encodeToString(data,Base64.DEFAULT);
    }
}
