/*
 * Drives the MPIN and device registration screen. Each public request method shows loading, builds
 * a request with run mode REAL and an MSISDN handle from view.getEnteredPin(), and sends it
 * through apiService with a fresh observer. Replies come back to onSuccessResponse or
 * onErrorResponse, which tell the calls apart only by how the request URL ends. On success, the
 * user id and session token from the reply replace those stored in PreferenceUtil.
 */
package auth;

import android.util.Base64;

import in.dravivo.leadrapp.base.BaseApiHandler;
import in.dravivo.network.core.APIService;
import in.dravivo.network.requests.RegisterDeviceRequest;
import in.dravivo.network.requests.SetAuthValueRequest;
import in.dravivo.network.responses.RegisterDeviceResponse;
import in.dravivo.network.responses.SetAuthValueResponse;
import in.dravivo.network.utils.APICompletionObject;

import app.view.ResetPinView;

import app.common.StoredDeviceInfo;

import util.PreferenceUtil;

public class DeviceRegistrationPresenter extends BaseApiHandler {

    /**
     * Screen set once in the constructor; it supplies the context, input values and Gson instance,
     * and receives every result.
     */
    private ResetPinView view;
    public DeviceRegistrationPresenter(APIService apiService,ResetPinView view){
        super(apiService);
        this.view = view;
    }

    /**
     * Sends DEFAULT_REGISTER with the MPIN and OTP, plus the device manufacturer, model and the
     * serial number stored under DEVICE_ID.
     */
    public void registerMpin(String mPin, String enteredOtp){
        view.showLoading();
        SetAuthValueRequest setAuthValueRequest = new SetAuthValueRequest(view.getContext());
        setAuthValueRequest.getHeaders().setRunMode("REAL");
        setAuthValueRequest.getHeaders().setFunctionCode("DEFAULT_REGISTER");
        setAuthValueRequest.getRequest().setAuthType("MPIN");
        setAuthValueRequest.getRequest().setAuthValue(mPin);
        setAuthValueRequest.getRequest().setHandleType("MSISDN");
        setAuthValueRequest.getRequest().setHandleValue(view.getEnteredPin());
        setAuthValueRequest.getRequest().setManufacturer(StoredDeviceInfo.getManufacturer(view.getContext()));
        setAuthValueRequest.getRequest().setModel(StoredDeviceInfo.getModel(view.getContext()));
        setAuthValueRequest.getRequest().setSerialNumber(PreferenceUtil.getString(view.getContext(), "DEVICE_ID"));
        setAuthValueRequest.getRequest().setOtp(enteredOtp);
        apiService.setAuthValue(getNewObserver(),setAuthValueRequest);
    }

    /**
     * Same request as registerMpin but with DEFAULT_VALIDATE and no device fields; its reply takes
     * the same setAuthValue branch in both handlers.
     */
    public void validateMpin(String mPin, String enteredOtp){

        view.showLoading();
        SetAuthValueRequest setAuthValueRequest = new SetAuthValueRequest(view.getContext());
        setAuthValueRequest.getHeaders().setRunMode("REAL");
        setAuthValueRequest.getHeaders().setFunctionCode("DEFAULT_VALIDATE");
        setAuthValueRequest.getRequest().setAuthType("MPIN");
        setAuthValueRequest.getRequest().setAuthValue(mPin);
        setAuthValueRequest.getRequest().setHandleType("MSISDN");
        setAuthValueRequest.getRequest().setHandleValue(view.getEnteredPin());
        setAuthValueRequest.getRequest().setOtp(enteredOtp);
        apiService.setAuthValue(getNewObserver(),setAuthValueRequest);
    }

