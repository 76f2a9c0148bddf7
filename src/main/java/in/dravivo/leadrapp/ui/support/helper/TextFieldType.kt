/*
 * Two field kinds, SERVER and CLIENT, each with a private integer code.
 */
package `in`.dravivo.leadrapp.ui.support.helper

enum class TextFieldType(private val rawValue: Int) {
    SERVER(0),
    CLIENT(1)
}
