/*
 * A response that carries the wallet load request list on top of the BaseResponse fields.
 */
package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.base.BaseResponse

class GallaNixRequestsResponse(val wallet_load_request_list: List<GallaNixRequest>) : BaseResponse()
