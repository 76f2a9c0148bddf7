/*
 * Onboarded agent record; latitude and longitude arrive together in one string.
 */
package `in`.dravivo.network.responses

data class OnboardedAgents(
        val corporate_id: Int,
        val corporate_name: String,
        val geocoded_lat_long: String,
        val handle_value: String,
        val user_name: String
)
