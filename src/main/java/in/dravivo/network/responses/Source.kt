/*
 * Holds a response's source record: its origin, linked entities and text fields, with
 * timeline_action typed Any so its shape is not fixed.
 */
package `in`.dravivo.network.responses

data class Source(
    val attachments: String,
    val entities: List<Entity>,
    val event_status: String,
    val identifier: String,
    val microservice: String,
    val notes: String,
    val origin: Origin,
    val purpose: String,
    val stan: String,
    val sub_use_case: String,
    val timeline_action: Any,
    val use_case: String,
    val user_story: String
)
