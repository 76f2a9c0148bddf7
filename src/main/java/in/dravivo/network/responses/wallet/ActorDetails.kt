/*
 * Actor name, read from the actor_name JSON key through Gson's SerializedName.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActorDetails(
    @SerializedName("actor_name")
    val actorName: String
) : Serializable
