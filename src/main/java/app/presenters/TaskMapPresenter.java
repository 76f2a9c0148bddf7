/*
 * Serves the home map screen. It registers the push token, fetches the wallet balance and nearby
 * agents through the observer callbacks, and fetches pending tasks through its own Rx
 * subscription. checkPermission reports a permission to the view. If the permission's value is
 * TASK-MGMT-VIEW-TASK, it also fetches pending tasks, which updates the badge count and keeps the
 * latest non-empty task list in pendingTasks. Replies from the observer path are routed by the
 * ending of the request URL.
 */
package app.presenters;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import in.dravivo.leadrapp.base.BaseApiHandler;
import in.dravivo.network.core.APIService;
import in.dravivo.network.requests.GetNearbyAgentsRequest;
import in.dravivo.network.requests.GetTaskList;
import in.dravivo.network.requests.GetTaskListRequest;
import in.dravivo.network.requests.NearByAgentResponse;
import in.dravivo.network.requests.RegisterFCMTokenRequest;
import in.dravivo.network.requests.wallet.ActorAccountTxnBalanceRequest;
import in.dravivo.network.responses.GetTaskListResponse;
import in.dravivo.network.responses.ResponseStatus;
import in.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse;
import in.dravivo.network.utils.APICompletionObject;
import in.dravivo.network.utils.APIError;
import in.dravivo.util.database.daos.PermissionDao;
import in.dravivo.util.database.tables.permissionmodel.PermissionX;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.common.Constants;
import functions.ResultConsumer;
import kotlin.collections.CollectionsKt;
import reports.HomePresenter;
import reports.HomeView;
import util.PreferenceUtil;

public class TaskMapPresenter extends BaseApiHandler implements HomePresenter {

    private HomeView view;

    /**
     * Stays null until a non-empty task list arrives. An empty list leaves both this field and the
     * badge unchanged.
     */
    private GetTaskListResponse.Default pendingTasks = null;

    public TaskMapPresenter(APIService apiService, HomeView view) {
        super(apiService);
        this.view = view;
    }

    /**
     * Used as the error consumer of the pending-task subscription.
     */
    private static void handleError(Throwable throwable) throws Exception {
        if (throwable instanceof APIError) {
            APIError apiError = (APIError) throwable;
        }
    }

    private void storeTaskList(GetTaskListResponse.Default response) throws Exception {
        if (!response.getTaskList().isEmpty()) {
            // The badge shows the record count reported by the server, not the size of the
            // returned list.
            view.updateBadgeCount(response.getNumberOfRecords());
            this.pendingTasks = response;
        }
    }


    /**
     * Registers the FCM token with the server.
     */
    @Override
    public void registerFcmToken(LatLng untilUsed) {
        // The token is read from the FCM_TOKEN preference. The LatLng argument is used only for
        // the location header.
        String userCode = PreferenceUtil.getString(view.getContext(), "FCM_TOKEN");

        RegisterFCMTokenRequest request = new RegisterFCMTokenRequest(view.getContext());
        request.getRequest().setFcm_token(userCode);
        request.getHeaders().setTenantCode("npretail");
        request.getHeaders().setClientCode("Dravivo");
        request.getHeaders().setOperationMode("SELF");
        request.getHeaders().setRunMode("REAL");
        request.getHeaders().setActorType("CUSTOMER");
        // The location header is the coordinates joined by a comma, e.g. "12.9,77.6".
        request.getHeaders().setLocation(untilUsed.latitude + "," + untilUsed.longitude);
        apiService.registerFCMToken(getNewObserver(), request);
    }

    public void fetchWalletBalance() {
        // The account is identified by the stored mobile number together with Constants.msisdnKey.
        ActorAccountTxnBalanceRequest request =
                new ActorAccountTxnBalanceRequest(view.getContext(),
                        PreferenceUtil.getString(
                                view.getContext(),
                                "MOBILE_NUMBER"
                        ), Constants.msisdnKey);
        request.getHeaders().setFunctionCode("DEFAULT");
        request.getHeaders().setFunctionSubCode("ONBOARDING_STOCK_WALLET");
        request.getHeaders().setActorType("CUSTOMER");
        request.getHeaders().setClientCode("DRAVIVO");
        request.getHeaders().setChannelCode("DRAVIVO");
        request.getHeaders().setRetryCount("0");
        apiService.getWalletBalance(getNewObserver(), request);
    }

    @Override
    public void fetchNearbyAgents(LatLng location) {
        view.showLoading();
        GetNearbyAgentsRequest request = new GetNearbyAgentsRequest(view.getContext());
        request.getHeaders().setOperationMode("SELF");
        request.getHeaders().setRunMode("REAL");
        request.getHeaders().setLocation(location.latitude + ",+" + location.longitude);
        // The coordinates are turned into their decimal text through string concatenation, e.g.
        // 12.9 becomes "12.9".
        request.getRequest().setLatitude(location.latitude + "");
        request.getRequest().setLongitude(location.longitude + "");

        // The service radius is always sent as the text "4".
        request.getRequest().setService_radius("4");

        apiService.getNearbyAgents(getNewObserver(), request);
    }

