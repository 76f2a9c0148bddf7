/*
 * Holds distributor channel contact details; every field is nullable, so missing values stay null.
 */
package `in`.dravivo.network.responses

data class DistributorChannelSupport (

	val distributor_channel_contact_number : String?,
	val distributor_channel_email_id : String?,
	val distributor_channel_name : String?,
	val order : String?
)
