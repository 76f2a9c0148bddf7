/*
 * Holds a mutable, nullable file number and file name, and does not implement Serializable.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class DocFile(var file_number:String?,
              var file_name:String?)
