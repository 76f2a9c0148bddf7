/*
 * Declares the API gateway's HTTP endpoints as a Retrofit service interface, which Retrofit turns
 * into a working client at runtime. Each method maps one request type to a path relative to the
 * Retrofit instance's base URL. Nearly all are POST; the two document downloads are GET. Every
 * method returns the raw Response<ResponseBody>, so the caller checks the status and parses the
 * body. Calls come back as RxJava 2 Observable or Single. Nothing is sent until something
 * subscribes, and each subscription sends a fresh request. Many paths are shared by several
 * methods that differ only in body type, so one server operation can be reached through several
 * typed entry points.
 */
package in.dravivo.network.core;

import in.dravivo.network.requests.AEPSFundTransferRequest;
import in.dravivo.network.requests.AddGallaNixAccountRequest;
import in.dravivo.network.requests.AepsEKycDemoAuthStatusRequest;
import in.dravivo.network.requests.AepsEkycRequest;
import in.dravivo.network.requests.AepsInitiateKycRequest;
import in.dravivo.network.requests.AgentBalanceSummaryRequest;
import in.dravivo.network.requests.AgentDetailsRequest;
import in.dravivo.network.requests.AgentDetailsUpdateRequest;
import in.dravivo.network.requests.BuyMatmDevicesRequest;
import in.dravivo.network.requests.BuyOnboardingStocksRequest;
import in.dravivo.network.requests.CardActivationTransactionRequest;
import in.dravivo.network.requests.ChangeAuthValueRequest;
import in.dravivo.network.requests.CompleteESignRequest;
import in.dravivo.network.requests.ContactsSyncRequest;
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
import in.dravivo.network.requests.DoEkycForAccOpeningRequest;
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
import in.dravivo.network.requests.GetAgentEmployeeDetails;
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
import in.dravivo.network.requests.GetEncryptionKeyRequest;
import in.dravivo.network.requests.GetMiniStatementRequest;
import in.dravivo.network.requests.GetNOCABalRequest;
import in.dravivo.network.requests.GetNearbyAgentsRequest;
import in.dravivo.network.requests.GetPanValidationMatrixRequest;
import in.dravivo.network.requests.GetParentHierarchyListRequest;
import in.dravivo.network.requests.GetPermissionListRequest;
import in.dravivo.network.requests.GetPinCodeDataDetailsRequest;
import in.dravivo.network.requests.GetRemitterDetailsRequest;
import in.dravivo.network.requests.GetStateListRequest;
import in.dravivo.network.requests.GetTaskDetail;
import in.dravivo.network.requests.GetTaskDetailsRequest;
import in.dravivo.network.requests.GetTaskList;
import in.dravivo.network.requests.GetTaskListRequest;
import in.dravivo.network.requests.GetTransactionCatalogueListRequest;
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
import in.dravivo.network.requests.VerifyHandleRequest;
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
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The interface holds no state. Base URL, converters, call adapter and interceptors come from the
 * Retrofit instance that implements it, so anything added to requests is not visible here. Because
 * results are Response<ResponseBody>, a non-2xx HTTP status arrives as a normal emission with
 * isSuccessful() false. Transport failures, such as a timeout or no connection, arrive as onError
 * instead. Callers must handle both paths.
 */
public interface APIInterface {

    /**
     * login and getAgentProfile both take a LoginRequest. The same request class can feed either
     * call, and only the path decides which server operation runs.
     */
    @POST("api-gateway/api/dravivo/v1/agentLogin")
    Observable<Response<ResponseBody>> login(@Body LoginRequest request);

    @POST("api-gateway/api/dravivo/v1/getAgentProfile")
    Observable<Response<ResponseBody>> getAgentProfile(@Body LoginRequest loginRequest);

    /**
     * Each Observable from these calls emits exactly one Response and then completes. A caller
     * that subscribes twice, for example on a retry, sends the balance enquiry or withdrawal
     * twice.
     */
    @POST("api-gateway/api/dravivo/v1/doBalanceEnquiry")
    Observable<Response<ResponseBody>> doBalanceEnquiry(@Body DoBalanceEnquiryRequest request);

    @POST("api-gateway/api/dravivo/v1/doCashWithdrawal")
    Observable<Response<ResponseBody>> doCashWithdrawal(@Body DoCashWithdrawalRequest request);

    /**
     * doAEPSFundTransfer posts to doDomesticFundsTransferViaAeps. Search by that path, not the
     * method name, when matching app calls to gateway traffic.
     */
    @POST("api-gateway/api/dravivo/v1/doDomesticFundsTransferViaAeps")
    Observable<Response<ResponseBody>> doAEPSFundTransfer(@Body AEPSFundTransferRequest request);

