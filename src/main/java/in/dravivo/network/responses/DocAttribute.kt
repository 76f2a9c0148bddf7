/*
 * Holds one key-value attribute pair; it is Serializable so it can nest inside DocumentDetail.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class DocAttribute (

	val attr_key : String,
	val attr_value : String
) : Serializable
