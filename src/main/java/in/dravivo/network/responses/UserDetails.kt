/*
 * User id plus two preferred-language fields typed Any, which callers must cast.
 */
package `in`.dravivo.network.responses

data class UserDetails(
    val id: String,
    val preferred_language: Any,
    val preferred_language_value: Any
)
