/*
 * Wraps the whole reply as one string field, wadh_value.
 */
package `in`.dravivo.network.responses

data class GetWadhValueResponse(val wadh_value: String)