    @POST("api-gateway/api/dravivo/v1/getMiniStatement")
    Observable<Response<ResponseBody>> getMiniStatement(@Body GetMiniStatementRequest request);

    @POST("api-gateway/api/dravivo/v1/transactionHistory")
    Observable<Response<ResponseBody>> getTransactionHistory(@Body TransactionHistoryRequest request);

    /**
     * aepsEkyc, aepsEkycDemoAuthStatus and aepsInitiateEkyc further down are separate paths with
     * separate request classes. Nothing here chains them, so any order between them is kept by the
     * calling code.
     */
    @POST("api-gateway/api/dravivo/v1/aepsEkyc")
    Observable<Response<ResponseBody>> aepsEkyc(@Body AepsEkycRequest request);

    @POST("api-gateway/api/dravivo/v1/registerRemitter")
    Observable<Response<ResponseBody>> registerRemitter(@Body RegisterRemitterRequest req);

    @POST("api-gateway/api/dravivo/v1/getRemitterDetails")
    Observable<Response<ResponseBody>> getRemitterDetails(@Body GetRemitterDetailsRequest req);

    @POST("api-gateway/api/dravivo/v1/acceptTerms")
    Observable<Response<ResponseBody>> acceptTerms(@Body TermsAndConditionsRequest req);

    @POST("api-gateway/api/dravivo/v1/aepsEkycDemoAuthStatus")
    Observable<Response<ResponseBody>> aepsEkycDemoAuthStatus(@Body AepsEKycDemoAuthStatusRequest req);

    @POST("api-gateway/api/dravivo/v1/updateAgentDetails")
    Observable<Response<ResponseBody>> updateAgentDetails(@Body AgentDetailsUpdateRequest req);

    /**
     * getRegisterBeneficiary posts to registerBeneficiary. The method name and the path differ, so
     * trace it on the server by the path.
     */
    @POST("api-gateway/api/dravivo/v1/registerBeneficiary")
    Observable<Response<ResponseBody>> getRegisterBeneficiary(@Body RegisterBeneficiaryRequest registerBeneficiaryRequest);

    @POST("api-gateway/api/dravivo/v1/doCashDeposit")
    Observable<Response<ResponseBody>> doCashDeposit(@Body DoCashDepositRequest request);

    @POST("api-gateway/api/dravivo/v1/getAgentBalanceSummary")
    Observable<Response<ResponseBody>> fetchAgentBalanceSummary(@Body AgentBalanceSummaryRequest request);

    @POST("api-gateway/api/dravivo/v1/getTransactionCatalogueList")
    Observable<Response<ResponseBody>> getTransactionCatalogueList(@Body GetTransactionCatalogueListRequest req);

    @POST("api-gateway/api/dravivo/v1/initiateEsign")
    Observable<Response<ResponseBody>> initiateEsign(@Body ESignRequest esign);

    @POST("api-gateway/api/dravivo/v1/completeEsign")
    Observable<Response<ResponseBody>> completeEsign(@Body CompleteESignRequest esign);

    @POST("api-gateway/api/dravivo/v1/validateMobileEmail")
    Observable<Response<ResponseBody>> validateMobileEmail(@Body ValidateMobileEmailRequest request);

    @POST("api-gateway/api/dravivo/v1/bundledRemittance")
    Observable<Response<ResponseBody>> getBundledRemittance(@Body GetBundledRemittanceRequest request);

    @POST("api-gateway/api/dravivo/v1/registerDevice")
    Observable<Response<ResponseBody>> registerDevice(@Body RegisterDeviceRequest request);

    /**
     * registerFCMToken posts to updateFCMTokenForUser, and registerDevice above uses its own path
     * and request class.
     */
    @POST("api-gateway/api/dravivo/v1/updateFCMTokenForUser")
    Observable<Response<ResponseBody>> registerFCMToken(@Body RegisterFCMTokenRequest request);

    /**
     * rrnStatusEnquiry and statusEnquiry are distinct paths with distinct request classes. Each
     * must be sent the body its own server operation reads.
     */
    @POST("api-gateway/api/dravivo/v1/rrnStatusEnquiry")
    Observable<Response<ResponseBody>> rrnStatusEnquiry(@Body RrnStatusEnquiryRequest request);

    @POST("api-gateway/api/dravivo/v1/statusEnquiry")
    Observable<Response<ResponseBody>> statusEnquiry(@Body StatusEnquiryRequest request);

