/*
 * A single data value paired with its display label.
 */
package `in`.dravivo.network.responses

data class MetaData(val data_value: String,
                    val data_label: String
)
