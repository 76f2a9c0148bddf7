/*
 * Groups three kinds of support contact under snake_case property names; each one is nullable, so
 * a key missing from the JSON stays null.
 */
package `in`.dravivo.network.responses

import `in`.dravivo.network.base.BaseResponse

data class GetContactChannelSupportResponse(
                        val distributor_channel_support: List<DistributorChannelSupport>?,
                        val dravivo_support: DravivoSupport?,
                        val sales_support: List<SalesSupport>?
) : BaseResponse()
