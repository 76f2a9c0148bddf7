/*
 * Handles login for a SecureInputView screen. resetForm makes sure an MPIN encryption key is
 * stored, submit sends a TRIAL login with only the mobile handle, and setPin sends the REAL login
 * with the MPIN. All replies arrive in onSuccessResponse and onErrorResponse, which branch on how
 * the URL ends and, for login, on the run mode read back from the stored request JSON. A
 * successful login reply goes through handleLoginResponse, which clears the stored session and
 * then acts on the status code. storeLoginDetails writes the user, agent and organisation data to
 * PreferenceUtil.
 */
package auth;

import android.content.Context;
import android.util.Base64;

import in.dravivo.leadrapp.base.BaseApiHandler;
import in.dravivo.network.core.APIService;
import in.dravivo.network.requests.GetEncryptionKeyRequest;
import in.dravivo.network.requests.LoginRequest;
import in.dravivo.network.requests.SetAuthValueRequest;
import in.dravivo.network.responses.AddressDetails;
import in.dravivo.network.responses.GetAgentProfileResponse;
import in.dravivo.network.responses.GetEncryptionKeyResponse;
import in.dravivo.network.responses.LoginResponseNew;
import in.dravivo.network.utils.APICompletionObject;
import in.dravivo.ui.utils.Log;

import app.analytics.AnalyticsTracker;
import app.view.SecureInputView;
import app.view.TransferView;

import logging.AppLogger;
import util.PreferenceUtil;

public class LoginPresenter extends BaseApiHandler implements SecureInputView {

    /**
     * Screen that supplies the context, account number and Gson instance, and receives each
     * result.
     */
    private TransferView view;


    public LoginPresenter(APIService apiService, TransferView view){
        super(apiService);
        this.view = view;
    }

    /**
     *Stores the login details of a user
     */
    private void storeLoginDetails(LoginResponseNew response) {

        // User, agent and employee details must all be present in the response; when called from
        // handleLoginResponse, a missing part ends in its NullPointerException handler.
        Context context = view.getContext();
        PreferenceUtil.putString(context, "USER_ID", response.getUser_details().getId());
        PreferenceUtil.putString(context, "ACTOR_ID", response.getAgent_details().getId());
        PreferenceUtil.putString(context, "AUTHORIZATION_TOKEN", response.getSession_token());
        PreferenceUtil.putString(context, "AGENT_EMPLOYEE_ID", response.getEmployee_details().getId());
        PreferenceUtil.putString(context, "FIRST_NAME", response.getAgent_details().getFirst_name());
        PreferenceUtil.putString(context, "LAST_NAME", response.getAgent_details().getLast_name());
        // Gender is written only when present, so an earlier stored CUSTOMER_GENDER stays when the
        // reply has none.
        if(response.getAgent_details().getGender()!=null)
            PreferenceUtil.putString(context, "CUSTOMER_GENDER", response.getAgent_details().getGender());
        String orgCode = "";
        // A TENANT agent code, in any letter case, is replaced by the employee id with an EMP-
        // prefix, so employee id 57 gives EMP-57; any other agent code is stored as it is.
        if (response.getAgent_details().getAgent_code().equalsIgnoreCase("TENANT")) {
            orgCode = "EMP-" + response.getEmployee_details().getId();
        } else {
            orgCode = response.getAgent_details().getAgent_code();
        }
        PreferenceUtil.putString(context, "ORG_CODE", orgCode);

        // Only the first OFFICE address counts; with no OFFICE address, SHOP_PIN_CODE keeps its
        // earlier value.
        for (AddressDetails addressDetails : response.getAgent_details().getAddress_details_list()) {

            if (addressDetails.getAddress_type().equalsIgnoreCase("OFFICE")) {
                PreferenceUtil.putString(context, "SHOP_PIN_CODE", addressDetails.getPincode());
                break;
            }
        }
        // orgCode cannot be null here; an empty agent code that is not TENANT leaves it empty, and
        // then no analytics are sent.
        if (orgCode != null && !orgCode.isEmpty()) {
            AnalyticsTracker.INSTANCE.trackCustomerProfile();
            AnalyticsTracker.INSTANCE.sendLoginEvent("Login");
        }
    }

