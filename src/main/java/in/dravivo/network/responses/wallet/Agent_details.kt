/*
 * Holds an agent's profile as Gson reads it from a wallet response, with each property bound to
 * the snake_case JSON key named in its annotation.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares by all eleven values; id is text while db_user_id is numeric.
 */
data class Agent_details(
    @SerializedName("db_user_id")
    val db_user_id: Int,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("father_name")
    val father_name: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("salutation")
    val salutation: String,
    @SerializedName("middle_name")
    val middle_name: String,
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("photo_urn")
    val photo_urn: String,
    @SerializedName("email")
    val email: String
)
