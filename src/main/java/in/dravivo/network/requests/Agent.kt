/*
 * Holds an agent's identity, phone number and location, with every value, even coordinates and
 * distance, kept as a String.
 */
package `in`.dravivo.network.requests

import java.io.Serializable

data class Agent(val code: String, val distance_in_meters: String, val id: String, val latitude: String, val longitude: String, val mobile_number: String, val name: String,val agent_name:String):Serializable
