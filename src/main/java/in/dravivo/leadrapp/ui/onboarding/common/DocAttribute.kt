/*
 * Holds a mutable, nullable key and value pair, and unlike the distributor classes it is not
 * Serializable.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

 data class DocAttribute(var attr_key:String?,
              var attr_value:String?)
