/*
 * Wraps each endpoint of APIInterface in an RxJava chain whose subscription, and so the network
 * call, runs on Schedulers.io(). Three shapes occur. Most methods subscribe a caller-supplied
 * Observer right away after observeOn(AndroidSchedulers.mainThread()), so callbacks land on the
 * main thread. Methods returning Single apply only subscribeOn and leave both subscribing and
 * thread switching to the caller. Methods returning Observable wait for the caller to subscribe,
 * and all but getParentHierarchyList's Observable overload already deliver on the main thread.
 * Results are raw Response<ResponseBody> items that callers must check and parse, with two
 * exceptions: the byte-array getDownloadDocument turns a non-successful response into an error,
 * and uploadFile builds multipart parts from compressed files.
 */
package in.dravivo.network.core;

import in.dravivo.network.requests.AEPSFundTransferRequest;
import in.dravivo.network.requests.AddGallaNixAccountRequest;
import in.dravivo.network.requests.AepsEKycDemoAuthStatusRequest;
import in.dravivo.network.requests.AepsEkycRequest;
import in.dravivo.network.requests.AepsInitiateKycRequest;
import in.dravivo.network.requests.AgentDetailsUpdateRequest;
import in.dravivo.network.requests.BuyMatmDevicesRequest;
import in.dravivo.network.requests.BuyOnboardingStocksRequest;
import in.dravivo.network.requests.CardActivationTransactionRequest;
import in.dravivo.network.requests.ChangeAuthValueRequest;
import in.dravivo.network.requests.CompleteESignRequest;
import in.dravivo.network.requests.CreateCASACustomerRequest;
import in.dravivo.network.requests.CreateOrUpdateDistributor;
import in.dravivo.network.requests.CreateOrUpdateDistributorRequest;
import in.dravivo.network.requests.CreateOrUpdateTask;
import in.dravivo.network.requests.CreateOrUpdateTaskRequest;
import in.dravivo.network.requests.CreateOrUpgradeAgent;
import in.dravivo.network.requests.CreateOrUpgradeAgentRequest;
import in.dravivo.network.requests.CreateOrderRequest;
import in.dravivo.network.requests.DoBalanceEnquiryRequest;
import in.dravivo.network.requests.DoCashDepositRequest;
import in.dravivo.network.requests.DoCashWithdrawalRequest;
import in.dravivo.network.requests.DownloadDocumentRequest;
import in.dravivo.network.requests.ESignRequest;
import in.dravivo.network.requests.EarningDistDetailsRequest;
import in.dravivo.network.requests.EarningDistRequest;
import in.dravivo.network.requests.EarningRetailerRequest;
import in.dravivo.network.requests.FetchAvailableLimitForCustomerRequest;
import in.dravivo.network.requests.FetchCustomerAccountDetailRequest;
import in.dravivo.network.requests.ForgotPINRequest;
import in.dravivo.network.requests.GetActivatedCardListRequest;
import in.dravivo.network.requests.GetActorBalanceSummaryRequest;
import in.dravivo.network.requests.GetAgentEarningReportsRequest;
import in.dravivo.network.requests.GetAgentEmployeeProfileDetailsRequest;
import in.dravivo.network.requests.GetAgentListRequest;
import in.dravivo.network.requests.GetAgentOnboardingDetails;
import in.dravivo.network.requests.GetAgentOnboardingDetailsRequest;
import in.dravivo.network.requests.GetBankBranchListRequest;
import in.dravivo.network.requests.GetBankCustomerDetailsRequest;
import in.dravivo.network.requests.GetBankListRequest;
import in.dravivo.network.requests.GetBranchGeoListRequest;
import in.dravivo.network.requests.GetBulkCodeMasterRequest;
import in.dravivo.network.requests.GetBundledRemittanceRequest;
import in.dravivo.network.requests.GetCashInAccountDetailsRequest;
import in.dravivo.network.requests.GetChildHierarchyElementRequest;
import in.dravivo.network.requests.GetClusterByPinCode;
import in.dravivo.network.requests.GetClusterByPinCodeRequest;
import in.dravivo.network.requests.GetContactSupportChannelRequest;
import in.dravivo.network.requests.GetCustomerDetailsRequest;
import in.dravivo.network.requests.GetDocumentRequest;
import in.dravivo.network.requests.GetEncryptionKeyRequest;
import in.dravivo.network.requests.GetMiniStatementRequest;
import in.dravivo.network.requests.GetNearbyAgentsRequest;
import in.dravivo.network.requests.GetParentHierarchyListRequest;
import in.dravivo.network.requests.GetPermissionListRequest;
import in.dravivo.network.requests.GetPinCodeDataDetailsRequest;
import in.dravivo.network.requests.GetRemitterDetailsRequest;
import in.dravivo.network.requests.GetStateListRequest;
import in.dravivo.network.requests.GetTaskDetail;
import in.dravivo.network.requests.GetTaskDetailsRequest;
import in.dravivo.network.requests.GetTaskList;
import in.dravivo.network.requests.GetTaskListRequest;
import in.dravivo.network.requests.GetWadhValueRequest;
import in.dravivo.network.requests.LeadsListRequest;
import in.dravivo.network.requests.LoginRequest;
import in.dravivo.network.requests.NearbyAgentsDetailsRequest;
import in.dravivo.network.requests.OnboardingHistoryRequest;
import in.dravivo.network.requests.PaymentsLinkRequest;
import in.dravivo.network.requests.RegisterBeneficiaryRequest;
import in.dravivo.network.requests.RegisterDeviceRequest;
import in.dravivo.network.requests.RegisterFCMTokenRequest;
import in.dravivo.network.requests.RegisterRemitterRequest;
import in.dravivo.network.requests.RetailerDetailsHomeRequest;
import in.dravivo.network.requests.RetailerOnboardedListRequest;
import in.dravivo.network.requests.RrnStatusEnquiryRequest;
import in.dravivo.network.requests.SetAuthValueRequest;
import in.dravivo.network.requests.StatusEnquiryRequest;
import in.dravivo.network.requests.StockHistoryRequest;
import in.dravivo.network.requests.SupportSaveTicketRequest;
import in.dravivo.network.requests.TermsAndConditionsRequest;
import in.dravivo.network.requests.TransactionHistoryRequest;
import in.dravivo.network.requests.TransferOnboardingStockRequest;
import in.dravivo.network.requests.UploadDocumentRequest;
import in.dravivo.network.requests.ValidateMobileEmailRequest;
import in.dravivo.network.requests.account_opening_ekyc.CreateRDFDAccountRequest;
import in.dravivo.network.requests.account_opening_ekyc.DoCustomerAmlCheckRequest;
import in.dravivo.network.requests.account_opening_ekyc.DoCustomerDedupeRequest;
import in.dravivo.network.requests.account_opening_ekyc.FetchCustomerDetailRequest;
import in.dravivo.network.requests.account_opening_ekyc.FetchCustomerEkycRequest;
import in.dravivo.network.requests.account_opening_ekyc.FetchRdFdMaturityDetailsRequest;
import in.dravivo.network.requests.account_opening_ekyc.ValidatePANRequest;
import in.dravivo.network.requests.account_opening_ekyc.getAccountProductListRequest;
import in.dravivo.network.requests.bc_cert_download.BcCertDownloadRequest;
import in.dravivo.network.requests.wallet.ActorAccountTxnBalanceRequest;
import in.dravivo.network.requests.wallet.AgentAccountBalanceRequest;
import in.dravivo.network.requests.wallet.DoTransferRequest;
import in.dravivo.network.requests.wallet.OnboardingStockExpiryDetailsRequest;
import in.dravivo.network.requests.wallet.PaymentGatewayCashInRequest;
import in.dravivo.network.requests.wallet.SelfGallaNixRequest;
import in.dravivo.network.requests.wallet.UpdateGallaNixRequestsRequest;
import in.dravivo.network.requests.wallet.WalletCashInRequest;
import in.dravivo.network.requests.wallet.WalletDisCashInRequest;
import in.dravivo.network.requests.wallet.WalletFetchRetailerTxnRequest;
import in.dravivo.network.requests.wallet.GallaNixRequestsRequest;
import in.dravivo.network.requests.wallet.WalletToWalletTransferTxnRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Holds no state besides the interface reference, so its methods can be called in any order, and
 * no method relies on an earlier call having been made through this class.
 */