    /**
     * The key comes back inside the raw ResponseBody. Reading, parsing and keeping it is the
     * caller's job, as with every call here.
     */
    @POST("api-gateway/api/dravivo/v1/getEncryptionKey")
    Observable<Response<ResponseBody>> getEncryptionKey(@Body GetEncryptionKeyRequest request);

    /**
     * This returns Single rather than Observable like most calls here, so callers subscribe to it
     * differently.
     */
    @POST("api-gateway/api/dravivo/v1/buyMatmDevices")
    Single<Response<ResponseBody>> buyMatmDevicesTrial(@Body BuyMatmDevicesRequest request);

    /**
     * buyOnboardingStock and buyOnboardingStocksTrial post the same request class to the same
     * path. They differ only in RxJava type: the Observable emits one Response then completes, and
     * the Single emits one Response or one error. A change to the path must be made in both
     * declarations.
     */
    @POST("api-gateway/api/dravivo/v1/buyOnboardingStocks")
    Observable<Response<ResponseBody>> buyOnboardingStock(@Body BuyOnboardingStocksRequest request);

    @POST("api-gateway/api/dravivo/v1/buyOnboardingStocks")
    Single<Response<ResponseBody>> buyOnboardingStocksTrial(@Body BuyOnboardingStocksRequest request);

    @POST("api-gateway/api/dravivo/v1/transferOnboardingStocks")
    Observable<Response<ResponseBody>> transferOnboardingStocks(@Body TransferOnboardingStockRequest req);

    /**
     * Each GallaNix call here has its own path and request class. Since they return Observable, a
     * second subscription repeats the request.
     */
    @POST("api-gateway/api/dravivo/v1/getGallaNixRequests")
    Observable<Response<ResponseBody>> getGallaNixRequests(@Body GallaNixRequestsRequest gallaNixRequestsRequest);

    @POST("api-gateway/api/dravivo/v1/updateGallaNixRequest")
    Observable<Response<ResponseBody>> updateGallaNixRequests(@Body UpdateGallaNixRequestsRequest updateGallaNixRequestsRequest);

    @POST("api-gateway/api/dravivo/v1/addGallaNixAccount")
    Observable<Response<ResponseBody>> addGallaNixAccount(@Body AddGallaNixAccountRequest addGallaNixAccountRequest);

    /**
     * setCustomerAuth, changePIN and forgotPIN map to setAuthValue, changeAuthValue and
     * forgotAuthValue. On the gateway side these operations are found under the AuthValue names.
     */
    @POST("api-gateway/api/dravivo/v1/setAuthValue")
    Observable<Response<ResponseBody>> setCustomerAuth(@Body SetAuthValueRequest req);

    /**
     * validateMobileNumber posts to verifyHandle, not to validateMobileEmail above, which has its
     * own request class and path.
     */
    @POST("api-gateway/api/dravivo/v1/verifyHandle")
    Observable<Response<ResponseBody>> validateMobileNumber(@Body VerifyHandleRequest request);

    @POST("api-gateway/api/dravivo/v1/changeAuthValue")
    Observable<Response<ResponseBody>> changePIN(@Body ChangeAuthValueRequest req);

    @POST("api-gateway/api/dravivo/v1/forgotAuthValue")
    Observable<Response<ResponseBody>> forgotPIN(@Body ForgotPINRequest req);

    @POST("api-gateway/api/dravivo/v1/getAgentList")
    Observable<Response<ResponseBody>> getAgentList(@Body GetAgentListRequest request);

    /**
     * getActorAgentBalanceSummary uses getActorBalanceSummary, and fetchAgentBalanceSummary uses
     * getAgentBalanceSummary. fetchActorAccountBalance further down uses a third path,
     * getActorAccountBalance. The names are close but the endpoints are separate.
     */
    @POST("api-gateway/api/dravivo/v1/getActorBalanceSummary")
    Observable<Response<ResponseBody>> getActorAgentBalanceSummary(@Body GetActorBalanceSummaryRequest req);

    @POST("api-gateway/api/dravivo/v1/findNearbyAgents")
    Observable<Response<ResponseBody>> getNearByAgents(@Body GetNearbyAgentsRequest getNearbyAgentsRequest);

    @POST("api-gateway/api/dravivo/v1/getAgentEarningsReport")
    Observable<Response<ResponseBody>> getAgentEarningReports(@Body GetAgentEarningReportsRequest getAgentEarningReportsRequest);

    /**
     * getAgentEmployeeDetails and fetchAgentEmployeeDetails post to the same path, with
     * GetAgentEmployeeDetails and AgentDetailsRequest bodies. The server sees only the serialized
     * body, so both classes must use field names it accepts. A path change must be applied to both
     * methods.
     */
    @POST("api-gateway/api/dravivo/v1/getAgentEmployeeDetails")
    Observable<Response<ResponseBody>> getAgentEmployeeDetails(@Body GetAgentEmployeeDetails req);