    /**
     * Sends the same device fields as registerMpin, plus the USER_ID already in preferences as a
     * header, so that id must be stored before this runs.
     */
    public void confirmDeviceRegistration(String enteredOtp){

        view.showLoading();
        RegisterDeviceRequest registerDeviceRequest = new RegisterDeviceRequest(view.getContext());
        registerDeviceRequest.getHeaders().setFunctionCode("CONFIRM");
        registerDeviceRequest.getHeaders().setRunMode("REAL");
        registerDeviceRequest.getRequest().setHandleType("MSISDN");
        registerDeviceRequest.getRequest().setHandleValue(view.getEnteredPin());
        registerDeviceRequest.getRequest().setManufacturer(StoredDeviceInfo.getManufacturer(view.getContext()));
        registerDeviceRequest.getRequest().setModel(StoredDeviceInfo.getModel(view.getContext()));
        registerDeviceRequest.getRequest().setSerialNumber(PreferenceUtil.getString(view.getContext(), "DEVICE_ID"));
        registerDeviceRequest.getRequest().setOtp(enteredOtp);
        registerDeviceRequest.getHeaders().setUserId(PreferenceUtil.getString(view.getContext(), "USER_ID"));
        apiService.registerDevice(getNewObserver(),registerDeviceRequest);
    }

    @Override
    public void onErrorResponse(APICompletionObject apiCompletionObject) {

        view.hideLoading();

        // registerMpin and validateMpin both end in setAuthValue, so their failures reach the view
        // the same way; only confirmDeviceRegistration reaches the registerDevice branch.
        if(apiCompletionObject.getUrl().endsWith("setAuthValue")){
            view.setMobileNumber(apiCompletionObject.getFailureMsg());
        }else if(apiCompletionObject.getUrl().endsWith("registerDevice")){
            view.showReason(apiCompletionObject.getFailureMsg());
        }else{
            view.showOtpHint(apiCompletionObject.getFailureMsg());
        }
    }

    @Override
    public void onSuccessResponse(APICompletionObject apiCompletionObject) {

        // The old session keys are cleared before the URL is checked, so a success reply for any
        // other URL leaves no stored user id or token. AGENT_ID is removed but not written back;
        // the setAuthValue branch stores the agent id under ACTOR_ID.
        PreferenceUtil.remove(view.getContext(), "AGENT_ID");
        PreferenceUtil.remove(view.getContext(), "USER_ID");
        PreferenceUtil.remove(view.getContext(), "AUTHORIZATION_TOKEN");

        view.hideLoading();

        if(apiCompletionObject.getUrl().endsWith("setAuthValue")){
            SetAuthValueResponse setAuthValueResponse = view.getGson().fromJson(apiCompletionObject.getResponseString(), SetAuthValueResponse.class);
            String newUserId = setAuthValueResponse.getUserDetails().getId();
            String newAuthToken = setAuthValueResponse.getSessionToken();
            String
                    agentActorid = setAuthValueResponse.getAgentDetails().getId();
            // The new user id, token and agent id are all stored before view.resendOtp() runs.
            PreferenceUtil.putString(view.getContext(), "USER_ID", newUserId);
            PreferenceUtil.putString(view.getContext(), "AUTHORIZATION_TOKEN", newAuthToken);
            PreferenceUtil.putString(view.getContext(), "ACTOR_ID", agentActorid);
            view.resendOtp();
        }else if(apiCompletionObject.getUrl().endsWith("registerDevice")){
            // A registerDevice reply carries only a user id and token, so ACTOR_ID keeps whatever
            // value it had before.
            RegisterDeviceResponse registerDeviceResponse = view.getGson().fromJson(apiCompletionObject.getResponseString(),RegisterDeviceResponse.class);
            String newUserId2 = registerDeviceResponse.getUserId();
            String newAuthToken2 = registerDeviceResponse.getSessionToken();
            PreferenceUtil.putString(view.getContext(), "USER_ID", newUserId2);
            PreferenceUtil.putString(view.getContext(), "AUTHORIZATION_TOKEN", newAuthToken2);
            view.goBack();

        }
    }

    /**
     * DEFAULT flags pad the output and end it with a newline, so three bytes encode to four
     * characters plus a line break.
     */
    public String encodeBase64(byte[] data) {

        return Base64.encodeToString(data,Base64.DEFAULT);
    }
}