    @Override
    public void resetForm() {
        // A key is fetched only when none is stored; onSuccessResponse stores the reply, so later
        // resets skip the fetch.
        String encryptionKey = PreferenceUtil.getString(view.getContext(),"MPIN_ENCRYPTION_KEY");
        if(encryptionKey==null || encryptionKey.isEmpty()){
            fetchEncryptionKey();
        }
    }

    @Override
    public void setMobileNumber(String mobileNumber) {
        view.showLoading();
        SetAuthValueRequest setAuthValueRequest = new SetAuthValueRequest(view.getContext());
        setAuthValueRequest.getHeaders().setRunMode("REAL");
        setAuthValueRequest.getRequest().setAuthType("MPIN");
        setAuthValueRequest.getRequest().setAuthValue(mobileNumber);
        setAuthValueRequest.getRequest().setHandleType("MSISDN");
        setAuthValueRequest.getRequest().setHandleValue(view.getAccountNumber());
        apiService.setAuthValue(getNewObserver(), setAuthValueRequest);
    }

    public void fetchEncryptionKey(){
        // Does not show loading, though its reply still calls hideLoading in either handler.
        GetEncryptionKeyRequest encryptionKeyRequest = new GetEncryptionKeyRequest(view.getContext());
        encryptionKeyRequest.getRequest().setKeyType("MPIN-ENCRYPTION-KEY");
        encryptionKeyRequest.getHeaders().setUserHandleValue(view.getAccountNumber());
        apiService.getEncryptionKey(getNewObserver(),encryptionKeyRequest);
    }

    public void handleLoginResponse(LoginResponseNew loginResponse) {

        Context context = view.getContext();

        // Session keys are removed before the status is checked, so a non-SUCCESS status or an
        // unlisted code leaves no user id or token stored.
        PreferenceUtil.remove(context, "AGENT_ID");

        PreferenceUtil.remove(context, "USER_ID");
        PreferenceUtil.remove(context, "AUTHORIZATION_TOKEN");
        PreferenceUtil.remove(context, "AGENT_EMPLOYEE_ID");

        try {
            if (loginResponse.getResponse_status().getStatus().equalsIgnoreCase(
                    "SUCCESS")) {

                // The string status code is parsed as an int; only NullPointerException is caught
                // below, and codes not listed here do nothing.
                switch (Integer.parseInt(loginResponse.getResponse_status().getCode())) {

                    // 40033 is the only code that stores login details; it passes an empty string
                    // to showTransferId, whereas a getAgentProfile reply passes its prompt terms.
                    case 40033:
                        storeLoginDetails(loginResponse);
                        view.showTransferId("");
                        break;
                    case 40135:
                        view.showRetryOption();
                        break;
                    // 40136 and 40143 both pass the byod value and the parsed code to
                    // showStatusMessage, so the view tells them apart by the code.
                    case 40136:
                        view.showStatusMessage(loginResponse.getByod(), Integer.parseInt(loginResponse.getResponse_status().getCode()));
                        break;
                    case 40141:
                        view.showDetails(String.valueOf(loginResponse.getResponse_status().getCode()),loginResponse.getByod());
                        break;
                    case 40142:
                        view.enableSubmit();
                        break;
                    case 40143:
                        view.showStatusMessage(loginResponse.getByod(), Integer.parseInt(loginResponse.getResponse_status().getCode()));
                        break;

                }

            }
        } catch (NullPointerException e) {
            // A missing response part ends here and shows the server error; when called from
            // onSuccessResponse, loading is already hidden.
            AppLogger.log(6,"NULL_RESPONSE",e.getMessage());
            view.showTitle("Server Error. Please contact the Support team or Try Again after some time.");
        }
    }