    /**
     * The Disposable returned by subscribe is not kept, and the lint suppression allows that.
     */
    @SuppressLint("CheckResult")
    public void fetchPendingTasks() {
        String userId = PreferenceUtil.getString(view.getContext(), "USER_ID");
        // Asks for tasks for the stored USER_ID, with the fixed values "USER", "10" and "0" and
        // search lists holding "ASSIGNED" and that user id.
        GetTaskList taskListRequest = new GetTaskList<>(
                view.getContext().getApplicationContext(),
                new GetTaskListRequest.Default(
                        userId, "USER", "10", "0",
                        new GetTaskListRequest.Default.SearchCriteria(
                                CollectionsKt.listOf("ASSIGNED"),
                                CollectionsKt.listOf(userId)
                        )
                )
        );

        // The method references adapt handleError and storeTaskList to the consumer type, so both
        // may throw.
        ResultConsumer<Throwable> throwableConsumer = TaskMapPresenter::handleError;

        ResultConsumer<GetTaskListResponse.Default> resultConsumer = this::storeTaskList;

        // The reply goes through apiResponseTransformer with the view's Gson and the Default
        // class. It is then delivered on the Android main thread, where storeTaskList can update
        // the view.
        apiService.getTaskList(taskListRequest)
                .toObservable()
                .compose(apiResponseTransformer(view.getGson(), GetTaskListResponse.Default.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultConsumer, throwableConsumer);
    }

    @Override
    public void checkPermission(String permission) {
        // The view receives the lookup result, which may be null, before the pending-task check
        // runs.
        view.onPermissionUpdated(PermissionDao.findPermissionByCode(permission));
        PermissionX permissionX = PermissionDao.findPermissionByCode(permission);

        // The check compares the permission's value, not the code that was passed in, with
        // TASK-MGMT-VIEW-TASK.
        if (permissionX != null && permissionX.getValue().equals("TASK-MGMT-VIEW-TASK")) {
            System.out.println("Load Pending Task");
            fetchPendingTasks();
        }
    }

    @Override
    public void onErrorResponse(APICompletionObject apiResponse) {
        view.hideLoading();

        if (apiResponse.getUrl().endsWith("findNearbyAgents")) {
            // An empty body parses to null and, like an error without a failure message, gets the
            // generic message. An error body that does parse shows the failure message.
            NearByAgentResponse agentResponse = view.getGson().fromJson(apiResponse.getResponseString(), NearByAgentResponse.class);
            Log.d("TAG", "onSuccessResponse: ");

            if (agentResponse == null || apiResponse.getFailureMsg() == null) {
                ResponseStatus responseStatus = new ResponseStatus("", " Server Error. Please contact the Support team or Try Again after some time.", "Failure");
                view.showResponseError(responseStatus);
            } else {
                view.showResponseError(new ResponseStatus("", apiResponse.getFailureMsg(), "Failure"));
            }
        } else if (apiResponse.getUrl().endsWith("updateFCMTokenForUser")) {
            Log.i("TAG", "onSuccessResponse: ");
            PreferenceUtil.putBoolean(
                    view.getContext(),
                    "FCM_TOKEN_SYNCED",
                    true
            );
        } else {
            // Failures from any other call, such as the wallet balance, are wrapped in a Failure
            // status holding the completion object's failure text.
            ResponseStatus responseStatus = new ResponseStatus("", apiResponse.getFailureMsg(), "Failure");
            view.showResponseError(responseStatus);
        }
    }

    @Override
    public void onSuccessResponse(APICompletionObject apiResponse) {
        view.hideLoading();

        if (apiResponse.getUrl().endsWith("findNearbyAgents")) {
            NearByAgentResponse agentResponse = view.getGson().fromJson(apiResponse.getResponseString(), NearByAgentResponse.class);
            Log.d("TAG", "onSuccessResponse: ");

            // The agent list is passed to the view as parsed.
            view.showAgents(agentResponse.getAgent_list());
        } else if (apiResponse.getUrl().endsWith("updateFCMTokenForUser")) {
            Log.i("TAG", "onSuccessResponse: ");
            // A successful token update records FCM_TOKEN_SYNCED_NEW as true.
            PreferenceUtil.putBoolean(
                    view.getContext(),
                    "FCM_TOKEN_SYNCED_NEW",
                    true
            );
        } else if (apiResponse.getUrl().endsWith("getActorAccountBalance")) {
            ActorGallaNixBalanceResponse balanceResponse = view.getGson().fromJson(apiResponse.getResponseString(), ActorGallaNixBalanceResponse.class);
            // The parsed balance reply is passed to the view as a whole.
            view.showWalletBalance(balanceResponse);
        }
    }
}
