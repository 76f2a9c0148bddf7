/*
 * Holds one result's metadata, its Source payload and Long sort values.
 */
package `in`.dravivo.network.responses

data class Data(
    val _id: String,
    val _index: String,
    val _score: Any,
    val _source: Source,
    val _type: String,
    val sort: List<Long>
)
