/*
 * Builds and sends two requests, one for the signed-in customer's nearby agent details and one to
 * download a document, and handles what comes back. The handlers below tell the calls apart by the
 * ending of the request URL, and each one hides the view's loading indicator first. A successful
 * agent-details reply saves the virtual account number, the corporate name and code, and the
 * QR-deposit attribute into preferences. Only after that does it hand the parsed response to the
 * view.
 */
package app.presenters;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import in.dravivo.leadrapp.base.BaseApiHandler;
import in.dravivo.network.core.APIService;
import in.dravivo.network.requests.AgentDetailsResponse;
import in.dravivo.network.requests.CorporateAttributes;
import in.dravivo.network.requests.DownloadDocumentRequest;
import in.dravivo.network.requests.NearbyAgentsDetailsRequest;
import in.dravivo.network.responses.DownloadDocumentResponse;
import in.dravivo.network.utils.APICompletionObject;

import reports.AgentDetailsPresenterContract;
import reports.AgentDetailsViewContract;
import util.PreferenceUtil;

public class AgentDetailsPresenter extends BaseApiHandler implements AgentDetailsPresenterContract {

    /**
     * Supplies the Context, the Gson instance and every UI callback this presenter uses.
     */
    private AgentDetailsViewContract view;

    public AgentDetailsPresenter(APIService apiService, AgentDetailsViewContract view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void fetchNearbyAgentDetails(LatLng location) {
        NearbyAgentsDetailsRequest request = new NearbyAgentsDetailsRequest(view.getContext());
        request.getHeaders().setClientCode("Dravivo");
        request.getHeaders().setOperationMode("SELF");
        request.getHeaders().setRunMode("REAL");
        request.getHeaders().setActorType("CUSTOMER");
        // The location header is the pair of doubles joined by a comma, e.g. latitude 12.9 and
        // longitude 77.6 become "12.9,77.6".
        request.getHeaders().setLocation(location.latitude+","+location.longitude);
        request.getHeaders().setFunctionSubCode("MINIMAL-ATTRIBUTE");
        request.getHeaders().setRetryCount("0");
        request.getRequest().setHandle_type("MSISDN");
        // The customer is identified by the mobile number stored under MOBILE_NUMBER. The handle
        // type MSISDN tells the server how to read it.
        request.getRequest().setHandle_value(PreferenceUtil.getString(view.getContext(), "MOBILE_NUMBER"));
        apiService.getNearbyAgentDetails(getNewObserver(), request);
    }

    @Override
    public void downloadDocument(String userId) {
        DownloadDocumentRequest request = new DownloadDocumentRequest(view.getContext());
        // The given id goes in as the document code, and the file number is always "1".
        request.getRequest().setDocument_code(userId);
        request.getRequest().setFile_number("1");
        apiService.getDownloadDocument(getNewObserver(), request);
    }

    @Override
    public void onErrorResponse(APICompletionObject apiResponse) {
        // This runs before any branch, so the indicator clears even for a URL that no branch
        // matches.
        view.hideLoading();
        if (apiResponse.getUrl().endsWith("getAgentDetails")) {
            // The error body is parsed as an agent-details response. Gson returns null for an
            // empty body, which leads to the generic message below.
            AgentDetailsResponse agentResponse = view.getGson().fromJson(apiResponse.getResponseString(), AgentDetailsResponse.class);
            if (agentResponse != null && agentResponse.getResponse_status() !=null) {
                view.showFailure(agentResponse.getResponse_status().getMessage());
            } else {
                String message = "Server Error. Please contact the Support team or Try Again after some time.";
                view.showFailure(message);
            }
        } else {
            // Any other failing call, such as downloadDocument, shows the failure text carried by
            // the completion object.
            view.showFailure(apiResponse.getFailureMsg());
        }
    }

    @Override
    public void onSuccessResponse(APICompletionObject apiResponse) {
        view.hideLoading();
        if (apiResponse.getUrl().endsWith("downloadDocument")) {
            DownloadDocumentResponse response = view.getGson().fromJson(apiResponse.getResponseString(), DownloadDocumentResponse.class);
            view.showDownloadedImage(response);
        } else if (apiResponse.getUrl().endsWith("getAgentDetails")) {
            AgentDetailsResponse agentResponse = view.getGson().fromJson(apiResponse.getResponseString(), AgentDetailsResponse.class);
            // The body is expected to hold the agent_details and corporate_details sections, which
            // are read directly. These preferences are written before showAgentDetails, so the
            // view sees the new values when it is called.
            PreferenceUtil.putString(view.getContext(), "VAN", agentResponse.getAgent_details().getVirtual_account_number());
            PreferenceUtil.putString(view.getContext(),"CORPORATE_NAME",agentResponse.getCorporate_details().getName());
            PreferenceUtil.putString(view.getContext(),"CORPORATE_CODE",agentResponse.getCorporate_details().getCode());

            // Only the ALLOWED_QR_DEPOSIT attribute is stored. If it repeats, the last value wins,
            // and if it is absent, the value saved earlier stays.
            for(CorporateAttributes attributes :agentResponse.getCorporate_attributes()){
                if(attributes.getAttr_key().equals("ALLOWED_QR_DEPOSIT"))
                {
                    PreferenceUtil.putString(view.getContext(),"ALLOWED_QR_DEPOSIT",attributes.getAttr_value());
                }
            }

            Log.d("TAG", "onSuccessResponse: ");
            view.showAgentDetails(agentResponse);
        }
    }

}