    @POST("api-gateway/api/dravivo/v1/getAgentEmployeeDetails")
    Observable<Response<ResponseBody>> fetchAgentEmployeeDetails(@Body AgentDetailsRequest agentDetailsRequest);

    @POST("api-gateway/api/dravivo/v1/getAgentEmployeeProfileDetails")
    Observable<Response<ResponseBody>> getAgentEmployeeProfileDetails(@Body GetAgentEmployeeProfileDetailsRequest req);

    /**
     * getAgentAccountBalance posts to getAgentAccountStatement. The balance or statement fields in
     * the reply are decided by the server and parsed by the caller.
     */
    @POST("api-gateway/api/dravivo/v1/getAgentAccountStatement")
    Observable<Response<ResponseBody>> getAgentAccountBalance(@Body AgentAccountBalanceRequest agentAccountBalanceRequest);

    @POST("api-gateway/api/dravivo/v1/getRetailersOnboardedList")
    Observable<Response<ResponseBody>> getOnboardedAgentsList(@Body RetailerOnboardedListRequest req);

    @POST("api-gateway/api/dravivo/v1/getAgentOnboardingDetails")
    Observable<Response<ResponseBody>> getOnboardingAgentDetails(@Body RetailerDetailsHomeRequest req);

    @POST("api-gateway/api/dravivo/v1/getAgentOnboardingStockHistory")
    Observable<Response<ResponseBody>> onboardingStockHistory(@Body StockHistoryRequest req);

    @POST("api-gateway/api/dravivo/v1/getAgentOnboardingStockExpiryDetails")
    Observable<Response<ResponseBody>> getOnboardingStockExpiryDetails(@Body OnboardingStockExpiryDetailsRequest req);

    /**
     * getDistributionCommissionLetter and getBCCertificate send the same BcCertDownloadRequest
     * class to different paths. Any document bytes come back in the ResponseBody, which the caller
     * must read and close.
     */
    @POST("api-gateway/api/dravivo/v1/getDistributionCommissionLetter")
    Observable<Response<ResponseBody>> getDistributionCommissionLetter(@Body BcCertDownloadRequest bcCertDownloadRequest);

    @POST("api-gateway/api/dravivo/v1/getBcCertificate")
    Observable<Response<ResponseBody>> getBCCertificate(@Body BcCertDownloadRequest bcCertDownloadRequest);

    /**
     * selfGallaNix is reached from two methods with different body types. The path string is
     * repeated, not shared, so keep both in step when it changes.
     */
    @POST("api-gateway/api/dravivo/v1/selfGallaNix")
    Observable<Response<ResponseBody>> fetchTxnRequestGallaNix(@Body SelfGallaNixRequest selfGallaNixRequest);

    @POST("api-gateway/api/dravivo/v1/selfGallaNix")
    Observable<Response<ResponseBody>> fetchRetailerTransactionList(@Body WalletFetchRetailerTxnRequest walletFetchRetailerTxnRequest);

    /**
     * cashIn is reached through three methods with three body types: fetchPaymentGatewayCashInAPI,
     * fetchCashInAPI and approveGallaNixRequest. With the same path and verb, only the body
     * contents tell the server which case it has. A path change must touch all three.
     */
    @POST("api-gateway/api/dravivo/v1/cashIn")
    Observable<Response<ResponseBody>>  fetchPaymentGatewayCashInAPI(@Body PaymentGatewayCashInRequest paymentGatewayCashInRequest);

    @POST("api-gateway/api/dravivo/v1/cashIn")
    Observable<Response<ResponseBody>> fetchCashInAPI(@Body WalletCashInRequest walletCashInRequest);

    /**
     * approveGallaNixRequest goes to cashIn rather than updateGallaNixRequest, so approving a
     * GallaNix request and updating one reach different server operations.
     */
    @POST("api-gateway/api/dravivo/v1/cashIn")
    Observable<Response<ResponseBody>> approveGallaNixRequest(@Body WalletDisCashInRequest walletDisCashInRequest);

    @POST("api-gateway/api/dravivo/v1/getCustomerDetails")
    Observable<Response<ResponseBody>> getCustomerDetails(@Body GetCustomerDetailsRequest getCustomerDetailsRequest);

    @POST("api-gateway/api/dravivo/v1/validatePAN")
    Observable<Response<ResponseBody>> validatePAN(@Body ValidatePANRequest req);

