/*
 * Holds a details label and a mandatory flag. Equality and hashing use both fields. The default
 * and create always use the fixed label, so only mandatory varies between them.
 */
package app.support.model

data class DescriptionInfo(val label: String, val mandatory: Boolean) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as DescriptionInfo
        return mandatory == that.mandatory && label == that.label
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + if (mandatory) 1 else 0
        return result
    }

    companion object {
        private val LABEL = "Additional Details"
        private val DEFAULT = DescriptionInfo(LABEL, false)

        val default: DescriptionInfo
            get() = DEFAULT

        fun create(value: Boolean): DescriptionInfo {
            return DescriptionInfo(LABEL, value)
        }
    }
}
