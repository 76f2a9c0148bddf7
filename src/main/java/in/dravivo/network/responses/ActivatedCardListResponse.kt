/*
 * Response extending BaseResponse that carries the list of activated cards.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

data class ActivatedCardListResponse(
val activated_card_list: List<ActivatedCard>): BaseResponse(){

}