    @POST("api-gateway/api/dravivo/v1/getParentHierarchyList")
    Observable<Response<ResponseBody>> getParentHierarchyList(@Body GetParentHierarchyListRequest getParentHierarchyListRequest);

    /**
     * getStateList below posts to this same getChildHierarchyElements path with a
     * GetStateListRequest body. The server can tell the two calls apart only by body content.
     */
    @POST("api-gateway/api/dravivo/v1/getChildHierarchyElements")
    Observable<Response<ResponseBody>> getChildHierarchyElements(@Body GetChildHierarchyElementRequest getChildHierarchyElementRequest);

    @POST("api-gateway/api/dravivo/v1/fetchCustomerDetailWithAccountList")
    Observable<Response<ResponseBody>> fetchCustomerDetailsAccList(@Body FetchCustomerDetailRequest req);

    @POST("api-gateway/api/dravivo/v1/fetchCustomerEkycData")
    Observable<Response<ResponseBody>> fetchCustomerEkycData(@Body FetchCustomerEkycRequest req);

    @POST("api-gateway/api/dravivo/v1/getPinCodeDataDetails")
    Observable<Response<ResponseBody>> getPinCodeDataDetails(@Body GetPinCodeDataDetailsRequest getPinCodeDataDetailsRequest);

    /**
     * getBranchDetails and getBankBranchList take the same GetBankBranchListRequest class but post
     * to getBranchDetails and getBranchList. One request object can therefore be sent to either.
     */
    @POST("api-gateway/api/dravivo/v1/getBranchDetails")
    Observable<Response<ResponseBody>> getBranchDetails(@Body GetBankBranchListRequest getBranchListRequest);

    @POST("api-gateway/api/dravivo/v1/getBankList")
    Observable<Response<ResponseBody>> getBankList(@Body GetBankListRequest getBankListRequest);

    @POST("api-gateway/api/dravivo/v1/getBranchList")
    Observable<Response<ResponseBody>> getBankBranchList(@Body GetBankBranchListRequest getBranchListRequest);

    /**
     * Three download calls exist: this POST, getAgentPhoto's GET, and getDocumentData's GET under
     * api-gateway/document. They use different paths and parameter names and cannot stand in for
     * one another.
     */
    @POST("api-gateway/api/dravivo/v1/downloadDocument")
    Observable<Response<ResponseBody>> downloadDocument(@Body DownloadDocumentRequest req);

    /**
     * The path has no api-gateway prefix and no leading slash, so Retrofit resolves it against the
     * base URL's own path. For example, a base URL path of /x/ gives
     * /x/downloadDocument?tenant=...&document_code=.... Each argument becomes a URL-encoded query
     * parameter, and Retrofit leaves out any whose value is null.
     */
    @GET("downloadDocument")
    Observable<Response<ResponseBody>> getAgentPhoto(@Query(value = "tenant") String tenant, @Query(value = "document_code") String doc,
                                              @Query(value = "file_number")String file, @Query(value = "function_code") String func,
                                              @Query(value = "function_sub_code")String sub);

    @POST("api-gateway/api/dravivo/v1/fetchCustomerAccountsDetail")
    Observable<Response<ResponseBody>> fetchCustomerAccountList(@Body FetchCustomerAccountDetailRequest req);

    @POST("api-gateway/api/dravivo/v1/doEkycForAccOpening")
    Observable<Response<ResponseBody>> doEycForAccOpening(@Body DoEkycForAccOpeningRequest req);

    /**
     * The AML check and the dedupe check below are separate calls with their own request classes.
     * Their order within account opening is kept by the calling code, not here.
     */
    @POST("api-gateway/api/dravivo/v1/doCustomerAMLCheck")
    Observable<Response<ResponseBody>> doCustomerAmlCheck(@Body DoCustomerAmlCheckRequest req);

    @POST("api-gateway/api/dravivo/v1/doCustomerDedupeCheck")
    Observable<Response<ResponseBody>> doCustomerDedupe(@Body DoCustomerDedupeRequest req);

    @POST("api-gateway/api/dravivo/v1/getBankCustomerDetails")
    Observable<Response<ResponseBody>> getBankCustomerDetails(@Body GetBankCustomerDetailsRequest req);

    @POST("api-gateway/api/dravivo/v1/fetchAvailableLimitForCustomer")
    Observable<Response<ResponseBody>> fetchAvailableLimitForCustomer(@Body FetchAvailableLimitForCustomerRequest req);

    @POST("api-gateway/api/dravivo/v1/createCASACustomer")
    Observable<Response<ResponseBody>> createCASACustomer(@Body CreateCASACustomerRequest createCASACustomerRequest);

