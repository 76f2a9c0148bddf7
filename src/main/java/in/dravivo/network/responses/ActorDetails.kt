/*
 * Identifies an actor by type plus a handle type and value, with each SerializedName key matching
 * its property name.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class ActorDetails (
    @SerializedName("actorType") val actorType : String,
    @SerializedName("handleType") val handleType : String,
    @SerializedName("handleValue") val handleValue : String
)
