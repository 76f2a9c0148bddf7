/*
 * Pairs a file number with a name; it is Serializable so it can nest inside DocumentDetail.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class DocFile(

	val file_number: Int,
	val name: String
) : Serializable