    @POST("api-gateway/api/dravivo/v1/aepsInitiateEkyc")
    Observable<Response<ResponseBody>> aepsInitiateEkyc(@Body AepsInitiateKycRequest req);

    @POST("api-gateway/api/dravivo/v1/getAccountProductList")
    Observable<Response<ResponseBody>> getAccountProductList(@Body getAccountProductListRequest req);

    @POST("api-gateway/api/dravivo/v1/doTransfer")
    Observable<Response<ResponseBody>> doTransfer(@Body DoTransferRequest req);

    @POST("api-gateway/api/dravivo/v1/getBranchGeoList")
    Observable<Response<ResponseBody>> getBranchGeoList(@Body GetBranchGeoListRequest req);

    /**
     * getStateList shares its path with getChildHierarchyElements and differs only in request
     * class. A path change must be applied to both.
     */
    @POST("api-gateway/api/dravivo/v1/getChildHierarchyElements")
    Observable<Response<ResponseBody>> getStateList(@Body GetStateListRequest req);

    @POST("api-gateway/api/dravivo/v1/getLeadsList")
    Observable<Response<ResponseBody>> getLeadsList(@Body LeadsListRequest req);

    @POST("api-gateway/api/dravivo/v1/getActivatedCardList")
    Observable<Response<ResponseBody>> fetchActivatedCardList(@Body GetActivatedCardListRequest req);

    @POST("api-gateway/api/dravivo/v1/cardActivationTransaction")
    Observable<Response<ResponseBody>> cashDepositCardActivate(@Body CardActivationTransactionRequest req);

    /**
     * The body is a generic wrapper. Retrofit passes the converter the full parameterized type, so
     * the type argument Default decides how the nested payload is written. Returning Single means
     * the caller gets one Response or one error.
     */
    @POST("api-gateway/api/dravivo/v1/getClusterByPinCode")
    Single<Response<ResponseBody>> getClusterByPincode(@Body GetClusterByPinCode<GetClusterByPinCodeRequest.Default> req);

    @POST("api-gateway/api/dravivo/v1/getPermissionList")
    Observable<Response<ResponseBody>> getPermissionListRequest(@Body GetPermissionListRequest req);

    @POST("api-gateway/api/dravivo/v1/saveSupportTicket")
    Observable<Response<ResponseBody>> supportSaveTicket(@Body SupportSaveTicketRequest req);

    /**
     * agentDetails and fetchGetAgentDetails both post to getAgentDetails, with
     * NearbyAgentsDetailsRequest and WalletToWalletTransferTxnRequest bodies.
     * fetchGetAgentDetailsGallaNix sends that same wallet class to the separate
     * getAgentDetailsForGallaNix path.
     */
    @POST("api-gateway/api/dravivo/v1/getAgentDetails")
    Observable<Response<ResponseBody>> agentDetails(@Body NearbyAgentsDetailsRequest req);

    @POST("api-gateway/api/dravivo/v1/getAuditEsDataByUserStory")
    Observable<Response<ResponseBody>> getAuditsDataByUserStory(@Body OnboardingHistoryRequest req);

    /**
     * getOnboardingAgentDetails also posts to getAgentOnboardingDetails, but with
     * RetailerDetailsHomeRequest and an Observable return. The two calls share only the path.
     */
    @POST("api-gateway/api/dravivo/v1/getAgentOnboardingDetails")
    Single<Response<ResponseBody>> getAgentOnboardingDetails(@Body GetAgentOnboardingDetails<GetAgentOnboardingDetailsRequest.Default> req);

    @POST("api-gateway/api/dravivo/v1/getTaskList")
    Single<Response<ResponseBody>> getTaskList(@Body GetTaskList<GetTaskListRequest.Default> req);

    /**
     * getTaskList and getTaskDetails follow the same wrapper pattern as getClusterByPincode. The
     * detail call's type argument is TaskDetail rather than Default, so its nested payload is
     * serialized as that class.
     */
    @POST("api-gateway/api/dravivo/v1/getTaskDetails")
    Single<Response<ResponseBody>> getTaskDetails(@Body GetTaskDetail<GetTaskDetailsRequest.TaskDetail> req);

    @POST("api-gateway/api/dravivo/v1/getWadhValue")
    Observable<Response<ResponseBody>> getWadhValue(@Body GetWadhValueRequest req);

    @POST("api-gateway/api/dravivo/v1/createRDFDAccount")
    Observable<Response<ResponseBody>> createRdFdAccount(@Body CreateRDFDAccountRequest req);

    @POST("api-gateway/api/dravivo/v1/fetchRDFDMaturityDetails")
    Observable<Response<ResponseBody>> fetchRdFdMaturityDetails(@Body FetchRdFdMaturityDetailsRequest req);

