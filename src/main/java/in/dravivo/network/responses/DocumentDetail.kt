/*
 * Holds a document record with attribute and file lists, whose element types are also
 * Serializable.
 */
package `in`.dravivo.network.responses

import java.io.Serializable

data class DocumentDetail (

	val doc_attributes : List<DocAttribute>,
	val doc_files : List<DocFile>,
	val identifier : String,
	val type : String,
	val urn : String
) : Serializable
