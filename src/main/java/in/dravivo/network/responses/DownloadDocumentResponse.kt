/*
 * Holds a download payload with file metadata and a ResponseStatus; content, size and type are
 * untyped Any values.
 */
package `in`.dravivo.network.responses

data class DownloadDocumentResponse (

	val code : String,
	val content : Any,
	val encoded_image : String,
	val file_name : String,
	val file_original_name : String,
	val file_path : String,
	val file_type : String,
	val name : String,
	val response_status : ResponseStatus,
	val size : Any,
	val type : Any
)
