/*
 * Immutable agent record: first_name, last_name, id, email and virtual_account_number are non-null
 * Strings, while the other fields are untyped Any.
 */
package `in`.dravivo.network.requests

data class AgentDetails(
    val dob: Any,
    val father_name: Any,
    val first_name: String,
    val gender: Any,
    val id: String,
    val last_name: String,
    val middle_name: Any,
    val photo_urn: Any,
    val salutation: Any,
    val email: String,
    val virtual_account_number: String
)
