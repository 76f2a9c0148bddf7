/*
 * Describes one support form text field: its type, label, mandatory flag and optional regex.
 * Equality and hashing compare all four, with nulls equal only to nulls. Label, mandatory and
 * regex are mutable, so changing them on an instance already in a hashed set changes its hash. The
 * message methods return fixed text, with the label inserted into the error message.
 */
package app.support.model

import `in`.dravivo.leadrapp.ui.support.helper.TextFieldType

 data class TextField(
    val textFieldType: TextFieldType,
    var label: String? = null,
    var mandatory: Boolean = false,
    var regex: String? = null
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as TextField
        return (mandatory == that.mandatory
                && (if (textFieldType === that.textFieldType) true else textFieldType == that.textFieldType)
                && (if (label != null) label == that.label else that.label == null)
                && if (regex != null) regex == that.regex else that.regex == null)
    }

    override fun hashCode(): Int {
        var result = textFieldType.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (if (mandatory) 1 else 0)
        result = 31 * result + (regex?.hashCode() ?: 0)
        return result
    }

    fun getErrorMessage(): String? {
        return "Please enter a valid $label"
    }

    /**
     * Returns the same prompt regardless of this field's values.
     */
    fun getRequestPrompt(): String? {
        return "Please enter details about the Support Request"
    }
}
