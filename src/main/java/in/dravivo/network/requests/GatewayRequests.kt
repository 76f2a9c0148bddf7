/*
 * Declares request classes that only pass the caller's Context to their parent constructor and add
 * no fields of their own. Each one is sent as whatever its parent builds from that Context. To
 * give one a body, add a nested request object the way the other request classes in this package
 * do.
 */
package `in`.dravivo.network.requests

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

// Bodies of APIInterface calls that nothing in the app makes yet: the common headers only.
class AgentBalanceSummaryRequest(context: Context) : BaseRequest(context)
class AgentDetailsRequest(context: Context) : BaseRequest(context)
class ChangeAuthValueRequest(context: Context) : BaseRequest(context)
class ContactsSyncRequest(context: Context) : BaseRequest(context)
/**
 * The one class here built on TransactionModeBaseRequest instead of BaseRequest, so it carries
 * whatever that parent adds.
 */
class DoCashWithdrawalRequest(context: Context) : TransactionModeBaseRequest(context)
class DoEkycForAccOpeningRequest(context: Context) : BaseRequest(context)
class FetchAvailableLimitForCustomerRequest(context: Context) : BaseRequest(context)
class FetchCustomerAccountDetailRequest(context: Context) : BaseRequest(context)
class GetActorBalanceSummaryRequest(context: Context) : BaseRequest(context)
/**
 * Named without the Request suffix its neighbours carry, but declared the same way.
 */
class GetAgentEmployeeDetails(context: Context) : BaseRequest(context)
class GetAgentEmployeeProfileDetailsRequest(context: Context) : BaseRequest(context)
class GetBankCustomerDetailsRequest(context: Context) : BaseRequest(context)
class GetBranchGeoListRequest(context: Context) : BaseRequest(context)
class GetBundledRemittanceRequest(context: Context) : BaseRequest(context)
class GetCustomerDetailsRequest(context: Context) : BaseRequest(context)
class GetMiniStatementRequest(context: Context) : BaseRequest(context)
class GetNOCABalRequest(context: Context) : BaseRequest(context)
class GetPanValidationMatrixRequest(context: Context) : BaseRequest(context)
class GetPinCodeDataDetailsRequest(context: Context) : BaseRequest(context)
class GetRemitterDetailsRequest(context: Context) : BaseRequest(context)
class GetTransactionCatalogueListRequest(context: Context) : BaseRequest(context)
class RegisterRemitterRequest(context: Context) : BaseRequest(context)
class RrnStatusEnquiryRequest(context: Context) : BaseRequest(context)