    /**
     * getNOCABalance posts to createCustomerAccount. Trace it on the server under that path name.
     */
    @POST("api-gateway/api/dravivo/v1/createCustomerAccount")
    Observable<Response<ResponseBody>> getNOCABalance(@Body GetNOCABalRequest req);

    /**
     * getCashInAccountDetails posts to getRemitterAccountInfo, so the server operation is found
     * under the remitter name.
     */
    @POST("api-gateway/api/dravivo/v1/getRemitterAccountInfo")
    Observable<Response<ResponseBody>> getCashInAccountDetails(@Body GetCashInAccountDetailsRequest req);

    @POST("api-gateway/api/dravivo/v1/getContactSupportChannel")
    Observable<Response<ResponseBody>> getContactSupportChannel(@Body GetContactSupportChannelRequest req);

    /**
     * getBulkCodeMaster posts to getBulkDatatypeMaster. The reply is raw, so whatever master data
     * it holds is parsed outside this interface.
     */
    @POST("api-gateway/api/dravivo/v1/getBulkDatatypeMaster")
    Observable<Response<ResponseBody>> getBulkCodeMaster(@Body GetBulkCodeMasterRequest req);

    @POST("api-gateway/api/dravivo/v1/customerContactSync")
    Observable<Response<ResponseBody>> syncContacts(@Body ContactsSyncRequest req);

    /**
     * sendPaymentLink returns Single, so a subscriber gets one Response or one error, and a new
     * subscription sends the link request again.
     */
    @POST("api-gateway/api/dravivo/v1/sendPaymentsLink")
    Single<Response<ResponseBody>> sendPaymentLink(@Body PaymentsLinkRequest req);

    /**
     * getPanValidationMatrix is separate from validatePAN above. Nothing here links them, so any
     * use of the matrix alongside validation is arranged by the caller.
     */
    @POST("api-gateway/api/dravivo/v1/getPanValidationMatrix")
    Observable<Response<ResponseBody>> getPanValidationMatrix(@Body GetPanValidationMatrixRequest req);

    @POST("api-gateway/api/dravivo/v1/getActorAccountBalance")
    Observable<Response<ResponseBody>> fetchActorAccountBalance(@Body ActorAccountTxnBalanceRequest req);

    /**
     * createOrUpdateTask wraps a RemedialTask payload. Create and update share one path and verb,
     * so only the body can tell the server which one to do.
     */
    @POST("api-gateway/api/dravivo/v1/createOrUpdateTask")
    Single<Response<ResponseBody>> createOrUpdateTask(@Body CreateOrUpdateTask<CreateOrUpdateTaskRequest.RemedialTask> req);

    @POST("api-gateway/api/dravivo/v1/getAgentDetails")
    Observable<Response<ResponseBody>> fetchGetAgentDetails(@Body WalletToWalletTransferTxnRequest req);

    @POST("api-gateway/api/dravivo/v1/getAgentDetailsForGallaNix")
    Observable<Response<ResponseBody>> fetchGetAgentDetailsGallaNix(@Body WalletToWalletTransferTxnRequest req);

    /**
     * getAgentEarningsReport is reached by four methods: getAgentEarningReports above, and the
     * three here with EarningDistRequest, EarningRetailerRequest and EarningDistDetailsRequest.
     * The server tells them apart only by body content. A path change must touch all four.
     */
    @POST("api-gateway/api/dravivo/v1/getAgentEarningsReport")
    Observable<Response<ResponseBody>> getAgentEarningReportsDist(@Body EarningDistRequest req);

    @POST("api-gateway/api/dravivo/v1/getAgentEarningsReport")
    Observable<Response<ResponseBody>> getAgentEarningReportsRetailer(@Body EarningRetailerRequest req);

    @POST("api-gateway/api/dravivo/v1/getAgentEarningsReport")
    Observable<Response<ResponseBody>> getAgentEarningDistDetails(@Body EarningDistDetailsRequest req);

    /**
     * createOrUpgradeAgent is reached by seven methods, each taking a CreateOrUpgradeAgent wrapper
     * with a different type argument: GenerateOTP, ValidateOTP, ConsentCheckList, L1, L2, L3 and
     * L4. After erasure Java sees each of them as taking plain CreateOrUpgradeAgent. Two
     * same-named methods could therefore not both take this wrapper; a second
     * generateOTP(CreateOrUpgradeAgent<X>) would fail to compile.
     */
    @POST("api-gateway/api/dravivo/v1/createOrUpgradeAgent")
    Single<Response<ResponseBody>> generateOTP(@Body CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.GenerateOTP> req);

