/*
 * Reply to an update request; it adds no fields to BaseResponse.
 */
package `in`.dravivo.network.responses.wallet

import `in`.dravivo.network.base.BaseResponse

class UpdateGallaNixRequestsResponse: BaseResponse() {

}