    @Override
    public void onErrorResponse(APICompletionObject apiCompletionObject) {

        view.hideLoading();
        if(apiCompletionObject.getUrl().endsWith("getEncryptionKey")){
            view.showSubtitle(apiCompletionObject.getFailureMsg());
        }else if(apiCompletionObject.getUrl().endsWith("agentLogin")){
            // The request JSON kept in the completion object is parsed again to learn whether this
            // was the TRIAL or REAL login.
            LoginRequest loginRequest = view.getGson().fromJson(apiCompletionObject.getRequest(), LoginRequest.class);
            // Code 220207 leads to showConfirmation only for a TRIAL request and falls to
            // showRecipient from a REAL login; 220126 goes to showBankName in either mode.
            if(loginRequest.getHeaders().getRunMode().equals("TRIAL")
                    && apiCompletionObject.getCode()==220207)
                view.showConfirmation();
            else if (apiCompletionObject.getCode()==220126)
                view.showBankName(apiCompletionObject.getFailureMsg());
            else view.showRecipient(apiCompletionObject.getFailureMsg());
        }else if(apiCompletionObject.getUrl().endsWith("setAuthValue")){

            view.showAmountError(apiCompletionObject.getFailureMsg());
        }else{

            // Failures from any other URL, including getAgentProfile, show their message as the
            // title.
            view.showTitle(apiCompletionObject.getFailureMsg());
        }

    }

    @Override
    public void onSuccessResponse(APICompletionObject apiCompletionObject) {

        view.hideLoading();
        if(apiCompletionObject.getUrl().endsWith("getEncryptionKey")){
            GetEncryptionKeyResponse encryptionKeyResponse = view.getGson().fromJson(apiCompletionObject.getResponseString(),GetEncryptionKeyResponse.class);
            // Stored under the key resetForm checks, so later resets do not fetch it again.
            PreferenceUtil.putString(view.getContext(),"MPIN_ENCRYPTION_KEY",encryptionKeyResponse.getKeyValue());
            view.dismissDialog();

        }else if(apiCompletionObject.getUrl().endsWith("agentLogin")){

            LoginResponseNew loginResponse = view.getGson().fromJson(apiCompletionObject.getResponseString(), LoginResponseNew.class);
            LoginRequest loginRequest = view.getGson().fromJson(apiCompletionObject.getRequest(), LoginRequest.class);

            // A TRIAL reply calls onTrialLoginSuccess and then still runs handleLoginResponse, so
            // both modes clear the stored session and act on the status code.
            if (loginRequest.getHeaders().getRunMode().equals("TRIAL")) {

                view.onTrialLoginSuccess();
            }
            handleLoginResponse(loginResponse);
        }else if(apiCompletionObject.getUrl().endsWith("setAuthValue")){

            LoginResponseNew loginResponse = view.getGson().fromJson(apiCompletionObject.getResponseString(), LoginResponseNew.class);
            // Unlike a login reply, this stores details directly, without clearing keys or
            // checking the status code.
            storeLoginDetails(loginResponse);
            view.clearInputs();

        }else if(apiCompletionObject.getUrl().endsWith("getAgentProfile")) {

            // The raw reply is logged before it is parsed for the prompt terms passed to
            // showTransferId.
            Log.d("getAgentProfileResponse: ", apiCompletionObject.getResponseString());
            GetAgentProfileResponse getAgentProfileResponse = view.getGson().fromJson(apiCompletionObject.getResponseString(), GetAgentProfileResponse.class);
            view.showTransferId(getAgentProfileResponse.getPromptTerms());
        }
    }

    @Override
    public void submit() {
        view.showLoading();
        LoginRequest loginRequest = new LoginRequest(view.getContext());
        // TRIAL mode sends no auth value, only the handle and auth type; its reply takes the TRIAL
        // branch in both handlers.
        loginRequest.getHeaders().setRunMode("TRIAL");
        loginRequest.getRequest().setHandleType("MSISDN");
        loginRequest.getRequest().setHandleValue(view.getAccountNumber());
        loginRequest.getRequest().setAuthType("MPIN");
        apiService.login(getNewObserver(), loginRequest);
    }

    @Override
    public String encodeData(byte[] data) {
        return Base64.encodeToString(data,Base64.DEFAULT);
    }

    @Override
    public void setPin(String pin) {

        view.showLoading();
        LoginRequest loginRequest = new LoginRequest(view.getContext());
        // Same as submit but in REAL mode with the PIN as the auth value, so a failure code 220207
        // from it does not lead to showConfirmation.
        loginRequest.getHeaders().setRunMode("REAL");
        loginRequest.getRequest().setHandleType("MSISDN");
        loginRequest.getRequest().setHandleValue(view.getAccountNumber());
        loginRequest.getRequest().setAuthType("MPIN");
        loginRequest.getRequest().setAuthValue(pin);
        apiService.login(getNewObserver(), loginRequest);
    }

}