    @POST("api-gateway/api/dravivo/v1/createOrUpgradeAgent")
    Single<Response<ResponseBody>> validateOTP(@Body CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.ValidateOTP> req);

    @POST("api-gateway/api/dravivo/v1/createOrUpgradeAgent")
    Single<Response<ResponseBody>> submitCheckList(@Body CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.ConsentCheckList> req);

    /**
     * createDistributor and the six OTP methods below all share createOrUpdateDistributor. Each
     * passes a CreateOrUpdateDistributor wrapper with its own type argument.
     */
    @POST("api-gateway/api/dravivo/v1/createOrUpdateDistributor")
    Single<Response<ResponseBody>> createDistributor(@Body CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.Create> req);

    /**
     * The L1 to L4 methods differ only in type argument. Because the converter receives the
     * parameterized type, each level's payload class decides the fields sent, while the path and
     * the wrapper stay the same.
     */
    @POST("api-gateway/api/dravivo/v1/createOrUpgradeAgent")
    Single<Response<ResponseBody>> createRetailerL1(@Body CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L1> req);

    @POST("api-gateway/api/dravivo/v1/createOrUpgradeAgent")
    Single<Response<ResponseBody>> createRetailerL2(@Body CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L2> req);

    @POST("api-gateway/api/dravivo/v1/createOrUpgradeAgent")
    Single<Response<ResponseBody>> createRetailerL3(@Body CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L3> req);

    @POST("api-gateway/api/dravivo/v1/createOrUpgradeAgent")
    Single<Response<ResponseBody>> createRetailerL4(@Body CreateOrUpgradeAgent<CreateOrUpgradeAgentRequest.L4> req);

    /**
     * These overloads share their names with the agent OTP methods above. A call such as
     * generateOTP(x) is resolved from x's static type: a CreateOrUpdateDistributor value goes
     * here, and a CreateOrUpgradeAgent value goes to createOrUpgradeAgent.
     */
    @POST("api-gateway/api/dravivo/v1/createOrUpdateDistributor")
    Single<Response<ResponseBody>> generateOTP(@Body CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.GenerateOTP> req);

    @POST("api-gateway/api/dravivo/v1/createOrUpdateDistributor")
    Single<Response<ResponseBody>> validateOTP(@Body CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.ValidateOTP> req);

    /**
     * The alternate-number and email OTPs follow the same pattern: each generate method has a
     * matching validate method, and each uses its own type argument on the shared path.
     */
    @POST("api-gateway/api/dravivo/v1/createOrUpdateDistributor")
    Single<Response<ResponseBody>> validateAlternateOTP(@Body CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.ValidateAlternateOTP> req);

    @POST("api-gateway/api/dravivo/v1/createOrUpdateDistributor")
    Single<Response<ResponseBody>> generateAlternateOTP(@Body CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.GenerateAlternateOTP> req);

    @POST("api-gateway/api/dravivo/v1/createOrUpdateDistributor")
    Single<Response<ResponseBody>> validateOTPForEmail(@Body CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.ValidateOTPForEmail> req);

    @POST("api-gateway/api/dravivo/v1/createOrUpdateDistributor")
    Single<Response<ResponseBody>> generateOTPForEmail(@Body CreateOrUpdateDistributor<CreateOrUpdateDistributorRequest.GenerateOTPForEmail> req);

    @Multipart
    @POST("api-gateway/document/dravivo/v1/uploadDocument")
    Single<Response<ResponseBody>> uploadDocument(@Part ("meta") UploadDocumentRequest meta, @Part List<MultipartBody.Part> images);

    /**
     * Unlike getAgentPhoto, this GET lives under api-gateway/document and names its parameters
     * tenant_code and user_id. Arguments are URL-encoded, and a null argument is left out of the
     * query string, so a missing value reaches the server as an absent parameter rather than an
     * empty one.
     */
    @GET("api-gateway/document/dravivo/v1/downloadDocument")
    Single<Response<ResponseBody>> getDocumentData(@Query(value = "tenant_code") String tenantCode, @Query(value = "function_code") String functionCode,
                                                @Query(value = "function_sub_code") String functionSubCode, @Query(value = "user_id") String userId,
                                                @Query(value = "document_code") String documentCode,
                                                @Query(value = "file_number") String fileNumber);

    /**
     * createOrder returns Observable rather than Single, so callers handle one emission followed
     * by completion, and each new subscription sends another create request.
     */
    @POST("api-gateway/api/dravivo/v1/createOrder")
    Observable<Response<ResponseBody>> createOrder(@Body CreateOrderRequest req);
}
