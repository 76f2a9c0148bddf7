/*
 * Holds a label and whether attachments are requested. The factory and default always use the same
 * fixed label, so only the flag varies between the instances they build.
 */
package app.support.model

data class AttachmentInfo(val label: String, val show: Boolean) {
    /**
     * Returns true when show is false; otherwise the result follows hasAttachments, so show=true
     * with no attachments gives false.
     */
    fun shouldShow(hasAttachments: Boolean): Boolean {
        return if (!show) {
            //If not set to show anything at all, then we don't need any attachment.
            true
        } else {
            hasAttachments
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as AttachmentInfo
        return show == that.show && label == that.label
    }

    /**
     * Combines the label hash h with the flag: show=true gives 31h+1, show=false gives 31h.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + if (show) 1 else 0
        return result
    }

    companion object {
        private val LABEL = "Supporting Attachments"
        private val DEFAULT = AttachmentInfo(LABEL, false)

        val default: AttachmentInfo
            get() = DEFAULT

        fun create(value: Boolean): AttachmentInfo {
            return AttachmentInfo(LABEL, value);
        }
    }
}
