/*
 * Immutable record; latitude and longitude stay Strings, so callers must convert them.
 */
package `in`.dravivo.network.responses

data class TaskLocationDetails(
    val objectType: String,
    val latitude: String,
    val longitude: String,
    val id: String,
    val objectId: String
)
