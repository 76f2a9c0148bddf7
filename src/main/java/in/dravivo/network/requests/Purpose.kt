/*
 * An immutable pair of a code and its value, both plain strings.
 */
package `in`.dravivo.network.requests

data class Purpose(
        val code: String,
        val value: String
)
