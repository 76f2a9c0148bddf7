/*
 * Describes an account tied to an agent: its product, scheme, currency, routing and
 * external-account details, plus a list of purposes.
 */
package `in`.dravivo.network.requests

/**
 * account_holder_name and external_account_type are typed Any, so their runtime type has to be
 * checked before use; each other scalar field is a String, and equals, hashCode and copy are
 * generated from all of these properties.
 */
data class AgentAccountDetail(
    val account_holder_name: Any,
    val account_number: String,
    val currency: String,
    val currency_value: String,
    val external_account_number: String,
    val external_account_type: Any,
    val external_account_type_value: String,
    val id: String,
    val office_id: String,
    val product_code: String,
    val product_id: String,
    val product_name: String,
    val product_scheme_id: String,
    val product_type: String,
    val product_type_value: String,
    val purpose: List<Purpose>,
    val routing_type: String,
    val routing_type_value: String,
    val routing_value: String,
    val same_as_parent: String,
    val scheme_code: String,
    val scheme_name: String,
    val type: String,
    val type_value: String
)
