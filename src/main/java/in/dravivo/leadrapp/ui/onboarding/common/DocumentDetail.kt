/*
 * Mutable record of a document's attributes, files and identifiers; every field may be null.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class DocumentDetail(
    var document_attributes: List<DocAttribute>?,
    var document_files: List<DocFile>?,
    var identifier: String?,
    var type: String?,
    var urn: String?,
    var code: String?,
    var purpose: String?
)
