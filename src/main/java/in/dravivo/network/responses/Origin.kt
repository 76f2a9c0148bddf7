/*
 * Holds an originator's id, name and type with a numeric timestamp.
 */
package `in`.dravivo.network.responses

data class Origin(
    val originator_id: String,
    val originator_name: String,
    val originator_type: String,
    val timestamp: Long
)
