/*
 * Agent record holding a list of AddressDetails; only gender is nullable, while date_of_birth and
 * salutation are typed Any.
 */
package `in`.dravivo.network.responses

data class AgentDetails(
    val address_details_list: List<AddressDetails>,
    val agent_code: String,
    val date_of_birth: Any,
    val first_name: String,
    val gender: String?,
    val id: String,
    val last_name: String,
    val salutation: Any
)
