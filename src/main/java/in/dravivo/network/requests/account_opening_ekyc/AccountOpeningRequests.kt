package `in`.dravivo.network.requests.account_opening_ekyc

import android.content.Context

import `in`.dravivo.network.base.BaseRequest

// Bodies of APIInterface calls that nothing in the app makes yet: the common headers only.
class DoCustomerAmlCheckRequest(context: Context) : BaseRequest(context)
class DoCustomerDedupeRequest(context: Context) : BaseRequest(context)
class ValidatePANRequest(context: Context) : BaseRequest(context)
