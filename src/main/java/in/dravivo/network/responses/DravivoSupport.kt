/*
 * Support contact name, phone and email, each of which may be null.
 */
package `in`.dravivo.network.responses

data class DravivoSupport(
        val contact_number: String?,
        val email_id: String?,
        val name: String?)
