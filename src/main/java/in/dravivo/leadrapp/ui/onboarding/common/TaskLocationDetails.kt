/*
 * Ties a latitude and longitude, kept as strings, to an object's type and id.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskLocationDetails(
    val latitude:String,
    val longitude:String,
    val object_type:String,
    val object_id:String
)