public class APIService {
    /**
     * Assigned once in the constructor and used by every method, so whatever configuration the
     * supplied instance carries applies to every request sent from here.
     */
    private final APIInterface apiInterface;



    /**
     * The interface is passed in rather than built here, so any APIInterface implementation can be
     * supplied. A null argument is stored as is and fails with a NullPointerException only at the
     * first method call.
     */
    public APIService(APIInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Sets the pattern shared by every void method. subscribeOn moves the subscription onto an io
     * thread, observeOn delivers onNext, onError and onComplete on the Android main thread, and
     * subscribe starts the chain before this method returns. The observer's onSubscribe runs
     * synchronously on the calling thread and receives the Disposable, which is the only handle
     * for cancelling the request.
     */
    public void login(Observer<Response<ResponseBody>> observer, LoginRequest request) {
        // Without the observeOn step every observer callback would run on a background thread,
        // where updating views fails, so new wrappers copied from this one must keep both
        // scheduler calls.
        apiInterface.login(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Because the item type is retrofit2.Response, an HTTP error status does not go to onError. It
     * arrives in onNext as a Response whose isSuccessful() is false, so the observer has to check
     * it before reading the body.
     */
    public void registerBeneficiary(Observer<Response<ResponseBody>> observer, RegisterBeneficiaryRequest request) {
        apiInterface.getRegisterBeneficiary(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Each call subscribes anew and sends a fresh request. Nothing here deduplicates, so calling
     * twice before the first response arrives sends two registration requests.
     */
    public void registerRemitter(Observer<Response<ResponseBody>> observer, RegisterRemitterRequest request) {
        apiInterface.registerRemitter(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The outcome is visible only to the observer. This class neither stores the token nor retries
     * the registration after an onError.
     */
    public void registerFCMToken(Observer<Response<ResponseBody>> observer, RegisterFCMTokenRequest request) {
        apiInterface.registerFCMToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reuses LoginRequest as its body type, so any field set on a LoginRequest for login is also
     * sent with this profile call.
     */
    public void getAgentProfile(Observer<Response<ResponseBody>> observer, LoginRequest request) {
        apiInterface.getAgentProfile(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Shares BcCertDownloadRequest with getDistributionCommissionLetter, and the two differ only
     * in which interface method they call. The certificate arrives as an unread ResponseBody, and
     * the observer must consume or close it.
     */
    public void getBCCertificate(Observer<Response<ResponseBody>> observer, BcCertDownloadRequest request) {
        apiInterface.getBCCertificate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDistributionCommissionLetter(Observer<Response<ResponseBody>> observer, BcCertDownloadRequest request) {
        apiInterface.getDistributionCommissionLetter(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getRemitterDetails(Observer<Response<ResponseBody>> observer, GetRemitterDetailsRequest request) {
        apiInterface.getRemitterDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Overloaded by getDownloadDocument(GetDocumentRequest) further down. This one posts a
     * DownloadDocumentRequest and hands the whole Response to the observer, without the success
     * check the byte-array overload applies.
     */
    public void getDownloadDocument(Observer<Response<ResponseBody>> observer, DownloadDocumentRequest request) {
        apiInterface.downloadDocument(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses the same request type and interface method as getRetailerBalance and
     * getRetailersBalanceBulk. The three differ only in how the result is delivered: to an
     * Observer here and in getRetailerBalance, as an Observable in the bulk variant.
     */
    public void getWalletBalance(Observer<Response<ResponseBody>> observer, ActorAccountTxnBalanceRequest request) {
        apiInterface.fetchActorAccountBalance(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAgentBalanceSummary(Observer<Response<ResponseBody>> observer, GetActorBalanceSummaryRequest request) {
        apiInterface.getActorAgentBalanceSummary(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getNearbyAgents(Observer<Response<ResponseBody>> observer, GetNearbyAgentsRequest request){
        apiInterface.getNearByAgents(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBranchGeoList(Observer<Response<ResponseBody>> observer, GetBranchGeoListRequest request){
        apiInterface.getBranchGeoList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPinCodeDataDetails(Observer<Response<ResponseBody>> observer, GetPinCodeDataDetailsRequest request){
        apiInterface.getPinCodeDataDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAgentEmployeeProfileDetails(Observer<Response<ResponseBody>> observer, GetAgentEmployeeProfileDetailsRequest request){
        apiInterface.getAgentEmployeeProfileDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reads requests through the interface's getGallaNixRequests. Creating and changing them go
     * through addGallaNixAccount, updateGallaNixRequest and approveGallaNixRequest, and this class
     * caches nothing between those calls.
     */
    public void getGallaNixRequest(Observer<Response<ResponseBody>> observer, GallaNixRequestsRequest request){
        apiInterface.getGallaNixRequests(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void addGallaNixAccount(Observer<Response<ResponseBody>> observer, AddGallaNixAccountRequest request){
        apiInterface.addGallaNixAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updateGallaNixRequest(Observer<Response<ResponseBody>> observer, UpdateGallaNixRequestsRequest request){
        apiInterface.updateGallaNixRequests(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getRequestGallaNix(Observer<Response<ResponseBody>> observer, SelfGallaNixRequest request){
        apiInterface.fetchTxnRequestGallaNix(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes a WalletDisCashInRequest rather than one of the GallaNix request classes used by its
     * neighbours, so the approval body is built with that wallet request class.
     */
    public void approveGallaNixRequest(Observer<Response<ResponseBody>> observer, WalletDisCashInRequest request){
        apiInterface.approveGallaNixRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Each call sends a new cash-in request. There is no retry or deduplication here, so a
     * repeated call produces a repeated request.
     */
    public void getCashinApi(Observer<Response<ResponseBody>> observer, WalletCashInRequest request){
        apiInterface.fetchCashInAPI(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Same void pattern with a PaymentGatewayCashInRequest, sent to a separate interface method
     * from getCashinApi.
     */
    public void getPaymentGatewayCashinApi(Observer<Response<ResponseBody>> observer, PaymentGatewayCashInRequest request){
        apiInterface.fetchPaymentGatewayCashInAPI(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Unlike the void wrappers, this returns the Single without observeOn or subscribe. The call
     * starts only when the caller subscribes, and success and error callbacks run on a background
     * thread unless the caller adds observeOn(AndroidSchedulers.mainThread()). The caller also
     * owns the resulting Disposable.
     */
    public Single<Response<ResponseBody>> getPaymentLink(PaymentsLinkRequest request) {
        return apiInterface.sendPaymentLink(request)
                .subscribeOn(Schedulers.io());
    }

    public void createOrder(Observer<Response<ResponseBody>> observer, CreateOrderRequest request) {
        apiInterface.createOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void registerDevice(Observer<Response<ResponseBody>> observer, RegisterDeviceRequest request) {
        apiInterface.registerDevice(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fetchRetailerTxnList(Observer<Response<ResponseBody>> observer, WalletFetchRetailerTxnRequest request){
        apiInterface.fetchRetailerTransactionList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getAgentList(Observer<Response<ResponseBody>> observer, GetAgentListRequest request) {
        apiInterface.getAgentList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The key is returned only inside the raw response, and this class keeps nothing. A caller
     * that needs it for later requests must read it from the body and hold it itself.
     */
    public void getEncryptionKey(Observer<Response<ResponseBody>> observer, GetEncryptionKeyRequest request) {
        apiInterface.getEncryptionKey(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Moves funds with no retry. If the observer gets onError, for example after a timeout, this
     * code keeps no record of whether the server applied the transfer, and calling again sends a
     * second transfer request.
     */
    public void doTransfer(Observer<Response<ResponseBody>> observer, DoTransferRequest request) {
        apiInterface.doTransfer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Shares its request type with getAgentDetailsGallaNix but calls a different endpoint.
     */
    public void getAgentDetails(Observer<Response<ResponseBody>> observer, WalletToWalletTransferTxnRequest request) {
        apiInterface.fetchGetAgentDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getAgentDetailsGallaNix(Observer<Response<ResponseBody>> observer, WalletToWalletTransferTxnRequest request) {
        apiInterface.fetchGetAgentDetailsGallaNix(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBankList(Observer<Response<ResponseBody>> observer, GetBankListRequest request){
        apiInterface.getBankList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Shares GetBankBranchListRequest with getBranchDetails, which sends the same request type to
     * a different interface method.
     */
    public void getBankBranchList(Observer<Response<ResponseBody>> observer, GetBankBranchListRequest request){
        apiInterface.getBankBranchList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBankCustomerDetails(Observer<Response<ResponseBody>> observer, GetBankCustomerDetailsRequest request){
        apiInterface.getBankCustomerDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void validateMobileEmail(Observer<Response<ResponseBody>> observer, ValidateMobileEmailRequest request){
        apiInterface.validateMobileEmail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void forgotPIN(Observer<Response<ResponseBody>> observer, ForgotPINRequest request) {
        apiInterface.forgotPIN(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a ChangeAuthValueRequest to the interface's changePIN. setAuthValue further down sends
     * a SetAuthValueRequest to setCustomerAuth, a separate endpoint with its own request type.
     */
    public void changePIN(Observer<Response<ResponseBody>> observer, ChangeAuthValueRequest request) {
        apiInterface.changePIN(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Observer-based purchase. buyOnboardingStockSecurityDeposit is the Single variant that posts
     * the same request type to buyOnboardingStocksTrial instead.
     */
    public void buyOnboardingStock(Observer<Response<ResponseBody>> observer, BuyOnboardingStocksRequest request){
        apiInterface.buyOnboardingStock(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void transferOnboardingStocks(Observer<Response<ResponseBody>> observer, TransferOnboardingStockRequest request){
        apiInterface.transferOnboardingStocks(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getOnboardingStockHistory(Observer<Response<ResponseBody>> observer, StockHistoryRequest request){
        apiInterface.onboardingStockHistory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOnboardingStockExpiryDetails(Observer<Response<ResponseBody>> observer, OnboardingStockExpiryDetailsRequest request){
        apiInterface.getOnboardingStockExpiryDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getAgentEarningDistDetails(Observer<Response<ResponseBody>> observer, EarningDistDetailsRequest request){
        apiInterface.getAgentEarningDistDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Each earning report call takes its own request class (GetAgentEarningReportsRequest,
     * EarningDistRequest, EarningRetailerRequest, EarningDistDetailsRequest). The report variant
     * is therefore chosen by which method is called, not by a field on a shared request.
     */
    public void getAgentEarningReports(Observer<Response<ResponseBody>> observer, GetAgentEarningReportsRequest request){
        apiInterface.getAgentEarningReports(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getAgentEarningReportsDist(Observer<Response<ResponseBody>> observer, EarningDistRequest request){
        apiInterface.getAgentEarningReportsDist(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getAgentEarningReportsRetailer(Observer<Response<ResponseBody>> observer, EarningRetailerRequest request){
        apiInterface.getAgentEarningReportsRetailer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getTransactionHistory(Observer<Response<ResponseBody>> observer, TransactionHistoryRequest request){
        apiInterface.getTransactionHistory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * initiateEsign and completeEsign are independent calls here. This class does not track
     * whether one preceded the other, so any order the server expects must be kept by the caller.
     */
    public void completeEsign(Observer<Response<ResponseBody>> observer, CompleteESignRequest request){
        apiInterface.completeEsign(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Posts to the interface's buyMatmDevicesTrial in the Single shape of getPaymentLink, so
     * subscribing and choosing the delivery thread are left to the caller.
     */
    public Single<Response<ResponseBody>> buyMatmDevicesSecurityDeposit(BuyMatmDevicesRequest request) {
        return apiInterface.buyMatmDevicesTrial(request)
                .subscribeOn(Schedulers.io());
    }

    public void acceptTerms(Observer<Response<ResponseBody>> observer, TermsAndConditionsRequest request){
        apiInterface.acceptTerms(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Behaves identically to getWalletBalance: same request type, same interface method and same
     * threading.
     */
    public void getRetailerBalance(Observer<Response<ResponseBody>> observer, ActorAccountTxnBalanceRequest request){
        apiInterface.fetchActorAccountBalance(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supportSaveTicket(Observer<Response<ResponseBody>> observer, SupportSaveTicketRequest request) {
        apiInterface.supportSaveTicket(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactSupportChannel(Observer<Response<ResponseBody>> observer, GetContactSupportChannelRequest request) {
        apiInterface.getContactSupportChannel(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The distributor and retailer variants both call apiInterface.generateOTP. Which interface
     * declaration handles the call is fixed at compile time by the argument type
     * (CreateOrUpdateDistributor versus CreateOrUpgradeAgent), not by anything chosen at runtime.
     */
    public Single<Response<ResponseBody>> generateOTPForDistributor(CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.GenerateOTP> request) {
        return apiInterface.generateOTP(request)
                .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> generateOTPForRetailer(CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.GenerateOTP> request) {
        return apiInterface.generateOTP(request)
                .subscribeOn(Schedulers.io());
    }

    /**
     * This class keeps no OTP state between the generate and validate calls, so anything tying a
     * validation to its generated code must travel in the request objects themselves.
     */
    public Single<Response<ResponseBody>> validateOTPForDistributor(CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.ValidateOTP> request) {
        return apiInterface.validateOTP(request)
                .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> validateOTPForRetailer(CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.ValidateOTP> request) {
        return apiInterface.validateOTP(request)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The email OTP pair mirrors the mobile OTP pair above but exists only for distributors, with
     * separate generateOTPForEmail and validateOTPForEmail interface methods.
     */
    public Single<Response<ResponseBody>> generateOTPForEmailForDistributor(CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.GenerateOTPForEmail> request) {
        return apiInterface.generateOTPForEmail(request)
                .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> validateOTPForEmailForDistributor(CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.ValidateOTPForEmail> request) {
        return apiInterface.validateOTPForEmail(request)
                .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> generateAlternateOTPForDistributor(CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.GenerateAlternateOTP> request) {
        return apiInterface.generateAlternateOTP(request)
                .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> validateAlternateOTPForDistributor(CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.ValidateAlternateOTP> request) {
        return apiInterface.validateAlternateOTP(request)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns a Single whose request starts only when the caller subscribes, with delivery on a
     * background thread as for the other Single methods.
     */
    public Single<Response<ResponseBody>> createDistributor(CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.Create> request) {
        return apiInterface.createDistributor(request)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Calls the same createDistributor interface method with the same request type as
     * createDistributor, so subscribing to either sends the same create request.
     */
    public Single<Response<ResponseBody>> get(CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.Create> request) {
        return apiInterface.createDistributor(request)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The generic wrapper types GetTaskDetail, GetTaskList and GetClusterByPinCode carry a nested
     * request class as their type argument. These methods pass them through unchanged to the
     * interface.
     */
    public Single<Response<ResponseBody>> getTaskDetails(GetTaskDetail<GetTaskDetailsRequest.TaskDetail> request) {
        return apiInterface.getTaskDetails(request)
                .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> getTaskList(GetTaskList<GetTaskListRequest.Default> request) {
        return apiInterface.getTaskList(request)
                .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> getClusterByPinCode(GetClusterByPinCode<GetClusterByPinCodeRequest.Default> request) {
        return apiInterface.getClusterByPincode(request)
                .subscribeOn(Schedulers.io());
    }


    /**
     * Calls the interface's agentDetails with a NearbyAgentsDetailsRequest, a different endpoint
     * and request type from getNearbyAgents.
     */
    public void getNearbyAgentDetails(Observer<Response<ResponseBody>> observer, NearbyAgentsDetailsRequest request) {
        apiInterface.agentDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Returns the Observable already switched to the main thread instead of subscribing to it. A
     * caller can combine several of these, one per request, with operators such as merge before
     * subscribing, and the upstream subscription happens only then. Operators the caller adds
     * after this run on the main thread.
     */
    public Observable<Response<ResponseBody>> getRetailersBalanceBulk(ActorAccountTxnBalanceRequest request) {
        return apiInterface.fetchActorAccountBalance(request)
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public void getCashInAccountDetails(Observer<Response<ResponseBody>> observer, GetCashInAccountDetailsRequest request){
        apiInterface.getCashInAccountDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getActivatedCardListApi(Observer<Response<ResponseBody>> observer, GetActivatedCardListRequest request){
        apiInterface.fetchActivatedCardList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashDepositCardActivationApi(Observer<Response<ResponseBody>> observer, CardActivationTransactionRequest request){
        apiInterface.cashDepositCardActivate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Like doTransfer, there is no retry or idempotency handling, so a second call sends a second
     * deposit request.
     */
    public void doCashDeposit(Observer<Response<ResponseBody>> observer, DoCashDepositRequest request){
        apiInterface.doCashDeposit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same as doCashDeposit: each call subscribes immediately and sends one withdrawal request,
     * and a failure surfaces only through the observer.
     */
    public void doCashWithdrawal(Observer<Response<ResponseBody>> observer, DoCashWithdrawalRequest request){
        apiInterface.doCashWithdrawal(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMiniStatement(Observer<Response<ResponseBody>> observer, GetMiniStatementRequest request){
        apiInterface.getMiniStatement(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doBalanceEnquiry(Observer<Response<ResponseBody>> observer, DoBalanceEnquiryRequest request){
        apiInterface.doBalanceEnquiry(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doAEPSFundTransfer(Observer<Response<ResponseBody>> observer, AEPSFundTransferRequest request){
        apiInterface.doAEPSFundTransfer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Observable counterpart of getChildHierarchyElements(Observer, ...) further down. It makes
     * the same interface call with the same threading, but the caller subscribes and keeps the
     * Disposable.
     */
    public Observable<Response<ResponseBody>> getChildHierarchyElements2(GetChildHierarchyElementRequest request) {
        return apiInterface.getChildHierarchyElements(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same interface call and schedulers as getBulkCodeMaster below, except that subscription is
     * left to the caller, so the result can feed into another Rx chain.
     */
    public Observable<Response<ResponseBody>> getBulkCodeMaster2(GetBulkCodeMasterRequest getBulkCodeMasterRequest) {
        return apiInterface.getBulkCodeMaster(getBulkCodeMasterRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void getBulkCodeMaster(Observer<Response<ResponseBody>> observer, GetBulkCodeMasterRequest getBulkCodeMasterRequest) {
        apiInterface.getBulkCodeMaster(getBulkCodeMasterRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Single shape: no observeOn, so the caller must switch to the main thread before using the
     * result in views.
     */
    public Single<Response<ResponseBody>> getAgentOnboardingDetails(GetAgentOnboardingDetails<GetAgentOnboardingDetailsRequest.Default> request) {
        return apiInterface.getAgentOnboardingDetails(request)
                .subscribeOn(Schedulers.io());
    }

    public void getCustomerDetails(Observer<Response<ResponseBody>> observer, GetCustomerDetailsRequest getCustomerDetailsRequest) {
        apiInterface.getCustomerDetails(getCustomerDetailsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fetchCustomerAccountDetails(Observer<Response<ResponseBody>> observer, FetchCustomerAccountDetailRequest fetchCustomerAccountDetailRequest) {
        apiInterface.fetchCustomerAccountList(fetchCustomerAccountDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Observable<Response<ResponseBody>> aepsEkyc(AepsEkycRequest aepsEkycRequest) {
        return apiInterface.aepsEkyc(aepsEkycRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returned with observeOn already applied, so any operator a caller chains after it, including
     * heavy parsing in a map, runs on the main thread unless the caller adds its own observeOn.
     */
    public Observable<Response<ResponseBody>> aepsEkycDemoAuthStatus(AepsEKycDemoAuthStatusRequest aepsEkycDemoAuthStatusRequest) {
        return apiInterface.aepsEkycDemoAuthStatus(aepsEkycDemoAuthStatusRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two overloads share this name. This one subscribes the observer at once, while the
     * Observable overload below leaves subscription to the caller. Both hit the same interface
     * method, so using both for one action sends two requests.
     */
    public void aepsInitiateEkyc(Observer<Response<ResponseBody>> observer, AepsInitiateKycRequest aepsInitiateKycRequest) {
        apiInterface.aepsInitiateEkyc(aepsInitiateKycRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Observable<Response<ResponseBody>> aepsInitiateEkyc(AepsInitiateKycRequest aepsInitiateKycRequest) {
        return apiInterface.aepsInitiateEkyc(aepsInitiateKycRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other overload, this one unpacks six fields from the request object into separate
     * interface parameters and reduces the response to the raw bytes of its body. No observeOn is
     * applied, so both the mapping and the result happen on a background thread.
     */
    public Single<byte[]> getDownloadDocument(GetDocumentRequest getDocumentRequest) {
        return apiInterface.getDocumentData(getDocumentRequest.getTenantCode(),
            getDocumentRequest.getFunctionCode(), getDocumentRequest.getFunctionSubCode(),
            getDocumentRequest.getUser(), getDocumentRequest.getDocumentCode(),
            getDocumentRequest.getFileNumber())
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .map(new Function<Response<ResponseBody>, byte[]>() {
                @Override
                public byte[] apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                    // isSuccessful() is true only for status codes 200 to 299. A 404 and a 500
                    // both end here and reach the subscriber's onError as the same exception and
                    // message, so callers cannot tell them apart.
                    if (!responseBodyResponse.isSuccessful()) {
                        throw new Exception("Document not found");
                    }
                    // bytes() reads the entire body into one array, so the document has to fit in
                    // memory. No observeOn precedes this map, so it runs on the background thread
                    // that emits the response, not the main thread.
                    return responseBodyResponse.body().bytes();
                }
            });
    }

    public void rrnStatusEnquiry(Observer<Response<ResponseBody>> observer, RrnStatusEnquiryRequest rrnStatusEnquiryRequest) {
        apiInterface.rrnStatusEnquiry(rrnStatusEnquiryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void statusEnquiry(Observer<Response<ResponseBody>> observer, StatusEnquiryRequest statusEnquiryRequest) {
        apiInterface.statusEnquiry(statusEnquiryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes an AgentAccountBalanceRequest and calls a different interface method from
     * getWalletBalance, even though both return balance data in a raw response.
     */
    public void getAgentAccountBalance(Observer<Response<ResponseBody>> observer, AgentAccountBalanceRequest agentAccountBalanceRequest) {
        apiInterface.getAgentAccountBalance(agentAccountBalanceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The only Observable-returning method here without observeOn. Results arrive on a background
     * thread, so a caller updating views must add observeOn(AndroidSchedulers.mainThread())
     * itself. The Observer overload below does apply it.
     */
    public Observable<Response<ResponseBody>> getParentHierarchyList(GetParentHierarchyListRequest getParentHierarchyListRequest) {
        return apiInterface.getParentHierarchyList(getParentHierarchyListRequest)
            .subscribeOn(Schedulers.io());
    }

    public void getParentHierarchyList(Observer<Response<ResponseBody>> observer, GetParentHierarchyListRequest getParentHierarchyListRequest) {
        apiInterface.getParentHierarchyList(getParentHierarchyListRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void getChildHierarchyElements(Observer<Response<ResponseBody>> observer, GetChildHierarchyElementRequest getChildHierarchyElementRequest) {
        apiInterface.getChildHierarchyElements(getChildHierarchyElementRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void fetchCustomerDetailsAccList(Observer<Response<ResponseBody>> observer, FetchCustomerDetailRequest fetchCustomerDetailRequest) {
        apiInterface.fetchCustomerDetailsAccList(fetchCustomerDetailRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fetchCustomerEkycData(Observer<Response<ResponseBody>> observer, FetchCustomerEkycRequest customerEkycRequest) {
        apiInterface.fetchCustomerEkycData(customerEkycRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPermissionList(Observer<Response<ResponseBody>> observer, GetPermissionListRequest getPermissionListRequest) {
        apiInterface.getPermissionListRequest(getPermissionListRequest)
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fetchAvailableLimitForCustomer(Observer<Response<ResponseBody>> observer, FetchAvailableLimitForCustomerRequest request) {
            apiInterface.fetchAvailableLimitForCustomer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The account-opening calls from here through fetchRdFdMaturityDetails (CASA creation, dedupe,
     * AML check, product list, PAN validation, RD/FD creation and maturity) are independent
     * wrappers. This class enforces no order among them, so any sequence the server expects must
     * be kept by the caller.
     */
    public void createCASACustomer(Observer<Response<ResponseBody>> observer, CreateCASACustomerRequest createCasaCustomerRequest) {
        apiInterface.createCASACustomer(createCasaCustomerRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void doCustomerDedupeCheck(Observer<Response<ResponseBody>> observer,
                                      DoCustomerDedupeRequest doCustomerDedupeRequest) {
        apiInterface.doCustomerDedupe(doCustomerDedupeRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void doCustomerAmlCheck(Observer<Response<ResponseBody>> observer,
                                   DoCustomerAmlCheckRequest doCustomerAmlCheckRequest){
        apiInterface.doCustomerAmlCheck(doCustomerAmlCheckRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void getAccountProductList(Observer<Response<ResponseBody>> observer,
                                      getAccountProductListRequest productListRequest){
        apiInterface.getAccountProductList(productListRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void validatePan(Observer<Response<ResponseBody>> observer,
                            ValidatePANRequest panRequest){
        apiInterface.validatePAN(panRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void createRdFdAccount(Observer<Response<ResponseBody>> observer,
                               CreateRDFDAccountRequest createRdFdRequest){
        apiInterface.createRdFdAccount(createRdFdRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void fetchRdFdMaturityDetails(Observer<Response<ResponseBody>> observer,
                                  FetchRdFdMaturityDetailsRequest rdFdMaturityDetailsRequest){
        apiInterface.fetchRdFdMaturityDetails(rdFdMaturityDetailsRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void initiateEsign(Observer<Response<ResponseBody>> observer, ESignRequest request) {
        apiInterface.initiateEsign(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    /**
     * Returned with subscribeOn and observeOn applied but not subscribed. The interface call
     * happens when the caller subscribes, and anything chained afterwards runs on the main thread.
     */
    public Observable<Response<ResponseBody>> getWadhValue(GetWadhValueRequest request) {
        return apiInterface.getWadhValue(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public void setAuthValue(Observer<Response<ResponseBody>> observer, SetAuthValueRequest request) {
        apiInterface.setCustomerAuth(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void getBranchDetails(Observer<Response<ResponseBody>> observer, GetBankBranchListRequest request) {
        apiInterface.getBranchDetails(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void getStateList(Observer<Response<ResponseBody>> observer, GetStateListRequest request) {
        apiInterface.getStateList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    /**
     * Sends the same BuyOnboardingStocksRequest type as buyOnboardingStock but to
     * buyOnboardingStocksTrial, and returns a Single the caller must subscribe to.
     */
    public Single<Response<ResponseBody>> buyOnboardingStockSecurityDeposit(BuyOnboardingStocksRequest request) {
        return apiInterface.buyOnboardingStocksTrial(request)
            .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> submitCheckList(CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.ConsentCheckList> request) {
        return apiInterface.submitCheckList(request)
            .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> createOrUpdateTask(CreateOrUpdateTask<CreateOrUpdateTaskRequest.RemedialTask> request) {
        return apiInterface.createOrUpdateTask(request)
            .subscribeOn(Schedulers.io());
    }


    /**
     * L1 to L4 are four separate interface methods, each typed by its own nested
     * CreateOrUpgradeAgentRequest class, so passing a request built for one level to another
     * level's method does not compile.
     */
    public Single<Response<ResponseBody>> createRetailerL1(CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L1> request) {
        return apiInterface.createRetailerL1(request)
            .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> createRetailerL2(CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L2> request) {
        return apiInterface.createRetailerL2(request)
            .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> createRetailerL3(CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L3> request) {
        return apiInterface.createRetailerL3(request)
            .subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> createRetailerL4(CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L4> request) {
        return apiInterface.createRetailerL4(request)
            .subscribeOn(Schedulers.io());
    }

    /**
     * Returns a cold Single that builds one multipart part per file when subscribed; nothing is uploaded until a
     * caller subscribes. There is no observeOn, so the result arrives on an io thread and the
     * caller must switch threads before touching views. An empty files list yields no parts, but
     * the request is still sent with the document metadata alone.
     */
    public Single<Response<ResponseBody>> uploadFile(final UploadDocumentRequest documentRequest, final List<File> files, final String mimeType) {
        // Any exception thrown inside call(), for example from compressImages, is caught by defer
        // and delivered to the subscriber as onError instead of being thrown from uploadFile
        // itself.
        return Single.defer(new Callable<Single<Response<ResponseBody>>>() {
            @Override
            public Single<Response<ResponseBody>> call() throws Exception {

        // This call runs on Schedulers.io() when the returned Single is subscribed, not on the
        // caller's thread when uploadFile is invoked, and it runs again on each subscription.
        // Parts are built from the returned list, so the number and names of uploaded files
        // follow what it returns, not the original files.
        List<File> compressFileList = AppFunctions.INSTANCE.compressImages(files);

        List<MultipartBody.Part> fileParts = new ArrayList<>();
        // Each file is sent under file.getName() only, so two files with the same name in
        // different folders reach the server under the same filename.
        for (File file : compressFileList) {
            // RequestBody.create with a File reads the file's contents only when OkHttp writes the
            // request. The files returned by compressImages must therefore still exist until the
            // upload finishes. The single mimeType argument is applied to every part.
            RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
            // Every part uses the form field name "file", so the server receives repeated fields
            // under one name rather than indexed names, and the endpoint must read them that way.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            fileParts.add(part);
        }
        // documentRequest travels as a separate argument next to the parts. How it is encoded in
        // the multipart request is set by the interface's declaration, not here.
        return apiInterface.uploadDocument(documentRequest, fileParts);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The sendRequest methods follow the same void pattern, but each maps to an interface method
     * with a different name (getAuditsDataByUserStory here), so searching the interface for the
     * wrapper's name finds nothing.
     */
    public void sendRequestOnboardingHistory(Observer<Response<ResponseBody>> observer, OnboardingHistoryRequest request) {
        apiInterface.getAuditsDataByUserStory(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);

    }
    /**
     * Sends the update and reports only through the observer. This class keeps no copy of agent
     * details, so screens showing them must fetch again after a successful update.
     */
    public void sendRequestUpdateAgent(Observer<Response<ResponseBody>> observer,AgentDetailsUpdateRequest request) {
        apiInterface.updateAgentDetails(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);

    }

    public void sendRequestRetailerDetailsHome(Observer<Response<ResponseBody>> observer,RetailerDetailsHomeRequest request) {
        apiInterface.getOnboardingAgentDetails(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);

    }


    public void sendRequestRetailerSearch(Observer<Response<ResponseBody>> observer,RetailerOnboardedListRequest request) {
        apiInterface.getOnboardedAgentsList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public void sendRequestLeadsSearch(Observer<Response<ResponseBody>> observer,LeadsListRequest request) {
        apiInterface.getLeadsList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    /**
     * Same void pattern as the rest. A new endpoint added in this shape gets background
     * subscription and main-thread delivery only if both scheduler calls are copied along with the
     * subscribe.
     */
    public void getBundledRemittance(Observer<Response<ResponseBody>> observer,GetBundledRemittanceRequest request) {
        apiInterface.getBundledRemittance(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

}
