/*
 * Drives the steps of an agent's session through the view. A day count is read locally, and the
 * permission list, the agent profile and the bank list are fetched from the server. A successful
 * permission fetch replaces the stored permissions, tells the view that home is ready and only
 * then requests the bank list. So the bank list is never fetched until permissions have loaded.
 * The profile reply stores the user type code and reports the terms and e-sign flags. Replies are
 * routed by the ending of the request URL.
 */
package app.presenters;

import android.util.Log;

import in.dravivo.leadrapp.base.BaseApiHandler;
import in.dravivo.network.core.APIService;
import in.dravivo.network.requests.GetBankListRequest;
import in.dravivo.network.requests.GetPermissionListRequest;
import in.dravivo.network.requests.LoginRequest;
import in.dravivo.network.responses.GetAgentProfileResponse;
import in.dravivo.network.responses.GetBankListResponse;
import in.dravivo.network.utils.APICompletionObject;
import in.dravivo.util.database.daos.BankDataDao;
import in.dravivo.util.database.daos.GcmDataDao;
import in.dravivo.util.database.daos.PermissionDao;
import in.dravivo.util.database.tables.BankDataModel;
import in.dravivo.util.database.tables.permissionmodel.PermissionModel;

import io.realm.RealmList;

import java.util.List;

import reports.AgentSessionPresenterContract;
import reports.AgentSessionViewContract;
import util.PreferenceUtil;

public class AgentSessionPresenter extends BaseApiHandler implements AgentSessionPresenterContract {

    private AgentSessionViewContract view;

    public AgentSessionPresenter(APIService apiService, AgentSessionViewContract view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void loadDaySequence() {
        view.showLoading();
        // The current time in milliseconds is passed to countSince. The call runs synchronously on
        // the caller's thread, between showLoading and hideLoading.
        int daySequence = GcmDataDao.countSince(System.currentTimeMillis());
        view.hideLoading();
        view.onCountUpdated(daySequence);
    }


    /**
     * This is called only from the permission-list success branch. It sends actor type CUSTOMER
     * and the fixed agent id "5".
     */
    private void fetchBankList() {
        GetBankListRequest bankListRequest = new GetBankListRequest(view.getContext());
        bankListRequest.getHeaders().setActorType("CUSTOMER");
        bankListRequest.getRequest().setAgent_id("5");
        apiService.getBankList(getNewObserver(), bankListRequest);
    }

    /**
     * Copies the bank master id, IFSC, name and IIN of each entry into a BankDataModel and saves
     * the whole list in one DAO call. An empty list saves an empty RealmList.
     */
    private void saveBankList(final List<GetBankListResponse.BankDetails> bankDetailsList) {
        // A new thread is started for each call. The response handler does not wait for the save,
        // and the view is not told when it finishes.
        new Thread(() -> {
            RealmList<BankDataModel> bankDataModels = new RealmList<>();
            for (GetBankListResponse.BankDetails data : bankDetailsList) {
                BankDataModel bankDataModel = new BankDataModel();
                bankDataModel.setBankMasterId(data.getBankMasterId());
                bankDataModel.setIfsc(data.getIfsc());
                bankDataModel.setName(data.getName());
                bankDataModel.setIin(data.getIin());
                bankDataModels.add(bankDataModel);
            }
            BankDataDao.saveBankDataList(bankDataModels);
        }).start();
    }

    @Override
    public void fetchPermissions() {
        view.showLoading();
        GetPermissionListRequest request = new GetPermissionListRequest(view.getContext());
        request.getHeaders().setRunMode("REAL");
        request.getHeaders().setClientCode("Dravivo");
        // The user is identified by the id stored under USER_ID.
        request.getRequest().setUserId(PreferenceUtil.getString(view.getContext(), "USER_ID"));
        request.getHeaders().setFunctionCode("USER");
        apiService.getPermissionList(getNewObserver(), request);
    }

    @Override
    public void onErrorResponse(APICompletionObject apiResponse) {
        // The indicator is hidden for every failure. Only a getAgentProfile failure reaches the
        // view, as onTermsStatus(null), and all other failures are silent.
        view.hideLoading();

        if (apiResponse.getUrl().endsWith("getAgentProfile")) {
            view.onTermsStatus(null);
        }
    }

    @Override
    public void onSuccessResponse(APICompletionObject apiResponse) {
        view.hideLoading();

        if (apiResponse.getUrl().endsWith("getPermissionList")) {
            PermissionModel responseModel = view.getGson().fromJson(apiResponse.getResponseString(), PermissionModel.class);
            // Permissions are replaced before onHomeReady, so the home screen reads the new set.
            // The bank-list request is started only after that.
            PermissionDao.replacePermissions(responseModel);
            view.onHomeReady();
            fetchBankList();
            Log.i("TAG", "onSuccessResponse: ");
        } else if (apiResponse.getUrl().endsWith("updateFCMTokenForUser")) {
            Log.i("TAG", "onSuccessResponse: ");
            // A successful token update records FCM_TOKEN_SYNCED as true.
            PreferenceUtil.putBoolean(
                    view.getContext(),
                    "FCM_TOKEN_SYNCED",
                    true
            );
        } else if (apiResponse.getUrl().endsWith("getBankList")) {
            GetBankListResponse bankListResponse = view.getGson().fromJson(apiResponse.getResponseString(), GetBankListResponse.class);
            // Maps the IIN list from the reply into stored bank rows on a background thread.
            saveBankList(bankListResponse.getBankIinList());
        } else if (apiResponse.getUrl().endsWith("getAgentProfile")) {
            in.dravivo.ui.utils.Log.d("getAgentProfile", apiResponse.getResponseString());
            GetAgentProfileResponse agentProfileResponse =
                    view.getGson().fromJson(apiResponse.getResponseString(), GetAgentProfileResponse.class);
            // The stored code is read back from preferences for the log line that follows.
            PreferenceUtil.putString(view.getContext(), "USER_TYPE_CODE", agentProfileResponse.getUserTypeCode());
            in.dravivo.ui.utils.Log.d("UserTypeCode ", PreferenceUtil.getString(view.getContext(), "USER_TYPE_CODE"));

            // The view receives the terms flag first and then the e-sign flag.
            view.onTermsStatus(agentProfileResponse.getPromptTerms());
            view.onESignStatus(agentProfileResponse.getESignFlag());
        }
    }

    @Override
    public void fetchAgentProfile() {
        view.showLoading();
        // The profile is fetched with a LoginRequest using function code ATTRIBUTE-DETAILS and the
        // stored mobile number as an MSISDN handle.
        LoginRequest request = new LoginRequest(view.getContext());
        request.getHeaders().setFunctionCode("ATTRIBUTE-DETAILS");
        request.getHeaders().setFunctionSubCode("DEFAULT");
        request.getRequest().setHandleType("MSISDN");
        request.getRequest().setHandleValue(PreferenceUtil.getString(view.getContext(), "MOBILE_NUMBER"));
        apiService.getAgentProfile(getNewObserver(), request);
    }
}
